/*
 * A corner size scaled to the shape: percent times the shorter side of the bounds. For example,
 * 0.5 on a 100 by 40 rectangle gives 20, which is half the short side.
 */
package app.core;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.google.android.material.shape.CornerSize;

/** The app's copy of material's RelativeCornerSize (final there), which ShapeAppearanceModel builds: a fraction of the shorter side. */
public final class FractionCornerSize implements CornerSize {
    public final float percent;

    public FractionCornerSize(float percent) {
        this.percent = percent;
    }

    @Override
    public float getCornerSize(@NonNull RectF bounds) {
        return percent * Math.min(bounds.width(), bounds.height());
    }
}
