/*
 * Abstract holder exposing a key, its source and its value as strings.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public abstract class KeyedValue {
    public abstract String getKey();

    public abstract String getSource();

    public abstract String getValue();
}
