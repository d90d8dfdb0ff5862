/*
 * Exposes the cut size handed to CutCornerTreatment. The no-argument form records 0 while the base
 * keeps its own default.
 */
package app.core;

import com.google.android.material.shape.CutCornerTreatment;

/** material's CutCornerTreatment under the name ShapeAppearanceModel uses, with its size readable (material keeps it package-private). */
public class CutCorner extends CutCornerTreatment {
    public final float size;

    public CutCorner() {
        this.size = 0f;
    }

    public CutCorner(float size) {
        super(size);
        this.size = size;
    }
}
