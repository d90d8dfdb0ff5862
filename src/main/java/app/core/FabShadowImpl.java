/*
 * Handles elevation and padding for a floating action button by animating r's elevation and
 * translationZ through a StateListAnimator. h builds one animator per view state with
 * createElevationAnimator and installs it on r, then calls l when isCompatPaddingEnabled holds; f
 * calls l unconditionally. d fills the padding rect: it defers to the superclass when compat
 * padding is on, and otherwise sizes it from the value Internals.call returns for
 * "getSizeDimension". The hooks e, j, k and g have empty bodies.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public final class FabShadowImpl extends FabImplBase
{
    /**
     * True when r uses compat padding, or when the minimum touch target is enforced and the size
     * dimension is negative; d applies the same second test, inverted.
     */
    public final boolean isCompatPaddingEnabled()
    {
        return r.getUseCompatPadding() || (ensureMinTouchTargetSize && Internals.<Integer>call(r, "getSizeDimension") < 0);
    }

    @NonNull
    public final AnimatorSet createElevationAnimator(float elevation, float translationZ)
    {
        var animatorSet = new AnimatorSet();
        // Elevation jumps at once with zero duration while translationZ animates over 100 ms, and
        // both start together.
        animatorSet.play(ObjectAnimator.ofFloat(r, "elevation", new float[]{elevation}).setDuration(0L))
                .with(ObjectAnimator.ofFloat(r, View.TRANSLATION_Z, new float[]{translationZ}).setDuration((long)100));
        animatorSet.setInterpolator(FabImplBase.ELEVATION_ANIM_INTERPOLATOR);
        return animatorSet;
    }

    @Override
    public final void d(@NonNull Rect padding)
    {
        if (r.getUseCompatPadding())
        {
            super.d(padding);
        }
        else
        {
            var shouldAddPadding = !(ensureMinTouchTargetSize && Internals.<Integer>call(r, "getSizeDimension") < 0);

            if (!shouldAddPadding)
            {
                // A negative size becomes a positive inset on each side: a size of -40 gives 20.
                var offset = (0 - Internals.<Integer>call(r, "getSizeDimension")) / 2;
                padding.set(offset, offset, offset, offset);
            }
            else
            {
                // Padding is zero whenever the touch-target case does not apply.
                padding.set(0, 0, 0, 0);
            }
        }
    }

    @Override
    public final void e()
    {
    }

    public FabShadowImpl(FloatingActionButton button, com.google.android.material.shadow.ShadowViewDelegate shadowDelegate)
    {
        super(button, shadowDelegate);
    }

    @Override
    public final void f()
    {
        l();
    }

    @Override
    public final float c()
    {
        // Reports only r's elevation; translationZ is not added.
        return r.getElevation();
    }

    @Override
    public final void j()
    {
    }

    @Override
    public final void k()
    {
    }

    @Override
    public final void g(int[] drawableState)
    {
    }

    @Override
    public final void h(float elevation, float translationZ, float activeTranslationZ)
    {
        var sdkInt = android.os.Build.VERSION.SDK_INT;
        var stateListAnimator = new StateListAnimator();
        // The pressed state animates to activeTranslationZ, and the three hover and focus states
        // below use translationZ.
        var set = this.createElevationAnimator(elevation, activeTranslationZ);
        // StateListAnimator uses the first state set that matches, so the pressed, hover and focus
        // sets must be added before the broader enabled and empty sets.
        stateListAnimator.addState(FabImplBase.PRESSED_ENABLED_STATE_SET, set);
        set = this.createElevationAnimator(elevation, translationZ);
        stateListAnimator.addState(FabImplBase.HOVERED_FOCUSED_ENABLED_STATE_SET, set);
        set = this.createElevationAnimator(elevation, translationZ);
        stateListAnimator.addState(FabImplBase.FOCUSED_ENABLED_STATE_SET, set);
        set = this.createElevationAnimator(elevation, translationZ);
        stateListAnimator.addState(FabImplBase.HOVERED_ENABLED_STATE_SET, set);
        set = new AnimatorSet();
        var animList = new ArrayList();
        var list = animList;
        var objectAnimator = ObjectAnimator.ofFloat(this.r, "elevation", new float[]{elevation}).setDuration(0L);
        list.add(objectAnimator);
        // On API 24 and lower an extra 100 ms step animates translationZ to its current value, so
        // the enabled set plays the elevation jump, that step, then the reset to 0, one after
        // another.
        if (sdkInt <= 24)
        {
            var translationAnimator = ObjectAnimator.ofFloat(this.r, View.TRANSLATION_Z, new float[]{this.r.getTranslationZ()}).setDuration(100L);
            list.add(translationAnimator);
        }

        var resetAnimator = ObjectAnimator.ofFloat(this.r, View.TRANSLATION_Z, new float[]{0.0F}).setDuration(100L);
        list.add(resetAnimator);
        set.playSequentially((Animator[])list.toArray(new Animator[0]));
        set.setInterpolator(FabImplBase.ELEVATION_ANIM_INTERPOLATOR);
        stateListAnimator.addState(FabImplBase.ENABLED_STATE_SET, set);
        // The empty set, added last, matches any other state, such as disabled, and drops
        // elevation and translationZ to 0.
        set = this.createElevationAnimator(0.0F, 0.0F);
        stateListAnimator.addState(FabImplBase.EMPTY_STATE_SET, set);
        this.r.setStateListAnimator(stateListAnimator);

        // l runs here only when isCompatPaddingEnabled holds.
        if (isCompatPaddingEnabled())
        {
            l();
        }
    }

}
