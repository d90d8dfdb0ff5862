/*
 * Puts many unrelated single-method callbacks on one class. The int fixed at construction picks
 * the work only in parse, which reads Crashlytics JSON, and in apply_2, which maps ad data, reads
 * cursors and encodes reports. Most other interface methods delegate to the commons-lang nop or
 * false functional objects, or to the interfaces' default combinators. Any Throwable they raise is
 * thrown again through sneakyThrow without a throws clause. A few methods have fixed work:
 * rethrowing a throwable, sleeping, resolving the installing package's name and checking a capture
 * result.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.hardware.camera2.TotalCaptureResult;
import android.util.JsonReader;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.IOException;

import com.google.firebase.encoders.DataEncoder;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.FailableBiConsumer;
import org.apache.commons.lang3.function.FailableBiFunction;
import org.apache.commons.lang3.function.FailableBiPredicate;
import org.apache.commons.lang3.function.FailableDoubleConsumer;
import org.apache.commons.lang3.function.FailableDoubleToIntFunction;
import org.apache.commons.lang3.function.FailableFunction;
import org.apache.commons.lang3.function.FailableIntFunction;
import org.apache.commons.lang3.function.FailableIntUnaryOperator;
import org.apache.commons.lang3.function.FailableLongConsumer;
import org.apache.commons.lang3.function.FailableLongPredicate;
import org.apache.commons.lang3.function.FailableLongToDoubleFunction;
import org.apache.commons.lang3.function.FailableLongUnaryOperator;
import org.apache.commons.lang3.function.FailableObjLongConsumer;

// One shared adapter class; the behaviour of several methods depends on type.
public final class TypedAdapter implements com.applovin.impl.qb.b, ObjectTransform, ConsentInformation.OnConsentInfoUpdateFailureListener, ComponentFactories.NameResolver, Functions.FailableConsumer, FailableBiConsumer, FailableBiPredicate, FailableDoubleConsumer, FailableDoubleToIntFunction, FailableFunction, FailableIntFunction, FailableIntUnaryOperator, FailableLongConsumer, FailableLongToDoubleFunction, FailableLongUnaryOperator, FailableObjLongConsumer {
    /**
     * Only parse and apply_2 read this value, so all other methods behave the same for every
     * value.
     */
    public final int type;

    public TypedAdapter(int i) {
        this.type = i;
    }

    @Override
    public void accept(Object obj) {
        // Functions.rethrow never returns. It throws errors and runtime exceptions as they are, an
        // IOException as UncheckedIOException, and other checked ones inside
        // UndeclaredThrowableException. An argument that is not a Throwable fails the cast first.
        Functions.rethrow((Throwable) obj);
    }

    @Override
    public void accept(Object obj, long j) {
        try {
            // nop does nothing, so this accept has no effect. The try is needed because the
            // interface method declares Throwable.
            FailableObjLongConsumer.nop().accept(obj, j);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void accept(Object obj, Object obj2) {
        try {
            // obj is the milliseconds as a Long and obj2 the extra nanoseconds as an Integer, so
            // (5L, 500000) pauses about 5.5 ms. Negative millis, or nanos outside 0 to 999999,
            // cause an IllegalArgumentException. An interrupt escapes as InterruptedException
            // through sneakyThrow.
            Thread.sleep(((Long) obj).longValue(), ((Integer) obj2).intValue());
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // CrashlyticsReportJsonTransform.ObjectParser (private)
    public Object parse(JsonReader jsonReader) throws IOException {
        // Types 12 and 13 have their own branches. Every other type parses an event frame through
        // the transform's static helper, which is called by name with the reader as its only
        // argument.
        switch (this.type) {
            case 12:
                return Internals.callStatic(com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform.class, "parseCustomAttribute", jsonReader);
            case 13:
                // Type 13 reads a single object holding arch, libraryName and buildId strings and
                // skips unknown keys.
                jsonReader.beginObject();
                String arch = null;
                String libraryName = null;
                String buildId = null;
                while (jsonReader.hasNext()) {
                    String nextName =  jsonReader.nextName();
                    // Keys must match exactly, and other keys go to skipValue. A key given twice
                    // keeps its last value.
                    switch (nextName) {
                        case "libraryName":
                            libraryName =  jsonReader.nextString();
                            if (libraryName == null) {
                                throw new NullPointerException("Null libraryName");
                            }
                            break;
                        case "arch":
                            arch = jsonReader.nextString();
                            if (arch == null) {
                                throw new NullPointerException("Null arch");
                            }
                            break;
                        case "buildId":
                            buildId =  jsonReader.nextString();
                            if (buildId == null) {
                                throw new NullPointerException("Null buildId");
                            }
                            break;
                        default:
                             jsonReader.skipValue();
                            break;
                    }
                }
                // endObject must follow the loop so the reader is left after this object for the
                // caller's next read.
                jsonReader.endObject();
                // The names of absent fields are collected in the order arch, libraryName,
                // buildId. For example, an object holding only buildId gives " arch libraryName"
                // and the message "Missing required properties: arch libraryName".
                String missing = "";
                if (arch == null) {
                    missing = " arch";
                }
                if (libraryName == null) {
                    missing = missing.concat(" libraryName");
                }
                if (buildId == null) {
                    missing = StringBuilderUtils.concat(missing, " buildId");
                }
                // An empty string means all three fields were found, so the builder gets every
                // value it needs.
                if (missing.isEmpty()) {
                    return CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch.builder().setArch(arch).setLibraryName(libraryName).setBuildId(buildId).build();
                }
                throw new IllegalStateException("Missing required properties:".concat(missing));
            default:
                return Internals.callStatic(com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform.class, "parseEventFrame", jsonReader);
        }
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        // This only checks that the argument is non-null, and a failed consent update is otherwise
        // ignored.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formError, "formError");
    }

    @Override
    public void a(final Object obj) {
        // type is ignored here. Any argument of another class fails the cast with
        // ClassCastException.
        com.applovin.impl.ur.b((com.applovin.impl.adview.b) obj);
    }

    // Camera2CapturePipeline.ResultListener.Checker (package-private)
    public boolean check(TotalCaptureResult totalCaptureResult) {
        // type is ignored here. The result goes, with a fixed true flag, to the pipeline's static
        // is3AConverged, which is looked up by class name.
        return Internals.callStatic(Internals.type("androidx.camera.camera2.internal.Camera2CapturePipeline"), "is3AConverged", totalCaptureResult, true);
    }

    @Override
    public void accept(double d) {
        try {
            // As with the other nop delegations here, the call does nothing, and any Throwable it
            // could declare is thrown again unchecked.
            FailableDoubleConsumer.nop().accept(d);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public FailableBiPredicate and(final FailableBiPredicate failableBiPredicate) {
        // The default and joins test(Object, Object), which is always false, with the given
        // predicate. Because of short-circuiting, the given predicate is never evaluated and the
        // result is always false.
        return FailableBiPredicate.super.and(failableBiPredicate);
    }

    @Override
    public FailableBiConsumer andThen(final FailableBiConsumer failableBiConsumer) {
        // The combined consumer first runs accept(Object, Object), which sleeps, so the Long and
        // Integer casts apply before the given consumer runs.
        return FailableBiConsumer.super.andThen(failableBiConsumer);
    }

    @Override
    public FailableDoubleConsumer andThen(final FailableDoubleConsumer failableDoubleConsumer) {
        // The combined consumer runs the no-op double accept, so only the given consumer has an
        // effect.
        return FailableDoubleConsumer.super.andThen(failableDoubleConsumer);
    }

    @Override
    public void accept(final long j) {
        try {
            FailableLongConsumer.nop().accept(j);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // FailableLongPredicate (its negate() clashes with FailableBiPredicate's)
    public FailableLongPredicate and(final FailableLongPredicate failableLongPredicate) {
        // test(long) is adapted to a FailableLongPredicate so the interface's and can be reached.
        // Since test is always false, the result is always false without calling the argument.
        return ((FailableLongPredicate) this::test).and(failableLongPredicate);
    }

    @Override
    public FailableLongConsumer andThen(final FailableLongConsumer failableLongConsumer) {
        // The no-op long accept runs first, so only the given consumer has an effect.
        return FailableLongConsumer.super.andThen(failableLongConsumer);
    }

    @Override
    public Object apply_2(Object obj) {
        try {
            // Types 4 and 5 map an ql, types 8 to 10 read a cursor, and type 15 encodes a report.
            // All others use FailableFunction.nop().
            switch (this.type) {
                case 4:
                    return com.applovin.impl.sdk.ad.b.U((com.applovin.impl.ql) obj);
                case 5:
                    return com.applovin.impl.sdk.ad.b.F((com.applovin.impl.ql) obj);
                case 8: {
                    Cursor cursor = (Cursor) obj;
                    // Reads column 0 of the next row as a boxed Long, or gives 0 when no row is
                    // left. The cursor is not closed here.
                    return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
                }
                case 9: {
                    Cursor cursor = (Cursor) obj;
                    // Returns a Boolean without moving the cursor, true for any row count above
                    // zero.
                    return cursor.getCount() > 0;
                }
                case 10: {
                    Cursor cursor = (Cursor) obj;
                    final ArrayList<byte[]> chunks = new ArrayList<byte[]>();
                    int totalLength = 0;
                    // Reads each row's first column as a blob. For example, rows of 3 and 5 bytes
                    // give a totalLength of 8.
                    while (cursor.moveToNext()) {
                        final byte[] blob = cursor.getBlob(0);
                        chunks.add(blob);
                        totalLength += blob.length;
                    }
                    // Join all blobs into one array
                    final byte[] result = new byte[totalLength];
                    int offset = 0;
                    // Copies chunks in row order, so with the 3-byte and 5-byte rows the second
                    // lands at offset 3 and fills the result exactly. No rows give an empty array.
                    for (int i = 0; i < chunks.size(); ++i) {
                        final byte[] chunk = chunks.get(i);
                        System.arraycopy(chunk, 0, result, offset, chunk.length);
                        offset += chunk.length;
                    }
                    return result;
                }
                case 15: {
                    final CrashlyticsReport crashlyticsReport = (CrashlyticsReport) obj;
                    // The encoder is read from the transform's static field by name on each call.
                    DataEncoder encoder = Internals.getStatic(com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform.class, "CRASHLYTICS_REPORT_JSON_ENCODER");
                    final StringWriter out = new StringWriter();
                    try {
                        encoder.encode(crashlyticsReport, out);
                    } catch (IOException ex) {
                    }
                    // Returns the JSON text as UTF-8 bytes.
                    return out.toString().getBytes(Charset.forName("UTF-8"));
                }
                default:
                    // FailableFunction.nop returns null for any input, so any type without a case
                    // here, such as 0 or 12, gives null.
                    return FailableFunction.nop().apply(obj);
            }
        } catch (Throwable th) {
            // The original Throwable is thrown again unchanged, so a ClassCastException from a
            // wrong input type reaches the caller as it is.
            throw sneakyThrow(th);
        }
    }

    @Override // org.apache.commons.lang3.function.FailableFunction; the work is in apply_2
    public Object apply(Object obj) {
        return apply_2(obj);
    }

    @Override
    public Object apply(int n) {
        try {
            // Returns null for every int.
            return FailableIntFunction.nop().apply(n);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public double applyAsDouble(long n) {
        try {
            // Always returns 0.0.
            return FailableLongToDoubleFunction.nop().applyAsDouble(n);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public int applyAsInt(double n) {
        try {
            // Always returns 0.
            return FailableDoubleToIntFunction.nop().applyAsInt(n);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public long applyAsLong(final long n) {
        try {
            // Always returns 0, not n, because this nop is a zero function rather than an
            // identity.
            return FailableLongUnaryOperator.nop().applyAsLong(n);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // FailableBiFunction (its andThen clashes with FailableFunction's)
    public FailableBiFunction andThen_2(final FailableFunction failableFunction) {
        // apply(Object, Object) is wrapped as a FailableBiFunction so its andThen can be reached
        // under another name. Since that apply returns null, the given function always receives
        // null.
        return ((FailableBiFunction) this::apply).andThen(failableFunction);
    }

    // FailableBiFunction
    public Object apply(final Object o, final Object o2) {
        try {
            // Returns null for any pair.
            return FailableBiFunction.nop().apply(o, o2);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public FailableFunction andThen(final FailableFunction failableFunction) {
        // The combined function runs this adapter's type-dependent apply_2 first, then the given
        // function on its result.
        return FailableFunction.super.andThen(failableFunction);
    }

    @Override
    public FailableFunction compose(final FailableFunction failableFunction) {
        // The given function runs first, and its result goes into the type-dependent apply_2.
        return FailableFunction.super.compose(failableFunction);
    }

    @Override
    public FailableIntUnaryOperator andThen(final FailableIntUnaryOperator failableIntUnaryOperator) {
        // applyAsInt always gives 0, so the given operator receives 0 for every input.
        return FailableIntUnaryOperator.super.andThen(failableIntUnaryOperator);
    }

    @Override
    public int applyAsInt(int n) {
        try {
            // Always returns 0, whatever n is.
            return FailableIntUnaryOperator.nop().applyAsInt(n);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public FailableIntUnaryOperator compose(final FailableIntUnaryOperator failableIntUnaryOperator) {
        // The given operator runs first, and its result is then replaced by 0.
        return FailableIntUnaryOperator.super.compose(failableIntUnaryOperator);
    }

    // FailableBiPredicate
    public FailableBiPredicate negate_2() {
        // This negates an always-false test, so the result is true for every pair.
        return FailableBiPredicate.super.negate();
    }

    @Override
    public FailableBiPredicate or(final FailableBiPredicate failableBiPredicate) {
        // Combined with an always-false test, the result equals the given predicate's result.
        return FailableBiPredicate.super.or(failableBiPredicate);
    }

    @Override
    public FailableLongUnaryOperator andThen(final FailableLongUnaryOperator failableLongUnaryOperator) {
        // applyAsLong always gives 0, so the given operator receives 0 for every input.
        return FailableLongUnaryOperator.super.andThen(failableLongUnaryOperator);
    }

    @Override
    public FailableLongUnaryOperator compose(final FailableLongUnaryOperator failableLongUnaryOperator) {
        // The given operator runs first, and its result is then replaced by 0.
        return FailableLongUnaryOperator.super.compose(failableLongUnaryOperator);
    }

    // FailableLongPredicate
    public FailableLongPredicate negate_3() {
        // Always true, since test(long) is always false.
        return ((FailableLongPredicate) this::test).negate();
    }

    // FailableLongPredicate
    public FailableLongPredicate or(final FailableLongPredicate failableLongPredicate) {
        // The result matches the given predicate alone, since test(long) is always false.
        return ((FailableLongPredicate) this::test).or(failableLongPredicate);
    }

    // FailableLongPredicate
    public boolean test(final long n) {
        try {
            // Always false for any n.
            return FailableLongPredicate.falsePredicate().test(n);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public boolean test(final Object o, final Object o2) {
        try {
            // Always false for any pair, which makes the and, or and negate combinators above
            // predictable.
            return FailableBiPredicate.falsePredicate().test(o, o2);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public String resolveName(final Context context) {
        // When the package manager has no installer recorded for this package, the result is null,
        // and that case returns the empty string.
        final String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        if (installerPackageName != null) {
            // The installer name goes through FirebaseCommonRegistrar's static safeValue, called
            // by name, and that result is returned.
            return Internals.callStatic(FirebaseCommonRegistrar.class, "safeValue", installerPackageName);
        }
        return "";
    }


    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The unchecked cast lets the compiler treat T as unchecked at each call site, so the
        // original checked Throwable is thrown unchanged. The RuntimeException return type is
        // never produced; it exists so that callers can write throw sneakyThrow(th).
        throw (T)t;
    }
}
