/*
 * Each add returns a ValueWriter so calls can be chained; either overload may throw IOException.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface ValueWriter {
    @NonNull
    ValueWriter add(@Nullable String value) throws IOException;

    @NonNull
    ValueWriter add(boolean value) throws IOException;
}
