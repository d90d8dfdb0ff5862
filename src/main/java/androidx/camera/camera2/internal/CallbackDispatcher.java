/*
 * Adapts one object to many single-method callback interfaces from CameraX, Firebase, Google Play
 * services tasks, consent, ad, CSV and Commons Lang libraries, so each call site can pass a
 * CallbackDispatcher built from a target object and a kind code. Most interface methods cast
 * target to the type that method expects, so the target must match the interface the dispatcher
 * will be called through; a wrong pairing only fails, with ClassCastException, when the callback
 * runs. Only then, attachCompleter and apply read kind to choose a branch. Checked throwables from
 * wrapped calls escape unwrapped through rethrow.
 */
package androidx.camera.camera2.internal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.RectF;
import android.hardware.camera2.CameraCharacteristics;
import android.net.Uri;
import android.util.Log;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.misadex.ads.source.SourceType;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.pelsarel.android.aiqrcode.ui.scan.OcrActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.abt.AbtException;
import com.google.firebase.encoders.EncodingException;
import com.ironsource.un;
import com.opencsv.bean.FieldAccess;
import com.opencsv.bean.function.AccessorInvoker;
import com.opencsv.bean.function.AssignmentInvoker;

import androidx.core.util.Preconditions;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.analytics.CrashlyticsOriginAnalyticsEventLogger;
import androidx.camera.camera2.interop.Camera2CameraControl;
import app.core.ConfigActivator;
import java.util.concurrent.Executor;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import app.core.ConsentHelper;
import androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import app.core.ExperimentManager;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.cct.internal.LogResponse;
import app.core.IndexedRunnable;
import com.google.firebase.inject.Provider;
import com.google.firebase.inject.Deferred;
import androidx.camera.core.Logger;
import app.core.MaxBannerAd;
import app.core.Internals;
import app.core.MultiFunctionAdapter;
import androidx.activity.result.ActivityResult;
import androidx.camera.core.impl.SessionProcessorSurface;
import androidx.camera.core.processing.SurfaceEdge;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.encoders.DataEncoder;
import app.core.TaggedCallback;
import app.core.ResultCache;
import app.core.CachedResult;
import java.lang.reflect.Field;
import org.apache.commons.lang3.reflect.FieldUtils;
import java.lang.reflect.InvocationTargetException;
import androidx.camera.core.processing.util.OutConfig;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Method;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.commons.lang3.function.FailableBiConsumer;
import org.apache.commons.lang3.function.FailableCallable;
import org.apache.commons.lang3.function.FailablePredicate;
import org.apache.commons.lang3.function.FailableSupplier;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Shared callback implementation; {@code kind} selects the behaviour where one interface
 * method serves several call sites, and {@code target} is the object the callback acts on.
 */
public final class CallbackDispatcher implements Deferred.DeferredHandler, CallbackToFutureAdapter.Resolver, androidx.arch.core.util.Function, SurfaceRequest.TransformationInfoListener, MaxAdRevenueListener, ConsentInformation.OnConsentInfoUpdateSuccessListener, SynchronizationGuard.CriticalSection, com.google.android.datatransport.runtime.retries.Function, Continuation, com.ironsource.mediationsdk.p.c, AssignmentInvoker, AccessorInvoker, FailableBiConsumer, FailableSupplier, FailablePredicate, androidx.activity.result.ActivityResultCallback, CameraCharacteristicsProvider {
    /**
     * Chooses the branch in then (13 versus any other value), attachCompleter (1, 2, otherwise)
     * and apply (3, otherwise); all other methods ignore it.
     */
    public final int kind;
    /**
     * Object each callback acts on; the type it must have depends on which interface method is
     * invoked and, for the branching methods, on kind.
     */
    public final Object target;

