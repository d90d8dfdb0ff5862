/*
 * Implements many single-method functional interfaces in one class. The int kind fixed at
 * construction selects behavior only in apply(Object) and parse; every other method ignores it.
 * Most failable methods delegate to the library's nop or falsePredicate instances and rethrow any
 * throwable unchecked, so checked exceptions pass through undeclared. The predicate combinators
 * come from the interfaces' default methods. The FailableDoublePredicate ones are reached by
 * wrapping test(double) as a method reference, because their defaults clash with the int-predicate
 * ones.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.function.FailableBiConsumer;
import org.apache.commons.lang3.function.FailableDoubleFunction;
import org.apache.commons.lang3.function.FailableDoublePredicate;
import org.apache.commons.lang3.function.FailableDoubleUnaryOperator;
import org.apache.commons.lang3.function.FailableFunction;
import org.apache.commons.lang3.function.FailableIntPredicate;
import org.apache.commons.lang3.function.FailableIntToDoubleFunction;
import org.apache.commons.lang3.function.FailableLongFunction;
import org.apache.commons.lang3.function.FailableObjDoubleConsumer;
import org.apache.commons.lang3.function.FailableToDoubleBiFunction;
import org.apache.commons.lang3.function.FailableToLongBiFunction;
import org.apache.commons.lang3.function.ToBooleanBiFunction;

public final class MultiFunctionAdapter implements androidx.arch.core.util.Function, UserMessagingPlatform.OnConsentFormLoadFailureListener, OnFailureListener, ComponentFactories.NameResolver, SuccessContinuation, ToBooleanBiFunction, FailableBiConsumer, FailableDoubleFunction, FailableDoubleUnaryOperator, FailableFunction, FailableIntPredicate, FailableIntToDoubleFunction, FailableLongFunction, FailableObjDoubleConsumer, FailableToDoubleBiFunction, FailableToLongBiFunction {
    /**
     * Fixed per instance. apply(Object) reads it as 0, 1, 2 or other, and parse reads it as 7 or
     * other.
     */
    public final int kind;

    public MultiFunctionAdapter(int i) {
        this.kind = i;
    }

    @Override
    public final FailableIntPredicate and(FailableIntPredicate failableIntPredicate) {
        // Uses the interface default, which joins this test(int) and the given predicate with a
        // short-circuit and.
        return FailableIntPredicate.super.and(failableIntPredicate);
    }

    // FailableDoublePredicate (its negate() clashes with FailableIntPredicate's)
    public final FailableDoublePredicate and(FailableDoublePredicate failableDoublePredicate) {
        // The cast turns test(double) into a FailableDoublePredicate whose default and() then does
        // the combining, so the combined predicate calls back into this instance.
        return ((FailableDoublePredicate) this::test).and(failableDoublePredicate);
    }

    @Override
    public final FailableDoubleUnaryOperator andThen(FailableDoubleUnaryOperator failableDoubleUnaryOperator) {
        return FailableDoubleUnaryOperator.super.andThen(failableDoubleUnaryOperator);
    }

    @Override
    public final FailableBiConsumer andThen(FailableBiConsumer failableBiConsumer) {
        return FailableBiConsumer.super.andThen(failableBiConsumer);
    }

    @Override
    public final FailableFunction andThen(FailableFunction failableFunction) {
        return FailableFunction.super.andThen(failableFunction);
    }

    @Override
    public final void onFailure(Exception exc) {
    }

    @Override
    public final FailableFunction compose(FailableFunction failableFunction) {
        return FailableFunction.super.compose(failableFunction);
    }

    @Override
    public final FailableDoubleUnaryOperator compose(FailableDoubleUnaryOperator failableDoubleUnaryOperator) {
        return FailableDoubleUnaryOperator.super.compose(failableDoubleUnaryOperator);
    }

    /**
     * Kind 7 parses a generic object. Every other kind reads one JSON object with name, size, uuid
     * and baseAddress fields into the builder.
     */
    // CrashlyticsReportJsonTransform.ObjectParser (private)
    public final Object parse(JsonReader jsonReader) throws IOException {
        // Kind 7 delegates entirely; every other kind, including 0 to 2, takes the binary-image
        // branch.
        switch (this.kind) {
            case 7:
                // Calls the private parseCustomAttribute reflectively with the same reader, so the
                // reader's position advances as that method consumes tokens.
                return Internals.callStatic(CrashlyticsReportJsonTransform.class, "parseCustomAttribute", jsonReader);
            default: {
                CrashlyticsReport.Session.Event.Application.Execution.BinaryImage.Builder builder = CrashlyticsReport.Session.Event.Application.Execution.BinaryImage.builder();
                // The reader must be at the start of an object; beginObject throws
                // IllegalStateException otherwise.
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String name = jsonReader.nextName();
                    switch (name) {
                        case "name": {
                            String value = jsonReader.nextString();
                            if (value == null) {
                                throw new NullPointerException("Null name");
                            }
                            builder.setName(value);
                            continue;
                        }
                        case "size":
                            builder.setSize(jsonReader.nextLong());
                            continue;
                        case "uuid": {
                            // The uuid arrives base64-encoded; it is decoded and the raw bytes are
                            // read as UTF-8 text, so the base64 of "abc" is stored as "abc".
                            // Invalid base64 makes Base64.decode throw IllegalArgumentException.
                            byte[] bytes = Base64.decode(jsonReader.nextString(), Base64.NO_WRAP);
                            builder.setUuid(new String(bytes, StandardCharsets.UTF_8));
                            continue;
                        }
                        case "baseAddress":
                            builder.setBaseAddress(jsonReader.nextLong());
                            continue;
                        default:
                            // Unknown fields are skipped whole, including nested objects or
                            // arrays, so extra keys do not break parsing.
                            jsonReader.skipValue();
                            continue;
                    }
                }
                jsonReader.endObject();
                return builder.build();
            }
        }
    }

    @Override
    public final FailableIntPredicate negate() {
        // Inverts test(int), which is false for every input, so the result is true for every int.
        return FailableIntPredicate.super.negate();
    }

    // FailableDoublePredicate
    public final FailableDoublePredicate negate_2() {
        // Inverts test(double), which is always false, so the returned predicate answers true for
        // every double.
        return ((FailableDoublePredicate) this::test).negate();
    }

    @Override
    public final FailableIntPredicate or(FailableIntPredicate failableIntPredicate) {
        return FailableIntPredicate.super.or(failableIntPredicate);
    }

    // FailableDoublePredicate
    public final FailableDoublePredicate or(FailableDoublePredicate failableDoublePredicate) {
        // Because test(double) is false for every input, the combined predicate answers the same
        // as the given predicate alone.
        return ((FailableDoublePredicate) this::test).or(failableDoublePredicate);
    }

    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
        // Only checks that formError is non-null and throws if it is null; the error is not
        // otherwise used.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formError, "formError");
    }

    @Override
    public final String resolveName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Returns the app's minSdkVersion as text, for example "21". It returns an empty string
        // when there is no ApplicationInfo or when the device is below API 24, where
        // ApplicationInfo.minSdkVersion does not exist.
        return (applicationInfo == null || Build.VERSION.SDK_INT < 24) ? "" : String.valueOf(applicationInfo.minSdkVersion);
    }

    @Override
    public final Task then(Object value) {
        // The cast still runs, so a value that is not a CachedResult throws ClassCastException;
        // otherwise an already-completed Task with a null result is returned.
        CachedResult configContainer = (CachedResult) value;
        return Tasks.forResult(null);
    }

    @Override
    public final void accept(Object first, Object second) {
        try {
            // The nop consumer does nothing, so any pair, including nulls, is accepted without
            // effect.
            FailableBiConsumer.nop().accept(first, second);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void accept(Object value, double d) {
        try {
            FailableObjDoubleConsumer.nop().accept(value, d);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final Object apply(Object value) {
        try {
            switch (this.kind) {
                case 0:
                    // Kind 0 reports whether the list holds Boolean.TRUE: [false, true] gives true
                    // and [] gives false. A non-List input throws ClassCastException, which is
                    // rethrown as-is.
                    return Boolean.valueOf(((List) value).contains(Boolean.TRUE));
                case 1:
                    return com.applovin.impl.sdk.ad.b.K((com.applovin.impl.ql) value);
                case 2:
                    return AppLovinNativeAdImpl.x((com.applovin.impl.ql) value);
                default:
                    // Any kind other than 0 to 2 returns whatever the library's nop function
                    // yields for the input.
                    return FailableFunction.nop().apply(value);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final double applyAsDouble(double d) {
        try {
            // This and the other numeric overrides return the corresponding nop instance's fixed
            // result; a throwable from it leaves through rethrow unchanged.
            return FailableDoubleUnaryOperator.nop().applyAsDouble(d);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final Object apply(double d) {
        try {
            return FailableDoubleFunction.nop().apply(d);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final Object apply(long j) {
        try {
            return FailableLongFunction.nop().apply(j);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final double applyAsDouble(int i) {
        try {
            return FailableIntToDoubleFunction.nop().applyAsDouble(i);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final double applyAsDouble(Object first, Object second) {
        try {
            return FailableToDoubleBiFunction.nop().applyAsDouble(first, second);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final boolean applyAsBoolean(Object first, Object second) {
        // Tells whether first contains second as a substring: ("qrcode", "code") gives true.
        // StringUtils.contains returns false if either argument is null, but a non-CharSequence
        // argument throws ClassCastException.
        return StringUtils.contains((CharSequence) first, (CharSequence) second);
    }

    @Override
    public final long applyAsLong(Object first, Object second) {
        try {
            return FailableToLongBiFunction.nop().applyAsLong(first, second);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // FailableDoublePredicate
    public final boolean test(double d) {
        try {
            // falsePredicate answers false for every input, so test(double) is always false; the
            // try exists only for the failable signature.
            return FailableDoublePredicate.falsePredicate().test(d);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final boolean test(int i) {
        try {
            // Same as test(double): every int yields false.
            return FailableIntPredicate.falsePredicate().test(i);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Throws any throwable unchecked, so the failable interfaces can be implemented without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves unchanged, checked or not. The
        // declared RuntimeException return is never produced; it only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
