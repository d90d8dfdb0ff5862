/*
 * Holds the shared padding logic for a floating action button's shadow implementation. Subclasses
 * supply the elevation through c() and the other callbacks. d() sizes the padding from elevation,
 * pressed translation and touch-target settings, and l() pushes that padding to the shadow
 * delegate. The state sets and the interpolator are read reflectively once, when the class
 * initializes.
 */
package app.core;

import android.animation.TimeInterpolator;
import android.graphics.Rect;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.shadow.ShadowViewDelegate;

/** The base FabShadowImpl (the app's copy of material's FloatingActionButtonImplLollipop) extends: the members of material's FloatingActionButtonImpl it uses, package-private there; the state sets and interpolator are material's own. */
public abstract class FabImplBase {
    /**
     * If this class or any field below is absent, Internals throws IllegalStateException during
     * static initialization, so the first use of this class fails with
     * ExceptionInInitializerError.
     */
    private static final Class<?> IMPL = Internals.type("com.google.android.material.floatingactionbutton.FloatingActionButtonImpl");

    public static final TimeInterpolator ELEVATION_ANIM_INTERPOLATOR = Internals.getStatic(IMPL, "ELEVATION_ANIM_INTERPOLATOR");
    public static final int[] PRESSED_ENABLED_STATE_SET = Internals.getStatic(IMPL, "PRESSED_ENABLED_STATE_SET");
    public static final int[] HOVERED_FOCUSED_ENABLED_STATE_SET = Internals.getStatic(IMPL, "HOVERED_FOCUSED_ENABLED_STATE_SET");
    public static final int[] FOCUSED_ENABLED_STATE_SET = Internals.getStatic(IMPL, "FOCUSED_ENABLED_STATE_SET");
    public static final int[] HOVERED_ENABLED_STATE_SET = Internals.getStatic(IMPL, "HOVERED_ENABLED_STATE_SET");
    public static final int[] ENABLED_STATE_SET = Internals.getStatic(IMPL, "ENABLED_STATE_SET");
    public static final int[] EMPTY_STATE_SET = Internals.getStatic(IMPL, "EMPTY_STATE_SET");

    public final FloatingActionButton r;
    public final ShadowViewDelegate shadowViewDelegate;
    public boolean ensureMinTouchTargetSize;
    public int minTouchTargetSize;
    public float pressedTranslationZ;
    public boolean shadowPaddingEnabled = true;

    protected FabImplBase(FloatingActionButton view, ShadowViewDelegate shadowViewDelegate) {
        this.r = view;
        this.shadowViewDelegate = shadowViewDelegate;
    }

    /** getElevation */
    public abstract float c();

    /** getPadding: room for the minimum touch target and the shadow. */
    public void d(Rect padding) {
        // Half the gap between the touch target and the button size goes on each side; for
        // example, a target of 48 and a size of 40 give 4.
        int minPadding = ensureMinTouchTargetSize ? (minTouchTargetSize - Internals.<Integer>call(r, "getSizeDimension")) / 2 : 0;
        float maxShadowSize = shadowPaddingEnabled ? c() + pressedTranslationZ : 0f;
        int hPadding = Math.max(minPadding, (int) Math.ceil(maxShadowSize));
        // Vertical padding is 1.5 times the shadow. For example, elevation 6 plus pressed
        // translation 6 gives 12 horizontally and 18 vertically, each raised to at least the
        // touch-target padding.
        int vPadding = Math.max(minPadding, (int) Math.ceil(maxShadowSize * 1.5f));
        padding.set(hPadding, vPadding, hPadding, vPadding);
    }

    /** onCompatShadowChanged */
    public abstract void e();

    /** updateFromViewRotation */
    public abstract void f();

    /** onDrawableStateChanged */
    public abstract void g(int[] drawableState);

    /** onElevationsChanged */
    public abstract void h(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ);

    /** jumpDrawableToCurrentState */
    public abstract void j();

    /** onPaddingUpdated hook */
    public abstract void k();

    /** updatePadding: asks for the padding and hands it to the shadow delegate. */
    public final void l() {
        // A fresh Rect is made on each call, so d() never sees stale values and every side is set
        // before the delegate reads it.
        Rect padding = new Rect();
        d(padding);
        shadowViewDelegate.setShadowPadding(padding.left, padding.top, padding.right, padding.bottom);
    }
}
