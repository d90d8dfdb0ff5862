// Stand-in for the Pangle SDK (not served here): an app-open ad request.
package com.bytedance.sdk.openadsdk.api.open;

public class PAGAppOpenRequest {
}
