package app.core;

public final class NavigationCallback implements TypefaceCallback.FontRequestCallback {
    public final com.google.android.material.internal.a delegate;

    public NavigationCallback(com.google.android.material.internal.a delegate) {
        this.delegate = delegate;
    }
}
