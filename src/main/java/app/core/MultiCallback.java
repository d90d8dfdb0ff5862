/*
 * Holds two objects and an int, and implements many callback interfaces over them. Each interface
 * method casts the pair to the type it needs, so only the methods that match what an instance was
 * built with can be called. The functional methods combine the pair: consumers run first then
 * second, unary operators pass the first's output into the second, and predicates AND the two with
 * short-circuiting. The task and executor callbacks instead copy remote-config ad priorities into
 * preferences, forward a completed task to a fetch handler, record events as successful, or attach
 * a future completer chosen by kind.
 */
package app.core;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.pelsarel.android.aiqrcode.AiPrefs;
import com.pelsarel.android.aiqrcode.ads.AdUnits;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.function.FailableBiPredicate;
import org.apache.commons.lang3.function.FailableConsumer;
import org.apache.commons.lang3.function.FailableIntConsumer;
import org.apache.commons.lang3.function.FailableIntUnaryOperator;
import org.apache.commons.lang3.function.FailableLongPredicate;
import org.apache.commons.lang3.function.FailableLongUnaryOperator;
import org.apache.commons.lang3.function.FailablePredicate;
import org.json.JSONException;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import org.json.JSONObject;

/**
 * The fields are final and set only in the constructor, so each instance stays bound to one
 * pairing; calling a method whose casts don't fit that pairing ends in a ClassCastException.
 */
