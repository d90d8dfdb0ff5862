/*
 * Ties a circular-reveal widget's cache to the lifetime of an animation: the cache is built when
 * the animation starts and destroyed when it ends. Under the Animator contract the end callback
 * also follows a cancel, so the cache is destroyed in that case too.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;

public final class AnimatorCallback extends AnimatorListenerAdapter {
    public final CircularRevealWidget listener;

    public AnimatorCallback(CircularRevealWidget framedRevealWidget) {
        this.listener = framedRevealWidget;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        listener.destroyCircularRevealCache();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        listener.buildCircularRevealCache();
    }
}
