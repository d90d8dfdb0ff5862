/*
 * Routes many unrelated library callbacks through one class. Each instance holds a target object
 * and an int tag, and each interface method casts the target to the type that method expects.
 * attachCompleter, apply, onImageAvailable and execute switch on the tag and onActivityResult
 * checks it, while the rest do not branch on it. Many branches read, write or call members named
 * by string through Internals, so a misspelled name is not caught by the compiler. Whoever builds
 * an instance must pair the tag and target with the method that will be called, since a wrong
 * pairing only shows up as a ClassCastException at run time.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.impl.CameraCaptureMetaData.AeState;
import androidx.camera.core.impl.CameraCaptureMetaData.AfState;
import androidx.camera.core.impl.CameraCaptureMetaData.AwbState;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.view.PreviewView;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.preference.Preference;
import androidx.activity.result.ActivityResultCallback;

import com.misadex.ads.source.SourceType;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.pelsarel.android.aiqrcode.MainActivity;
import com.pelsarel.android.aiqrcode.ui.history.HistoryActivity;
import com.pelsarel.android.aiqrcode.ui.history.HistorySectionAdapter;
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

import kotlin.jvm.internal.Intrinsics;

import androidx.arch.core.util.Function;
import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.internal.CameraCaptureResultImageInfo;
import androidx.camera.core.internal.utils.ZslRingBuffer;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.lang3.function.FailableBiConsumer;
import org.apache.commons.lang3.function.FailableBiPredicate;
import org.apache.commons.lang3.function.FailableIntPredicate;
import org.apache.commons.lang3.function.FailableLongPredicate;
import org.apache.commons.lang3.reflect.TypeUtils;
import org.apache.commons.lang3.reflect.Typed;

/** Shared callback whose behaviour is selected by {@code tag}. */
public final class TaggedCallback implements CallbackToFutureAdapter.Resolver,
        Function, MaxAdRevenueListener,
        UserMessagingPlatform.OnConsentFormLoadSuccessListener, OnFailureListener,
        HistorySectionAdapter.OnPositionSelectedListener, OnSuccessListener, Preference.OnPreferenceChangeListener, SynchronizationGuard.CriticalSection,
        BreadcrumbSource, Deferred.DeferredHandler, Continuation, com.ironsource.x7.d, AccessorInvoker,
        FailableBiConsumer, FailableBiPredicate, FailableIntPredicate,
        FailableLongPredicate, Typed, ImageReaderProxy.OnImageAvailableListener, ActivityResultCallback<android.net.Uri> {
    /**
     * Picks the branch in the methods that switch on it; methods that do not switch ignore it.
     */
    public final int tag;
    /**
     * Cast anew in each method to the type that method needs; a target of another type throws
     * ClassCastException there.
     */
    public final Object target;

    /**
     * Arguments come as target first and tag second, the reverse of the field order.
     */
    public TaggedCallback(Object obj, int i) {
        this.tag = i;
        this.target = obj;
    }

    @Override // com.ironsource.x7.d
    public void a(com.ironsource.rb rbVar) {
        com.ironsource.sdk.controller.v.b((com.ironsource.sdk.controller.v) this.target, rbVar);
    }

    /**
     * Stores or hands off the completer so the future is finished elsewhere, then returns a label
     * string that CallbackToFutureAdapter uses to name the future.
     */
    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Passed to IndexedRunnable as its kind.
        int i = 1;
        switch (this.tag) {
            case 0:
                Camera2CameraControlImpl session = (Camera2CameraControlImpl) this.target;
                // getClass() throws NullPointerException on a null target before anything is
                // queued.
                session.getClass();
                // The completer goes to a runnable run later on the session's own executor, so the
                // future is finished on that thread and not during this call.
                Internals.<Executor>get(session, "mExecutor").execute(new IndexedRunnable(session, completer, i));
                return "updateSessionConfigAsync";
            case 1:
            case 3:
            // Tags 1, 3 and any unknown tag share this branch, and each expects a
            // DeferrableSurface target.
            default:
                DeferrableSurface surface = (DeferrableSurface) this.target;
                // The completer is written while the surface's mLock is held, so the write is
                // ordered with other code that takes the same lock.
                synchronized (Internals.get(surface, "mLock")) {
                    Internals.set(surface, "mCloseCompleter", completer);
                }
                return "DeferrableSurface-close(" + surface + ")";
            case 2:
                // Here the target is not the camera control itself: its mCameraControl member
                // supplies the torch control, and enableTorchInternal receives the completer and
                // 1.
                Internals.call(Internals.<Camera2CameraControlImpl>get(this.target, "mCameraControl").getTorchControl(), "enableTorchInternal", completer, 1);
                return "TorchOn";
            case 4:
                // This only stores the completer; the future stays pending until whatever reads
                // mCompleteCompleter finishes it.
                Internals.set(this.target, "mCompleteCompleter", completer);
                return "RequestCompleteFuture";
        }
    }

    /**
     * Tag 6 sets the observer's preview stream state to STREAMING and returns null whatever obj
     * is. Every other tag passes the target and obj, cast, to a static helper and returns its
     * result.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.tag) {
            case 6:
                Object observer = this.target;
                observer.getClass();
                Internals.call(observer, "updatePreviewStreamState", PreviewView.StreamState.STREAMING);
                return null;
            default:
                return AppLovinNativeAdImpl.y((AppLovinNativeAdImpl) this.target, (com.applovin.impl.ql) obj);
        }
    }

    /**
     * Builds a timepoint from the current one with i as its minute. Returns true when the dialog's
     * isOutOfRange does not reject it as a minute.
     */
    // com.wdullaer.materialdatetimepicker.time.RadialTextsView.SelectionValidator (package-private)
    public boolean g(int i) {
        RadialPickerLayout layout = (RadialPickerLayout) this.target;
        Timepoint current = layout.getTime();
        Timepoint timepoint = new Timepoint(current.getHour(), i, current.getSecond());
        // mController is read from the layout and supplies the dialog whose range rules decide the
        // answer.
        TimePickerDialog dialog = Internals.get(layout, "mController");
        return !dialog.isOutOfRange(timepoint, TimePickerDialog.MINUTE_INDEX);
    }

    /**
     * The check and the add happen under the registry's lock. While the delegate is a
     * DisabledBreadcrumbSource the handler is also queued, and it is always passed to the delegate as
     * well.
     */
    @Override // BreadcrumbSource
    public void registerBreadcrumbHandler(BreadcrumbHandler update) {
        AnalyticsDeferredProxy registry = (AnalyticsDeferredProxy) this.target;
        synchronized (registry) {
            if (Internals.get(registry, "breadcrumbSource") instanceof DisabledBreadcrumbSource) {
                Internals.<List>get(registry, "breadcrumbHandlerList").add(update);
            }
            Internals.<BreadcrumbSource>get(registry, "breadcrumbSource").registerBreadcrumbHandler(update);
        }
    }

    /**
     * Copies the task's outcome into the target TaskCompletionSource and always returns null.
     * trySetResult and trySetException do nothing if the source is already complete, so a second
     * outcome does not throw. A cancelled task is not successful and has a null exception, so it
     * leaves the source unfinished.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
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

    /**
     * Returns the target as the Type; a target that is not a Type throws ClassCastException.
     */
    @Override // org.apache.commons.lang3.reflect.Typed
    public Type getType() {
        return (Type) this.target;
    }

    /**
     * Calls the target Method on obj with no arguments. Access and invocation errors reach the
     * caller, and for a static method obj is ignored.
     */
    @Override // com.opencsv.bean.function.AccessorInvoker
    public Object invoke(Object obj) throws IllegalAccessException, java.lang.reflect.InvocationTargetException {
        return ((Method) this.target).invoke(obj);
    }

    /**
     * Uses the interface's default combination, which calls this instance's test.
     */
    @Override // org.apache.commons.lang3.function.FailableBiPredicate
    public FailableBiPredicate and(FailableBiPredicate failableBiPredicate) {
        return FailableBiPredicate.super.and(failableBiPredicate);
    }

    /**
     * negate() below covers all three predicate interfaces through its TaggedCallback return type;
     * this exposes the int interface's own default negation under another name.
     */
    public FailableIntPredicate negateInt() {
        return FailableIntPredicate.super.negate();
    }

    @Override // org.apache.commons.lang3.function.FailableLongPredicate
    public FailableLongPredicate or(FailableLongPredicate failableLongPredicate) {
        return FailableLongPredicate.super.or(failableLongPredicate);
    }

    /**
     * Wraps this instance as the target of a new one with the same tag. The wrapper's test methods
     * call this instance's and invert the answer, so negating twice gives the same answers as the
     * original.
     */
    @Override // org.apache.commons.lang3.function.FailableBiPredicate
    public TaggedCallback negate() {
        return new TaggedCallback(this, this.tag);
    }

    @Override // org.apache.commons.lang3.function.FailableBiPredicate
    public boolean test(Object obj, Object obj2) throws Throwable {
        // Returns the opposite of the target predicate's answer; any Throwable it raises passes
        // through unchanged.
        return !((FailableBiPredicate) this.target).test(obj, obj2);
    }

    @Override // org.apache.commons.lang3.function.FailableBiPredicate
    public FailableBiPredicate or(FailableBiPredicate failableBiPredicate) {
        return FailableBiPredicate.super.or(failableBiPredicate);
    }

    @Override // org.apache.commons.lang3.function.FailableBiConsumer
    public FailableBiConsumer andThen(FailableBiConsumer failableBiConsumer) {
        return FailableBiConsumer.super.andThen(failableBiConsumer);
    }

    @Override // androidx.preference.Preference.OnPreferenceChangeListener
    public boolean onPreferenceChange(Preference preference, Object obj) {
        SearchSettingsFragment settings = (SearchSettingsFragment) this.target;
        settings.getClass();
        settings.updateSearchEngineSummary((String) obj);
        return true;
    }

    @Override // com.pelsarel.android.aiqrcode.ui.history.HistorySectionAdapter.OnPositionSelectedListener
    public void onPositionSelected(int i) {
        HistoryActivity activity = (HistoryActivity) this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        HistoryDatabase manager = activity.historyManager;
        // A null historyManager means the field was never set, so this throws instead of deleting.
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("historyManager");
            throw null;
        }
        manager.delete(i);
        activity.updateHistoryList();
    }

    /**
     * Tag 0 keeps a frame only when AF is locked or passively focused and both AE and AWB are
     * converged. Other frames, and frames with no capture result, are closed at once so the reader can reuse their buffers. An
     * IllegalStateException from acquiring is logged and swallowed.
     */
    @Override // ImageReaderProxy.OnImageAvailableListener
    public void onImageAvailable(ImageReaderProxy ic) {
        switch (this.tag) {
            case 0:
                Object zsl = this.target;
                zsl.getClass();
                try {
                    // acquireLatestImage returns null when no frame is ready, and then nothing
                    // else happens in this branch.
                    ImageProxy image = ic.acquireLatestImage();
                    if (image != null) {
                        ZslRingBuffer buffer = Internals.get(zsl, "mImageRingBuffer");
                        buffer.getClass();
                        CameraCaptureResult result = null;
                        ImageInfo metadata = image.getImageInfo();
                        if (metadata instanceof CameraCaptureResultImageInfo) {
                            result = ((CameraCaptureResultImageInfo) metadata).getCameraCaptureResult();
                        }
                        boolean stable = true;
                        // Example: AF PASSIVE_FOCUSED with AE and AWB both CONVERGED is kept,
                        // while the same frame with AE in any other state is closed.
                        if (result == null || !(result.getAfState() == AfState.LOCKED_FOCUSED || result.getAfState() == AfState.PASSIVE_FOCUSED) || result.getAeState() != AeState.CONVERGED || result.getAwbState() != AwbState.CONVERGED) {
                            stable = false;
                        }
                        if (stable) {
                            // enqueue hands the frame to the ring buffer, and it is not closed
                            // here.
                            buffer.enqueue(image);
                            return;
                        } else {
                            // getClass() only checks that mOnRemoveCallback is non-null, throwing
                            // NullPointerException if it is not; the callback itself is not
                            // called.
                            Internals.get(buffer, "mOnRemoveCallback").getClass();
                            image.close();
                            return;
                        }
                    }
                    return;
                } catch (IllegalStateException e) {
                    androidx.camera.core.Logger.e("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
                    return;
                }
            // Tag 1 and any other tag pass each frame to the receiver. A missing frame or a failed
            // acquire is reported as ERROR_CAPTURE_FAILED.
            case 1:
            default:
                Object receiver = this.target;
                receiver.getClass();
                try {
                    ImageProxy image2 = ic.acquireLatestImage();
                    if (image2 != null) {
                        Internals.call(receiver, "onImageProxyAvailable", image2);
                        return;
                    } else {
                        Internals.call(receiver, "sendCaptureError", new ImageCaptureException(ImageCapture.ERROR_CAPTURE_FAILED, "Failed to acquire latest image", null));
                        return;
                    }
                } catch (IllegalStateException e2) {
                    // The IllegalStateException becomes the cause of the reported error, while the
                    // null-frame report above has no cause.
                    Internals.call(receiver, "sendCaptureError", new ImageCaptureException(ImageCapture.ERROR_CAPTURE_FAILED, "Failed to acquire latest image", e2));
                    return;
                }
        }
    }

    @Override // org.apache.commons.lang3.function.FailableIntPredicate
    public FailableIntPredicate or(FailableIntPredicate failableIntPredicate) {
        return FailableIntPredicate.super.or(failableIntPredicate);
    }

    @Override // org.apache.commons.lang3.function.FailableIntPredicate
    public boolean test(int i) throws Throwable {
        // Returns the opposite of the target's answer for i, and its exceptions pass through.
        return !((FailableIntPredicate) this.target).test(i);
    }

    @Override // org.apache.commons.lang3.function.FailableLongPredicate
    public FailableLongPredicate and(FailableLongPredicate failableLongPredicate) {
        return FailableLongPredicate.super.and(failableLongPredicate);
    }

    public FailableLongPredicate negateLong() {
        return FailableLongPredicate.super.negate();
    }

    @Override // org.apache.commons.lang3.function.FailableLongPredicate
    public boolean test(long j) throws Throwable {
        // Returns the opposite of the target's answer for j, and its exceptions pass through.
        return !((FailableLongPredicate) this.target).test(j);
    }

    @Override // org.apache.commons.lang3.function.FailableBiConsumer
    public void accept(Object obj, Object obj2) throws Throwable {
        // Waits on the target's monitor for obj milliseconds plus obj2 nanoseconds. The caller
        // must hold that monitor or Object.wait throws IllegalMonitorStateException, and nanos
        // outside 0 to 999999 throw IllegalArgumentException. An argument that is not a Long or an
        // Integer throws ClassCastException.
        this.target.wait(((Long) obj).longValue(), ((Integer) obj2).intValue());
    }

    @Override // org.apache.commons.lang3.function.FailableIntPredicate
    public FailableIntPredicate and(FailableIntPredicate failableIntPredicate) {
        return FailableIntPredicate.super.and(failableIntPredicate);
    }

    @Override // com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        ConsentHelper owner = (ConsentHelper) this.target;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(consentForm, "consentForm");
        ConsentInformation info = owner.consentInformation;
        if (info == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        } else if (info.getConsentStatus() == 2) {
            Activity activity = owner.activity;
            if (!activity.isDestroyed()) {
                // A ConsentDismissHandler built around the owner is given to show as its dismiss
                // listener.
                consentForm.show(activity, new ConsentDismissHandler(owner));
            }
        }
    }

    @Override // SynchronizationGuard.CriticalSection
    public Object execute() {
        switch (this.tag) {
            case 14:
                return ((EventStore) this.target).cleanUp();
            default:
                ExecutorBundle bundle = (ExecutorBundle) this.target;
                // Active contexts are loaded once before the loop. Each one is scheduled with
                // attempt number 1, so an empty list schedules nothing.
                Iterator it = bundle.pipeline.loadActiveContexts().iterator();
                while (it.hasNext()) {
                    bundle.controller.schedule((TransportContext) it.next(), 1);
                }
                return null;
        }
    }

    @Override // Deferred.DeferredHandler
    public void handle(Provider ns) {
        CrashlyticsNativeComponentDeferredProxy proxy = (CrashlyticsNativeComponentDeferredProxy) this.target;
        proxy.getClass();
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // The provider's result is cast here, so a value of another type throws before the
        // reference changes.
        CrashlyticsNativeComponent component = (CrashlyticsNativeComponent) ns.get();
        Internals.<AtomicReference>get(proxy, "availableNativeComponent").set(component);
    }

    @Override // com.applovin.mediation.MaxAdRevenueListener
    public void onAdRevenuePaid(MaxAd maxAd) {
        AppLovinSource ad = (AppLovinSource) this.target;
        ad.getClass();
        ViewBinder.logAdRevenue(maxAd.getRevenue(), maxAd.getRevenuePrecision(), SourceType.APPLOVIN, maxAd.getNetworkName(), "app_open", ad.adUnitId);
    }

    /** Tag 10: the picture picked from MainActivity's gallery launcher is decoded. */
    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(android.net.Uri uri) {
        // A null uri and any tag other than 10 do nothing.
        if (this.tag == 10 && uri != null) {
            MainActivity.Companion.decodePicture((MainActivity) this.target, uri);
        }
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception it) {
        Context context = (Context) this.target;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(it, "it");
        ViewBinder.logEvent("dec_img", "failed");
        Toast.makeText(context, 2131886436, Toast.LENGTH_SHORT).show();
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        kotlin.jvm.functions.Function1 tmp0 = (kotlin.jvm.functions.Function1) this.target;
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(obj);
    }
}
