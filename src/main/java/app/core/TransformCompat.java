/*
 * Picks a view helper once, at class load, creating it reflectively by class name: the API 29 one
 * on newer devices and a base one otherwise. Transition alpha and view bounds are then routed
 * through that helper by method name. TRANSLATION_ALPHA exposes transition alpha to animators as a
 * boxed Float.
 */
package app.core;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.WeakHashMap;

public final class TransformCompat {
    public static final Property<View, Float> TRANSLATION_ALPHA;
    /**
     * Shared by every call below; it is assigned in the static initializer, before any property or
     * setBounds call can use it.
     */
    public static Object impl;

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            impl = Internals.create("androidx.transition.ViewUtilsApi29");
        } else {
            impl = Internals.create("androidx.transition.ViewUtilsBase");
        }
        TRANSLATION_ALPHA = new Property(Float.class, "translationAlpha") {
            @Override
            public final Object get(Object target) {
                return Internals.call(TransformCompat.impl, "getTransitionAlpha", (View) target);
            }

            @Override
            public final void set(Object target, Object value) {
                // The value is unboxed, so setting a null Float throws NullPointerException.
                Internals.call(TransformCompat.impl, "setTransitionAlpha", (View) target, ((Float) value).floatValue());
            }
        };
        new Property(Rect.class, "clipBounds") {
            @Override
            public final Object get(Object target) {
                View view = (View) target;
                return view.getClipBounds();
            }

            @Override
            public final void set(Object target, Object value) {
                View view = (View) target;
                Rect rect = (Rect) value;
                view.setClipBounds(rect);
            }
        };
    }

    public static void setBounds(@NonNull View view, int i, int i2, int i3, int i4) {
        // Forwards left, top, right and bottom, in that order, to the helper's
        // setLeftTopRightBottom.
        Internals.call(impl, "setLeftTopRightBottom", view, i, i2, i3, i4);
    }
}
