/*
 * Calls initialize on the given delegate once, during construction.
 */
package app.core;

import androidx.annotation.NonNull;

public class ObserverBase implements ComponentRegistrar2 {
    public ObserverBase(@NonNull ViewDelegate delegate) {
        delegate.initialize();
    }
}
