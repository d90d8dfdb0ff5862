package app.core;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.misadex.ads.source.SourceType;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Date;
import java.util.function.Function;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableBiConsumer;
import org.apache.commons.lang3.function.FailableBiPredicate;
import org.apache.commons.lang3.function.FailableConsumer;
import org.apache.commons.lang3.function.FailableDoubleConsumer;
import org.apache.commons.lang3.function.FailableDoubleUnaryOperator;
import org.apache.commons.lang3.function.FailableFunction;
import org.apache.commons.lang3.function.FailableIntPredicate;
import org.apache.commons.lang3.function.FailableLongConsumer;
import org.apache.commons.lang3.function.FailablePredicate;
import org.apache.commons.lang3.function.FailableRunnable;
import org.apache.commons.lang3.function.TriFunction;

/**
 * Holds two objects and casts them to whatever interface the called method needs. An instance only
 * works through the interfaces its first and second actually implement; any other method throws
 * ClassCastException.
 */
public final class CompositeFunction implements CallbackToFutureAdapter.Resolver, OnPaidEventListener, DeferredProvider.Handler, Continuation, Functions.FailableRunnable,
        FailableRunnable, FailableBiConsumer, FailableBiPredicate, FailableDoubleConsumer, FailableDoubleUnaryOperator, FailableFunction,
        FailableIntPredicate, FailableLongConsumer, FailablePredicate, TriFunction {
    // Selects which behaviour attachCompleter and run use.
    public final int mode;
    public final Object first;
    public final Object second;

    /**
     * Argument order differs from field order: obj becomes first, obj2 becomes second, and the
     * trailing int becomes mode.
     */
    public CompositeFunction(Object obj, Object obj2, int i) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // org.apache.commons.lang3.function.FailableDoubleConsumer
    public final void accept(double value) {
        // Both fields must be FailableDoubleConsumer. A checked exception from either passes
        // through rethrow unwrapped, so callers see the original type. The other try blocks below
        // follow the same rule.
        try {
            DoubleConsumerDefaults.acceptComposed((FailableDoubleConsumer) this.first, (FailableDoubleConsumer) this.second, value);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override // org.apache.commons.lang3.function.FailableBiPredicate
    public final FailableBiPredicate and(FailableBiPredicate failableBiPredicate) {
        // Combinators pass this, so the result wraps the whole composed pair rather than first
        // alone.
        return BiPredicateDefaults.and(this, failableBiPredicate);
    }

    @Override // org.apache.commons.lang3.function.FailableBiConsumer
    public final FailableBiConsumer andThen(FailableBiConsumer failableBiConsumer) {
        return BiConsumerDefaults.andThen(this, failableBiConsumer);
    }

    @Override // org.apache.commons.lang3.function.FailableFunction
    public final Object apply_2(Object input) {
        try {
            return FunctionDefaults.applyComposed((FailableFunction) this.first, (FailableFunction) this.second, input);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override // org.apache.commons.lang3.function.FailableDoubleUnaryOperator
    public final double applyAsDouble(double value) {
        try {
            return DoubleUnaryOperatorDefaults.applyComposed((FailableDoubleUnaryOperator) this.first, (FailableDoubleUnaryOperator) this.second, value);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override // org.apache.commons.lang3.function.FailableDoubleUnaryOperator
    public final FailableDoubleUnaryOperator compose(FailableDoubleUnaryOperator failableDoubleUnaryOperator) {
        return DoubleUnaryOperatorDefaults.compose(this, failableDoubleUnaryOperator);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Object result;
        switch (this.mode) {
            case 0:
                androidx.camera.lifecycle.b provider = (androidx.camera.lifecycle.b) this.first;
                CameraX cameraX = (CameraX) this.second;
                // The chain is built while holding provider.a, so it cannot interleave with other
                // code that locks the same object.
                synchronized (provider.a) {
                    ChainedFuture future = ChainedFuture.from(provider.c).transform(new AbstractCompositeService(cameraX, 1), ViewBinder.getExecutor());
                    CameraXInitCallback callback = new CameraXInitCallback(cameraX, completer);
                    TaskExecutor executor = ViewBinder.getExecutor();
                    future.addListener(new FutureCallbacks.ListenerRunnable<>(future, callback), executor);
                    // CallbackToFutureAdapter uses the returned object only as a debug tag for the
                    // future.
                    result = "ProcessCameraProvider-initializeCameraX";
                }
                return result;
            default:
                DeferredResult deferred = (DeferredResult) this.first;
                Object value = this.second;
                // Returns second itself as the tag.
                androidx.privacysandbox.ads.adservices.java.internal.a.a(deferred, value, completer);
                return value;
        }
    }

    @Override // DeferredProvider.Handler
    public final void handle(LazyValue lazyValue) {
        DeferredProvider.Handler firstHandler = (DeferredProvider.Handler) this.first;
        DeferredProvider.Handler secondHandler = (DeferredProvider.Handler) this.second;
        // Order matters: first handles the value before second, and if first throws, second never
        // sees it.
        firstHandler.handle(lazyValue);
        secondHandler.handle(lazyValue);
    }

    @Override // org.apache.commons.lang3.function.FailableBiPredicate
    public final FailableBiPredicate negate_2() {
        return BiPredicateDefaults.negate(this);
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        NativeAd nativeAd = (NativeAd) this.first;
        AdHelper helper = (NativeAdHelper) this.second;
        // Converts micros to currency units; for example, 2,500,000 micros becomes 2.5.
        double revenue = adValue.getValueMicros() / 1E06;
        String precision = String.valueOf(adValue.getPrecisionType());
        SourceType type = SourceType.ADMOB;
        ResponseInfo responseInfo = nativeAd.getResponseInfo();
        // Missing response info logs a null adapter class name instead of failing.
        ViewBinder.logAdRevenue(revenue, precision, type, responseInfo != null ? responseInfo.getMediationAdapterClassName() : null, "native", helper.adUnitId);
    }

    @Override // org.apache.commons.lang3.function.FailableBiPredicate
    public final FailableBiPredicate or(FailableBiPredicate failableBiPredicate) {
        return BiPredicateDefaults.or(this, failableBiPredicate);
    }

    @Override // org.apache.commons.lang3.Functions.FailableRunnable, org.apache.commons.lang3.function.FailableRunnable
    public final void run() {
        int selectedMode = this.mode;
        Object argument = this.second;
        Object consumer = this.first;
        // Mode 5 takes the consumer as the older Functions.FailableConsumer type; every other mode
        // casts it to FailableConsumer.
        switch (selectedMode) {
            case 5:
                Functions.accept((Functions.FailableConsumer) consumer, argument);
                return;
            default:
                Failable.accept((FailableConsumer) consumer, argument);
                return;
        }
    }

    @Override // org.apache.commons.lang3.function.FailableIntPredicate
    public final boolean test(int i) {
        try {
            return IntPredicateDefaults.testComposed((FailableIntPredicate) this.first, (FailableIntPredicate) this.second, i);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        ConfigFetchHandler configFetchHandler = (ConfigFetchHandler) this.first;
        Date date = (Date) this.second;
        int[] unused = ConfigFetchHandler.k;
        // getClass fails fast with NullPointerException when first is null.
        configFetchHandler.getClass();
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.b metadata = configFetchHandler.h;
            // Status and time go through one editor and one apply while metadata.b is held.
            synchronized (metadata.b) {
                // Success stores status -1 and the time of the passed date, not the moment the
                // task completed.
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            // A failed task with no exception records nothing.
            if (exception != null) {
                if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                    configFetchHandler.h.g();
                } else {
                    configFetchHandler.h.f();
                }
            }
        }
        // Returns the task unchanged, so the next step sees the same result or failure.
        return task;
    }

    @Override // org.apache.commons.lang3.function.FailableLongConsumer
    public final void accept(long value) {
        try {
            LongConsumerDefaults.acceptComposed((FailableLongConsumer) this.first, (FailableLongConsumer) this.second, value);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override // org.apache.commons.lang3.function.FailableIntPredicate
    public final FailableIntPredicate and(FailableIntPredicate failableIntPredicate) {
        return IntPredicateDefaults.and(this, failableIntPredicate);
    }

    @Override // org.apache.commons.lang3.function.FailableDoubleConsumer
    public final FailableDoubleConsumer andThen(FailableDoubleConsumer failableDoubleConsumer) {
        return DoubleConsumerDefaults.andThen(this, failableDoubleConsumer);
    }

    @Override // org.apache.commons.lang3.function.TriFunction
    public final Object apply(Object input1, Object input2, Object input3) {
        // There is no try block here because TriFunction declares no checked exceptions; second is
        // a plain java.util.function.Function.
        return TriFunctionDefaults.applyComposed((TriFunction) this.first, (Function) this.second, input1, input2, input3);
    }

    @Override // org.apache.commons.lang3.function.FailableFunction
    public final FailableFunction compose(FailableFunction failableFunction) {
        return FunctionDefaults.compose(this, failableFunction);
    }

    @Override // org.apache.commons.lang3.function.FailableIntPredicate
    public final FailableIntPredicate negate_4() {
        return IntPredicateDefaults.negate(this);
    }

    @Override // org.apache.commons.lang3.function.FailableIntPredicate
    public final FailableIntPredicate or(FailableIntPredicate failableIntPredicate) {
        return IntPredicateDefaults.or(this, failableIntPredicate);
    }

    @Override // org.apache.commons.lang3.function.FailablePredicate
    public final boolean test(Object object) {
        try {
            return PredicateDefaults.testComposed((FailablePredicate) this.first, (FailablePredicate) this.second, object);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override // org.apache.commons.lang3.function.FailableBiConsumer
    public final void accept(Object left, Object right) {
        try {
            BiConsumerDefaults.acceptComposed((FailableBiConsumer) this.first, (FailableBiConsumer) this.second, left, right);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override // org.apache.commons.lang3.function.FailablePredicate
    public final FailablePredicate and(FailablePredicate failablePredicate) {
        return PredicateDefaults.and(this, failablePredicate);
    }

    @Override // org.apache.commons.lang3.function.FailableDoubleUnaryOperator
    public final FailableDoubleUnaryOperator andThen(FailableDoubleUnaryOperator failableDoubleUnaryOperator) {
        return DoubleUnaryOperatorDefaults.andThen(this, failableDoubleUnaryOperator);
    }

    @Override // org.apache.commons.lang3.function.FailablePredicate
    public final FailablePredicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override // org.apache.commons.lang3.function.FailablePredicate
    public final FailablePredicate or(FailablePredicate failablePredicate) {
        return PredicateDefaults.or(this, failablePredicate);
    }

    @Override // org.apache.commons.lang3.function.FailableBiPredicate
    public final boolean test(Object left, Object right) {
        try {
            return BiPredicateDefaults.testComposed((FailableBiPredicate) this.first, (FailableBiPredicate) this.second, left, right);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override // org.apache.commons.lang3.function.FailableFunction
    public final FailableFunction andThen(FailableFunction failableFunction) {
        return FunctionDefaults.andThen(this, failableFunction);
    }

    @Override // org.apache.commons.lang3.function.FailableLongConsumer
    public final FailableLongConsumer andThen(FailableLongConsumer failableLongConsumer) {
        return LongConsumerDefaults.andThen(this, failableLongConsumer);
    }

    @Override // org.apache.commons.lang3.function.TriFunction
    public final TriFunction andThen(Function function) {
        return TriFunctionDefaults.andThen(this, function);
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as is. The declared return
        // type only lets callers write throw rethrow(...) so the compiler treats that branch as
        // ending.
        throw (T) thrown;
    }
}
