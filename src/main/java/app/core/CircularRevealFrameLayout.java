package app.core;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.google.android.material.circularreveal.CircularRevealWidget;

/**
 * A FrameLayout declared as a CircularRevealWidget. Its draw and isOpaque are final and call
 * FrameLayout directly, and actualDraw and actualIsOpaque expose those same FrameLayout versions
 * to the widget contract.
 */
public class CircularRevealFrameLayout
extends android.widget.FrameLayout
implements CircularRevealWidget {
    public CircularRevealFrameLayout(android.content.Context context) {
        super(context);
    }

    /**
     * Gives the reveal contract the layout's own drawing by calling FrameLayout.draw directly.
     */
    @Override
    public void actualDraw(Canvas canvas) {
        super.draw(canvas);
    }

    /**
     * Reports FrameLayout's own opacity, the same value isOpaque returns.
     */
    @Override
    public boolean actualIsOpaque() {
        return super.isOpaque();
    }

    @Override
    public final void buildCircularRevealCache() {
        throw null;
    }

    @Override
    public final void destroyCircularRevealCache() {
        throw null;
    }

    /**
     * Final, so subclasses cannot change how this view draws; it does exactly what actualDraw
     * does.
     */
    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
    }

    @Nullable
    public Drawable getCircularRevealOverlayDrawable() {
        throw null;
    }

    @Override
    public int getCircularRevealScrimColor() {
        throw null;
    }

    @Override
    @Nullable
    public CircularRevealWidget.RevealInfo getRevealInfo() {
        throw null;
    }

    /**
     * Final, and gives the same answer as actualIsOpaque.
     */
    @Override
    public final boolean isOpaque() {
        return super.isOpaque();
    }

    @Override
    public void setCircularRevealOverlayDrawable(@Nullable Drawable drawable) {
        throw null;
    }

    @Override
    public void setCircularRevealScrimColor(int color) {
        throw null;
    }

    @Override
    public void setRevealInfo(@Nullable CircularRevealWidget.RevealInfo revealInfo) {
        throw null;
    }
}
