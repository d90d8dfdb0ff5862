package app.core;

import android.util.ArrayMap;

import androidx.annotation.NonNull;

/**
 * A CameraX TagBundle whose factory wraps a new empty ArrayMap, so each call yields a separate
 * empty bundle.
 */
public final class EmptyArrayMap
extends androidx.camera.core.impl.TagBundle {
    public EmptyArrayMap(ArrayMap arrayMap) {
        super(arrayMap);
    }

    @NonNull
    public static EmptyArrayMap createEmpty() {
        return new EmptyArrayMap(new ArrayMap<>());
    }
}
