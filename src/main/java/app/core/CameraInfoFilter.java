/*
 * Camera filter that keeps only the cameras whose lens facing equals the value given at
 * construction, preserving their input order.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class CameraInfoFilter implements androidx.camera.core.CameraFilter {
    public final int lensFacing;

    public CameraInfoFilter(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    @Override
    public final androidx.camera.core.impl.Identifier getIdentifier() {
        // Reports the shared default identifier rather than one tied to the lens facing.
        return androidx.camera.core.CameraFilter.DEFAULT_ID;
    }

    @Override
    @NonNull
    public final ArrayList filter(@NonNull List list) {
        ArrayList filtered = new ArrayList();
        for (androidx.camera.core.CameraInfo cameraInfo : (List<androidx.camera.core.CameraInfo>) list) {
            // Throws on any element that is not a CameraInfoInternal. An empty input gives an empty
            // result.
            androidx.core.util.Preconditions.checkArgument(cameraInfo instanceof androidx.camera.core.impl.CameraInfoInternal, "The camera info doesn't contain internal implementation.");
            if (cameraInfo.getLensFacing() == lensFacing) {
                filtered.add(cameraInfo);
            }
        }
        return filtered;
    }
}
