package app.core;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps cameras whose lens facing matches, in input order, in a new list.
 */
public final class CameraInfoFilter implements CameraInfoSource {
    public final int lensFacing;

    public CameraInfoFilter(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    @Override
    public final FilterIdentifier getIdentifier() {
        return CameraInfoSource.DEFAULT_ID;
    }

    @Override
    @NonNull
    public final ArrayList filter(@NonNull List list) {
        ArrayList filtered = new ArrayList();
        for (CameraInfoItem cameraInfo : (List<CameraInfoItem>) list) {
            // Throws on any element that is not a CameraInfoImpl. An empty input gives an empty
            // result.
            ViewBinder.checkArgument(cameraInfo instanceof CameraInfoImpl, "The camera info doesn't contain internal implementation.");
            if (cameraInfo.getLensFacing() == lensFacing) {
                filtered.add(cameraInfo);
            }
        }
        return filtered;
    }
}
