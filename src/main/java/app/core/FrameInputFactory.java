/*
 * Builds an ML Kit barcode inference log event for a single scanned frame. The constructor only
 * captures the scanner, a timestamp, options, two zzcp objects and the input image. All the work
 * happens in zza, which fills nested builders: inference info, the scanner options converted by
 * FormatMappings, the zzf results of both zzcp objects, and image info holding format and size. It
 * then wraps them in a zzrd tagged by the scanner's thickModel flag.
 */
package app.core;

import android.graphics.ImageFormat;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzqh;
import com.google.android.gms.internal.mlkit_vision_barcode.zzqi;
import com.google.android.gms.internal.mlkit_vision_barcode.zzqo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzra;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrb;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrd;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzws;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.common.internal.ImageUtils;

public final class FrameInputFactory implements zzwo {
    public final BarcodeScanner owner;
    public final long timestamp;
    public final zzrb options;
    public final zzcp planeData;
    public final zzcp pixels;
    public final InputImage frame;

    /**
     * Only stores its arguments, so the frame's format and size are read later, when zza runs.
     */
    public FrameInputFactory(BarcodeScanner owner, long timestamp, zzrb options, zzcp planeData, zzcp pixels, InputImage frame) {
        this.owner = owner;
        this.timestamp = timestamp;
        this.options = options;
        this.planeData = planeData;
        this.pixels = pixels;
        this.frame = frame;
    }

    @Override
    public final zzwe zza() {
        BarcodeScanner scanner = this.owner;
        zzrp inferenceEvent = new zzrp();
        zzqo inferenceInfo = new zzqo();
        inferenceInfo.zzc(this.timestamp);
        inferenceInfo.zzd(this.options);
        // The static firstScan field is read when zza runs, not when the object is built, so it
        // logs whatever that shared value is at that moment.
        inferenceInfo.zze(BarcodeScanner.firstScan);
        Boolean value = Boolean.TRUE;
        inferenceInfo.zza(value);
        inferenceInfo.zzb(value);
        inferenceEvent.zzh(inferenceInfo.zzf());
        // Converts the owning scanner's current options, not the options field passed to the
        // constructor, which goes into inferenceInfo above.
        inferenceEvent.zzi(FormatMappings.optionsToProto(scanner.options));
        inferenceEvent.zze(this.planeData.zzf());
        inferenceEvent.zzf(this.pixels.zzf());
        InputImage frame = this.frame;
        int format = frame.getFormat();
        // The size comes from ML Kit's ImageUtils for this frame and is stored next to the mapped
        // format.
        int size = ImageUtils.getInstance().getMobileVisionImageSize(frame);
        // The format mapping below works like this: bitmap gives zzqi.zzg, YUV_420_888 gives zze,
        // YV12 gives zzd, NV16 gives zzb and NV21 gives zzc. Any other format code falls through
        // to zzqi.zza.
        zzqh imageInfo = new zzqh();
        // Map the frame's image format code to the logged format
        imageInfo.zza(format != InputImage.IMAGE_FORMAT_BITMAP
                ? format != ImageFormat.YUV_420_888 ? format != ImageFormat.YV12 ? format != ImageFormat.NV16 ? format != ImageFormat.NV21 ? zzqi.zza : zzqi.zzc : zzqi.zzb : zzqi.zzd
                : zzqi.zze : zzqi.zzg);
        imageInfo.zzb(size);
        inferenceEvent.zzg(imageInfo.zzd());
        zzrd logEvent = new zzrd();
        // When thickModel is true zzra.zzc is chosen, otherwise zzra.zzb.
        logEvent.zze(scanner.thickModel ? zzra.zzc : zzra.zzb);
        logEvent.zzg(inferenceEvent.zzj());
        return zzws.zzf(logEvent);
    }
}