public final class MultiCallback implements CallbackToFutureAdapter.Resolver, OnCompleteListener, SynchronizationGuard.CriticalSection, Continuation, Functions.FailableSupplier, FailableConsumer, FailableIntConsumer, FailableIntUnaryOperator, FailableLongUnaryOperator, FailablePredicate {
    /**
     * Read only by attachCompleter: 0 selects the cancellation branch, and any other value selects
     * the surface branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiCallback(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(int input) {
        try {
            ((FailableIntConsumer) this.first).accept(input); ((FailableIntConsumer) this.second).accept(input);
            return;
        }
        catch (Throwable thrown) {
            // rethrow itself throws, so this throw never runs; it only tells the compiler that the
            // catch block cannot complete normally.
            throw rethrow(thrown);
        }
    }

    // FailableBiPredicate (its negate() clashes with FailablePredicate's)
    public final FailableBiPredicate and(FailableBiPredicate after) {
        // Wraps the two-argument test as a bi-predicate so the combining default can be reused;
        // this instance's test is evaluated before after.
        return ((FailableBiPredicate) this::test).and(after);
    }

    @Override
    public final FailableConsumer andThen(FailableConsumer after) {
        return FailableConsumer.super.andThen(after);
    }

    @Override
    public final int applyAsInt(int input) {
        try {
            // Order matters: if first adds 1 and second doubles, an input of 3 gives (3 + 1) * 2 =
            // 8, while the reverse order would give 7.
            return ((FailableIntUnaryOperator)this.second).applyAsInt(((FailableIntUnaryOperator)this.first).applyAsInt(input));
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final long applyAsLong(long input) {
        try {
            // Same composition for longs: first is applied, and its result is fed to second.
            return ((FailableLongUnaryOperator)this.second).applyAsLong(((FailableLongUnaryOperator)this.first).applyAsLong(input));
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final FailableIntUnaryOperator compose(FailableIntUnaryOperator before) {
        return FailableIntUnaryOperator.super.compose(before);
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                // Storing the completer lets whoever holds the reference complete or cancel the
                // future later.
                AtomicReference reference = (AtomicReference)first;
                reference.set(completer);
                // The returned object only labels the future in its toString; for example, a
                // second of "close" gives "close-cancellation".
                return ((String)second) + "-cancellation";
            }
            default: {
                Object textureView = first;
                Surface surface = (Surface)second;
                androidx.camera.core.Logger.d("TextureViewImpl", "Surface set on Preview.");
                // The direct executor runs completer::set on whichever thread reports the surface
                // result, and that result completes the future.
                Internals.<SurfaceRequest>get(textureView, "mSurfaceRequest").provideSurface(surface, CameraXExecutors.directExecutor(), completer::set);
                // Debug label that names both the request and the surface.
                return "provideSurface[request=" + Internals.get(textureView, "mSurfaceRequest") + " surface=" + surface + "]";
            }
        }
    }

    @Override
    public final Object execute() {
        Object batchTask = this.first;
        Iterable items = (Iterable)this.second;
        // Marks every event in the iterable as successful; null is returned because this critical
        // section produces no value.
        Internals.<EventStore>get(batchTask, "eventStore").recordSuccess(items);
        return null;
    }

    @Override
    public final Object get() {
        // Applies the function in first to the argument in second on every call, so nothing is
        // cached between calls.
        return Functions.apply((Functions.FailableFunction)this.first, this.second);
    }

    // FailableBiPredicate
    public final FailableBiPredicate negateBiPredicate() {
        return ((FailableBiPredicate) this::test).negate();
    }

    @Override
    public final void onComplete(Task task) {
        FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig)this.first;
        // On a failed task nothing is written, and the priorities saved earlier stay in force.
        if (task.isSuccessful()) {
            // The activated value, else the default; an empty string skips the parse below and
            // nothing is written.
            String value = remoteConfig.getString("ad_priority_v1");
            if (!StringUtils.isBlank(value)) {
                try {
                    // Only this constructor can throw JSONException here, so malformed JSON writes
                    // no priority for any unit.
                    JSONObject object = new JSONObject(value);
                    AdUnits[] units = AdUnits.values();
                    for (int i = 0; i < units.length; i++) {
                        AdUnits unit = units[i];
                        // optString yields an empty string for a missing key, so a unit missing
                        // from the JSON keeps its previously saved priority.
                        String priority = object.optString(unit.getTag());
                        if (!TextUtils.isEmpty(priority)) {
                            AiPrefs prefs = AiPrefs.Companion.getInstance();
                            String key = "key_ad_priority_" + unit.getTag();
                            // Each matching unit gets its own editor; apply commits the change to
                            // memory at once and writes it to disk in the background.
                            SharedPreferences.Editor editor = prefs.preferences.edit();
                            editor.putString(key, priority);
                            editor.apply();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // FailableBiPredicate
    public final FailableBiPredicate or(FailableBiPredicate after) {
        return ((FailableBiPredicate) this::test).or(after);
    }

    // FailableLongPredicate (its negate() clashes with FailablePredicate's)
    public final boolean test(long value) {
        try {
            // Short-circuits: second is not called when first returns false.
            return ((FailableLongPredicate)this.first).test(value) && ((FailableLongPredicate)this.second).test(value);
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object then(Task task) {
        ConfigFetchHandler handler = (ConfigFetchHandler)this.first;
        Map map = (Map)this.second;
        // Forwards 0L, the completed task and the map held in second to the handler, and returns
        // whatever it gives as this continuation's result.
        return handler.b(0L, task, map);
    }

    @Override
    public final void accept(Object input) {
        try {
            ((FailableConsumer)this.first).accept(input); ((FailableConsumer)this.second).accept(input);
            return;
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // FailableLongPredicate
    public final FailableLongPredicate and(FailableLongPredicate after) {
        // Wraps the long test so the combining default can be reused; this instance's check runs
        // first.
        return ((FailableLongPredicate) this::test).and(after);
    }

    @Override
    public final FailableIntConsumer andThen(FailableIntConsumer after) {
        return FailableIntConsumer.super.andThen(after);
    }

    @Override
    public final FailableLongUnaryOperator compose(FailableLongUnaryOperator before) {
        return FailableLongUnaryOperator.super.compose(before);
    }

    // FailableLongPredicate
    public final FailableLongPredicate negateLong() {
        // Negates the combined long check as a whole, so it is true unless both parts pass.
        return ((FailableLongPredicate) this::test).negate();
    }

    // FailableLongPredicate
    public final FailableLongPredicate or(FailableLongPredicate after) {
        return ((FailableLongPredicate) this::test).or(after);
    }

    @Override
    public final boolean test(Object value) {
        try {
            // Short-circuits like the long version: second sees the value only when first accepts
            // it.
            return ((FailablePredicate)this.first).test(value) && ((FailablePredicate)this.second).test(value);
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final FailablePredicate and(FailablePredicate after) {
        // The default combination evaluates test(Object) before after.
        return FailablePredicate.super.and(after);
    }

    @Override
    public final FailableIntUnaryOperator andThen(FailableIntUnaryOperator after) {
        return FailableIntUnaryOperator.super.andThen(after);
    }

    @Override
    public final FailablePredicate negate() {
        // Negates the combined object check as a whole.
        return FailablePredicate.super.negate();
    }

    @Override
    public final FailablePredicate or(FailablePredicate after) {
        return FailablePredicate.super.or(after);
    }

    // FailableBiPredicate
    public final boolean test(Object t, Object u) {
        try {
            // Both bi-predicates receive the same pair, and second is skipped when first returns
            // false.
            return ((FailableBiPredicate)this.first).test(t, u) && ((FailableBiPredicate)this.second).test(t, u);
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final FailableLongUnaryOperator andThen(FailableLongUnaryOperator after) {
        return FailableLongUnaryOperator.super.andThen(after);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the erased type parameter lets a checked throwable escape without being
        // declared; the declared return type exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
