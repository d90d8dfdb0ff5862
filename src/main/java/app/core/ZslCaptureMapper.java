/*
 * Turns one capture result into a batch of capture requests, plus one future that covers their
 * completion. For each stored CaptureConfig it builds a copy. For template 5 it tries to reprocess
 * a buffered zero-shutter-lag image and attach that image's capture result; otherwise it picks a
 * template type. It may also force always-flash auto-exposure. Each builder gets a completion
 * future from CallbackDispatcher, and all the built configs then go to the camera control in a
 * single submit call. The returned future succeeds only when every per-request future succeeds.
 */
package app.core;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.media.Image;
import android.media.ImageWriter;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.internal.compat.workaround.OverrideAeModeForStillCapture;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.internal.CameraCaptureResultImageInfo;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ZslCaptureMapper implements AsyncFunction {
    /**
     * The capture pipeline; its camera control, template and legacy-device flag are read by name
     * for every request.
     */
    public final Object owner;
    /**
     * Passed to the auto-exposure quirk check, which decides whether always-flash is added.
     */
    public final int captureMode;
    /**
     * The CaptureConfigs to resubmit. Their order is kept in both the submitted list and the
     * returned futures.
     */
    public final List requests;

    public ZslCaptureMapper(Object owner, List list, int i) {
        this.owner = owner;
        this.requests = list;
        this.captureMode = i;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        TotalCaptureResult result = (TotalCaptureResult) obj;
        Object pipeline = this.owner;
        // getClass() null-checks the pipeline before the loop begins.
        pipeline.getClass();
        ArrayList futures = new ArrayList();
        ArrayList captureConfigs = new ArrayList();
        Iterator<CaptureConfig> it = requests.iterator();
        Camera2CameraControlImpl cameraControl;
        // The camera control is read on every pass, including the last. For an empty list
        // cameraControl is therefore still set, and the submit after the loop runs with an empty
        // list.
        while (true) {
            boolean hasNext = it.hasNext();
            cameraControl = Internals.get(pipeline, "mCameraControl");
            if (!hasNext) {
                break;
            }
            CaptureConfig next = it.next();
            // Builder.from starts from a copy of the config, so the stored request itself is not
            // modified.
            CaptureConfig.Builder builder = CaptureConfig.Builder.from(next);
            CameraCaptureResult exifInfo = null;
            int template = next.getTemplateType();
            ImageProxy imageProxy = null;
            // Template 5 may reuse a buffered zero-shutter-lag frame.
            if (template == 5) {
                Object zslControl = cameraControl.getZslControl();
                // Buffered frames are used only when neither the use-case config nor the flash
                // mode has disabled zero-shutter-lag.
                if (!Internals.<Boolean>call(zslControl, "isZslDisabledByUserCaseConfig") && !Internals.<Boolean>call(zslControl, "isZslDisabledByFlashMode")) {
                    try {
                        // An empty ring buffer throws NoSuchElementException, which is logged.
                        // imageProxy then stays null and the request falls back to normal template
                        // selection.
                        imageProxy = Internals.<androidx.camera.core.internal.utils.ZslRingBuffer>get(zslControl, "mImageRingBuffer").dequeue();
                    } catch (NoSuchElementException e) {
                        androidx.camera.core.Logger.w("ZslControlImpl", "dequeueImageFromBuffer no such element");
                    }
                    if (imageProxy != null) {
                        Object zsl = cameraControl.getZslControl();
                        zsl.getClass();
                        Image image = imageProxy.getImage();
                        ImageWriter imageWriter = Internals.get(Internals.get(zsl, "mReprocessingImageWriterHolder"), "mImageWriter");
                        boolean enqueued = false;
                        // The image is queued to the reprocessing writer only if both the writer
                        // and the image exist. If queueing throws, the failure is logged and
                        // enqueued stays false.
                        if (imageWriter != null && image != null) {
                            try {
                                imageWriter.queueInputImage(image);
                                enqueued = true;
                            } catch (IllegalStateException e) {
                                androidx.camera.core.Logger.w("ZslControlImpl", "enqueueImageToImageWriter throws IllegalStateException = " + e.getMessage());
                            }
                        }
                        // The buffered frame's capture result is reused only after a successful
                        // enqueue, and only when its ImageInfo carries one.
                        if (enqueued) {
                            ImageInfo imageInfo = imageProxy.getImageInfo();
                            if (imageInfo instanceof CameraCaptureResultImageInfo) {
                                exifInfo = ((CameraCaptureResultImageInfo) imageInfo).getCameraCaptureResult();
                            }
                        }
                    }
                }

            }
            // With a reused capture result, the template type is left as copied.
            if (exifInfo != null) {
                builder.setCameraCaptureResult(exifInfo);
            } else {
                // Example with a pipeline template other than TEMPLATE_RECORD: request template 5
                // with no reused frame sets 2, while request template 3 leaves templateType at -1,
                // so the builder keeps 3.
                int templateType = -1;
                // A record template on a non-legacy device forces template 4 and takes precedence. Templates
                // other than -1 and 5 are otherwise kept.
                if (Internals.<Integer>get(pipeline, "mTemplate") == android.hardware.camera2.CameraDevice.TEMPLATE_RECORD && !Internals.<Boolean>get(pipeline, "mIsLegacyDevice")) {
                    templateType = 4;
                } else if (template == -1 || template == 5) {
                    templateType = 2;
                }
                if (templateType != -1) {
                    builder.setTemplateType(templateType);
                }
            }
            OverrideAeModeForStillCapture aeQuirk = Internals.get(pipeline, "mOverrideAeModeForStillCapture");
            // When the quirk applies to this capture mode, AE mode ON_ALWAYS_FLASH is added as an
            // implementation option on top of the copied config.
            if (aeQuirk.shouldSetAeModeAlwaysFlash(this.captureMode)) {
                Camera2ImplConfig.Builder options = new Camera2ImplConfig.Builder();
                CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AE_MODE;
                Integer value = CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH;
                options.setCaptureRequestOption(key, value);
                builder.addImplementationOptions(options.build());
            }
            // getFuture invokes the dispatcher synchronously, before build() on the next line. The
            // future and the config are appended in step, so index i of the result matches index i
            // of the submitted list.
            futures.add(CallbackToFutureAdapter.getFuture(new CallbackDispatcher(pipeline, builder, 0)));
            captureConfigs.add(builder.build());
        }
        // All configs are submitted in one call after the loop has finished.
        Internals.call(cameraControl, "submitCaptureRequestsInternal", captureConfigs);
        // allAsList is given a copy of the futures list; the combined future fails if any single
        // request fails.
        return Futures.allAsList(new ArrayList(futures));
    }
}
