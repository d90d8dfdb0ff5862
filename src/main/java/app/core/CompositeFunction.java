/*
 * Packs two objects and an int mode into one object that can stand in for many single-method
 * callbacks, and each interface method casts first and second to the types it needs. The consumers
 * call both objects with the same value. The functions and operators feed first's result into
 * second. The predicates AND the two results, and the check on second is skipped when first fails.
 * attachCompleter and run branch on mode, while onPaidEvent, then and handle each expect one fixed
 * pair of types. Checked throwables from the wrapped calls leave through rethrow without being
 * wrapped.
 */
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

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.FutureChain;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.lifecycle.LifecycleCameraProviderImpl;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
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

public final class CompositeFunction implements CallbackToFutureAdapter.Resolver, OnPaidEventListener, Deferred.DeferredHandler, Continuation, Functions.FailableRunnable,
        FailableRunnable, FailableBiConsumer, FailableDoubleConsumer, FailableDoubleUnaryOperator, FailableFunction,
        FailableLongConsumer, FailablePredicate, TriFunction {
    // Selects which behaviour attachCompleter and run use.
    public final int mode;
    /**
     * Left operand; its runtime type must match the method that will be called, such as a NativeAd
     * for onPaidEvent or a ConfigFetchHandler for then.
     */
    public final Object first;
    /**
     * Right operand, run after first wherever both are called; for mode 0 of attachCompleter it is
     * a CameraX.
     */
    public final Object second;

    /**
     * Nothing is checked here, so a pair that does not match the method called later fails only at
     * that call, with a ClassCastException.
     */
    public CompositeFunction(Object obj, Object obj2, int i) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // org.apache.commons.lang3.function.FailableDoubleConsumer
    public final void accept(double value) {
        try {
            ((FailableDoubleConsumer) this.first).accept(value); ((FailableDoubleConsumer) this.second).accept(value);
        } catch (Throwable throwable) {
            // If first throws, second never receives the value, and a checked exception reaches
            // the caller as it is.
            throw rethrow(throwable);
        }
    }

    // org.apache.commons.lang3.function.FailableBiPredicate (its negate() clashes with FailablePredicate's)
    public final FailableBiPredicate and(FailableBiPredicate failableBiPredicate) {
        // Wraps this object's two-argument test, so the result checks first, then second, then the
        // given predicate, stopping at the first false.
        return ((FailableBiPredicate) this::test).and(failableBiPredicate);
    }

    @Override // org.apache.commons.lang3.function.FailableBiConsumer
    public final FailableBiConsumer andThen(FailableBiConsumer failableBiConsumer) {
        // The interface default runs this accept, which calls first and then second, and then runs
        // the given consumer with the same pair.
        return FailableBiConsumer.super.andThen(failableBiConsumer);
    }

    @Override // org.apache.commons.lang3.function.FailableFunction
    public final Object apply(Object input) {
        try {
            // The output of first is the input of second. If first doubles and second adds one,
            // apply(3) gives 7.
            return ((FailableFunction) this.second).apply(((FailableFunction) this.first).apply(input));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override // org.apache.commons.lang3.function.FailableDoubleUnaryOperator
    public final double applyAsDouble(double value) {
        try {
            // The same chaining for primitive doubles: with first x*2 and second x+1,
            // applyAsDouble(3.0) returns 7.0.
            return ((FailableDoubleUnaryOperator) this.second).applyAsDouble(((FailableDoubleUnaryOperator) this.first).applyAsDouble(value));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override // org.apache.commons.lang3.function.FailableDoubleUnaryOperator
    public final FailableDoubleUnaryOperator compose(FailableDoubleUnaryOperator failableDoubleUnaryOperator) {
        // The given operator runs before this one, whose own result is still second(first(x)).
        return FailableDoubleUnaryOperator.super.compose(failableDoubleUnaryOperator);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Object result;
        // Mode 0 chains CameraX start-up onto a pending shutdown; every other mode bridges a
        // kotlinx Deferred.
        switch (this.mode) {
            case 0:
                LifecycleCameraProviderImpl provider = (LifecycleCameraProviderImpl) this.first;
                CameraX cameraX = (CameraX) this.second;
                // The chain is built while holding the provider's lock, so it cannot interleave with other
                // code that locks the same object.
                synchronized (Internals.get(provider, "lock")) {
                    // CameraX's initialize future is requested only after the provider's shutdown
                    // future succeeds. The direct executor runs that step on whichever thread
                    // completes the shutdown.
                    FutureChain future = FutureChain.from(Internals.<ListenableFuture>get(provider, "cameraXShutdownFuture")).transformAsync(input -> cameraX.getInitializeFuture(), CameraXExecutors.directExecutor());
                    // The chain's value, failure or cancellation is passed on to the completer.
                    Futures.propagate(future, completer);
                    // This string is the tag CallbackToFutureAdapter attaches to the returned
                    // future for its description.
                    result = "ProcessCameraProvider-initializeCameraX";
                }
                return result;
            default:
                kotlinx.coroutines.Deferred deferred = (kotlinx.coroutines.Deferred) this.first;
                Object value = this.second;
                // Returns second itself as the tag.
                // androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt.asListenableFuture
                deferred.invokeOnCompletion(cause -> {
                    // A null cause means normal completion, so getCompleted returns the value at
                    // once without blocking.
                    if (cause == null) {
                        completer.set(deferred.getCompleted());
                    } else if (cause instanceof java.util.concurrent.CancellationException) {
                        // A Kotlin cancellation becomes a cancelled future rather than a failed
                        // one.
                        completer.setCancelled();
                    } else {
                        completer.setException(cause);
                    }
                    return kotlin.Unit.INSTANCE;
                });
                return value;
        }
    }

    @Override // DeferredProvider.Handler
    public final void handle(Provider lazyValue) {
        Deferred.DeferredHandler firstHandler = (Deferred.DeferredHandler) this.first;
        Deferred.DeferredHandler secondHandler = (Deferred.DeferredHandler) this.second;
        // Both handlers get the same provider in order. If the first throws, the second is never
        // called.
        firstHandler.handle(lazyValue);
        secondHandler.handle(lazyValue);
    }

    // org.apache.commons.lang3.function.FailableBiPredicate
    public final FailableBiPredicate negate_2() {
        // True only when first or second rejects the pair, because it negates their combined AND.
        return ((FailableBiPredicate) this::test).negate();
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        NativeAd nativeAd = (NativeAd) this.first;
        AdMobSource helper = (AdMobSource) this.second;
        // AdMob reports micros, so a value of 1,500,000 becomes a revenue of 1.5.
        double revenue = adValue.getValueMicros() / 1E06;
        String precision = String.valueOf(adValue.getPrecisionType());
        SourceType type = SourceType.ADMOB;
        ResponseInfo responseInfo = nativeAd.getResponseInfo();
        // The mediation adapter name is null when the ad has no response info. The format is fixed
        // as "native" and the ad unit comes from the helper.
        ViewBinder.logAdRevenue(revenue, precision, type, responseInfo != null ? responseInfo.getMediationAdapterClassName() : null, "native", helper.adUnitId);
    }

    // org.apache.commons.lang3.function.FailableBiPredicate
    public final FailableBiPredicate or(FailableBiPredicate failableBiPredicate) {
        // True when first and second both accept the pair, or failing that when the given
        // predicate does.
        return ((FailableBiPredicate) this::test).or(failableBiPredicate);
    }

    @Override // org.apache.commons.lang3.Functions.FailableRunnable, org.apache.commons.lang3.function.FailableRunnable
    public final void run() {
        int selectedMode = this.mode;
        Object argument = this.second;
        Object consumer = this.first;
        // Mode 5 hands the consumer and argument to the older Functions.accept; every other mode
        // uses Failable.accept. Both call the consumer with second and turn checked failures into
        // unchecked ones.
        switch (selectedMode) {
            case 5:
                Functions.accept((Functions.FailableConsumer) consumer, argument);
                return;
            default:
                Failable.accept((FailableConsumer) consumer, argument);
                return;
        }
    }

    // org.apache.commons.lang3.function.FailableIntPredicate (its negate() clashes with FailablePredicate's)
    public final boolean test(int i) {
        try {
            // Short-circuits: with first i>0 and second i<10, test(5) is true, while test(-1) is
            // false without calling second.
            return ((FailableIntPredicate) this.first).test(i) && ((FailableIntPredicate) this.second).test(i);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        ConfigFetchHandler configFetchHandler = (ConfigFetchHandler) this.first;
        Date date = (Date) this.second;
        int[] unused = ConfigFetchHandler.k;
        // Throws NullPointerException if first is null, before any state is touched.
        configFetchHandler.getClass();
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.b metadata = configFetchHandler.h;
            // The status and the fetch time from the date are written in one edit while holding
            // metadata.b, so they never interleave with other code that holds that lock.
            synchronized (metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            if (exception != null) {
                // A failed task with no exception changes nothing. Throttled fetches take one path
                // and all other failures take another.
                if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                    configFetchHandler.h.g();
                } else {
                    configFetchHandler.h.f();
                }
            }
        }
        // Returns the same task, so the next step in the chain sees its result or failure
        // unchanged.
        return task;
    }

    @Override // org.apache.commons.lang3.function.FailableLongConsumer
    public final void accept(long value) {
        try {
            ((FailableLongConsumer) this.first).accept(value); ((FailableLongConsumer) this.second).accept(value);
        } catch (Throwable throwable) {
            // As with the double variant, second is skipped when first throws.
            throw rethrow(throwable);
        }
    }

    // org.apache.commons.lang3.function.FailableIntPredicate
    public final FailableIntPredicate and(FailableIntPredicate failableIntPredicate) {
        // Wraps the int test, so the given predicate is checked only after first and second both
        // pass.
        return ((FailableIntPredicate) this::test).and(failableIntPredicate);
    }

    @Override // org.apache.commons.lang3.function.FailableDoubleConsumer
    public final FailableDoubleConsumer andThen(FailableDoubleConsumer failableDoubleConsumer) {
        // The given consumer runs after first and second have each received the value.
        return FailableDoubleConsumer.super.andThen(failableDoubleConsumer);
    }

    @Override // org.apache.commons.lang3.function.TriFunction
    public final Object apply(Object input1, Object input2, Object input3) {
        // There is no try here, so unchecked exceptions from first or second propagate unchanged.
        // With first summing its inputs and second doubling, apply(1, 2, 3) gives 12.
        return ((Function) this.second).apply(((TriFunction) this.first).apply(input1, input2, input3));
    }

    @Override // org.apache.commons.lang3.function.FailableFunction
    public final FailableFunction compose(FailableFunction failableFunction) {
        // The given function runs first, and its output goes on to second(first(x)).
        return FailableFunction.super.compose(failableFunction);
    }

    // org.apache.commons.lang3.function.FailableIntPredicate
    public final FailableIntPredicate negate_4() {
        // Negates the combined int test, so it is true whenever first or second rejects the value.
        return ((FailableIntPredicate) this::test).negate();
    }

    // org.apache.commons.lang3.function.FailableIntPredicate
    public final FailableIntPredicate or(FailableIntPredicate failableIntPredicate) {
        // True when first and second both accept the value, or failing that when the given
        // predicate does.
        return ((FailableIntPredicate) this::test).or(failableIntPredicate);
    }

    @Override // org.apache.commons.lang3.function.FailablePredicate
    public final boolean test(Object object) {
        try {
            // Same short-circuit AND as the int form, applied to an object argument.
            return ((FailablePredicate) this.first).test(object) && ((FailablePredicate) this.second).test(object);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override // org.apache.commons.lang3.function.FailableBiConsumer
    public final void accept(Object left, Object right) {
        // Both consumers see the same left and right values in order, and second is skipped when
        // first throws.
        try {
            ((FailableBiConsumer) this.first).accept(left, right); ((FailableBiConsumer) this.second).accept(left, right);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override // org.apache.commons.lang3.function.FailablePredicate
    public final FailablePredicate and(FailablePredicate failablePredicate) {
        return FailablePredicate.super.and(failablePredicate);
    }

    @Override // org.apache.commons.lang3.function.FailableDoubleUnaryOperator
    public final FailableDoubleUnaryOperator andThen(FailableDoubleUnaryOperator failableDoubleUnaryOperator) {
        return FailableDoubleUnaryOperator.super.andThen(failableDoubleUnaryOperator);
    }

    @Override // org.apache.commons.lang3.function.FailablePredicate
    public final FailablePredicate negate() {
        // The negation covers the combined AND, not first alone.
        return FailablePredicate.super.negate();
    }

    @Override // org.apache.commons.lang3.function.FailablePredicate
    public final FailablePredicate or(FailablePredicate failablePredicate) {
        return FailablePredicate.super.or(failablePredicate);
    }

    // org.apache.commons.lang3.function.FailableBiPredicate
    public final boolean test(Object left, Object right) {
        try {
            // Second is evaluated only when first returns true for the pair.
            return ((FailableBiPredicate) this.first).test(left, right) && ((FailableBiPredicate) this.second).test(left, right);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override // org.apache.commons.lang3.function.FailableFunction
    public final FailableFunction andThen(FailableFunction failableFunction) {
        return FailableFunction.super.andThen(failableFunction);
    }

    @Override // org.apache.commons.lang3.function.FailableLongConsumer
    public final FailableLongConsumer andThen(FailableLongConsumer failableLongConsumer) {
        return FailableLongConsumer.super.andThen(failableLongConsumer);
    }

    @Override // org.apache.commons.lang3.function.TriFunction
    public final TriFunction andThen(Function function) {
        // The returned function passes the result of second(first(a, b, c)) to the given function.
        return TriFunction.super.andThen(function);
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(t) so the compiler
        // sees the branch end.
        throw (T) thrown;
    }
}
