/*
 * A message type built on zbuk with one shared default instance, registered with zbuk when the
 * class loads. zbb answers the base class's numbered requests with a marker byte, schema data, a
 * fresh instance, a builder or the default instance. The private fields start with fixed defaults
 * that each new instance copies.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

public final class DetectorOptions
extends zbuk
implements zbvy {
    private static final DetectorOptions DEFAULT_INSTANCE;
    // field names are resolved reflectively by the message schema
    private int zbd;
    private float zbm;
    private int zbe = -1;
    private float zbf = 0.3f;
    private int zbg = 5;
    private float zbh = 0.5f;
    private int zbi = 1;
    private boolean zbj = true;
    private float zbk = 0.85f;
    private boolean zbl = true;

    static {
        DetectorOptions detectorOptions = new DetectorOptions();
        DEFAULT_INSTANCE = detectorOptions;
        zbuk.zbD(DetectorOptions.class, detectorOptions);
    }

    public static DetectorOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int method, Object argument, Object argument2) {
        // Mapping after the shift by one: request 1 returns byte 1, 3 returns schema data, 4 a new
        // instance, 5 a new OptionsBuilder and 6 the default; 2 and any value outside 1 to 6
        // return null.
        int index = method + -1;
        if (index != 0) {
            Object[] objectArray = null;
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new OptionsBuilder(0);
                }
                return new DetectorOptions();
            }
            // The schema call receives the default instance and an eleven-entry object array, one
            // entry of which is DetectorDefaults.defaultValue.
            objectArray = new Object[]{"", "", "", "", "", "", DetectorDefaults.defaultValue, "", "", "", ""};
            return zbuk.zbA(DEFAULT_INSTANCE, "", objectArray);
        }
        return (byte)1;
    }
}
