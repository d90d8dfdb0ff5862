/*
 * Subclass that records the radius it was given in a public field. The no-argument form records
 * zero and keeps the superclass default.
 */
package app.core;

import com.google.android.material.shape.RoundedCornerTreatment;

/** material's RoundedCornerTreatment under the name ShapeAppearanceModel uses, with its radius readable as size (material keeps it package-private). */
public class RoundCorner extends RoundedCornerTreatment {
    public final float size;

    public RoundCorner() {
        this.size = 0f;
    }

    public RoundCorner(float size) {
        super(size);
        this.size = size;
    }
}
