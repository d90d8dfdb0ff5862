package app.core;

import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;

/** The barcode detector behind BarcodeScanner: loaded, run on each image, released. */
public interface BarcodeDelegate {
    /** The codes found in the image (none: an empty list). */
    List<Barcode> detect(InputImage image) throws MlKitException;

    /** Releases the detector. */
    void zzb();

    /** Loads the detector; true when it is the bundled (thick) model. */
    boolean zzc() throws MlKitException;
}
