package app.core;

import android.graphics.Typeface;

/**
 * Applies a loaded typeface, or the fallback on failure, to the holder's delegate unless this
 * callback was cancelled.
 */
public final class TypefaceCallback extends WebMessagePort {
    public boolean cancelled;
    public final Typeface fallbackTypeface;
    public final Listener holder;

    public TypefaceCallback(NavigationCallback fontRequestCallback, Typeface typeface) {
        this.fallbackTypeface = typeface;
        this.holder = fontRequestCallback;
    }

    @Override
    public final void onTypefaceFailed(int i) {
        // A cancelled callback does nothing, so a superseded request cannot overwrite a newer
        // typeface.
        if (!this.cancelled) {
            com.google.android.material.internal.a helper = ((NavigationCallback) this.holder).delegate;
            TypefaceCallback pending = helper.v;
            boolean changed = true;
            if (pending != null) {
                // Cancels whichever callback the delegate holds as pending. This may be this
                // callback itself.
                pending.cancelled = true;
            }
            Typeface typeface = helper.s;
            Typeface fallback = this.fallbackTypeface;
            if (typeface != fallback) {
                helper.s = fallback;
            } else {
                changed = false;
            }
            // The delegate is refreshed only when the typeface reference actually changes.
            if (changed) {
                helper.h();
            }
        }
    }

    @Override
    public final void onTypefaceLoaded(Typeface typeface, boolean fromCache) {
        if (!this.cancelled) {
            com.google.android.material.internal.a helper = ((NavigationCallback) this.holder).delegate;
            TypefaceCallback pending = helper.v;
            boolean changed = true;
            if (pending != null) {
                pending.cancelled = true;
            }
            if (helper.s != typeface) {
                helper.s = typeface;
            } else {
                changed = false;
            }
            if (changed) {
                helper.h();
            }
        }
    }

    public interface Listener {}
}
