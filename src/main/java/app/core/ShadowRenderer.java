/*
 * Holds the paints, scratch path and colors a shadow is drawn with, preset to a black shadow that
 * fades from alpha 0x44 through 0x14 to 0.
 */
package app.core;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

/** The shadow state ShadowPath (the app's copy of material's ShapePath) draws with: material's ShadowRenderer keeps these fields private, so the copy keeps its own, with material's defaults. */
public class ShadowRenderer {
    /**
     * These arrays are static, so every instance shares them. The color arrays start as zeros
     * (transparent) until they are filled, and each color array pairs with the position array of
     * the same length.
     */
    public static final int[] edgeColors = new int[3];
    public static final float[] edgePositions = new float[] {0f, .5f, 1f};
    public static final int[] cornerColors = new int[4];
    public static final float[] cornerPositions = new float[] {0f, 0f, .5f, 1f};

    public final Path scratchPath = new Path();
    public final Paint cornerPaint = new Paint(Paint.DITHER_FLAG);
    public final Paint edgePaint;
    public final Paint clearPaint = new Paint();
    public int startColor;
    public int middleColor;
    public int endColor;

    public ShadowRenderer() {
        cornerPaint.setStyle(Paint.Style.FILL);
        // Copied after setStyle, so edgePaint also gets FILL and the dither flag.
        edgePaint = new Paint(cornerPaint);
        clearPaint.setColor(Color.TRANSPARENT);
        startColor = ColorUtils.setAlphaComponent(Color.BLACK, 0x44);
        middleColor = ColorUtils.setAlphaComponent(Color.BLACK, 0x14);
        endColor = ColorUtils.setAlphaComponent(Color.BLACK, 0);
    }
}
