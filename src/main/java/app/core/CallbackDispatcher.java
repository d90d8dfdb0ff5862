package app.core;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.gms.ads.nativead.NativeAd;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableBooleanSupplier;
import org.apache.commons.lang3.function.FailableDoubleUnaryOperator;
import org.apache.commons.lang3.function.FailableIntPredicate;
import org.apache.commons.lang3.function.FailablePredicate;

/**
 * One class multiplexes many callback interfaces. The constructor's type selects a branch in each
 * switching method, and first and second must match that branch's casts or a ClassCastException
 * follows. Methods without a switch ignore type.
 */
public final class CallbackDispatcher implements CallbackToFutureAdapter.Resolver, NativeAd.OnNativeAdLoadedListener, SyncGuard.Block, FailableBooleanSupplier, FailableDoubleUnaryOperator, FailableIntPredicate, com.applovin.impl.qb.b, com.applovin.impl.cc.a {
    public final int type;
    public final Object first;
    public final Object second;


    public CallbackDispatcher(Object obj, Object obj2, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object execute() {
        // Type 6 loads pending events for a context. Any other type reports each map entry's count
        // as dropped with reason INVALID_PAYLOD.
        switch (this.type) {
            case 6:
                EventUploader eventUploader = (EventUploader) this.first;
                EventContext eventContext = (EventContext) this.second;
                return eventUploader.store.loadPending(eventContext);
            default:
                EventUploader uploader = (EventUploader) this.first;
                Map map = (Map) this.second;
                uploader.getClass();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Map values must be Integer; each is widened to long for recordDropped.
                    long count = ((Integer) entry.getValue()).intValue();
                    LogEventDropped.Reason reason = LogEventDropped.Reason.INVALID_PAYLOD;
                    String str = (String) entry.getKey();
                    uploader.metrics.recordDropped(count, reason, str);
                }
                return null;
        }
    }

    @Override
    public final void a(Object obj) {
        // Only types 0 and 1 are matched explicitly; every other value takes the default.
        switch (this.type) {
            case 0:
                com.applovin.impl.qb.d.d((com.applovin.impl.qb.b) this.first, this.second, (WeakReference) obj);
                return;
            case 1:
                com.applovin.impl.r0.v((com.applovin.impl.s0.a) this.first, (com.applovin.impl.l5) this.second, (com.applovin.impl.s0) obj);
                return;
            default:
                com.applovin.impl.r0.r((com.applovin.impl.s0.a) this.first, (com.applovin.impl.qd) this.second, (com.applovin.impl.s0) obj);
                return;
        }
    }

    @Override
    public final FailableIntPredicate and(FailableIntPredicate failableIntPredicate) {
        return IntPredicateDefaults.and(this, failableIntPredicate);
    }

    @Override
    public final FailableDoubleUnaryOperator andThen(FailableDoubleUnaryOperator failableDoubleUnaryOperator) {
        return DoubleOperatorDefaults.andThen(this, failableDoubleUnaryOperator);
    }

    @Override
    public final double applyAsDouble(double d) {
        try {
            // Both first and second must be double operators. Checked throwables escape through
            // sneakyThrow without being declared.
            return DoubleOperatorDefaults.applyChain((FailableDoubleUnaryOperator) this.first, (FailableDoubleUnaryOperator) this.second, d);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final FailableDoubleUnaryOperator compose(FailableDoubleUnaryOperator failableDoubleUnaryOperator) {
        return DoubleOperatorDefaults.compose(this, failableDoubleUnaryOperator);
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Each branch returns a tag naming the future. Type 2 and the default store the completer
        // in an AtomicReference so it can be completed elsewhere; for example, name "preview"
        // gives "preview-Surface".
        switch (this.type) {
            case 0: {
                CapturePipeline.StillCaptureTask task = (CapturePipeline.StillCaptureTask) this.first;
                androidx.camera.core.impl.i.a captureRequest = (androidx.camera.core.impl.i.a) this.second;
                task.getClass();
                captureRequest.b(new CaptureCompleterCallback(completer));
                return "submitStillCapture";
            }
            case 2: {
                AtomicReference reference = (AtomicReference) this.first;
                String name = (String) this.second;
                reference.set(completer);
                return name + "-Surface";
            }
            default: {
                SurfaceRequest request = (SurfaceRequest) this.first;
                AtomicReference reference = (AtomicReference) this.second;
                reference.set(completer);
                return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")";
            }
        }
    }

    @Override
    public final boolean getAsBoolean() {
        // first must be a FailablePredicate, and it is tested against second.
        return Failable.test((FailablePredicate) this.first, this.second);
    }

    @Override
    public final FailableIntPredicate negate() {
        return IntPredicateDefaults.negate(this);
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdHolder adHolder = (NativeAdHolder) this.first;
        NativeAdSource.LoadListener loadListener = (NativeAdSource.LoadListener) this.second;
        Checks.checkNotNullParameter(adHolder, "this$0");
        Checks.checkNotNullParameter(loadListener, "$adLoadedListener");
        Checks.checkNotNullParameter(nativeAd, "nativeAd");
        // The ad is stored before the paid-event listener is attached and the load listener is
        // called, so the holder already has it when onAdLoaded runs.
        adHolder.nativeAd = nativeAd;
        nativeAd.setOnPaidEventListener(new CompositeFunction(nativeAd, adHolder, 2));
        NativeAd loadedAd = adHolder.nativeAd;
        Checks.checkNotNull(loadedAd);
        loadListener.onAdLoaded(new LoadedNativeAd(loadedAd));
    }

    @Override
    public final FailableIntPredicate or(FailableIntPredicate failableIntPredicate) {
        return IntPredicateDefaults.or(this, failableIntPredicate);
    }

    @Override
    public final boolean test(int i) {
        try {
            // Both first and second must be int predicates; a thrown checked exception propagates
            // unwrapped.
            return IntPredicateDefaults.testAnd((FailableIntPredicate) this.first, (FailableIntPredicate) this.second, i);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is rethrown as-is. The declared
        // return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
