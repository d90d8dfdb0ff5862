// Stand-in for Firebase Remote Config (not served here): an internal class (fetch metadata) the merged dispatchers name; its members are no-ops.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class b {
    public final Object b = new Object();
    public SharedPreferences a;

    public void f() {
    }

    public void g() {
    }
}
