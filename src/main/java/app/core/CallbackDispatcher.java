/*
 * Packs many small callbacks into one class. Each instance carries two captured objects and a type
 * code, and each interface method casts those objects and picks a branch by that code. The same
 * code means different things in different methods, so an instance only works for the interface it
 * was built for; a wrong pairing fails with ClassCastException when called. The branches cover
 * transport event-store work, camera future completers, native ad delivery and composed failable
 * functions, whose checked exceptions are rethrown without being declared.
 */
package app.core;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.gms.ads.nativead.NativeAd;

import java.lang.ref.WeakReference;

import androidx.camera.core.impl.CaptureConfig;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableBooleanSupplier;
import org.apache.commons.lang3.function.FailableDoubleUnaryOperator;
import org.apache.commons.lang3.function.FailableIntPredicate;
import org.apache.commons.lang3.function.FailablePredicate;

public final class CallbackDispatcher implements CallbackToFutureAdapter.Resolver, NativeAd.OnNativeAdLoadedListener, SynchronizationGuard.CriticalSection, FailableBooleanSupplier, FailableDoubleUnaryOperator, FailableIntPredicate, com.applovin.impl.qb.b, com.applovin.impl.cc.a {
    /**
     * Branch selector read separately by execute, a and attachCompleter, each with its own set of
     * cases.
     */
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
        switch (this.type) {
            case 6:
                Uploader eventUploader = (Uploader) this.first;
                TransportContext eventContext = (TransportContext) this.second;
                // Type 6 returns the stored event batch for the given transport context.
                return Internals.<EventStore>get(eventUploader, "eventStore").loadBatch(eventContext);
            default:
                Uploader uploader = (Uploader) this.first;
                Map map = (Map) this.second;
                uploader.getClass();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Each map value must be an Integer, and its key is used as the log source
                    // name. An empty map records nothing, and this branch always returns null.
                    long count = ((Integer) entry.getValue()).intValue();
                    LogEventDropped.Reason reason = LogEventDropped.Reason.INVALID_PAYLOD;
                    String str = (String) entry.getKey();
                    Internals.<ClientHealthMetricsStore>get(uploader, "clientHealthMetricsStore").recordLogEventDropped(count, reason, str);
                }
                return null;
        }
    }

    @Override
    public final void a(Object obj) {
        // Codes 0 and 1 have their own branches; any other code takes the last one.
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
        return FailableIntPredicate.super.and(failableIntPredicate);
    }

    @Override
    public final FailableDoubleUnaryOperator andThen(FailableDoubleUnaryOperator failableDoubleUnaryOperator) {
        return FailableDoubleUnaryOperator.super.andThen(failableDoubleUnaryOperator);
    }

    @Override
    public final double applyAsDouble(double d) {
        try {
            // Applies first, then second: with first x+1 and second x*2, an input of 3 gives 8.
            return ((FailableDoubleUnaryOperator) this.second).applyAsDouble(((FailableDoubleUnaryOperator) this.first).applyAsDouble(d));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final FailableDoubleUnaryOperator compose(FailableDoubleUnaryOperator failableDoubleUnaryOperator) {
        return FailableDoubleUnaryOperator.super.compose(failableDoubleUnaryOperator);
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The returned value serves as the future's debug tag. The completer is either handed to a
        // capture callback or parked in an AtomicReference, and it is completed later from there,
        // not in this method.
        switch (this.type) {
            case 0: {
                Object task = this.first;
                CaptureConfig.Builder captureRequest = (CaptureConfig.Builder) this.second;
                task.getClass();
                // Type 0: the callback built from the task and the completer is registered on the
                // capture builder.
                captureRequest.addCameraCaptureCallback(Internals.create("androidx.camera.camera2.internal.Camera2CapturePipeline$Pipeline$2", task, completer));
                return "submitStillCapture";
            }
            case 2: {
                AtomicReference reference = (AtomicReference) this.first;
                String name = (String) this.second;
                reference.set(completer);
                // For example, the name "Preview" yields "Preview-Surface".
                return name + "-Surface";
            }
            default: {
                SurfaceRequest request = (SurfaceRequest) this.first;
                AtomicReference reference = (AtomicReference) this.second;
                reference.set(completer);
                // The hash code keeps the tags of different requests apart.
                return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")";
            }
        }
    }

    @Override
    public final boolean getAsBoolean() {
        // Tests the first predicate against the second object; Failable.test rethrows checked
        // exceptions unchecked.
        return Failable.test((FailablePredicate) this.first, this.second);
    }

    @Override
    public final FailableIntPredicate negate() {
        return FailableIntPredicate.super.negate();
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public void onNativeAdLoaded(NativeAd nativeAd) {
        AdMobSource adHolder = (AdMobSource) this.first;
        NativeAdSource.LoadListener loadListener = (NativeAdSource.LoadListener) this.second;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adHolder, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadListener, "$adLoadedListener");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        // The ad is stored before the listener runs, so the holder already has it when onAdLoaded
        // fires.
        adHolder.nativeAd = nativeAd;
        nativeAd.setOnPaidEventListener(new CompositeFunction(nativeAd, adHolder, 2));
        NativeAd loadedAd = adHolder.nativeAd;
        kotlin.jvm.internal.Intrinsics.checkNotNull(loadedAd);
        loadListener.onAdLoaded(new LoadedNativeAd(loadedAd));
    }

    @Override
    public final FailableIntPredicate or(FailableIntPredicate failableIntPredicate) {
        return FailableIntPredicate.super.or(failableIntPredicate);
    }

    @Override
    public final boolean test(int i) {
        try {
            // Short-circuits: the second predicate is not evaluated when the first is false.
            return ((FailableIntPredicate) this.first).test(i) && ((FailableIntPredicate) this.second).test(i);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates unchanged; the RuntimeException
        // return type only lets callers write throw for flow analysis.
        throw (T) thrown;
    }
}
