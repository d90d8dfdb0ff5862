package androidx.camera.camera2.internal;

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

import app.core.Analytics;
import app.core.AnalyticsListener;
import app.core.AnalyticsProxy;
import app.core.BackgroundExecutors;
import app.core.BannerAd;
import app.core.BlockingEventLogger;
import app.core.BreadcrumbHandler;
import app.core.BreadcrumbSource;
import app.core.CameraConfig;
import app.core.CaptureOptionsController;
import app.core.CapturePipeline;
import app.core.Checks;
import app.core.ConfigActivator;
import app.core.ConnectorEventLogger;
import app.core.ConnectorHandle;
import app.core.ConsentManager;
import app.core.CrashLogger;
import app.core.EventStoreOwner;
import app.core.ExperimentManager;
import app.core.FailableBiConsumers;
import app.core.FailablePredicates;
import app.core.ImportCallback;
import app.core.IndexedRunnable;
import app.core.LazyValue;
import app.core.LogResponse;
import app.core.Logger;
import app.core.MaxBannerAd;
import app.core.MediaExtractorFactory;
import app.core.MultiFunctionAdapter;
import app.core.PickResult;
import app.core.ProcessorSurface;
import app.core.ProviderHandler;
import app.core.RectUtils;
import app.core.StateHolder;
import app.core.SurfaceOutputTarget;
import app.core.TaggedCallback;
import app.core.TaskOwner;
import app.core.TaskResult;
import app.core.TransactionRunner;
import app.core.Transforms;
import app.core.TransportBackend;
import app.core.TransportLog;
import app.core.ViewDelegate;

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
public final class CallbackDispatcher implements ProviderHandler, CallbackToFutureAdapter.Resolver, MediaExtractorFactory, SurfaceRequest.d, MaxAdRevenueListener, ConsentInformation.OnConsentInfoUpdateSuccessListener, ImportCallback, TransactionRunner.Block, Transforms.Step, Continuation, com.ironsource.mediationsdk.p.c, AssignmentInvoker, AccessorInvoker, FailableBiConsumer, FailableSupplier, FailablePredicate {
    /**
     * Only then, attachCompleter and apply read this; every other method relies on the type of
     * target alone. Any value not matched by a case falls through to the default branch.
     */
    public final int kind;
    public final Object target;

    /**
     * target must have the type that the invoked method casts it to, or the call fails with
     * ClassCastException.
     */
    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void a(String str) {
        un.b((un.a) this.target, str);
    }

    @Override
    public final Object invoke(Object obj) {
        return FieldAccess.e((FieldAccess) this.target, obj);
    }

    @Override
    public final void invoke(Object obj, Object obj2) {
        FieldAccess.a((Method) this.target, obj, obj2);
    }

    @Override
    public final FailablePredicate and(FailablePredicate failablePredicate) {
        return FailablePredicates.and(this, failablePredicate);
    }

