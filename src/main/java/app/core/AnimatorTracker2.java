package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorTracker2 extends AnimatorListenerAdapter {
    public final AnimatorOwner owner;
    public final AnimatorMap animators;

    public AnimatorTracker2(AnimatorOwner owner, AnimatorMap animators) {
        this.owner = owner;
        this.animators = animators;
        super();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        owner.runningAnimators.add(animator);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        animators.remove(animator);
        owner.runningAnimators.remove(animator);
    }
}
