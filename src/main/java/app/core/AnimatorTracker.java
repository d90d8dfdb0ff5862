/*
 * Keeps a list of the animators passed to track and attaches one shared end listener to each of
 * them; when any of those animators ends, the listener clears currentAnimator if it holds that
 * same animator.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public final class AnimatorTracker {
    /**
     * Gains one entry per track call, and this class never removes entries.
     */
    public final ArrayList<TrackedAnimator> animators = new ArrayList<>();
    @Nullable
    public ValueAnimator currentAnimator = null;
    public final AnimationEndListener animatorListener = new AnimationEndListener();

    public static final class TrackedAnimator {

        public TrackedAnimator(final int[] animatorDrawableState, final ValueAnimator animator) {

        }
    }

    private final class AnimationEndListener extends AnimatorListenerAdapter {
        @Override
        public final void onAnimationEnd(Animator animator) {
            // Compared by identity, so an animator that ends after another has become current
            // leaves the field as it is.
            if (currentAnimator == animator) {
                currentAnimator = null;
            }
        }
    }

    public final void track(final int[] animatorDrawableState, final ValueAnimator animator) {
        final TrackedAnimator trackedAnimator = new TrackedAnimator(animatorDrawableState, animator);
        // The same listener instance is added to every tracked animator.
        animator.addListener(animatorListener);
        animators.add(trackedAnimator);
    }
}
