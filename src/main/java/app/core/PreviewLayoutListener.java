/*
 * Asks a PreviewView to redraw only when its layout width or height changes.
 */
package app.core;

import android.view.View;

import androidx.camera.view.PreviewView;

public final class PreviewLayoutListener implements View.OnLayoutChangeListener {
    public final PreviewView previewView;

    public PreviewLayoutListener(PreviewView previewView) {
        this.previewView = previewView;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        PreviewView previewView = this.previewView;
        // Throws NullPointerException here if previewView is null.
        previewView.getClass();
        // Compares only width and height. A move from (0,0,100,200) to (10,10,110,210) keeps the
        // size at 100x200 and skips the redraw.
        boolean sameSize = right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop;
        if (!sameSize) {
            Internals.call(previewView, "redrawPreview");
            androidx.camera.core.impl.utils.Threads.checkMainThread();
            previewView.getViewPort();
        }
    }
}
