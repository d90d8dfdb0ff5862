/*
 * A listener attached to transition animators that keeps the owning transition's list of running
 * animators current. Each start adds the animator to that list; each end removes it from both that
 * list and the supplied animator map.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorTracker2 extends AnimatorListenerAdapter {
    public final androidx.transition.Transition owner;
    public final androidx.collection.ArrayMap animators;

    public AnimatorTracker2(androidx.transition.Transition owner, androidx.collection.ArrayMap animators) {
        this.owner = owner;
        this.animators = animators;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // The owner's running-animator list is read through Internals on each call, not cached, so
        // the listener follows whatever list the transition holds at that moment.
        Internals.<java.util.ArrayList<Animator>>get(owner, "mCurrentAnimators").add(animator);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Removing from both collections on end keeps them in step, so a finished animator stays
        // in neither; removing an animator that is absent changes nothing.
        animators.remove(animator);
        Internals.<java.util.ArrayList<Animator>>get(owner, "mCurrentAnimators").remove(animator);
    }
}
