// Stand-in for Firebase A/B Testing (not served here): the registrar member the merged dispatchers name, as a no-op.
package com.google.firebase.abt.component;

public class AbtRegistrar {
    public static Object a(Object container) {
        return null;
    }
}
