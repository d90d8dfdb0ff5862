/*
 * A message type built on zbuk with one shared default instance, registered when the class loads,
 * and a single field initialised from zbuk.zby(). zbb serves the base class's numbered requests
 * with a marker byte, schema data, a new instance, a builder or the default instance.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbut;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

public final class LabelerOptions
extends zbuk
implements zbvy {
    private static final LabelerOptions DEFAULT_INSTANCE;
    // field name is resolved reflectively by the message schema
    private zbut zbd = zbuk.zby();

    static {
        LabelerOptions labelerOptions;
        DEFAULT_INSTANCE = labelerOptions = new LabelerOptions();
        zbuk.zbD(LabelerOptions.class, labelerOptions);
    }

    public static LabelerOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int method, Object argument, Object argument2) {
        int index = method + -1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    // Casting null to BuilderToken picks that constructor overload of the builder.
                    return new LabelerOptionsBuilder((BuilderToken) null);
                }
                return new LabelerOptions();
            }
            // The schema array pairs one entry with LabelTypeMarker.class, and zbA receives it
            // with the default instance.
            Object[] objectArray = new Object[]{"", LabelTypeMarker.class};
            return zbuk.zbA(DEFAULT_INSTANCE, "", objectArray);
        }
        return (byte)1;
    }
}
