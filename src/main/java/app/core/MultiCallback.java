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
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.FailableBiPredicate;
import org.apache.commons.lang3.function.FailableConsumer;
import org.apache.commons.lang3.function.FailableIntConsumer;
import org.apache.commons.lang3.function.FailableIntUnaryOperator;
import org.apache.commons.lang3.function.FailableLongPredicate;
import org.apache.commons.lang3.function.FailableLongUnaryOperator;
import org.apache.commons.lang3.function.FailablePredicate;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class serves many callback interfaces. The meaning of first and second depends on which
 * method is called, and each method casts them to the type it needs. A call with the wrong pair
 * fails with ClassCastException. kind is read only by attachCompleter.
 */
public final class MultiCallback implements CallbackToFutureAdapter.Resolver, OnCompleteListener, LockedSection.Work, Continuation, Functions.FailableSupplier, FailableBiPredicate, FailableConsumer, FailableIntConsumer, FailableIntUnaryOperator, FailableLongPredicate, FailableLongUnaryOperator, FailablePredicate {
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
            // Both first and second must be int consumers when this path is used.
            IntConsumerSupport.acceptBoth((FailableIntConsumer) this.first,(FailableIntConsumer) this.second, input);
            return;
        }
        catch (Throwable thrown) {
            // rethrow always throws, so this throw never runs; it only satisfies the compiler.
            // Checked exceptions leave unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final FailableBiPredicate and(FailableBiPredicate after) {
        return (FailableBiPredicate)BiPredicateSupport.and(this, after);
    }

    @Override
    public final FailableConsumer andThen(FailableConsumer after) {
        return (FailableConsumer)ConsumerSupport.andThen(this, after);
    }

    @Override
    public final int applyAsInt(int input) {
        try {
            return IntUnaryOperatorSupport.applyBoth((FailableIntUnaryOperator)this.first, (FailableIntUnaryOperator)this.second, input);
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final long applyAsLong(long input) {
        try {
            return LongUnaryOperatorSupport.applyBoth((FailableLongUnaryOperator)this.first, (FailableLongUnaryOperator)this.second, input);
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final FailableIntUnaryOperator compose(FailableIntUnaryOperator before) {
        return (FailableIntUnaryOperator)IntUnaryOperatorSupport.compose(this, before);
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Returns a debug tag. The future's completion is left to whoever holds the completer.
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                // Kind 0 parks the completer so another part of the code can complete it later. A
                // tag "x" yields "x-cancellation".
                AtomicReference reference = (AtomicReference)first;
                reference.set(completer);
                return ((String)second) + "-cancellation";
            }
            // Every kind other than 0 expects a TextureViewImpl and a Surface.
            default: {
                androidx.camera.view.TextureViewImpl textureView = (androidx.camera.view.TextureViewImpl)first;
                Surface surface = (Surface)second;
                Logger.log("TextureViewImpl", "Surface set on Preview.");
                // The completer goes to the consumer handed to provideSurface; this method never
                // completes it itself.
                textureView.h.provideSurface(surface, Analytics.executor(), new CompleterConsumer(completer, 1));
                return "provideSurface[request=" + textureView.h + " surface=" + surface + "]";
            }
        }
    }

    @Override
    public final Object execute() {
        // The whole batch goes to the target in one call; there is no result to return.
        BatchTask batchTask = (BatchTask)this.first;
        Iterable items = (Iterable)this.second;
        batchTask.target.handle(items);
        return null;
    }

    @Override
    public final Object get() {
        return Functions.apply((Functions.FailableFunction)this.first, this.second);
    }

    @Override
    public final FailableBiPredicate negateBiPredicate() {
        return (FailableBiPredicate)BiPredicateSupport.negate(this);
    }

    /**
     * A failed task does nothing, and stored priorities stay as they were.
     */
    @Override
    public final void onComplete(Task task) {
        RemoteConfig remoteConfig = (RemoteConfig)this.first;
        if (task.isSuccessful()) {
            ParameterHandler handler = remoteConfig.parameterHandler;
            // A missing activated container or a missing key both give null, which falls through
            // to the defaults.
            ConfigContainer activated = ParameterHandler.readContainer(handler.activatedCache);
            String fallback = null;
            String value;
            if (activated != null) {
                try {
                    value = activated.json.getString("ad_priority_v1");
                } catch (JSONException e) {
                    value = null;
                }
            } else {
                value = null;
            }
            // Listeners hear about the key only when the activated config has it; a default value
            // notifies no one.
            if (value != null) {
                ConfigContainer container = ParameterHandler.readContainer(handler.activatedCache);
                if (container != null) {
                    // Iterating under the set's lock keeps concurrent add or remove from breaking
                    // the loop. Listeners are queued on the executor, not called inside the lock.
                    synchronized (handler.listeners) {
                        for (BiConsumer consumer : (HashSet<BiConsumer>) handler.listeners) {
                            handler.executor.execute(new DispatchTask(consumer, 9, "ad_priority_v1", container));
                        }
                    }
                }
            } else {
                ConfigContainer defaults = ParameterHandler.readContainer(handler.defaultsCache);
                if (defaults != null) {
                    try {
                        fallback = defaults.json.getString("ad_priority_v1");
                    } catch (JSONException e) {
                    }
                }
                if (fallback != null) {
                    value = fallback;
                } else {
                    Log.w("FirebaseRemoteConfig",
                            String.format("No value of type '%s' exists for parameter key '%s'.", "String",
                            "ad_priority_v1"));
                    // An empty string is blank, so the parse below is skipped and nothing is
                    // written.
                    value = "";
                }
            }
            if (!StringChecks.isBlank(value)) {
                try {
                    // Malformed JSON throws here, before the loop, so no unit is written.
                    JSONObject object = new JSONObject(value);
                    AdUnits[] units = AdUnits.values();
                    for (int i = 0; i < units.length; i++) {
                        AdUnits unit = units[i];
                        // optString gives "" for an absent tag, so units missing from the JSON
                        // keep their earlier stored priority.
                        String priority = object.optString(unit.getTag());
                        if (!TextUtils.isEmpty(priority)) {
                            AiPrefs prefs = AiPrefs.Companion.getInstance();
                            // A tag "t" is stored under "key_ad_priority_t".
                            String key = "key_ad_priority_" + unit.getTag();
                            SharedPreferences.Editor editor = prefs.preferences.edit();
                            editor.putString(key, priority);
                            // Each unit commits its own asynchronous write.
                            editor.apply();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final FailableBiPredicate or(FailableBiPredicate after) {
        return (FailableBiPredicate)BiPredicateSupport.or(this, after);
    }

    @Override
    public final boolean test(long value) {
        try {
            return LongPredicateSupport.testBoth((FailableLongPredicate)this.first, (FailableLongPredicate)this.second, value);
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object then(Task task) {
        ConfigFetchHandler handler = (ConfigFetchHandler)this.first;
        Map map = (Map)this.second;
        // The completed task and the map are forwarded to the handler with 0 as the first
        // argument.
        return handler.b(0L, task, map);
    }

    @Override
    public final void accept(Object input) {
        try {
            ConsumerSupport.acceptBoth((FailableConsumer)this.first, (FailableConsumer)this.second, input);
            return;
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final FailableLongPredicate and(FailableLongPredicate after) {
        return (FailableLongPredicate)LongPredicateSupport.and(this, after);
    }

    @Override
    public final FailableIntConsumer andThen(FailableIntConsumer after) {
        return (FailableIntConsumer)IntConsumerSupport.andThen(this, after);
    }

    @Override
    public final FailableLongUnaryOperator compose(FailableLongUnaryOperator before) {
        return (FailableLongUnaryOperator)LongUnaryOperatorSupport.compose(this, before);
    }

    @Override
    public final FailableLongPredicate negateLong() {
        return (FailableLongPredicate)LongPredicateSupport.negate(this);
    }

    @Override
    public final FailableLongPredicate or(FailableLongPredicate after) {
        return (FailableLongPredicate)LongPredicateSupport.or(this, after);
    }

    @Override
    public final boolean test(Object value) {
        try {
            return PredicateSupport.testBoth((FailablePredicate)this.first, (FailablePredicate)this.second, value);
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final FailablePredicate and(FailablePredicate after) {
        return (FailablePredicate)PredicateSupport.and(this, after);
    }

    @Override
    public final FailableIntUnaryOperator andThen(FailableIntUnaryOperator after) {
        return (FailableIntUnaryOperator)IntUnaryOperatorSupport.andThen(this, after);
    }

    @Override
    public final FailablePredicate negate() {
        return (FailablePredicate)PredicateSupport.negate(this);
    }

    @Override
    public final FailablePredicate or(FailablePredicate after) {
        return (FailablePredicate)PredicateSupport.or(this, after);
    }

    @Override
    public final boolean test(Object t, Object u) {
        try {
            return BiPredicateSupport.testBoth((FailableBiPredicate)this.first,(FailableBiPredicate)this.second, t, u);
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final FailableLongUnaryOperator andThen(FailableLongUnaryOperator after) {
        return (FailableLongUnaryOperator)LongUnaryOperatorSupport.andThen(this, after);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, and T is inferred as an unchecked type at call sites. The original
        // throwable propagates unchanged without being declared.
        throw (T) thrown;
    }
}
