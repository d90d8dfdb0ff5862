/*
 * Gathers state into a single Bundle through a SavedStateRegistry provider. The values map holds
 * plain entries keyed by string. The providers map holds nested SavedStateProviders that are
 * queried at save time, and restorers holds MutableLiveData per key. During saveState each
 * provider's Bundle is type-checked, then either pushed into the matching LiveData or stored in
 * values. After that, values is flattened into parallel "keys" and "values" lists.
 */
package app.core;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.savedstate.SavedStateRegistry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class SavedStateHolder {
    /**
     * A value passes the check if it is an instance of any listed class. Primitive class entries
     * never match an object through isInstance. Provider results are Bundles, so they match the
     * Bundle entry.
     */
    public static final Class[] supportedTypes = new Class[]{
            boolean.class,
            boolean[].class,
            double.class,
            double[].class,
            int.class,
            int[].class,
            long.class,
            long[].class,
            String.class,
            String[].class,
            Binder.class,
            Bundle.class,
            byte.class,
            byte[].class,
            char.class,
            char[].class,
            CharSequence.class,
            CharSequence[].class,
            ArrayList.class,
            float.class,
            float[].class,
            Parcelable.class,
            Parcelable[].class,
            Serializable.class,
            short.class,
            short[].class,
            SparseArray.class,
            Size.class,
            SizeF.class};
    /**
     * Maps a key to its saved value. Provider results are written here unless a restorer exists
     * for the same key.
     */
    public final HashMap values;
    /**
     * Maps a key to a nested SavedStateProvider. Each provider is called on every save, and its
     * result is stored under the same key.
     */
    public final HashMap providers = new HashMap();
    /**
     * Maps a key to a MutableLiveData. When a provider's key has an entry here, its result goes to
     * that LiveData instead of values.
     */
    public final HashMap restorers = new HashMap();
    public final SavedStateRegistry.SavedStateProvider savedStateProvider = new SavedStateRegistry.SavedStateProvider() {
        @Override
        public final @NonNull Bundle saveState() {
            Iterator iterator;
            // Iterates over a copy of providers, so a provider that changes the map during
            // saveState does not cause a ConcurrentModificationException.
            iterator = new HashMap<>(providers).entrySet().iterator();
            while (true) {
                // Once every provider has been handled, the whole values map is written out,
                // including entries the providers just added.
                if (!iterator.hasNext()) {
                    Set set = values.keySet();
                    ArrayList keys = new ArrayList<>(set.size());
                    ArrayList value = new ArrayList(keys.size());
                    iterator = set.iterator();
                    while (iterator.hasNext()) {
                        String next = (String) iterator.next();
                        keys.add(next);
                        value.add(values.get(next));
                    }
                    Bundle bundle = new Bundle();
                    // Both lists are filled in the same loop, so position i in "keys" matches
                    // position i in "values".
                    bundle.putParcelableArrayList("keys", keys);
                    bundle.putParcelableArrayList("values", value);
                    return bundle;
                }

                Map.Entry entry = (Map.Entry) iterator.next();
                Bundle v = ((SavedStateRegistry.SavedStateProvider) entry.getValue()).saveState();
                String key = (String) entry.getKey();
                // A null result skips the type check but is still published or stored under its
                // key.
                if (v != null) {
                    boolean isInstance = false;
                    for (int i = 0; i < supportedTypes.length; i++) {
                        if (supportedTypes[i].isInstance(v)) {
                            isInstance = true;
                            break;
                        }
                    }
                    if (!isInstance) {
                        throw new IllegalArgumentException("Can't put value with type " + v.getClass() + " into saved state");
                    }
                }
                // A LiveData registered under the key receives the value. Otherwise the value goes
                // into values and overwrites any earlier entry for that key.
                androidx.lifecycle.MutableLiveData restoreListener = (androidx.lifecycle.MutableLiveData) restorers.get(key);
                if (restoreListener != null) {
                    restoreListener.setValue(v);
                } else {
                    values.put(key, v);
                }
            }
        }
    };

    /**
     * Copies the given map into a new HashMap, so later changes to the caller's map do not reach
     * values.
     */
    public SavedStateHolder(@NonNull HashMap map) {
        this.values = new HashMap<Object, Object>(map);
    }

    /**
     * Starts with no saved values.
     */
    public SavedStateHolder() {
        values = new HashMap();
    }
}
