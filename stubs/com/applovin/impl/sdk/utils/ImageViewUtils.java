// Stand-in for an internal class of the AppLovin SDK (not served here): the members the merged dispatchers name, as no-ops.
package com.applovin.impl.sdk.utils;

public class ImageViewUtils {
    public static void f(android.net.Uri uri, android.widget.ImageView view) {}
    public static void h(com.applovin.impl.sdk.k x, android.graphics.Bitmap bitmap, android.widget.ImageView view) {}
}
