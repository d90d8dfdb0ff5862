/*
 * Implements TypefaceCallback.Listener while holding a CollapsingTextHelper, and declares no
 * methods of its own.
 */
package app.core;

public final class NavigationCallback implements TypefaceCallback.Listener {
    public final com.google.android.material.internal.CollapsingTextHelper delegate;

    public NavigationCallback(com.google.android.material.internal.CollapsingTextHelper delegate) {
        this.delegate = delegate;
    }
}
