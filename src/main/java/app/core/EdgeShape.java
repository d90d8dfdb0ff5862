package app.core;

import com.google.android.material.shape.EdgeTreatment;

/** material's EdgeTreatment under the name ShapeAppearanceModel (the app's copy of material's model) uses; it adds nothing. */
public class EdgeShape extends EdgeTreatment {
}
