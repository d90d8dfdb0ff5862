/*
 * A single callback that finishes a futures Completer, together with a boolean flag passed in by
 * the caller.
 */
package app.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** The target DispatchTask case 1 completes; the library type behind it is not identified. */
public interface ImageAnalysisHelper {
    void complete(CallbackToFutureAdapter.Completer completer, boolean flag);
}
