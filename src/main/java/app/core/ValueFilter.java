/*
 * Singleton predicate that accepts an int when BarcodeFlags.lookup returns a nonzero value for it.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;

public final class ValueFilter implements zzel {
    public static final ValueFilter INSTANCE = new ValueFilter();

    @Override
    public final boolean zza(int i) {
        return BarcodeFlags.lookup(i) != 0;
    }
}
