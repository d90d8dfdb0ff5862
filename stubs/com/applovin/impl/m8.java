// Stand-in for an internal class of the AppLovin SDK (not served here): the members the merged dispatchers name, as no-ops.
package com.applovin.impl;

public interface m8 {
    i8[] a();
    i8[] a(android.net.Uri uri, java.util.Map map);
}
