// Stand-in for the Pangle SDK (not served here): a native ad request.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public class PAGNativeRequest {
}
