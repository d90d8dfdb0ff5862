/*
 * Implements only success, with an empty body, so a successful init triggers nothing here.
 */
package app.core;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

/** Pangle initialization results are ignored, like AppLovin's (SdkInitListener). */
public final class PagInitCallback implements PAGSdk.PAGInitCallback {
    @Override
    public void success() {
    }
}
