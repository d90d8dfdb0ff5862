/*
 * Applies the outcome of a font request to a collapsing-text helper's collapsed typeface unless
 * cancelled. On success it uses the retrieved typeface, and on failure the fallback given at
 * construction. Both paths cancel the helper's pending font callback, write the field reflectively
 * and recalculate only when the typeface actually changed.
 */
package app.core;

import android.graphics.Typeface;

public final class TypefaceCallback extends com.google.android.material.resources.TextAppearanceFontCallback {
    /**
     * Checked first in each callback; once set, later results leave the helper untouched.
     */
    public boolean cancelled;
    public final Typeface fallbackTypeface;
    public final Listener holder;

    /**
     * The holder must be a NavigationCallback, because both callbacks cast it back to reach its
     * delegate helper.
     */
    public TypefaceCallback(NavigationCallback fontRequestCallback, Typeface typeface) {
        this.fallbackTypeface = typeface;
        this.holder = fontRequestCallback;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        if (!this.cancelled) {
            com.google.android.material.internal.CollapsingTextHelper helper = ((NavigationCallback) this.holder).delegate;
            com.google.android.material.resources.CancelableFontCallback pending = Internals.get(helper, "collapsedFontCallback");
            boolean changed = true;
            if (pending != null) {
                // Any font callback still pending on the helper is cancelled before the typeface
                // is replaced.
                pending.cancel();
            }
            Typeface typeface = Internals.get(helper, "collapsedTypeface");
            Typeface fallback = this.fallbackTypeface;
            // Compared by reference, so an equal but distinct Typeface still counts as a change
            // and triggers a recalculation.
            if (typeface != fallback) {
                Internals.set(helper, "collapsedTypeface", fallback);
            } else {
                changed = false;
            }
            if (changed) {
                // Recalculating only on change skips layout work when the fallback is already in
                // place.
                helper.recalculate();
            }
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fromCache) {
        // fromCache is not consulted, so cached and freshly loaded fonts are handled the same way.
        if (!this.cancelled) {
            com.google.android.material.internal.CollapsingTextHelper helper = ((NavigationCallback) this.holder).delegate;
            com.google.android.material.resources.CancelableFontCallback pending = Internals.get(helper, "collapsedFontCallback");
            boolean changed = true;
            if (pending != null) {
                pending.cancel();
            }
            // As on failure, the comparison is by reference; only a different instance is written
            // and recalculated.
            if (Internals.get(helper, "collapsedTypeface") != typeface) {
                Internals.set(helper, "collapsedTypeface", typeface);
            } else {
                changed = false;
            }
            if (changed) {
                helper.recalculate();
            }
        }
    }

    public interface Listener {}
}
