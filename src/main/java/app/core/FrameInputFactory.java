package app.core;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzop;
import com.google.android.gms.internal.mlkit_vision_barcode.zzoq;
import com.google.android.gms.internal.mlkit_vision_barcode.zzow;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpi;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpl;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpx;
import com.google.android.gms.internal.mlkit_vision_barcode.zztm;
import com.google.android.gms.internal.mlkit_vision_barcode.zztw;
import com.google.android.gms.internal.mlkit_vision_barcode.zzua;

/**
 * Builds one frame's barcode-inference log event, only when zza is called, from values captured at
 * construction.
 */
public final class FrameInputFactory implements zztw {
    public final BarcodeScanner owner;
    public final long timestamp;
    public final zzpj options;
    public final zzcs planeData;
    public final zzcs pixels;
    public final FrameData frame;

    public FrameInputFactory(BarcodeScanner owner, long timestamp, zzpj options, zzcs planeData, zzcs pixels, FrameData frame) {
        this.owner = owner;
        this.timestamp = timestamp;
        this.options = options;
        this.planeData = planeData;
        this.pixels = pixels;
        this.frame = frame;
    }

    @Override
    public final zztm zza() {
        BarcodeScanner scanner = this.owner;
        zzpx inferenceEvent = new zzpx();
        zzow inferenceInfo = new zzow();
        inferenceInfo.zzc(this.timestamp);
        inferenceInfo.zzd(this.options);
        // Static flag read at build time, so it reflects the moment zza runs, not construction.
        inferenceInfo.zze(BarcodeScanner.isFirstRun);
        // The same TRUE value is passed to both flags below.
        Boolean value = Boolean.TRUE;
        inferenceInfo.zza(value);
        inferenceInfo.zzb(value);
        inferenceEvent.zzh(inferenceInfo.zzf());
        inferenceEvent.zzi(ScannerOptionsMapper.map(scanner.scannerOptions));
        inferenceEvent.zze(this.planeData.zzf());
        inferenceEvent.zzf(this.pixels.zzf());
        FrameData frame = this.frame;
        // A -1 code is logged as BITMAP; any code not matched below becomes UNKNOWN_FORMAT.
        int format = frame.format;
        // Size is taken from the whole frame and logged next to the format.
        int size = ImageUtils.getImageSize(frame);
        zzop imageInfo = new zzop();
        // Map the frame's image format code to the logged format
        imageInfo.zza(format != -1
                ? format != 35 ? format != 842094169 ? format != 16 ? format != 17 ? zzoq.UNKNOWN_FORMAT : zzoq.NV21 : zzoq.NV16 : zzoq.YV12
                : zzoq.YUV_420_888 : zzoq.BITMAP);
        imageInfo.zzb(size);
        inferenceEvent.zzg(imageInfo.zzd());
        zzpl logEvent = new zzpl();
        // The client type follows the owning scanner's thick-client setting at build time.
        logEvent.zze(scanner.useThickClient ? zzpi.TYPE_THICK : zzpi.TYPE_THIN);
        logEvent.zzg(inferenceEvent.zzj());
        // Wraps the finished event in the result type that zza must return.
        return zzua.zzf(logEvent);
    }
}
