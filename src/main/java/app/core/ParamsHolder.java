package app.core;

import java.util.Map;

public final class ParamsHolder {
    public final Map<String, String> headers = TextFormat.emptyMap();
    public final LazyValue<ProvidedComponent> callback;

    public ParamsHolder(LazyValue<ProvidedComponent> callback) {
        this.callback = callback;
    }
}
