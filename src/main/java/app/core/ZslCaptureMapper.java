package app.core;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.media.Image;
import android.media.ImageWriter;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * For each capture config, this builds a request, possibly reusing a buffered zero-shutter-lag
 * frame. All requests are submitted in one batch, and the result is a future over their
 * completions.
 */
public final class ZslCaptureMapper implements AsyncFunction {
    public final CapturePipeline.Pipeline owner;
    public final int captureMode;
    public final List requests;

    public ZslCaptureMapper(CapturePipeline.Pipeline owner, List list, int i) {
        this.owner = owner;
        this.requests = list;
        this.captureMode = i;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        TotalCaptureResult result = (TotalCaptureResult) obj;
        CapturePipeline.Pipeline pipeline = this.owner;
        pipeline.getClass();
        ArrayList futures = new ArrayList();
        ArrayList captureConfigs = new ArrayList();
        Iterator<androidx.camera.core.impl.i> it = requests.iterator();
        CameraControl cameraControl;
        while (true) {
            boolean hasNext = it.hasNext();
            // Read on every pass so that it is set when the loop exits and can be used for the
            // batch submit.
            cameraControl = pipeline.cameraControl;
            if (!hasNext) {
                break;
            }
            androidx.camera.core.impl.i next = it.next();
            androidx.camera.core.impl.i.a builder = new androidx.camera.core.impl.i.a(next);
            ExifInfo exifInfo = null;
            int template = next.c;
            androidx.camera.core.k imageProxy = null;
            // Template 5 may reuse a buffered zero-shutter-lag frame.
            if (template == 5) {
                ZslControl zslControl = cameraControl.zslControl;
                // A frame is reused only when neither flag disables it. An empty buffer logs a
                // warning and falls back to a normal capture.
                if (!zslControl.zslDisabled && !zslControl.captureDisabled) {
                    try {
                        imageProxy = (androidx.camera.core.k) zslControl.imageBuffer.dequeue();
                    } catch (NoSuchElementException e) {
                        Logger.warn("ZslControlImpl", "dequeueImageFromBuffer no such element");
                    }
                    if (imageProxy != null) {
                        ZslControl zsl = cameraControl.zslControl;
                        zsl.getClass();
                        Image image = imageProxy.S();
                        ImageWriter imageWriter = zsl.imageWriter;
                        boolean enqueued = false;
                        if (imageWriter != null && image != null) {
                            try {
                                imageWriter.queueInputImage(image);
                                enqueued = true;
                            } catch (IllegalStateException e) {
                                Logger.warn("ZslControlImpl", "enqueueImageToImageWriter throws IllegalStateException = " + e.getMessage());
                            }
                        }
                        // The frame's capture result is used only if the image was queued to the
                        // writer. A null writer, a null image or a rejected queue leaves exifInfo
                        // null.
                        if (enqueued) {
                            ImageMetadata imageInfo = imageProxy.O();
                            if (imageInfo instanceof CaptureResultMetadata) {
                                exifInfo = ((CaptureResultMetadata) imageInfo).captureResult;
                            }
                        }
                    }
                }

            }
            // With a reused frame, its result is attached and the template is kept. Otherwise the
            // template may be rewritten. For example, template 5 with flashType 1 and no reused
            // frame becomes 2.
            if (exifInfo != null) {
                builder.h = exifInfo;
            } else {
                int templateType = -1;
                // flashType 3 without torch forces template 4 and takes precedence. Templates
                // other than -1 and 5 are otherwise kept.
                if (pipeline.flashType == 3 && !pipeline.torchEnabled) {
                    templateType = 4;
                } else if (template == -1 || template == 5) {
                    templateType = 2;
                }
                if (templateType != -1) {
                    builder.c = templateType;
                }
            }
            AeModeQuirk aeQuirk = pipeline.aeQuirk;
            // The AE mode is overridden only in captureMode 0, and only when the quirk is both
            // supported and enabled.
            if (aeQuirk.supported && this.captureMode == 0 && aeQuirk.enabled) {
                androidx.camera.core.impl.r options = androidx.camera.core.impl.r.L();
                CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AE_MODE;
                Integer value = 3;
                options.O(CaptureRequestOptions.keyOf(key), value);
                builder.c(new CaptureRequestOptions(androidx.camera.core.impl.s.K(options)));
            }
            // Futures and configs are appended in the same pass, so index i of one matches index i
            // of the other.
            futures.add(CallbackToFutureAdapter.a(new CallbackDispatcher(pipeline, builder, 0)));
            captureConfigs.add(builder.d());
        }
        // All configs go out in one call after the loop. An empty request list submits an empty
        // batch.
        cameraControl.submitCaptureRequests(captureConfigs);
        return new ListFuture(new ArrayList(futures), true, Analytics.executor());
    }
}
