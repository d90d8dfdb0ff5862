/*
 * Listens for a view's first attach to a window, then stops listening and forwards that attach to
 * the listener that Internals reads from ViewCompat's static field
 * sAccessibilityPaneVisibilityManager.
 */
package app.core;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.WeakHashMap;

/**
 * Unregisters itself on the first attach and reports the view to the attach tracker.
 */
public final class AttachStateRefresher implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(@NonNull View view) {
        // The listener is removed before the event is forwarded, so it acts at most once for each
        // time it is registered.
        view.removeOnAttachStateChangeListener(this);
        WeakHashMap<View, androidx.core.view.ViewPropertyAnimatorCompat> viewAnimators = Internals.getStatic(androidx.core.view.ViewCompat.class, "sViewPropertyAnimatorMap");
        Internals.<View.OnAttachStateChangeListener>getStatic(androidx.core.view.ViewCompat.class, "sAccessibilityPaneVisibilityManager").onViewAttachedToWindow(view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
