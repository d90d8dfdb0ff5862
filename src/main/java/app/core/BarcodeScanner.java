package app.core;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_barcode.zzcs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzft;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpi;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpk;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpl;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpv;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpw;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpx;
import com.google.android.gms.internal.mlkit_vision_barcode.zztx;
import com.google.android.gms.internal.mlkit_vision_barcode.zztz;
import com.google.android.gms.internal.mlkit_vision_barcode.zzua;
import com.google.mlkit.common.MlKitException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BarcodeScanner extends BarcodeDetectorBase {
    public static boolean firstScan = true;
    public static final ImageHelper LOG_LEVEL = ImageHelper.DEFAULT;
    public final BarcodeDelegate delegate;
    public final zztx eventLogger;
    public final FrameFormatChecker frameTracker;
    public final zztz metricsLogger;
    public final ExecutorKey options;
    public boolean thickModel;

    public BarcodeScanner(MlContext mlKitContext, ExecutorKey executorKey, BarcodeDelegate delegate, zztx eventLogger) {
        FrameFormatChecker frameFormatChecker = new FrameFormatChecker();
        this.frameTracker = frameFormatChecker;
        Preconditions.checkNotNull(mlKitContext, "MlKitContext can not be null");
        Preconditions.checkNotNull(executorKey, "BarcodeScannerOptions can not be null");
        this.options = executorKey;
        this.delegate = delegate;
        this.eventLogger = eventLogger;
        this.metricsLogger = zztz.zza(mlKitContext.getContext());
    }

    @Override
    public final synchronized void load() throws MlKitException {
        this.thickModel = this.delegate.zzc();
    }

    @Override
    public final synchronized void close() {
        this.delegate.zzb();
        firstScan = true;
        zztx eventLogger = this.eventLogger;
        zzpl closeEvent = new zzpl();
        closeEvent.zze(this.thickModel ? zzpi.TYPE_THICK : zzpi.TYPE_THIN);
        zzpx optionsProto = new zzpx();
        optionsProto.zzi(FormatMappings.optionsToProto(this.options));
        closeEvent.zzg(optionsProto.zzj());
        eventLogger.zzd(zzua.zzf(closeEvent), zzpk.ON_DEVICE_BARCODE_CLOSE);
    }

    @Override
    public final Object process(@NonNull FrameData frameData) throws MlKitException {
        ArrayList detect;
        synchronized (this) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            this.frameTracker.checkFrameFormat(frameData);
            try {
                detect = this.delegate.detect(frameData);
                reportMetrics(zzpj.NO_ERROR, elapsedRealtime, frameData, detect);
                firstScan = false;
            } catch (MlKitException e) {
                reportMetrics(e.getErrorCode() == 14 ? zzpj.MODEL_NOT_DOWNLOADED : zzpj.UNKNOWN_ERROR, elapsedRealtime, frameData, null);
                throw e;
            }
        }
        return detect;
    }

    public final void reportMetrics(zzpj errorCode, long startTime, @NonNull FrameData frameData, @Nullable List list) {
        zzcs formats = new zzcs();
        zzcs types = new zzcs();
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                DetectedBarcode detectedBarcode = (DetectedBarcode) it.next();
                int format = detectedBarcode.result.getFormat();
                int i = -1;
                if (format <= 4096) {
                    if (format != 0) {
                        i = format;
                    }
                } else {
                    i = -1;
                }
                zzpv formatProto = (zzpv) FormatMappings.formatMap.get(i);
                if (formatProto == null) {
                    formatProto = zzpv.FORMAT_UNKNOWN;
                }
                formats.zzd(formatProto);
                int type = detectedBarcode.result.getType();
                zzpw typeProto = (zzpw) FormatMappings.typeMap.get(type);
                if (typeProto == null) {
                    typeProto = zzpw.TYPE_UNKNOWN;
                }
                types.zzd(typeProto);
            }
        }
        long elapsedRealtime = SystemClock.elapsedRealtime() - startTime;
        this.eventLogger.zzf(new FrameInputFactory(this, elapsedRealtime, errorCode, formats, types, frameData), zzpk.ON_DEVICE_BARCODE_DETECT);
        zzft aggregate = new zzft();
        aggregate.zze(errorCode);
        aggregate.zzf(firstScan);
        aggregate.zzg(FormatMappings.optionsToProto(this.options));
        aggregate.zzc(formats.zzf());
        aggregate.zzd(types.zzf());
        Object aggregateEvent = aggregate.zzh();
        AggregateListener aggregateListener = new AggregateListener(this);
        zztx logger = this.eventLogger;
        zzpk eventType = zzpk.AGGREGATED_ON_DEVICE_BARCODE_DETECTION;
        com.google.mlkit.common.sdkinternal.a.c().execute(() -> logger.zzh(eventType, aggregateEvent, elapsedRealtime, aggregateListener));
        long currentTimeMillis = System.currentTimeMillis();
        zztz metrics = this.metricsLogger;
        int eventId = 24301;
        if (true == this.thickModel) {
            eventId = 24302;
        }
        metrics.zzc(eventId, errorCode.zza(), currentTimeMillis - elapsedRealtime, currentTimeMillis);
    }
}
