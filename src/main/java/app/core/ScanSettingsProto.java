/*
 * Protobuf-lite message holding a value with its valueCase plus a settings field, shared through
 * one DEFAULT_INSTANCE.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbaja;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbq;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbiy;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

public final class ScanSettingsProto extends zbuk implements zbvy {
    /**
     * Created before the static block runs, so the registration below receives a non-null
     * instance.
     */
    private static final ScanSettingsProto DEFAULT_INSTANCE = new ScanSettingsProto();
    private Object value;
    private int bitField;
    private int valueCase = 0;
    private zbiy settings;

    static {
        // Runs once when the class loads and passes the class and DEFAULT_INSTANCE to zbuk.zbD.
        zbuk.zbD(ScanSettingsProto.class, DEFAULT_INSTANCE);
    }

    public static ScanSettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Protobuf-lite dispatch: initialization check, message info, new instance, new builder, default instance.
    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        // The cases are keyed on i - 1. So i = 1 returns byte 1, i = 3 returns the message info
        // and i = 6 returns the default instance. i = 2 and any value outside 1 to 6 return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", zbbq.class, zbaja.class};
                return zbuk.zbA(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ScanSettingsProto();
            case 4:
                // The builder returned is a LabelerOptionsBuilder, created with a null
                // BuilderMarker.
                return new LabelerOptionsBuilder((BuilderMarker) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
