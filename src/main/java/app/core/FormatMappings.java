/*
 * Builds a BarcodeScannerOptions with options.value as the format set, passes it to zzb.zzc and
 * returns that result.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_barcode.zzvz;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.internal.zzb;

/** Scanner options as ML Kit's log events record them. */
public final class FormatMappings {
    private FormatMappings() {
    }

    public static zzvz optionsToProto(ScannerOptions options) {
        return zzb.zzc(new BarcodeScannerOptions.Builder().setBarcodeFormats(options.value).build());
    }
}
