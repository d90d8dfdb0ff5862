/*
 * Smooth scroller for RecyclerView whose speed per pixel scales with screen density.
 */
package app.core;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class DensityScroller extends LinearSmoothScroller
{
    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics)
    {
        var scale = displayMetrics.densityDpi;
        // Milliseconds per pixel: 160 dpi gives 0.625 and 480 dpi about 0.21.
        return 100.0F / scale;
    }

    public DensityScroller(Context context)
    {
        super(context);
    }
}
