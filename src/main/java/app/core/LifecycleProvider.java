/*
 * Declares one method for anything that can hand out a non-null Lifecycle.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

public interface LifecycleProvider {
    @NonNull
    Lifecycle getLifecycle();
}
