/*
 * Adapts one object to many callback and functional interfaces. The final int kind chosen at
 * construction decides what apply_2, create and readJson do, and the other methods ignore it. The
 * Failable methods delegate to the library's no-op or always-false instances and pass any
 * throwable on through sneakyThrow, so callers see it unchecked. The combinators return the
 * interface defaults. The typed and, or and negate overloads first view this object as one
 * specific predicate through a method reference, so the matching test overload is used.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;
import android.util.JsonReader;

import androidx.preference.Preference;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import org.apache.commons.lang3.function.FailableBiPredicate;
import org.apache.commons.lang3.function.FailableConsumer;
import org.apache.commons.lang3.function.FailableDoubleUnaryOperator;
import org.apache.commons.lang3.function.FailableIntConsumer;
import org.apache.commons.lang3.function.FailableIntPredicate;
import org.apache.commons.lang3.function.FailableIntToLongFunction;
import org.apache.commons.lang3.function.FailableLongPredicate;
import org.apache.commons.lang3.function.FailableObjIntConsumer;
import org.apache.commons.lang3.function.FailableToDoubleFunction;
import org.apache.commons.lang3.function.FailableToLongFunction;

public final class MultiAdapter implements com.google.firebase.components.ComponentRegistrarProcessor,
                                           MediaExtractorFactory,
                                           Preference.OnPreferenceChangeListener,
                                           ObjectTransform,
                                           ComponentFactories.NameResolver,
                                           com.google.firebase.components.ComponentFactory,
                                           com.google.firebase.inject.Deferred.DeferredHandler,
                                           FailableBiPredicate,
                                           FailableConsumer,
                                           FailableDoubleUnaryOperator,
                                           FailableIntConsumer,
                                           FailableIntToLongFunction,
                                           FailableObjIntConsumer,
                                           FailableToDoubleFunction,
                                           FailableToLongFunction
{
    /**
     * Selects the branch in apply_2 (0, 1, 4 to 7, 9, else Cursor), create (0, else background
     * executor) and readJson (14, else event thread); values not listed take the default branch
     * instead of failing.
     */
    public final int kind;

    public MultiAdapter(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object o, Object o2)
    {
        try
        {
            // falsePredicate yields false for every pair, so this always returns false.
            return FailableBiPredicate.falsePredicate().test(o, o2);
        }
        catch (Throwable throwable)
        {
            // sneakyThrow never returns; writing throw before its call tells the compiler the
            // method ends here, while the original throwable, even a checked one, propagates
            // unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final List processRegistrar(ComponentRegistrar registrar)
    {
        // Returns whatever list the registrar itself reports, without copying or filtering.
        return registrar.getComponents();
    }

    @Override
    public final void accept(int u)
    {
        try
        {
            // A no-op consumer, so u is ignored.
            FailableIntConsumer.nop().accept(u);
        }
        catch (Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Ignores the provider it receives.
     */
    @Override
    public final void handle(com.google.firebase.inject.Provider event)
    {
    }

    @Override
    public final FailableBiPredicate and(FailableBiPredicate predicate)
    {
        // The combined predicate calls this object's two-argument test, which is always false.
        return FailableBiPredicate.super.and(predicate);
    }

    @Override
    public final FailableConsumer andThen(FailableConsumer after)
    {
        return FailableConsumer.super.andThen(after);
    }

    @Override
    public final Object apply_2(Object p)
    {
        boolean hasNext;

        switch (kind)
        {
            case 0:
                // The cast succeeds only for null, since Void has no instances; any other argument
                // throws ClassCastException before TRUE is returned.
                Void nothing = (Void)p;

                return Boolean.TRUE;
            case 1:
                // Like case 0, the argument is only cast; the result is always FALSE.
                TotalCaptureResult result = (TotalCaptureResult)p;

                return Boolean.FALSE;
            // Kinds 4 to 7 each cast to the same type and pass it to a different static method of
            // b, returning that result unchanged.
            case 4:
                com.applovin.impl.ql qlVar = (com.applovin.impl.ql)p;

                return com.applovin.impl.sdk.ad.b.I(qlVar);
            case 5:
                com.applovin.impl.ql qlVar2 = (com.applovin.impl.ql)p;

                return com.applovin.impl.sdk.ad.b.Q(qlVar2);
            case 6:
                com.applovin.impl.ql qlVar3 = (com.applovin.impl.ql)p;

                return com.applovin.impl.sdk.ad.b.x(qlVar3);
            case 7:
                com.applovin.impl.ql qlVar4 = (com.applovin.impl.ql)p;

                return com.applovin.impl.sdk.ad.b.H(qlVar4);
            case 9:
                Throwable throwable = (Throwable)p;

                // The incoming throwable becomes the cause, so its stack trace is kept; this
                // branch never returns normally.
                throw new SynchronizationException("Timed out while trying to open db.", throwable);
            // Covers every kind not listed above, including 2, 3 and 8.
            default:
                Cursor cursor = (Cursor)p;

                // Advances the cursor one row; the result is true while a row is available and
                // false once past the last row, so an empty cursor gives false at once.
                hasNext = cursor.moveToNext();

                return hasNext;
        }
    }

    @Override
    public final double applyAsDouble(double d)
    {
        try
        {
            // The library's nop operator returns 0 for every d.
            return FailableDoubleUnaryOperator.nop().applyAsDouble(d);
        }
        catch (Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final long applyAsLong(int u)
    {
        try
        {
            // Any throwable raised by FailableIntToLongs reaches the caller unwrapped.
            return FailableIntToLongs.applyAsLong(u);
        }
        catch (Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Accepts every change. The value is only cast and unboxed, so a null value throws
     * NullPointerException and a non-Boolean throws ClassCastException.
     */
    @Override
    public boolean onPreferenceChange(Preference preference, Object val)
    {
        ((Boolean)val).booleanValue();

        return true;
    }

    @Override
    public final Object create(com.google.firebase.components.ComponentContainer container)
    {
        // Kind 0 passes the container to AbtRegistrar.a; any other kind ignores the container.
        switch (kind)
        {
            case 0:
                return AbtRegistrar.a(container);
            default:
                // Reads the static Lazy named BG_EXECUTOR from ExecutorsRegistrar and returns what
                // its get yields.
                return Internals.<com.google.firebase.components.Lazy>getStatic(ExecutorsRegistrar.class, "BG_EXECUTOR").get();
        }
    }

    @Override
    public final FailableDoubleUnaryOperator compose(FailableDoubleUnaryOperator before)
    {
        // The composed operator runs before first and then this object's applyAsDouble.
        return FailableDoubleUnaryOperator.super.compose(before);
    }

    // FailableBiPredicate
    public final FailableBiPredicate negate_2()
    {
        // Named negate_2 to avoid the clash noted below; the result is always true, since this
        // predicate is always false.
        return FailableBiPredicate.super.negate();
    }

    @Override
    public final FailableBiPredicate or(FailableBiPredicate other)
    {
        return FailableBiPredicate.super.or(other);
    }

    // CrashlyticsReportJsonTransform.ObjectParser (private)
    public final Object readJson(JsonReader reader)
    {
        // Kind 14 parses a custom attribute and every other kind parses an event thread, both
        // through static methods of the same serialization class.
        switch (kind)
        {
            case 14:
                return Internals.callStatic(com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform.class, "parseCustomAttribute", reader);
            default:
                return Internals.callStatic(com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform.class, "parseEventThread", reader);
        }
    }

    @Override
    public final String resolveName(Context context)
    {
        int sdkInt = Build.VERSION.SDK_INT;
        // Features are checked in a fixed order and the first match wins, so a device reporting
        // both television and watch gives "tv". The embedded check runs only on API 26 and later,
        // and a device matching none gets an empty string.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
                : sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded"
                : "";
    }

    // FailableIntPredicate (its negate() clashes with FailableBiPredicate's)
    public final boolean test(int u)
    {
        try
        {
            // falsePredicate makes this overload always false.
            return FailableIntPredicate.falsePredicate().test(u);
        }
        catch (Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void accept(Object t)
    {
        try
        {
            // A no-op consumer, so t is ignored.
            FailableConsumer.nop().accept(t);
        }
        catch (Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    // FailableIntPredicate
    public final FailableIntPredicate and(FailableIntPredicate predicate)
    {
        // The method reference picks test(int) because the target type is FailableIntPredicate.
        // Since that test is always false, the short-circuiting and is always false and never
        // calls predicate.
        return ((FailableIntPredicate) this::test).and(predicate);
    }

    @Override
    public final FailableDoubleUnaryOperator andThen(FailableDoubleUnaryOperator after)
    {
        return FailableDoubleUnaryOperator.super.andThen(after);
    }

    @Override
    public final double applyAsDouble(Object value)
    {
        try
        {
            // The library's nop function returns 0 for every value.
            return FailableToDoubleFunction.nop().applyAsDouble(value);
        }
        catch (Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final long applyAsLong(Object value)
    {
        try
        {
            // The library's nop function returns 0 for every value.
            return FailableToLongFunction.nop().applyAsLong(value);
        }
        catch (Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    // FailableIntPredicate
    public final FailableIntPredicate negate_4()
    {
        // Always true, because the wrapped int test is always false.
        return ((FailableIntPredicate) this::test).negate();
    }

    // FailableIntPredicate
    public final FailableIntPredicate or(FailableIntPredicate other)
    {
        // Gives the same results as other alone, because this side is always false.
        return ((FailableIntPredicate) this::test).or(other);
    }

    // FailableLongPredicate (its negate() clashes with FailableBiPredicate's)
    public final boolean test(long l)
    {
        try
        {
            // Always false, like the int overload.
            return FailableLongPredicate.falsePredicate().test(l);
        }
        catch (Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void accept(Object t, int u)
    {
        try
        {
            // acceptOrThrow does nothing but declares Throwable, so the catch is required for the
            // code to compile.
            FailableObjIntConsumers.acceptOrThrow(t, u);
        }
        catch (Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    // FailableLongPredicate
    public final FailableLongPredicate and(FailableLongPredicate predicate)
    {
        // Always false, and predicate is never called, because this side is false and and
        // short-circuits.
        return ((FailableLongPredicate) this::test).and(predicate);
    }

    @Override
    public final FailableIntConsumer andThen(FailableIntConsumer after)
    {
        // The chained consumer runs this object's no-op accept(int) and then after.
        return FailableIntConsumer.super.andThen(after);
    }

    // FailableLongPredicate
    public final FailableLongPredicate negate_3()
    {
        // Always true, because the wrapped long test is always false.
        return ((FailableLongPredicate) this::test).negate();
    }

    // FailableLongPredicate
    public final FailableLongPredicate or(FailableLongPredicate other)
    {
        // Gives the same results as other alone, because this side is always false.
        return ((FailableLongPredicate) this::test).or(other);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so the throwable is rethrown as is without wrapping;
        // the RuntimeException return type exists only so callers can write throw before the call.
        throw (T)thrown;
    }
}
