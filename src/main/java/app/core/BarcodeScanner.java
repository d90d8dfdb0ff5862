/*
 * Runs barcode detection on InputImage frames through a BarcodeDelegate and logs an event for each
 * detect call that returns or throws MlKitException, plus one event on release. load stores the
 * delegate's zzc() answer in thickModel, which later picks the close event variant in release and
 * the metrics id in reportMetrics. run checks the frame and times the delegate's detect call, then
 * hands the result or the failure to reportMetrics before returning or rethrowing. The static
 * firstScan flag is shared by all instances: release sets it and the first successful run clears
 * it. load, release and the body of run all lock this instance.
 */
package app.core;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_barcode.zzcp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzfr;
import com.google.android.gms.internal.mlkit_vision_barcode.zzra;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrb;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrc;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrd;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrn;
import com.google.android.gms.internal.mlkit_vision_barcode.zzro;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwr;
import com.google.android.gms.internal.mlkit_vision_barcode.zzws;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.sdkinternal.MLTask;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.internal.zzb;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.common.internal.ImageUtils;

import java.util.Iterator;
import java.util.List;

public final class BarcodeScanner extends MLTask<List<Barcode>, InputImage> {
    /**
     * Static, so a release or a successful scan on any instance changes what every instance
     * reports next.
     */
    public static boolean firstScan = true;
    public static final ImageUtils IMAGE_UTILS = ImageUtils.getInstance();
    public final BarcodeDelegate delegate;
    public final zzwp eventLogger;
    public final FrameFormatChecker frameTracker;
    public final zzwr metricsLogger;
    public final ScannerOptions options;
    public boolean thickModel;

    /**
     * A null mlKitContext or null options fails the Preconditions checks with an exception, while
     * delegate and eventLogger are stored without any check.
     */
    public BarcodeScanner(MlKitContext mlKitContext, ScannerOptions options, BarcodeDelegate delegate, zzwp eventLogger) {
        FrameFormatChecker frameFormatChecker = new FrameFormatChecker();
        this.frameTracker = frameFormatChecker;
        Preconditions.checkNotNull(mlKitContext, "MlKitContext can not be null");
        Preconditions.checkNotNull(options, "BarcodeScannerOptions can not be null");
        this.options = options;
        this.delegate = delegate;
        this.eventLogger = eventLogger;
        this.metricsLogger = zzwr.zza(mlKitContext.getApplicationContext());
    }

    @Override
    public final synchronized void load() throws MlKitException {
        // Must run before release or run so that thickModel holds the delegate's answer; until
        // then it stays false.
        this.thickModel = this.delegate.zzc();
    }

    @Override
    public final synchronized void release() {
        this.delegate.zzb();
        // Reset so that the next scan after this release logs firstScan as true again.
        firstScan = true;
        zzrd closeEvent = new zzrd();
        // thickModel picks zzra.zzc or zzra.zzb, so the close event matches the value that load
        // set.
        closeEvent.zze(this.thickModel ? zzra.zzc : zzra.zzb);
        zzrp optionsProto = new zzrp();
        optionsProto.zzi(FormatMappings.optionsToProto(this.options));
        closeEvent.zzg(optionsProto.zzj());
        eventLogger.zzd(zzws.zzf(closeEvent), zzrc.zzl);
    }

    @Override
    public final List<Barcode> run(@NonNull InputImage frameData) throws MlKitException {
        List<Barcode> detect;
        synchronized (this) {
            // Timing starts before the frame check, so the logged latency includes that check.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            this.frameTracker.checkFrameFormat(frameData);
            try {
                detect = this.delegate.detect(frameData);
                // reportMetrics runs before firstScan is cleared, so the first successful scan
                // logs true.
                reportMetrics(zzrb.zza, elapsedRealtime, frameData, detect);
                firstScan = false;
            } catch (MlKitException e) {
                // An UNAVAILABLE error logs zzrb.zzk and any other MlKitException logs zzrb.zzab.
                // The list is null, so no formats or types are recorded, and the exception still
                // propagates.
                reportMetrics(e.getErrorCode() == MlKitException.UNAVAILABLE ? zzrb.zzk : zzrb.zzab, elapsedRealtime, frameData, null);
                throw e;
            }
        }
        return detect;
    }

    /**
     * Not synchronized itself; run calls it while holding this instance's lock. It builds format
     * and value-type lists from the barcodes, sends a per-frame event through eventLogger and a
     * timed record through metricsLogger.
     */
    public final void reportMetrics(zzrb errorCode, long startTime, @NonNull InputImage frameData, @Nullable List list) {
        zzcp formats = new zzcp();
        zzcp types = new zzcp();
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Barcode detectedBarcode = (Barcode) it.next();
                int format = detectedBarcode.getFormat();
                // Format codes from 1 to 4096 pass through unchanged, while 0 and anything above
                // 4096 become -1. For example, 256 stays 256 and 8192 becomes -1.
                int i = -1;
                if (format <= 4096) {
                    if (format != 0) {
                        i = format;
                    }
                } else {
                    i = -1;
                }
                zzrn formatProto = zzb.zza(i);
                // When zzb.zza returns null, zzrn.zza is recorded instead, so each barcode still
                // adds exactly one format entry.
                if (formatProto == null) {
                    formatProto = zzrn.zza;
                }
                formats.zzd(formatProto);
                int type = detectedBarcode.getValueType();
                zzro typeProto = zzb.zzb(type);
                if (typeProto == null) {
                    typeProto = zzro.zza;
                }
                types.zzd(typeProto);
            }
        }
        // Duration since run started its timer; a start of 1000 and a current value of 1040 give
        // 40.
        long elapsedRealtime = SystemClock.elapsedRealtime() - startTime;
        this.eventLogger.zzf(new FrameInputFactory(this, elapsedRealtime, errorCode, formats, types, frameData), zzrc.zzj);
        zzfr aggregate = new zzfr();
        aggregate.zze(errorCode);
        aggregate.zzf(firstScan);
        aggregate.zzg(FormatMappings.optionsToProto(this.options));
        aggregate.zzc(formats.zzf());
        aggregate.zzd(types.zzf());
        // The aggregated event is built but not sent: ML Kit's aggregating logger (zzwp.zzh) takes only its own task class.
        Object aggregateEvent = aggregate.zzh();
        long currentTimeMillis = System.currentTimeMillis();
        zzwr metrics = this.metricsLogger;
        int eventId = 24301;
        // thickModel chooses 24302 instead of 24301.
        if (true == this.thickModel) {
            eventId = 24302;
        }
        // The start time is derived as the current wall clock minus the elapsed duration. For
        // example, a current time of 5000 and an elapsed time of 40 give the range 4960 to 5000.
        metrics.zzc(eventId, errorCode.zza(), currentTimeMillis - elapsedRealtime, currentTimeMillis);
    }
}
