package app.core;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;

public final class ValueFilter implements zzeh {
    public static final ValueFilter INSTANCE = new ValueFilter();

    @Override
    public final boolean zza(int i) {
        return BarcodeFlags.lookup(i) != 0;
    }
}