    /**
     * Nothing is checked here, so a target of the wrong type for its kind only shows when a
     * callback runs.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(String str) {
        // Forwards the string, together with target cast to un.a, to un.b.
        un.b((un.a) this.target, str);
    }

    @Override
    public final Object invoke(Object obj) throws IllegalAccessException {
        // Reads, from obj, the Field that Internals.get returns for target's "field". The true
        // argument to FieldUtils.readField forces accessibility, so private fields can be read
        // too.
        return FieldUtils.readField(Internals.<Field>get(this.target, "field"), obj, true);
    }

    @Override
    public final void invoke(Object obj, Object obj2) throws IllegalAccessException, InvocationTargetException {
        ((Method) this.target).invoke(obj, obj2);
    }

    @Override
    public final FailablePredicate and(FailablePredicate failablePredicate) {
        // Uses the interface default, which combines this predicate (the negation of target, see
        // test) with the given one.
        return FailablePredicate.super.and(failablePredicate);
    }

    @Override
    public final FailableBiConsumer andThen(FailableBiConsumer failableBiConsumer) {
        // Uses the interface default: the returned consumer runs accept, a bounded thread join,
        // and then the given consumer.
        return FailableBiConsumer.super.andThen(failableBiConsumer);
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Waits for the Thread in target for at most obj milliseconds plus obj2 nanoseconds, as
        // Thread.join(long, int) does; obj must be a Long and obj2 an Integer.
        // InterruptedException, or IllegalArgumentException for a negative or out-of-range value,
        // escapes unwrapped through rethrow.
        try {
            ((Thread) this.target).join(((Long) obj).longValue(), ((Integer) obj2).intValue());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final void deliver(SynchronizedCaptureSession value) {
        // Hands the configured session to target's lambda$onConfigured$1 through Internals.call.
        // No interface declares this method, so callers must hold a CallbackDispatcher to reach
        // it.
        Internals.call(this.target, "lambda$onConfigured$1", value);
    }

    @Override
    public final void handle(Provider lazyValue) {
        // Runs when the analytics connector Provider resolves. It registers a new listener under
        // origin "clx", or failing that under "crash", then wires a breadcrumb receiver and an
        // event logger into both that listener and the proxy in target.
        AnalyticsDeferredProxy analyticsProxy = (AnalyticsDeferredProxy) this.target;
        com.google.firebase.crashlytics.internal.Logger crashLogger = com.google.firebase.crashlytics.internal.Logger.getLogger();
        crashLogger.d("AnalyticsConnector now available.");
        AnalyticsConnector analyticsConnector = (AnalyticsConnector) lazyValue.get();
        // Sends events to the connector; it is wrapped below in a blocking logger.
        CrashlyticsOriginAnalyticsEventLogger connectorEventLogger = new CrashlyticsOriginAnalyticsEventLogger(analyticsConnector);
        AnalyticsConnector.AnalyticsConnectorListener analyticsListener = Internals.create("com.google.firebase.crashlytics.CrashlyticsAnalyticsListener");
        AnalyticsConnector.AnalyticsConnectorHandle handle = analyticsConnector.registerAnalyticsConnectorListener("clx", analyticsListener);
        // A null handle means registration under "clx" was refused. The "crash" origin is then
        // tried, and success there only adds a warning suggesting an SDK update.
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            handle = analyticsConnector.registerAnalyticsConnectorListener("crash", analyticsListener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        // Both origins were refused, so this call returns before setting any receiver on the
        // listener or the proxy.
        if (handle == null) {
            crashLogger.w("Could not register Firebase Analytics listener; a listener is already registered.", null);
            return;
        }
        crashLogger.d("Registered Firebase Analytics listener.");
        BreadcrumbAnalyticsEventReceiver breadcrumbReceiver = new BreadcrumbAnalyticsEventReceiver();
        // Built with a 500 millisecond timeout around the connector logger.
        BlockingAnalyticsEventLogger blockingEventLogger = new BlockingAnalyticsEventLogger(connectorEventLogger, 500, TimeUnit.MILLISECONDS);
        // The registered breadcrumb handlers are handed over and both receivers are published under
        // the proxy's lock. Other code that also locks the proxy therefore never sees them set while
        // handlers are still only in breadcrumbHandlerList.
        synchronized (analyticsProxy) {
            // Each handler already in breadcrumbHandlerList is registered on the new receiver, so
            // handlers added before the connector arrived still receive breadcrumbs.
            for (BreadcrumbHandler handler : Internals.<List<BreadcrumbHandler>>get(analyticsProxy, "breadcrumbHandlerList")) {
                breadcrumbReceiver.registerBreadcrumbHandler(handler);
            }
            Internals.call(analyticsListener, "setBreadcrumbEventReceiver", breadcrumbReceiver);
            Internals.call(analyticsListener, "setCrashlyticsOriginEventReceiver", blockingEventLogger);
            Internals.set(analyticsProxy, "breadcrumbSource", breadcrumbReceiver);
            Internals.set(analyticsProxy, "analyticsEventLogger", blockingEventLogger);
        }
    }

    @Override
    public final Object then(Task task) {
        // Continuation with two behaviours: kind 13 copies the task's outcome into the
        // TaskCompletionSource in target; any other kind treats target as a ConfigActivator and
        // completes an activation.
        switch (this.kind) {
            case 13:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                if (task.isSuccessful()) {
                    taskCompletionSource.setResult(task.getResult());
                    return null;
                }
                // A failed task with no exception leaves the completion source unset, so its own
                // task is not completed by this call.
                if (task.getException() == null) {
                    return null;
                }
                taskCompletionSource.setException(task.getException());
                return null;
            default:
                ConfigActivator configActivator = (ConfigActivator) this.target;
                // Boolean.TRUE is returned only when task succeeded; the store reset and the
                // experiment update also happen only in that case.
                boolean z = false;
                if (task.isSuccessful()) {
                    ResultCache taskOwner = configActivator.activatedStore;
                    // Under the store's lock, the cached task is replaced with an
                    // already-completed null result; storage.clear() runs after the lock is
                    // released.
                    synchronized (taskOwner) {
                        taskOwner.cachedTask = Tasks.forResult(null);
                    }
                    taskOwner.storage.clear();
                    // A successful task may still yield a null result. In that case experiments
                    // are left untouched, but the method still returns true.
                    if (task.getResult() != null) {
                        JSONArray jSONArray = ((CachedResult) task.getResult()).experiments;
                        ExperimentManager experimentManager = configActivator.experimentManager;
                        // Without an ExperimentManager the experiments array is ignored. Parse and
                        // update errors are only logged and do not change the true result.
                        if (experimentManager != null) {
                            try {
                                experimentManager.replaceAll(ConfigActivator.parseExperiments(jSONArray));
                            } catch (JSONException e) {
                                Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                            } catch (AbtException e2) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e2);
                            }
                        }
                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
                    }
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }

    @Override
    public final Object get() throws Throwable {
        // Calls target as a FailableCallable and returns its result; any throwable propagates
        // unchanged.
        return ((FailableCallable) this.target).call();
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased, so the cast does nothing at run time and the original throwable is
        // thrown as is. The compiler treats it as unchecked. Callers write throw rethrow(th) only
        // so flow analysis sees a throw, since this call never returns.
        throw (T) thrown;
    }

    @Override
    public final FailablePredicate negate() {
        // Uses the interface default. Because test already negates target, this negation answers
        // as target itself does.
        return FailablePredicate.super.negate();
    }

    @Override
    public final FailablePredicate or(FailablePredicate failablePredicate) {
        // Uses the interface default, which checks this predicate first and only evaluates the
        // given one when this one is false.
        return FailablePredicate.super.or(failablePredicate);
    }

    @Override
    public final void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo info) {
        // Target maps each output's OutConfig to its SurfaceEdge, and each edge receives the new
        // rotation adjusted for its own output.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.target).entrySet()) {
            // Rotation is taken relative to each output's own value and negated for outputs whose
            // isMirroring() is true.
            int rotation = info.getRotationDegrees() - ((OutConfig) entry.getKey()).getRotationDegrees();
            // Example: info 0 and output 90 give -90. If the output mirrors, this becomes 90; if
            // not, ((-90 % 360) + 360) % 360 normalises it to 270. The double modulo keeps the
            // result in 0..359 even when the difference is negative.
            if (((OutConfig) entry.getKey()).isMirroring()) {
                rotation = -rotation;
            }
            ((SurfaceEdge) entry.getValue()).updateTransformation(((rotation % 360) + 360) % 360, -1);
        }
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // Once consent information has updated, a consent form is loaded only if one is available.
        // TaggedCallback (tag 9) and MultiFunctionAdapter(3) serve as the success and failure
        // listeners of loadConsentForm.
        ConsentHelper consentManager = (ConsentHelper) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(consentManager, "this$0");
        ConsentInformation consentInformation = consentManager.consentInformation;
        // consentInformation is a late-initialised property. Reaching here before it is set throws
        // UninitializedPropertyAccessException; the following throw null only satisfies flow
        // analysis.
        if (consentInformation == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        if (consentInformation.isConsentFormAvailable()) {
            TaggedCallback taggedCallback = new TaggedCallback(consentManager, 9);
            MultiFunctionAdapter multiFunctionAdapter = new MultiFunctionAdapter(3);
            UserMessagingPlatform.loadConsentForm(consentManager.activity, taggedCallback, multiFunctionAdapter);
        }
    }

    @Override
    public final void onAdRevenuePaid(MaxAd maxAd) {
        MaxBannerAd bannerAd = (MaxBannerAd) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bannerAd, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(maxAd, "ad");
        // Reports the banner's revenue, its precision, the network name, the "banner" format and
        // the banner's unitId to ViewBinder.logAdRevenue.
        app.core.ViewBinder.logAdRevenue(maxAd.getRevenue(), maxAd.getRevenuePrecision(), SourceType.APPLOVIN, maxAd.getNetworkName(), "banner", bannerAd.unitId);
    }

    @Override
    public final boolean test(Object obj) {
        try {
            // Returns the logical NOT of target's FailablePredicate. Any throwable from that
            // predicate escapes unwrapped through rethrow.
            return !((FailablePredicate) this.target).test(obj);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final Object execute() {
        // Runs as a SynchronizationGuard critical section: it calls cleanUp on the EventStore that
        // Internals.get returns for target's "eventStore", and returns null.
        Internals.<EventStore>get(this.target, "eventStore").cleanUp();
        return null;
    }

    @Override
    public final Object get(CameraCharacteristics.Key key) {
        // Looks up key on the CameraCharacteristicsCompat in target.
        return ((CameraCharacteristicsCompat) this.target).get(key);
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Receives the result of an activity launched from target; only a Uri returned inside the
        // result Intent is passed to recognizeText.
        OcrActivity ocrActivity = (OcrActivity) this.target;
        ActivityResult pickResult = (ActivityResult) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ocrActivity, "this$0");
        // Cancelled results, results without an Intent, and Intents without a Uri are all
        // ignored.
        if (pickResult.getResultCode() != Activity.RESULT_OK || pickResult.getData() == null) {
            return;
        }
        Intent data = pickResult.getData();
        Uri data2 = data.getData();
        if (data2 != null) {
            ocrActivity.recognizeText(data2);
        }
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Resolver for CallbackToFutureAdapter: each kind stores or forwards the completer, and
        // the returned string labels the future when it is printed.
        switch (this.kind) {
            case 1:
                // Only stores completer in target's mCompleter; the future completes when whatever
                // reads that field sets it.
                Internals.set(this.target, "mCompleter", completer);
                return "waitFor3AResult";
            case 2:
                CaptureSession captureSession = (CaptureSession) this.target;
                // The check and the assignment share mSessionLock, so only one release completer
                // can be installed. A second release request fails checkState with
                // IllegalStateException.
                synchronized (captureSession.mSessionLock) {
                    Preconditions.checkState(captureSession.mReleaseCompleter == null, "Release completer expected to be null");
                    captureSession.mReleaseCompleter = completer;
                    return "Release[session=" + captureSession + "]";
                }
            default:
                Camera2CameraControl controller = (Camera2CameraControl) this.target;
                // Posts an IndexedRunnable (tag 9) carrying the completer to the controller's
                // mExecutor, so that work runs on that executor rather than on the caller's
                // thread.
                Internals.<Executor>get(controller, "mExecutor").execute(new IndexedRunnable(controller, completer, 9));
                return "clearCaptureRequestOptions";
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Function with two behaviours: kind 3 starts the session processor once the capture
        // session is open; any other kind treats target as a transport backend and obj as a
        // request to POST, and wraps the outcome in an HttpResponse.
        try {
            boolean z = true;
            switch (this.kind) {
                case 3:
                    final ProcessingCaptureSession processingCaptureSession = (ProcessingCaptureSession) this.target;
                    Void ignored = (Void) obj;
                    CaptureSession captureSession = Internals.get(processingCaptureSession, "mCaptureSession");
                    // Any state other than SESSION_INITIALIZED fails checkArgument with
                    // IllegalArgumentException before any field is changed.
                    if (!"SESSION_INITIALIZED".equals(String.valueOf(Internals.get(processingCaptureSession, "mProcessorState")))) {
                        z = false;
                    }
                    Preconditions.checkArgument(z, "Invalid state state:" + Internals.get(processingCaptureSession, "mProcessorState"));
                    List<DeferrableSurface> surfaces = Internals.<SessionConfig>get(processingCaptureSession, "mProcessorSessionConfig").getSurfaces();
                    final ArrayList arrayList = new ArrayList();
                    for (DeferrableSurface deferrableSurface : surfaces) {
                        // Every session surface must be a SessionProcessorSurface; a single other type
                        // fails the whole call.
                        Preconditions.checkArgument(deferrableSurface instanceof SessionProcessorSurface, "Surface must be SessionProcessorSurface");
                        arrayList.add((SessionProcessorSurface) deferrableSurface);
                    }
                    // The request processor is built from the capture session and the collected
                    // surfaces, then handed to the session processor before the state moves on.
                    Internals.set(processingCaptureSession, "mRequestProcessor", new Camera2RequestProcessor(captureSession, arrayList));
                    Logger.d("ProcessingCaptureSession", "== onCaptureSessinStarted (id = " + Internals.get(processingCaptureSession, "mInstanceId") + ")");
                    Internals.<androidx.camera.core.impl.SessionProcessor>get(processingCaptureSession, "mSessionProcessor").onCaptureSessionStart(Internals.get(processingCaptureSession, "mRequestProcessor"));
                    // The new state is looked up by name on the enum class of the current state.
                    Internals.set(processingCaptureSession, "mProcessorState", Enum.valueOf(Internals.<Enum>get(processingCaptureSession, "mProcessorState").getDeclaringClass(), "ON_CAPTURE_SESSION_STARTED"));
                    // A session config or capture requests stored before the start are applied
                    // now. Pending configs are cleared after issuing, so a later start does not
                    // send them again.
                    SessionConfig sessionConfig = Internals.get(processingCaptureSession, "mSessionConfig");
                    if (sessionConfig != null) {
                        processingCaptureSession.setSessionConfig(sessionConfig);
                    }
                    if (Internals.get(processingCaptureSession, "mPendingCaptureConfigs") != null) {
                        processingCaptureSession.issueCaptureRequests(Internals.get(processingCaptureSession, "mPendingCaptureConfigs"));
                        Internals.set(processingCaptureSession, "mPendingCaptureConfigs", null);
                    }
                    return null;
                default:
                    Object transportBackend = this.target;
                    final Object request = obj;
                    URL url = Internals.get(request, "url");
                    String tag = Internals.callStatic(Logging.class, "getTag", "CctTransportBackend");
                    if (Log.isLoggable(tag, Log.INFO)) {
                        Log.i(tag, String.format("Making request to: %s", url));
                    }
                    HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                    // The connect timeout is fixed at 30 seconds and the read timeout comes from
                    // the backend. Redirects are not followed, so 301, 302 and 307 reach the
                    // checks below together with their Location header.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(Internals.<Integer>get(transportBackend, "readTimeout"));
                    httpURLConnection.setDoOutput(true);
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
                    // The body is sent as gzip-compressed JSON, and a gzip-encoded response is
                    // accepted.
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = Internals.get(request, "apiKey");
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Closing the try block finishes the gzip stream before the response is read.
                    // Connection failures become a 500 response and encoding or other write
                    // failures a 400; neither is thrown.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                        Internals.<DataEncoder>get(transportBackend, "dataEncoder").encode(Internals.get(request, "requestBody"), new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return Internals.create("com.google.android.datatransport.cct.CctTransportBackend$HttpResponse", 500, null, 0L);
                    } catch (EncodingException | IOException e2) {
                        Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
                        return Internals.create("com.google.android.datatransport.cct.CctTransportBackend$HttpResponse", 400, null, 0L);
                    }
                    // getResponseCode may still throw IOException, which escapes apply through
                    // rethrow.
                    int responseCode = httpURLConnection.getResponseCode();
                    String statusTag = Internals.callStatic(Logging.class, "getTag", "CctTransportBackend");
                    if (Log.isLoggable(statusTag, Log.INFO)) {
                        Log.i(statusTag, String.format("Status Code: %d", responseCode));
                    }
                    Logging.d("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
                    Logging.d("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
                    // Example: a 302 with a Location header yields HttpResponse(302, that URL, 0).
                    // Any other code except 200 yields HttpResponse(code, null, 0), and no body is
                    // read.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        return Internals.create("com.google.android.datatransport.cct.CctTransportBackend$HttpResponse", responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
                    } else if (responseCode != 200) {
                        return Internals.create("com.google.android.datatransport.cct.CctTransportBackend$HttpResponse", responseCode, null, 0L);
                    } else {
                        // Only a 200 response body is parsed. It is gunzipped only when
                        // Content-Encoding equals "gzip", and the parsed next-request wait, in
                        // milliseconds, becomes the response's third value.
                        try (InputStream inputStream = httpURLConnection.getInputStream();
                             InputStream stream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                            return Internals.create("com.google.android.datatransport.cct.CctTransportBackend$HttpResponse", responseCode, null, LogResponse.fromJson(new BufferedReader(new InputStreamReader(stream))).getNextRequestWaitMillis());
                        }
                    }
            }
        } catch (Throwable th5) {
            // Checked exceptions from either branch, such as IOException from the connection,
            // leave apply unwrapped.
            throw rethrow(th5);
        }
    }
}
