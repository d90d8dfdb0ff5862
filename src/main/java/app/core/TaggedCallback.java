package app.core;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.impl.CameraCaptureMetaData$AeState;
import androidx.camera.core.impl.CameraCaptureMetaData$AfState;
import androidx.camera.core.impl.CameraCaptureMetaData$AwbState;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.view.PreviewView;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.preference.Preference;

import com.misadex.ads.source.SourceType;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.pelsarel.android.aiqrcode.ui.history.HistoryActivity;
import com.pelsarel.android.aiqrcode.ui.history.HistoryAdapter;
import com.pelsarel.android.aiqrcode.ui.scan.OcrActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.opencsv.bean.FieldAccess;
import com.opencsv.bean.function.AccessorInvoker;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;

import org.apache.commons.lang3.function.FailableBiConsumer;
import org.apache.commons.lang3.function.FailableBiPredicate;
import org.apache.commons.lang3.function.FailableIntPredicate;
import org.apache.commons.lang3.function.FailableLongPredicate;
import org.apache.commons.lang3.reflect.TypeUtils;
import org.apache.commons.lang3.reflect.Typed;

/** Shared callback whose behaviour is selected by {@code tag}. */
public final class TaggedCallback implements CallbackToFutureAdapter.Resolver, androidx.camera.camera2.internal.m.c,
        androidx.camera.camera2.internal.j.a, TransformFunction, MaxAdRevenueListener,
        UserMessagingPlatform.OnConsentFormLoadSuccessListener, OnFailureListener,
        HistoryAdapter.OnItemDeleteListener, OnSuccessListener, Preference.d, SyncGuard.CriticalSection,
        HandlerRegistry, DeferredValue.Handler, Continuation, com.ironsource.x7.d, AccessorInvoker,
        com.wdullaer.materialdatetimepicker.time.d.b, FailableBiConsumer, FailableBiPredicate, FailableIntPredicate,
        FailableLongPredicate, Typed, ImageReaderSource.OnImageAvailableListener {
    /**
     * Selects the branch in methods that switch on it; the other methods ignore it.
     */
    public final int tag;
    public final Object target;

    public TaggedCallback(Object obj, int i) {
        this.tag = i;
        this.target = obj;
    }

    @Override // com.ironsource.x7.d
    public void a(com.ironsource.rb rbVar) {
        com.ironsource.sdk.controller.v.b((com.ironsource.sdk.controller.v) this.target, rbVar);
    }

    /**
     * The returned string serves only as a debug label for the future. Tags 1, 3 and any unknown
     * tag take the surface branch.
     */
    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Passed to SessionRunnable as its own branch selector.
        int i = 1;
        switch (this.tag) {
            case 0:
                CaptureSession session = (CaptureSession) this.target;
                session.getClass();
                session.executor.execute(new SessionRunnable(session, completer, i));
                return "updateSessionConfigAsync";
            case 1:
            case 3:
            default:
                DeferrableSurface surface = (DeferrableSurface) this.target;
                // The completer is written inside this block, so threads that synchronize on the
                // same object see it.
                synchronized (surface.a) {
                    surface.f = completer;
                }
                return "DeferrableSurface-close(" + surface + ")";
            case 2:
                ((CameraControl.TorchRequest) this.target).control.torch.enableTorch(completer, true);
                return "TorchOn";
            case 4:
                ((RequestTracker) this.target).completer = completer;
                return "RequestCompleteFuture";
        }
    }

    @Override
    public Object apply(Object obj) {
        // Tag 6 reports STREAMING and returns null; every other tag takes the ad path and ignores
        // nothing of obj.
        switch (this.tag) {
            case 6:
                androidx.camera.view.a observer = (androidx.camera.view.a) this.target;
                observer.getClass();
                observer.a(PreviewView.StreamState.STREAMING);
                return null;
            default:
                return AppLovinNativeAdImpl.y((AppLovinNativeAdImpl) this.target, (com.applovin.impl.ql) obj);
        }
    }

    /**
     * Builds a timepoint from the current one with i as its second constructor argument. Returns
     * true when dialog.M does not reject it. The type checked depends on the dialog's flags, with
     * D tested before E.
     */
    @Override // com.wdullaer.materialdatetimepicker.time.d.b
    public boolean g(int i) {
        RadialPickerLayout layout = (RadialPickerLayout) this.target;
        Timepoint current = layout.i;
        Timepoint timepoint = new Timepoint(current.b_3, i, current.d);
        TimePickerDialog dialog = (TimePickerDialog) layout.f;
        return !dialog.M.Y(timepoint, 1, dialog.D ? Timepoint.TYPE.SECOND : dialog.E ? Timepoint.TYPE.MINUTE : Timepoint.TYPE.HOUR);
    }

    /**
     * The check and the add happen under the registry's lock. While the delegate is a
     * DisabledRegistry the handler is also queued, and it is always passed to the delegate as
     * well.
     */
    @Override // HandlerRegistry
    public void register(RegisteredHandler update) {
        DeferredRegistry registry = (DeferredRegistry) this.target;
        synchronized (registry) {
            if (registry.delegate instanceof DisabledRegistry) {
                registry.pendingHandlers.add(update);
            }
            registry.delegate.register(update);
        }
    }

    /**
     * Copies the task's outcome with trySet calls, so a source that is already complete is left as
     * is instead of throwing. A failed task with no exception, such as a cancelled one, leaves the
     * source incomplete. Always returns null.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        ExecutorService executorService = TaskUtils.EXECUTOR;
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult(task.getResult());
            return null;
        }
        Exception exception = task.getException();
        if (exception == null) {
            return null;
        }
        taskCompletionSource.trySetException(exception);
        return null;
    }

    @Override // org.apache.commons.lang3.reflect.Typed
    public Type getType() {
        return TypeUtils.a((Type) this.target);
    }

    @Override // com.opencsv.bean.function.AccessorInvoker
    public Object invoke(Object obj) {
        return FieldAccess.d((Method) this.target, obj);
    }

    /**
     * and, or and negate compose with this object, not with target.
     */
    @Override // org.apache.commons.lang3.function.FailableBiPredicate
    public FailableBiPredicate and(FailableBiPredicate failableBiPredicate) {
        return FailableBiPredicateDefaults.and(this, failableBiPredicate);
    }

    public FailableIntPredicate negateInt() {
        return FailableIntPredicateDefaults.negate(this);
    }

    @Override // org.apache.commons.lang3.function.FailableLongPredicate
    public FailableLongPredicate or(FailableLongPredicate failableLongPredicate) {
        return FailableLongPredicateDefaults.or(this, failableLongPredicate);
    }

    @Override // org.apache.commons.lang3.function.FailableBiPredicate
    public FailableBiPredicate negate() {
        return FailableBiPredicateDefaults.negate(this);
    }

    /**
     * The result comes from testNegated applied to target, not from this object's own logic.
     */
    @Override // org.apache.commons.lang3.function.FailableBiPredicate
    public boolean test(Object obj, Object obj2) throws Throwable {
        return FailableBiPredicateDefaults.testNegated((FailableBiPredicate) this.target, obj, obj2);
    }

    @Override // org.apache.commons.lang3.function.FailableBiPredicate
    public FailableBiPredicate or(FailableBiPredicate failableBiPredicate) {
        return FailableBiPredicateDefaults.or(this, failableBiPredicate);
    }

    @Override // org.apache.commons.lang3.function.FailableBiConsumer
    public FailableBiConsumer andThen(FailableBiConsumer failableBiConsumer) {
        return FailableBiConsumerDefaults.andThen(this, failableBiConsumer);
    }

    /**
     * Always returns true, so the new value is accepted. A value that is not a String throws
     * ClassCastException.
     */
    @Override // androidx.preference.Preference.d
    public boolean b(Preference preference, Serializable obj) {
        SettingsFragment settings = (SettingsFragment) this.target;
        int index = SettingsFragment.DEFAULT_INDEX;
        settings.getClass();
        settings.applyPreference((String) obj);
        return true;
    }

    /**
     * Throws if historyManager was never set. The list is refreshed only after the delete returns.
     */
    @Override // com.pelsarel.android.aiqrcode.ui.history.HistoryAdapter.OnItemDeleteListener
    public void onItemDelete(int i) {
        HistoryActivity activity = (HistoryActivity) this.target;
        File file = HistoryActivity.EXPORT_FILE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        HistoryManager manager = activity.historyManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("historyManager");
            throw null;
        }
        manager.delete(i);
        activity.refreshList();
    }

    /**
     * Tag 0 keeps a frame only when AF is locked or passively focused and both AE and AWB are
     * converged. Other frames are closed at once so the reader can reuse their buffers. An
     * IllegalStateException from acquiring is logged and swallowed.
     */
    @Override // ImageReaderSource.OnImageAvailableListener
    public void onImageAvailable(ImageReaderSource ic) {
        switch (this.tag) {
            case 0:
                ZslControl zsl = (ZslControl) this.target;
                zsl.getClass();
                try {
                    androidx.camera.core.k image = ic.acquireLatestImage();
                    if (image != null) {
                        ImageRingBuffer buffer = zsl.imageBuffer;
                        buffer.getClass();
                        CaptureResultInfo result = null;
                        ImageMetadata metadata = image.O();
                        if (metadata instanceof CaptureResultMetadata) {
                            result = ((CaptureResultMetadata) metadata).captureResult;
                        }
                        boolean stable = true;
                        if (!(result.getAfState() == CameraCaptureMetaData$AfState.LOCKED_FOCUSED || result.getAfState() == CameraCaptureMetaData$AfState.PASSIVE_FOCUSED) || result.getAeState() != CameraCaptureMetaData$AeState.CONVERGED || result.getAwbState() != CameraCaptureMetaData$AwbState.CONVERGED) {
                            stable = false;
                        }
                        if (stable) {
                            buffer.enqueue(image);
                            return;
                        } else {
                            buffer.discardCallback.getClass();
                            image.close();
                            return;
                        }
                    }
                    return;
                } catch (IllegalStateException e) {
                    Logger.error("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
                    return;
                }
            // A null image and a thrown exception are both reported as the same error code and
            // message. The cause is attached only when an exception occurred.
            case 1:
            default:
                CaptureImageReceiver receiver = (CaptureImageReceiver) this.target;
                receiver.getClass();
                try {
                    androidx.camera.core.k image2 = ic.acquireLatestImage();
                    if (image2 != null) {
                        receiver.handleImage(image2);
                        return;
                    } else {
                        receiver.handleError(new ImageCaptureException(2, "Failed to acquire latest image", null));
                        return;
                    }
                } catch (IllegalStateException e2) {
                    receiver.handleError(new ImageCaptureException(2, "Failed to acquire latest image", e2));
                    return;
                }
        }
    }

    @Override // org.apache.commons.lang3.function.FailableIntPredicate
    public FailableIntPredicate or(FailableIntPredicate failableIntPredicate) {
        return FailableIntPredicateDefaults.or(this, failableIntPredicate);
    }

    @Override // org.apache.commons.lang3.function.FailableIntPredicate
    public boolean test(int i) throws Throwable {
        return FailableIntPredicateDefaults.testNegated((FailableIntPredicate) this.target, i);
    }

    @Override // org.apache.commons.lang3.function.FailableLongPredicate
    public FailableLongPredicate and(FailableLongPredicate failableLongPredicate) {
        return FailableLongPredicateDefaults.and(this, failableLongPredicate);
    }

    public FailableLongPredicate negateLong() {
        return FailableLongPredicateDefaults.negate(this);
    }

    @Override // org.apache.commons.lang3.function.FailableLongPredicate
    public boolean test(long j) throws Throwable {
        return FailableLongPredicateDefaults.testNegated((FailableLongPredicate) this.target, j);
    }

    /**
     * Uses Object.wait(millis, nanos) on target. The caller must hold target's monitor or
     * IllegalMonitorStateException is thrown. The nanos value must be 0 to 999999.
     */
    @Override // org.apache.commons.lang3.function.FailableBiConsumer
    public void accept(Object obj, Object obj2) throws Throwable {
        this.target.wait(((Long) obj).longValue(), ((Integer) obj2).intValue());
    }

    @Override // org.apache.commons.lang3.function.FailableIntPredicate
    public FailableIntPredicate and(FailableIntPredicate failableIntPredicate) {
        return FailableIntPredicateDefaults.and(this, failableIntPredicate);
    }

    /**
     * The form is shown only when the status equals 2 and the activity is not destroyed; otherwise
     * the loaded form is dropped.
     */
    @Override // com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        ConsentManager owner = (ConsentManager) this.target;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(consentForm, "consentForm");
        ConsentInformation info = owner.consentInformation;
        if (info == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        } else if (info.getConsentStatus() == 2) {
            Activity activity = owner.activity;
            if (!activity.isDestroyed()) {
                consentForm.show(activity, new ConsentDismissHandler(owner));
            }
        }
    }

    /**
     * Tag 14 returns the clean-up result. Other tags schedule every active context with argument 1
     * and return null.
     */
    @Override // SyncGuard.CriticalSection
    public Object execute() {
        switch (this.tag) {
            case 14:
                return ((RecordStore) this.target).cleanUp();
            default:
                ExecutorBundle bundle = (ExecutorBundle) this.target;
                Iterator it = bundle.pipeline.activeContexts().iterator();
                while (it.hasNext()) {
                    bundle.controller.schedule((StoreContext) it.next(), 1);
                }
                return null;
        }
    }

    @Override // DeferredValue.Handler
    public void onAvailable(LazyValue ns) {
        NativeComponentProxy proxy = (NativeComponentProxy) this.target;
        proxy.getClass();
        // The debug line is written only when the tag is loggable at level 3 (DEBUG).
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        NativeComponent component = (NativeComponent) ns.get();
        proxy.componentRef.set(component);
    }

    @Override // com.applovin.mediation.MaxAdRevenueListener
    public void onAdRevenuePaid(MaxAd maxAd) {
        BaseAd ad = (MaxAppOpenAd) this.target;
        ad.getClass();
        // Revenue is reported with the "app_open" label and the unit id of the ad held in target.
        Analytics.logAdRevenue(maxAd.getRevenue(), maxAd.getRevenuePrecision(), SourceType.APPLOVIN, maxAd.getNetworkName(), "app_open", ad.adUnitId);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception it) {
        Context context = (Context) this.target;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(it, "it");
        EventLogger.logEvent("dec_img", "failed");
        Toast.makeText(context, 2131886436, 0).show();
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        ResultCallback tmp0 = (ResultCallback) this.target;
        File file = OcrActivity.IMAGE_FILE;
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(obj);
    }
}
