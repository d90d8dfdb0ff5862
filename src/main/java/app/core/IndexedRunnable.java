package app.core;

import android.adservices.topics.GetTopicsRequest;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.view.PreviewView;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.misadex.ads.source.insert.SourceIronSourceInsert;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.adapters.NimbusMediationAdapter;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Future;

/**
 * Runs one of many deferred actions chosen by kind. first and second are cast for that case only,
 * so a mismatched pair fails with ClassCastException when the action runs, not when it is built.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Runs the deferred action selected by kind; unlisted kinds fall through to the provider case.
    @Override
    public final void run() {
        // There is no case 17, so kind 17 also reaches the default branch.
        switch (kind) {
            case 0: {
                CameraControl owner = (CameraControl) first;
                CaptureCallback item = (CaptureCallback) second;
                // The callback is removed from both the list and the executor map, so neither
                // keeps a stale entry for it.
                CameraControl.CallbackSet holder = owner.captureCallbacks;
                holder.callbacks.remove(item);
                holder.callbackExecutors.remove(item);
                return;
            }
            case 1: {
                CameraControl owner = (CameraControl) first;
                CallbackToFutureAdapter.a completer = (CallbackToFutureAdapter.a) second;
                // Each run takes a fresh session id. The completer is settled by the future tied
                // to that id, on the shared executor.
                long timestamp = owner.nextSessionId();
                FutureUtils.propagate(true, CallbackToFutureAdapter.a(new SessionUpdateResolver(owner, timestamp)), completer, Analytics.executor());
                return;
            }
            case 2: {
                Camera2CameraImpl camera = (Camera2CameraImpl) first;
                CallbackToFutureAdapter.a completer = (CallbackToFutureAdapter.a) second;
                androidx.camera.camera2.internal.m deviceInfo = camera.u;
                // With no device info yet, the answer is false rather than a lookup.
                if (deviceInfo == null) {
                    completer.a(Boolean.FALSE);
                } else {
                    String id = Camera2CameraImpl.v(deviceInfo);
                    completer.a(camera.b_3.d(id));
                }
                return;
            }
            case 3: {
                SessionConfig.c holder = (SessionConfig.c) first;
                SessionConfig.SessionError error = SessionConfig.SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET;
                holder.a();
                return;
            }
            case 4: {
                Surface surface = (Surface) first;
                SurfaceTexture texture = (SurfaceTexture) second;
                // Both objects are released here, and neither may be used after this action has
                // run.
                surface.release();
                texture.release();
                return;
            }
            case 5: {
                androidx.camera.camera2.internal.p owner = (androidx.camera.camera2.internal.p) first;
                androidx.camera.camera2.internal.o callback = (androidx.camera.camera2.internal.o) second;
                // Throws NullPointerException here if f is unset, before any call is made on it.
                Objects.requireNonNull(owner.f);
                owner.f.r(callback);
                return;
            }
            case 6: {
                CaptureSessionCompat.StateCallbackWrapper holder = (CaptureSessionCompat.StateCallbackWrapper) first;
                CameraCaptureSession session = (CameraCaptureSession) second;
                holder.wrapped.onActive(session);
                return;
            }
            case 7: {
                CameraDeviceCompat.StateCallbackWrapper holder = (CameraDeviceCompat.StateCallbackWrapper) first;
                CameraDevice device = (CameraDevice) second;
                holder.wrapped.onDisconnected(device);
                return;
            }
            case 8: {
                CameraManagerCompat.AvailabilityCallbackWrapper holder = (CameraManagerCompat.AvailabilityCallbackWrapper) first;
                String cameraId = (String) second;
                holder.wrapped.onCameraUnavailable(cameraId);
                return;
            }
            case 9: {
                CompleterTask background = (CompleterTask) first;
                CallbackToFutureAdapter.a completer = (CallbackToFutureAdapter.a) second;
                background.attach(completer);
                return;
            }
            case 10: {
                androidx.camera.core.l owner = (androidx.camera.core.l) first;
                ImageSource.Listener completer = (ImageSource.Listener) second;
                // getClass() serves as a null check, so a null owner fails before the listener
                // sees it.
                owner.getClass();
                completer.onImageAvailable(owner);
                return;
            }
            case 11: {
                SurfaceRequest.d owner = (SurfaceRequest.d) first;
                SurfaceRequest.c listener = (SurfaceRequest.c) second;
                int version = SurfaceRequest.m;
                owner.c(listener);
                return;
            }
            case 12: {
                CaptureNode owner = (CaptureNode) first;
                ImageCaptureException exception = (ImageCaptureException) second;
                RequestTracker holder = (RequestTracker) owner.currentRequest;
                // Null check on the current request; it fails when no request is in flight.
                holder.getClass();
                CameraLogger.checkMainThread();
                // An aborted request drops the error. Otherwise the capture future must already be
                // done, and the request is marked complete before the error is handed on.
                if (!holder.aborted) {
                    Analytics.checkState("onImageCaptured() must be called before onFinalResult()", holder.captureFuture.isDone());
                    holder.markComplete();
                    CameraLogger.checkMainThread();
                    TakePictureRequest callback = holder.request;
                    // The error is delivered on the request's own executor through kind 13, not on
                    // the thread running this action.
                    callback.getExecutor().execute(new IndexedRunnable(callback, exception, 13));
                }
                return;
            }
            case 13: {
                TakePictureRequest owner = (TakePictureRequest) first;
                ImageCaptureException exception = (ImageCaptureException) second;
                // Exactly one of the two callbacks must be set. Both set or neither set throws
                // IllegalStateException.
                boolean hasFirst = owner.getCapturedCallback() != null;
                boolean hasSecond = owner.getSavedCallback() != null;
                if (hasFirst && !hasSecond) {
                    Objects.requireNonNull(owner.getCapturedCallback());
                } else if (!hasSecond || hasFirst) {
                    throw new IllegalStateException("One and only one callback is allowed.");
                } else {
                    androidx.camera.core.j.f listener = owner.getSavedCallback();
                    Objects.requireNonNull(listener);
                    listener.a(exception);
                }
                return;
            }
            case 14: {
                ObservableResult.ResultObserver observer = (ObservableResult.ResultObserver) first;
                ObservableResult.Result2 result = (ObservableResult.Result2) second;
                // Results that arrive after the observer is deactivated are dropped.
                if (observer.active.get()) {
                    boolean noError = result.error == null;
                    StateObservable.Observer callback = observer.callback;
                    if (noError) {
                        boolean hasValue = result.error == null;
                        if (hasValue) {
                            androidx.camera.view.a view = (androidx.camera.view.a) callback;
                            view.getClass();
                            CameraInternal.State state = (CameraInternal.State) result.value;
                            // Closing or released states show IDLE. Only a start that is still in
                            // progress (f) is cancelled and cleared.
                            if (state == CameraInternal.State.CLOSING || state == CameraInternal.State.CLOSED || state == CameraInternal.State.RELEASING || state == CameraInternal.State.RELEASED) {
                                view.a(PreviewView.StreamState.IDLE);
                                if (view.f) {
                                    view.f = false;
                                    Future pending = view.e;
                                    if (pending != null) {
                                        pending.cancel(false);
                                        view.e = null;
                                    }
                                }
                            } else if ((state == CameraInternal.State.OPENING || state == CameraInternal.State.OPEN || state == CameraInternal.State.PENDING_OPEN) && !view.f) {
                                view.a(PreviewView.StreamState.IDLE);
                                ArrayList futures = new ArrayList();
                                CameraInfoImpl cameraInfo;
                                FutureChain future = FutureUtils.transform(FutureChain.from(CallbackToFutureAdapter.a(new StreamStartResolver(view, 0, cameraInfo = view.a, futures))).transformAsync(new StreamStartFunction(view), Analytics.executor()), new TaggedCallback(view, 6), Analytics.executor());
                                view.e = future;
                                StreamStartCallback cameraListener = new StreamStartCallback(view, futures, cameraInfo);
                                TaskExecutor executor = Analytics.executor();
                                future.addListener(new FutureUtils.CallbackListener<>(future, cameraListener), executor);
                                // f is set only after the listener is attached, so the chain is
                                // fully wired before it counts as running.
                                view.f = true;
                            }
                        } else {
                            throw new IllegalStateException("Result contains an error. Does not contain a value.");
                        }
                    } else {
                        // On an error, any pending start is cancelled and the stream state drops
                        // to IDLE.
                        Throwable error = result.error;
                        error.getClass();
                        androidx.camera.view.a view = (androidx.camera.view.a) callback;
                        Future pending = view.e;
                        if (pending != null) {
                            pending.cancel(false);
                            view.e = null;
                        }
                        view.a(PreviewView.StreamState.IDLE);
                    }
                }
                return;
            }
            case 15: {
                SurfaceProcessor owner = (SurfaceProcessor) first;
                SurfaceOutput request = (SurfaceOutput) second;
                // The close listener is bound to this output, so later closes can find its
                // surface.
                Surface surface = request.getSurface(owner.executor, new SurfaceCloseListener(owner, request));
                Renderer target = owner.renderer;
                // The renderer is activated and prepared before the surface is registered. An
                // already known surface keeps its existing entry.
                target.setActive(true);
                target.prepare();
                HashMap map = target.surfaces;
                if (!map.containsKey(surface)) {
                    map.put(surface, Renderer.NO_OUTPUT);
                }
                // Maps the output to its surface so the surface can be looked up when that output
                // closes.
                owner.outputSurfaces.put(request, surface);
                return;
            }
            case 16: {
                SurfaceProcessor owner = (SurfaceProcessor) first;
                SurfaceProcessor.PendingRequest item = (SurfaceProcessor.PendingRequest) second;
                owner.pendingRequests.add(item);
                return;
            }
            case 18: {
                ((SourceIronSourceInsert) first).getClass();
                return;
            }
            case 19: {
                com.applovin.impl.adview.a.q((com.applovin.impl.adview.a) first, (AppLovinAd) second);
                return;
            }
            case 20: {
                com.applovin.impl.adview.a.e((com.applovin.impl.adview.a) first, (MotionEvent) second);
                return;
            }
            case 21: {
                com.applovin.impl.sdk.g.a((com.applovin.impl.sdk.g) first, (View) second);
                return;
            }
            case 22: {
                com.applovin.impl.sdk.k.m((com.applovin.impl.sdk.k) first, (String) second);
                return;
            }
            case 23: {
                com.applovin.impl.sdk.m.a((com.applovin.impl.sdk.m) first, (AppLovinBidTokenCollectionListener) second);
                return;
            }
            case 24: {
                ImageView view = (ImageView) first;
                ImageViewUtils.f((Uri) second, view);
                return;
            }
            case 25: {
                com.applovin.impl.sdk.w.c((com.applovin.impl.sdk.w) first, (GetTopicsRequest) second);
                return;
            }
            case 26: {
                com.applovin.impl.sdk.w.d((com.applovin.impl.sdk.w) first, (List) second);
                return;
            }
            case 27: {
                NimbusMediationAdapter.NimbusAdapterAdViewListener.a((NimbusMediationAdapter.NimbusAdapterAdViewListener) first, (AppLovinAd) second);
                return;
            }
            case 28: {
                JobService service = (JobInfoSchedulerService) first;
                JobParameters params = (JobParameters) second;
                int jobId = JobInfoSchedulerService.b;
                // false tells the job scheduler not to reschedule this job.
                service.jobFinished(params, false);
                return;
            }
            default: {
                SingleProvider owner = (SingleProvider) first;
                ProvidedInstance value = (ProvidedInstance) second;
                // provide() is accepted only once. A second call throws before owner is locked.
                if (owner.value != SingleProvider.UNSET) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ValueSource.Callback callback;
                // The pending callback is taken and cleared, and the value stored, under one lock.
                // A null pending callback makes the call below throw NullPointerException.
                synchronized (owner) {
                    callback = owner.pendingCallback;
                    owner.pendingCallback = null;
                    owner.value = value;
                }
                // The callback runs after the lock is released, so its code never runs while owner
                // is held.
                callback.onProvided(value);
            }
        }
    }
}
