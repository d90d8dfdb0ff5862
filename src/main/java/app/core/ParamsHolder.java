/*
 * Holds a Provider callback next to a headers map that is always empty and immutable.
 */
package app.core;

import java.util.Map;

public final class ParamsHolder {
    public final Map<String, String> headers = java.util.Collections.emptyMap();
    public final com.google.firebase.inject.Provider<?> callback;

    public ParamsHolder(com.google.firebase.inject.Provider<?> callback) {
        this.callback = callback;
    }
}
