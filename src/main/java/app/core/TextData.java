/*
 * Wraps either a string or a byte array and records which in type: 0 for a string, 1 for bytes.
 * The bytes themselves are not kept.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class TextData {
    @Nullable
    public final String stringValue;
    public final int type;

    public TextData(@Nullable String str) {
        this.stringValue = str;
        this.type = 0;
    }

    @Nullable
    public final String getStringValue() {
        int i = this.type;
        if (i == 0) {
            return this.stringValue;
        }
        // Only reached for byte data, where type 1 yields "ArrayBuffer expected, but got String".
        throw new IllegalStateException("Wrong data accessor type detected. " + (i != 0 ? i != 1 ? "Unknown" : "ArrayBuffer" : "String") + " expected, but got " + "String");
    }

    public TextData(@NonNull byte[] bytes) {
        // A null byte array throws NullPointerException.
        Objects.requireNonNull(bytes);
        this.stringValue = null;
        this.type = 1;
    }
}
