/*
 * A corner size that returns the same stored value for any bounds, so a corner keeps the same
 * absolute size however large the shape is drawn.
 */
package app.core;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.google.android.material.shape.CornerSize;

/** The app's copy of material's AbsoluteCornerSize (final there), which ShapeAppearanceModel builds: a corner size that ignores the bounds. */
public final class FixedCornerSize implements CornerSize {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(@NonNull RectF bounds) {
        return size;
    }
}