    @Override
    public final FailableBiConsumer andThen(FailableBiConsumer failableBiConsumer) {
        return FailableBiConsumers.andThen(this, failableBiConsumer);
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        try {
            ((Thread) this.target).join(((Long) obj).longValue(), ((Integer) obj2).intValue());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final void deliver(p value) {
        StateHolder.update((StateHolder) this.target, value);
    }

    @Override
    public final void onAnalyticsConnectorAvailable(LazyValue lazyValue) {
        AnalyticsProxy analyticsProxy = (AnalyticsProxy) this.target;
        CrashLogger crashLogger = CrashLogger.instance;
        crashLogger.debug("AnalyticsConnector now available.");
        CameraConfig cameraConfig = (CameraConfig) lazyValue.get();
        ConnectorEventLogger connectorEventLogger = new ConnectorEventLogger(cameraConfig);
        AnalyticsListener analyticsListener = new AnalyticsListener();
        // Registration is tried under "clx" first and then under "crash". If both return null, the
        // method returns before any handler is created, so the proxy's handler fields stay as they
        // were.
        ConnectorHandle handle = cameraConfig.register("clx", analyticsListener);
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            handle = cameraConfig.register("crash", analyticsListener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        if (handle == null) {
            crashLogger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null);
            return;
        }
        crashLogger.debug("Registered Firebase Analytics listener.");
        BreadcrumbHandler breadcrumbHandler = new BreadcrumbHandler();
        BlockingEventLogger blockingEventLogger = new BlockingEventLogger(connectorEventLogger, TimeUnit.MILLISECONDS);
        // Pending sources are handed over and both handlers are published under the proxy's lock.
        // Other code that also locks the proxy therefore never sees the handlers set while sources
        // are still only in pendingSources.
        synchronized (analyticsProxy) {
            for (BreadcrumbSource source : (ArrayList<BreadcrumbSource>) analyticsProxy.pendingSources) {
                breadcrumbHandler.register(source);
            }
            analyticsListener.breadcrumbHandler = breadcrumbHandler;
            analyticsListener.eventLogger = blockingEventLogger;
            analyticsProxy.breadcrumbHandler = breadcrumbHandler;
            analyticsProxy.eventLogger = blockingEventLogger;
        }
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            // Copies the task's outcome into the completion source. A task that failed with no
            // exception, such as a cancelled one, leaves the source unresolved.
            case 13:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                ExecutorService executorService = BackgroundExecutors.executor;
                if (task.isSuccessful()) {
                    taskCompletionSource.setResult(task.getResult());
                    return null;
                }
                if (task.getException() == null) {
                    return null;
                }
                taskCompletionSource.setException(task.getException());
                return null;
            // Returns true whenever the activation task succeeded, even if the result was null or
            // the experiments could not be parsed or stored. Those failures are only logged. False
            // means the task itself failed.
            default:
                ConfigActivator configActivator = (ConfigActivator) this.target;
                boolean z = false;
                if (task.isSuccessful()) {
                    TaskOwner taskOwner = configActivator.activatedStore;
                    // The pending task is replaced by an already completed one under the owner's
                    // lock before storage is cleared.
                    synchronized (taskOwner) {
                        taskOwner.pendingTask = Tasks.forResult(null);
                    }
                    taskOwner.storage.clear();
                    if (task.getResult() != null) {
                        JSONArray jSONArray = ((TaskResult) task.getResult()).experiments;
                        ExperimentManager experimentManager = configActivator.experimentManager;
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
        return ((FailableCallable) this.target).call();
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable escapes unchanged and unwrapped, even
        // when it is checked. Callers write "throw rethrow(th)" only so the compiler sees the
        // branch end; no RuntimeException is ever returned.
        throw (T) thrown;
    }

    @Override
    public final FailablePredicate negate() {
        return FailablePredicates.negate(this);
    }

    @Override
    public final FailablePredicate or(FailablePredicate failablePredicate) {
        return FailablePredicates.or(this, failablePredicate);
    }

    @Override
    public final void c(SurfaceRequest.c info) {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.target).entrySet()) {
            // Rotation is taken relative to each output's own value and negated for outputs whose
            // c() is true.
            int rotation = info.c() - ((SurfaceProcessorNode.c) entry.getKey()).d();
            if (((SurfaceProcessorNode.c) entry.getKey()).c()) {
                rotation = -rotation;
            }
            RectF rect = RectUtils.DEFAULT_RECT;
            ((SurfaceOutputTarget) entry.getValue()).setRotation(((rotation % 360) + 360) % 360, -1);
        }
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        ConsentManager consentManager = (ConsentManager) this.target;
        Checks.checkParameter(consentManager, "this$0");
        ConsentInformation consentInformation = consentManager.consentInformation;
        if (consentInformation == null) {
            Checks.throwUninitialized("consentInformation");
            throw null;
        }
        // A form is loaded only when one is available; otherwise a successful update does nothing
        // further.
        if (consentInformation.isConsentFormAvailable()) {
            TaggedCallback taggedCallback = new TaggedCallback(consentManager, 9);
            MultiFunctionAdapter multiFunctionAdapter = new MultiFunctionAdapter(3);
            UserMessagingPlatform.loadConsentForm(consentManager.activity, taggedCallback, multiFunctionAdapter);
        }
    }

    @Override
    public final void onAdRevenuePaid(MaxAd maxAd) {
        BannerAd bannerAd = (MaxBannerAd) this.target;
        Checks.checkParameter(bannerAd, "this$0");
        Checks.checkParameter(maxAd, "ad");
        Analytics.logAdRevenue(maxAd.getRevenue(), maxAd.getRevenuePrecision(), SourceType.APPLOVIN, maxAd.getNetworkName(), "banner", bannerAd.unitId);
    }

    @Override
    public final boolean test(Object obj) {
        try {
            return FailablePredicates.test((FailablePredicate) this.target, obj);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final Object execute() {
        ((EventStoreOwner) this.target).store.cleanUp();
        return null;
    }

    @Override
    public final Object getCharacteristic(CameraCharacteristics.Key key) {
        return ((ViewDelegate) this.target).lookup(key);
    }

    @Override
    public final void onActivityResult(Object obj) {
        OcrActivity ocrActivity = (OcrActivity) this.target;
        PickResult pickResult = (PickResult) obj;
        File file = OcrActivity.OCR_OUTPUT_FILE;
        Checks.checkParameter(ocrActivity, "this$0");
        // -1 is Activity.RESULT_OK. Cancelled results, results without an Intent, and Intents
        // without a Uri are all ignored.
        if (pickResult.resultCode != -1 || pickResult.data == null) {
            return;
        }
        Intent data = pickResult.data;
        Uri data2 = data.getData();
        if (data2 != null) {
            ocrActivity.recognize2(data2);
        }
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 1:
                ((CapturePipeline.ResultListener) this.target).completer = completer;
                // The returned string serves only as the future's debug tag.
                return "waitFor3AResult";
            case 2:
                CaptureSession captureSession = (CaptureSession) this.target;
                synchronized (captureSession.a) {
                    // Only one release completer may be held per session. A second call before the
                    // first is cleared fails the state check, and this is checked and set under
                    // the session's lock.
                    Analytics.checkState("Release completer expected to be null", captureSession.n == null);
                    captureSession.n = completer;
                    return "Release[session=" + captureSession + "]";
                }
            default:
                CaptureOptionsController controller = (CaptureOptionsController) this.target;
                // The clear runs on the controller's executor, and the completer is handed over to
                // be resolved there, not on the caller's thread.
                controller.executor.execute(new IndexedRunnable(controller, completer, 9));
                return "clearCaptureRequestOptions";
        }
    }

    @Override
    public final Object apply(Object obj) {
        try {
            boolean z = true;
            switch (this.kind) {
                case 3:
                    final ProcessingCaptureSession processingCaptureSession = (ProcessingCaptureSession) this.target;
                    Void ignored = (Void) obj;
                    CaptureSession captureSession = processingCaptureSession.d;
                    // Valid only from SESSION_INITIALIZED; any other state fails the argument
                    // check.
                    if (processingCaptureSession.i_3 != ProcessingCaptureSession.ProcessorState.SESSION_INITIALIZED) {
                        z = false;
                    }
                    Analytics.checkArgument(z, "Invalid state state:" + processingCaptureSession.i_3);
                    List<DeferrableSurface> surfaces = processingCaptureSession.h.b();
                    final ArrayList arrayList = new ArrayList();
                    for (DeferrableSurface deferrableSurface : surfaces) {
                        // Every session surface must be a ProcessorSurface; a single other type
                        // fails the whole call.
                        Analytics.checkArgument(deferrableSurface instanceof ProcessorSurface, "Surface must be SessionProcessorSurface");
                        arrayList.add((ProcessorSurface) deferrableSurface);
                    }
                    processingCaptureSession.g = new i(captureSession, arrayList);
                    Logger.debug("ProcessingCaptureSession", "== onCaptureSessinStarted (id = " + processingCaptureSession.m + ")");
                    processingCaptureSession.a_4.g();
                    processingCaptureSession.i_3 = ProcessingCaptureSession.ProcessorState.ON_CAPTURE_SESSION_STARTED;
                    SessionConfig sessionConfig = processingCaptureSession.f;
                    if (sessionConfig != null) {
                        processingCaptureSession.f(sessionConfig);
                    }
                    // The pending value is cleared after replay so that it is applied only once.
                    if (processingCaptureSession.j != null) {
                        processingCaptureSession.a(processingCaptureSession.j);
                        processingCaptureSession.j = null;
                    }
                    return null;
                default:
                    TransportBackend transportBackend = (TransportBackend) this.target;
                    final TransportBackend.Request request = (TransportBackend.Request) obj;
                    URL url = request.url;
                    String tag = TransportLog.tagFor("CctTransportBackend");
                    if (Log.isLoggable(tag, 4)) {
                        Log.i(tag, String.format("Making request to: %s", url));
                    }
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30 seconds, while the read timeout comes
                    // from the backend.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(transportBackend.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed here. 301, 302 and 307 come back to the caller
                    // together with their Location, and 308 is treated like any other non-200
                    // code.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // The body is sent as gzip-compressed JSON. Closing the gzip stream writes its
                    // trailer before the response code is read.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                        transportBackend.encoder.encode(request.body, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new TransportBackend.Response(500, null, 0L);
                    } catch (EncodingException | IOException e2) {
                        TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
                        return new TransportBackend.Response(400, null, 0L);
                    }
                    // An IOException from reading the status is not mapped to a code; it reaches
                    // the outer catch and is rethrown.
                    int responseCode = httpURLConnection.getResponseCode();
                    Integer valueOf = Integer.valueOf(responseCode);
                    String statusTag = TransportLog.tagFor("CctTransportBackend");
                    if (Log.isLoggable(statusTag, 4)) {
                        Log.i(statusTag, String.format("Status Code: %d", valueOf));
                    }
                    TransportLog.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
                    TransportLog.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        // A redirect without a Location header makes new URL(null) throw
                        // MalformedURLException, which is rethrown.
                        return new TransportBackend.Response(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
                    } else if (responseCode != 200) {
                        return new TransportBackend.Response(responseCode, null, 0L);
                    } else {
                        try (InputStream inputStream = httpURLConnection.getInputStream();
                             InputStream stream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                            // Only a 200 response carries a parsed next-request delay; every other
                            // response reports 0.
                            return new TransportBackend.Response(responseCode, null, LogResponse.parse(new BufferedReader(new InputStreamReader(stream))).nextRequestMillis);
                        }
                    }
            }
        } catch (Throwable th5) {
            throw rethrow(th5);
        }
    }
}
