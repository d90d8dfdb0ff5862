/*
 * Paints an action bar container's backgrounds as one Drawable, reading the container's current
 * state through ActionBarFields on each draw or outline request. In split mode only the split
 * background is used. Otherwise the main background is drawn, with the stacked background painted
 * over it when stacking is on.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarBackground extends Drawable {
    @NonNull
    public final ActionBarContainer container;

    public ActionBarBackground(@NonNull ActionBarContainer actionBar) {
        container = actionBar;
    }

    public final void draw(@NonNull Canvas canvas) {
        // A fresh ActionBarFields is built on every call, so a change to split mode or to the
        // drawables shows up on the next draw.
        ActionBarFields actionBar = new ActionBarFields(this.container);
        if (actionBar.mIsSplit) {
            if (actionBar.mSplitBackground != null) {
                actionBar.mSplitBackground.draw(canvas);
            }
        } else {
            if (actionBar.mBackground != null) {
                actionBar.mBackground.draw(canvas);
            }
            // The stacked background is drawn after mBackground so it lands on top, and only while
            // mIsStacked is set.
            if (actionBar.mStackedBackground != null && actionBar.mIsStacked) {
                actionBar.mStackedBackground.draw(canvas);
            }
        }
    }

    /**
     * Alpha and color filter requests are accepted and dropped, so neither affects what draw
     * paints.
     */
    public final void setAlpha(int n) {

    }

    public final void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    public final int getOpacity() {
        // UNKNOWN is reported because the result depends on whichever wrapped drawables get
        // painted.
        return PixelFormat.UNKNOWN;
    }

    public final void getOutline(@NonNull Outline outline) {
        ActionBarFields c = new ActionBarFields(this.container);
        if (c.mIsSplit) {
            if (c.mSplitBackground != null) {
                c.mSplitBackground.getOutline(outline);
            }
        } else if (c.mBackground != null) {
            c.mBackground.getOutline(outline);
        }
    }
}
