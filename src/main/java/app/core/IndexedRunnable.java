/*
 * Defers one of many small actions as a Runnable: the constructor stores two untyped arguments and
 * an int selector, and run() casts them to whatever the selected case needs. Most camera cases
 * reach private fields and methods of camera objects by name through Internals, to remove
 * callbacks, complete futures, release surfaces or update preview state. Case 12 chains into case
 * 13 by posting a new IndexedRunnable on the request's app executor. The remaining cases forward
 * to static SDK methods, finish a scheduled job or install a deferred provider. A mismatched kind
 * and argument pair fails with ClassCastException only when run() executes, not at construction.
 */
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

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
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

import android.hardware.camera2.CameraCaptureSession.StateCallback;
import androidx.camera.camera2.internal.SynchronizedCaptureSession;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.imagecapture.RequestWithCallback;
import androidx.camera.core.imagecapture.TakePictureRequest;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.UseCaseAttachState;
import androidx.camera.core.impl.utils.Threads;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.OpenGlRenderer;
import androidx.core.util.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class IndexedRunnable implements Runnable {
    public final int kind;
    /**
     * Untyped first argument; the constructor checks nothing, and each case casts it to its own
     * expected type.
     */
    public final Object first;
    /**
     * Second argument; cases 3 and 18 never read it, and case 16 stores it without any cast.
     */
    public final Object second;

    public IndexedRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Runs the deferred action selected by kind; unlisted kinds fall through to the provider case.
    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Camera2CameraControlImpl owner = (Camera2CameraControlImpl) first;
                CameraCaptureCallback item = (CameraCaptureCallback) second;
                // The holder keeps callbacks and their executors in two separate collections, so
                // the callback is removed from both to keep them in step.
                Object holder = Internals.get(owner, "mCameraCaptureCallbackSet");
                Internals.<Set>get(holder, "mCallbacks").remove(item);
                Internals.<Map>get(holder, "mCallbackExecutors").remove(item);
                return;
            }
            case 1: {
                Camera2CameraControlImpl owner = (Camera2CameraControlImpl) first;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) second;
                // Pushes the current session config synchronously, which returns an id, then ties
                // the completer to the future for that update id; Futures.propagate forwards
                // success, failure or cancellation to the completer.
                long timestamp = Internals.<Long>call(owner, "updateSessionConfigSynchronous");
                Futures.propagate(Internals.<ListenableFuture>call(owner, "waitForSessionUpdateId", timestamp), completer);
                return;
            }
            case 2: {
                Object camera = first;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) second;
                // With no metering-repeating session the completer gets false. Otherwise it gets
                // whether the use case under the id derived from that session is attached.
                Object deviceInfo = Internals.get(camera, "mMeteringRepeatingSession");
                if (deviceInfo == null) {
                    completer.set(Boolean.FALSE);
                } else {
                    String id = Internals.callStatic(camera.getClass(), "getMeteringRepeatingId", deviceInfo);
                    completer.set(Internals.<UseCaseAttachState>get(camera, "mUseCaseAttachState").isUseCaseAttached(id));
                }
                return;
            }
            case 3: {
                SessionConfig.ErrorListener listener = (SessionConfig.ErrorListener) first;
                // The session config argument is passed as null, so the listener receives only the
                // error value.
                SessionConfig.SessionError error = SessionConfig.SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET;
                listener.onError(null, error);
                return;
            }
            case 4: {
                Surface surface = (Surface) first;
                SurfaceTexture texture = (SurfaceTexture) second;
                // Both objects are released here; neither may be used after this runnable has run.
                surface.release();
                texture.release();
                return;
            }
            case 5: {
                Object owner = first;
                SynchronizedCaptureSession callback = (SynchronizedCaptureSession) second;
                // Throws NullPointerException here if the callback is unset, before any call is made on it.
                Objects.requireNonNull(Internals.get(owner, "mCaptureSessionStateCallback"));
                Internals.call(Internals.get(owner, "mCaptureSessionStateCallback"), "onSessionFinished", callback);
                return;
            }
            case 6: {
                Object holder = first;
                CameraCaptureSession session = (CameraCaptureSession) second;
                // Cases 6 to 8 pass a camera event unchanged to the wrapped callback, on whatever
                // thread runs this runnable.
                Internals.<StateCallback>get(holder, "mWrappedCallback").onActive(session);
                return;
            }
            case 7: {
                Object holder = first;
                CameraDevice device = (CameraDevice) second;
                Internals.<CameraDevice.StateCallback>get(holder, "mWrappedCallback").onDisconnected(device);
                return;
            }
            case 8: {
                Object holder = first;
                String cameraId = (String) second;
                Internals.<android.hardware.camera2.CameraManager.AvailabilityCallback>get(holder, "mWrappedCallback").onCameraUnavailable(cameraId);
                return;
            }
            case 9: {
                Camera2CameraControl control = (Camera2CameraControl) first;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) second;
                // Hands the completer to updateConfig; this case never sets the completer itself.
                Internals.call(control, "updateConfig", completer);
                return;
            }
            case 10: {
                ImageReaderProxy owner = (ImageReaderProxy) first;
                ImageReaderProxy.OnImageAvailableListener listener = (ImageReaderProxy.OnImageAvailableListener) second;
                // getClass() acts as a null check, so a null owner throws NullPointerException
                // here rather than inside the listener.
                owner.getClass();
                listener.onImageAvailable(owner);
                return;
            }
            case 11: {
                SurfaceRequest.TransformationInfoListener listener = (SurfaceRequest.TransformationInfoListener) first;
                SurfaceRequest.TransformationInfo info = (SurfaceRequest.TransformationInfo) second;
                listener.onTransformationInfoUpdate(info);
                return;
            }
            case 12: {
                Object owner = first;
                ImageCaptureException exception = (ImageCaptureException) second;
                // Reads the request currently being captured from the owner; the getClass() call
                // that follows null-checks it.
                RequestWithCallback holder = Internals.get(owner, "mCapturingRequest");
                holder.getClass();
                // Must run on the main thread; CameraX's checkMainThread throws otherwise.
                Threads.checkMainThread();
                // An aborted request is skipped entirely, so its callback never receives this
                // error.
                if (!holder.isAborted()) {
                    // The capture future must already be done before the final error is delivered;
                    // otherwise checkState throws with the message shown.
                    Preconditions.checkState(Internals.<ListenableFuture>get(holder, "mCaptureFuture").isDone(), "onImageCaptured() must be called before onFinalResult()");
                    Internals.call(holder, "markComplete");
                    Threads.checkMainThread();
                    TakePictureRequest request = holder.getTakePictureRequest();
                    // The user callback is not invoked on this thread; the error is posted to the
                    // request's app executor as case 13 and carries the same exception.
                    Internals.<Executor>call(request, "getAppExecutor").execute(new IndexedRunnable(request, exception, 13));
                }
                return;
            }
            case 13: {
                TakePictureRequest owner = (TakePictureRequest) first;
                ImageCaptureException exception = (ImageCaptureException) second;
                // Exactly one of the two callbacks must be set. If only the in-memory callback is
                // set, hasFirst=true and hasSecond=false, so the first branch runs. If both are
                // set, or neither, the code reaches the throw. If only the on-disk callback is
                // set, the last branch runs.
                boolean hasFirst = owner.getInMemoryCallback() != null;
                boolean hasSecond = owner.getOnDiskCallback() != null;
                if (hasFirst && !hasSecond) {
                    Objects.requireNonNull(owner.getInMemoryCallback()).onError(exception);
                } else if (!hasSecond || hasFirst) {
                    throw new IllegalStateException("One and only one callback is allowed.");
                } else {
                    ImageCapture.OnImageSavedCallback listener = owner.getOnDiskCallback();
                    Objects.requireNonNull(listener);
                    listener.onError(exception);
                }
                return;
            }
            case 14: {
                ObservableResult.ResultObserver observer = (ObservableResult.ResultObserver) first;
                ObservableResult.Result result = (ObservableResult.Result) second;
                // Results that arrive after the observer has been deactivated are dropped without
                // any effect.
                if (observer.active.get()) {
                    boolean noError = result.error == null;
                    Object callback = observer.callback;
                    if (noError) {
                        boolean hasValue = result.error == null;
                        if (hasValue) {
                            Object view = callback;
                            // Null-checks the callback, which is then used as the preview view
                            // whose stream-state fields are read and written.
                            view.getClass();
                            CameraInternal.State state = (CameraInternal.State) result.value;
                            // Closing or released states show IDLE. Only a start that is still in
                            // progress (mFlowFuture) is cancelled and cleared.
                            if (state == CameraInternal.State.CLOSING || state == CameraInternal.State.CLOSED || state == CameraInternal.State.RELEASING || state == CameraInternal.State.RELEASED) {
                                Internals.call(view, "updatePreviewStreamState", PreviewView.StreamState.IDLE);
                                if (Internals.<Boolean>get(view, "mHasStartedPreviewStreamFlow")) {
                                    Internals.set(view, "mHasStartedPreviewStreamFlow", false);
                                    Future pending = Internals.get(view, "mFlowFuture");
                                    if (pending != null) {
                                        pending.cancel(false);
                                        Internals.set(view, "mFlowFuture", null);
                                    }
                                }
                            } else if ((state == CameraInternal.State.OPENING || state == CameraInternal.State.OPEN || state == CameraInternal.State.PENDING_OPEN) && !Internals.<Boolean>get(view, "mHasStartedPreviewStreamFlow")) {
                                // Only opening states with no flow running reach this point. For
                                // example, OPEN with the flag false sets IDLE, starts the flow and
                                // sets the flag; a second OPEN finds the flag true and does
                                // nothing.
                                Internals.call(view, "updatePreviewStreamState", PreviewView.StreamState.IDLE);
                                Internals.call(view, "startPreviewStreamStateFlow", Internals.<CameraInfo>get(view, "mCameraInfoInternal"));
                                // The flag is set only after the listener is attached, so the chain is
                                // fully wired before it counts as running.
                                Internals.set(view, "mHasStartedPreviewStreamFlow", true);
                            }
                        } else {
                            throw new IllegalStateException("Result contains an error. Does not contain a value.");
                        }
                    } else {
                        // getClass() below null-checks the error before the view is touched.
                        Throwable error = result.error;
                        error.getClass();
                        Object view = callback;
                        Future pending = Internals.get(view, "mFlowFuture");
                        if (pending != null) {
                            // cancel(false) lets a running task finish uninterrupted; the field is
                            // then cleared so that a later close does not cancel it again.
                            pending.cancel(false);
                            Internals.set(view, "mFlowFuture", null);
                        }
                        Internals.call(view, "updatePreviewStreamState", PreviewView.StreamState.IDLE);
                    }
                }
                return;
            }
            case 15: {
                DefaultSurfaceProcessor owner = (DefaultSurfaceProcessor) first;
                SurfaceOutput request = (SurfaceOutput) second;
                // Asks the output for its Surface on the GL executor; the listener forwards each
                // later event back to the processor together with this request.
                Surface surface = request.getSurface(Internals.get(owner, "mGlExecutor"), event -> Internals.call(owner, "lambda$onOutputSurface$3", request, event));
                OpenGlRenderer target = Internals.get(owner, "mGlRenderer");
                // Both renderer checks run before either map is modified, so a failed check leaves
                // both maps unchanged.
                Internals.call(target, "checkInitializedOrThrow", true);
                Internals.call(target, "checkGlThreadOrThrow");
                Map map = Internals.get(target, "mOutputSurfaceMap");
                // A surface already in the map keeps its entry. A new surface gets the shared
                // NO_OUTPUT_SURFACE value, so repeated calls for the same surface never replace
                // it.
                if (!map.containsKey(surface)) {
                    map.put(surface, Internals.getStatic(OpenGlRenderer.class, "NO_OUTPUT_SURFACE"));
                }
                // The processor keeps its own request-to-surface map, separate from the renderer's
                // surface map.
                Internals.<Map>get(owner, "mOutputSurfaces").put(request, surface);
                return;
            }
            case 16: {
                DefaultSurfaceProcessor owner = (DefaultSurfaceProcessor) first;
                Object item = second;
                // Only queues the item on the processor's pending snapshot list; nothing in this
                // case processes it.
                Internals.<List>get(owner, "mPendingSnapshots").add(item);
                return;
            }
            case 18: {
                ((SourceIronSourceInsert) first).getClass();
                return;
            }
            case 19: {
                // Cases 19 to 27 only cast the two arguments and pass them to static SDK methods.
                // Case 24 passes them in swapped order, with the Uri first and the view second.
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
                // first must be a JobInfoSchedulerService, although only JobService methods are
                // used on it.
                JobService service = (JobInfoSchedulerService) first;
                JobParameters params = (JobParameters) second;
                int jobId = params.getJobId();
                // Passing false to jobFinished reports the job as done and asks the scheduler not
                // to reschedule it.
                service.jobFinished(params, false);
                return;
            }
            default: {
                Object owner = first;
                Provider value = (Provider) second;
                // A provider can be installed only once. The current delegate must still be this
                // class's EMPTY_PROVIDER, compared by reference, or the call throws.
                if (Internals.get(owner, "delegate") != Internals.getStatic(owner.getClass(), "EMPTY_PROVIDER")) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                Deferred.DeferredHandler callback;
                // The pending handler is taken and cleared, and the new delegate is set, in one
                // step under the owner's monitor.
                synchronized (owner) {
                    callback = Internals.get(owner, "handler");
                    Internals.set(owner, "handler", null);
                    Internals.set(owner, "delegate", value);
                }
                // The handler runs after the lock is released, with the provider already installed
                // as the delegate.
                callback.handle(value);
            }
        }
    }
}
