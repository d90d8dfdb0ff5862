/*
 * Lets an object offer an optional label, which may be null.
 */
package app.core;

import androidx.annotation.Nullable;

public interface Labeled {
    @Nullable
    CharSequence getLabel();
}
