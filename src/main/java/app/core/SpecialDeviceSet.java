/*
 * Keeps a static set of lowercased string pairs, filled once when the class loads with two entries
 * that share the same first string.
 */
package app.core;

import android.util.Pair;

import java.util.HashSet;
import java.util.Locale;

public class SpecialDeviceSet implements ComponentRegistrar2 {

    public static final HashSet<Pair<String, String>> devices = new HashSet<>();
    static {
        // Lowercasing with Locale.US keeps the stored strings the same whatever the device locale
        // is.
        devices.add(Pair.create(("sprd").toLowerCase(Locale.US), ("lemp").toLowerCase(Locale.US)));
        devices.add(Pair.create(("sprd").toLowerCase(Locale.US), ("DM20C").toLowerCase(Locale.US)));
    }
}
