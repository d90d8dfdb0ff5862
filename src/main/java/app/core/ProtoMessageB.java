/*
 * Message class built on zbuk, registering a shared default instance with zbuk.zbD from its static
 * block. zbb switches on index - 1 to return a constant initialization byte, field info from zbA,
 * a new instance, a new builder or the default instance. Unmatched indices return null and change
 * no state.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbajk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

public final class ProtoMessageB extends zbuk implements zbvy {
    private static final ProtoMessageB zbb;
    private int zbd;
    private boolean zbg;
    private zbajk zbe;
    private ProtoMessageC zbh;
    private String zbf;

    static {
        ProtoMessageB itemGenerator = new ProtoMessageB();
        zbb = itemGenerator;
        zbuk.zbD(ProtoMessageB.class, itemGenerator);
    }

    public ProtoMessageB() {
        // The string field is set at construction, so a new instance never holds null there.
        this.zbf = "";
    }

    public static ProtoMessageB getDefaultInstance() {
        return zbb;
    }

    @Override  // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuk
    public final Object zbb(int index, Object mutabilityOracle, Object definitionsInfo) {
        // Example: index 6 gives case 5 and the shared default, while index 2, index 0 or any
        // index above 6 returns null.
        switch(index - 1) {
            case 0: {
                // Returns 1 without any stored state, since this class keeps no initialization
                // byte.
                return (byte) 1;
            }
            case 2: {
                Object[] arg4 = new Object[]{"", "", "", "", ""};
                return zbuk.zbA(ProtoMessageB.zbb, "", arg4);
            }
            case 3: {
                return new ProtoMessageB();
            }
            case 4: {
                return new ProtoMessageBBuilder((ProtoMessageBToken) null);
            }
            case 5: {
                return ProtoMessageB.zbb;
            }
            default: {
                return null;
            }
        }
    }
}
