/*
 * Receives a scroll event as a Bundle together with a boolean flag.
 */
package app.core;

import android.os.Bundle;

/** The target DispatchTask case 0 hands a scroll event to; the library type behind it is not identified. */
public interface VerticalScrollListener {
    void onVerticalScrollEvent(boolean flag, Bundle event);
}
