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

/**
 * One class serving many callback and functional interfaces. Methods that switch on kind change
 * behaviour with it; all others ignore it.
 */
public final class MultiFunctionAdapter implements MediaExtractorFactory, UserMessagingPlatform.OnConsentFormLoadFailureListener, FailureListener, ResultMapper.Callback, ComponentFactories.NameResolver, ReportJsonParser.ObjectParser, SuccessContinuation, ToBooleanBiFunction, FailableBiConsumer, FailableDoubleFunction, FailableDoublePredicate, FailableDoubleUnaryOperator, FailableFunction, FailableIntPredicate, FailableIntToDoubleFunction, FailableLongFunction, FailableObjDoubleConsumer, FailableToDoubleBiFunction, FailableToLongBiFunction {
    public final int kind;

    public MultiFunctionAdapter(int i) {
        this.kind = i;
    }

    /**
     * The and, or, negate, andThen and compose combinators delegate to support helpers, with this
     * object as the left operand.
     */
    @Override
    public final FailableIntPredicate and(FailableIntPredicate failableIntPredicate) {
        return IntPredicateSupport.and(this, failableIntPredicate);
    }

    @Override
    public final FailableDoublePredicate and(FailableDoublePredicate failableDoublePredicate) {
        return DoublePredicateSupport.and(this, failableDoublePredicate);
    }

    @Override
    public final FailableDoubleUnaryOperator andThen(FailableDoubleUnaryOperator failableDoubleUnaryOperator) {
        return DoubleUnaryOperatorSupport.andThen(this, failableDoubleUnaryOperator);
    }

    @Override
    public final FailableBiConsumer andThen(FailableBiConsumer failableBiConsumer) {
        return BiConsumerSupport.andThen(this, failableBiConsumer);
    }

    @Override
    public final FailableFunction andThen(FailableFunction failableFunction) {
        return FunctionSupport.andThen(this, failableFunction);
    }

    /**
     * Failures are ignored.
     */
    @Override
    public final void onFailure(Exception exc) {
    }

    @Override
    public final FailableFunction compose(FailableFunction failableFunction) {
        return FunctionSupport.compose(this, failableFunction);
    }

    @Override
    public final FailableDoubleUnaryOperator compose(FailableDoubleUnaryOperator failableDoubleUnaryOperator) {
        return DoubleUnaryOperatorSupport.compose(this, failableDoubleUnaryOperator);
    }

    /**
     * Kind 7 parses a generic object. Every other kind reads one JSON object with name, size, uuid
     * and baseAddress fields into the builder.
     */
    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        switch (this.kind) {
            case 7:
                return ReportJsonParser.parseObject(jsonReader);
            default: {
                DataEncoder encoder = ReportJsonParser.dataEncoder;
                com.google.firebase.crashlytics.internal.model.o.a builder = new com.google.firebase.crashlytics.internal.model.o.a();
                // Keys may come in any order. Unknown keys are skipped, so extra fields in the
                // input do not break parsing.
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String name = jsonReader.nextName();
                    switch (name) {
                        case "name": {
                            String value = jsonReader.nextString();
                            if (value == null) {
                                throw new NullPointerException("Null name");
                            }
                            builder.c = value;
                            continue;
                        }
                        case "size":
                            builder.b = jsonReader.nextLong();
                            continue;
                        case "uuid": {
                            // Flag 2 is Base64.NO_WRAP. Malformed base64 throws
                            // IllegalArgumentException. The decoded bytes become text using the
                            // report's charset.
                            byte[] bytes = Base64.decode(jsonReader.nextString(), 2);
                            builder.d = new String(bytes, CrashlyticsReport.a);
                            continue;
                        }
                        case "baseAddress":
                            builder.a = jsonReader.nextLong();
                            continue;
                        default:
                            jsonReader.skipValue();
                            continue;
                    }
                }
                // The object is closed before building, so a truncated object throws instead of
                // yielding a partial result.
                jsonReader.endObject();
                return builder.a();
            }
        }
    }

    @Override
    public final FailableIntPredicate negate_4() {
        return IntPredicateSupport.negate(this);
    }

    @Override
    public final FailableDoublePredicate negate_2() {
        return DoublePredicateSupport.negate(this);
    }

    @Override
    public final FailableIntPredicate or(FailableIntPredicate failableIntPredicate) {
        return IntPredicateSupport.or(this, failableIntPredicate);
    }

    @Override
    public final FailableDoublePredicate or(FailableDoublePredicate failableDoublePredicate) {
        return DoublePredicateSupport.or(this, failableDoublePredicate);
    }

    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
        // Only checks that the argument is non-null; the load failure itself is otherwise ignored.
        NullChecks.checkParameter(formError, "formError");
    }

    @Override
    public final String resolveName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // ApplicationInfo.minSdkVersion exists only from API 24. Below that, or when there is no
        // application info, the name is empty.
        return (applicationInfo == null || Build.VERSION.SDK_INT < 24) ? "" : String.valueOf(applicationInfo.minSdkVersion);
    }

    /**
     * Ignores the config value and always completes with a null result.
     */
    @Override
    public final Task then(Object value) {
        ConfigContainer configContainer = (ConfigContainer) value;
        return Tasks.forResult(null);
    }

    @Override
    public final void accept(Object first, Object second) {
        // Any throwable from the helper leaves unwrapped, including checked ones, because rethrow
        // hides the checked type from the compiler.
        try {
            BiConsumerSupport.accept(first, second);
        } catch (Throwable throwable) {
            // rethrow never returns. The throw keyword only tells the compiler that this branch
            // ends here.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void accept(Object value, double d) {
        try {
            ObjDoubleConsumerSupport.accept(value, d);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final Object apply_2(Object value) {
        try {
            switch (this.kind) {
                case 0:
                    // Kind 0 expects a List and reports whether it holds Boolean.TRUE. An empty
                    // list gives false; a non-list throws ClassCastException.
                    return Boolean.valueOf(((List) value).contains(Boolean.TRUE));
                case 1:
                    return com.applovin.impl.sdk.ad.b.K((com.applovin.impl.ql) value);
                case 2:
                    return AppLovinNativeAdImpl.x((com.applovin.impl.ql) value);
                default:
                    // Every kind other than 0, 1 and 2 delegates to the shared function helper.
                    return FunctionSupport.apply(value);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final double applyAsDouble(double d) {
        try {
            return DoubleUnaryOperatorSupport.applyAsDouble(d);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final Object apply(double d) {
        try {
            return DoubleFunctionSupport.apply(d);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final Object apply(long j) {
        try {
            return LongFunctionSupport.apply(j);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final double applyAsDouble(int i) {
        try {
            return IntToDoubleFunctionSupport.applyAsDouble(i);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final double applyAsDouble(Object first, Object second) {
        try {
            return ToDoubleBiFunctionSupport.applyAsDouble(first, second);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final boolean applyAsBoolean(Object first, Object second) {
        // StringUtils.contains returns false when either argument is null, instead of throwing.
        return StringUtils.contains((CharSequence) first, (CharSequence) second);
    }

    @Override
    public final long applyAsLong(Object first, Object second) {
        try {
            return ToLongBiFunctionSupport.applyAsLong(first, second);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final boolean test(double d) {
        try {
            return DoublePredicateSupport.test(d);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final boolean test(int i) {
        try {
            return IntPredicateSupport.test(i);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Throws any throwable unchecked, so the failable interfaces can be implemented without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
