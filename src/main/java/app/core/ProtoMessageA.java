/*
 * Message class built on zbuk. A static block creates the shared default instance and registers it
 * with zbuk.zbD. zbb answers numbered requests by switching on index - 1, returning the stored
 * initialization byte, field info from zbA, a new instance, a new builder or the default instance.
 * Any other index stores a byte that depends on whether the second argument is null.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbagf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbiy;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

public final class ProtoMessageA extends zbuk implements zbvy {
    private static final ProtoMessageA zbb;
    /**
     * Holds 2 after the instance initializer runs; zbb returns it for index 1 and sets it to 0 or
     * 1 for unmatched indices.
     */
    private byte zbi;
    private int zbd;
    private zbbk zbe;
    private zbiy zbf;
    private zbagf zbg;
    private zbiy zbh;

    static {
        // Registration needs a real instance, so the default is created here before any other use
        // of the class.
        ProtoMessageA definitionsRetriever = new ProtoMessageA();
        zbb = definitionsRetriever;
        zbuk.zbD(ProtoMessageA.class, definitionsRetriever);
    }

    {
        this.zbi = 2;
    }

    public static ProtoMessageA getDefaultInstance() {
        return zbb;
    }

    @Override  // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuk
    public final Object zbb(int index, Object mutabilityOracle, Object definitionsInfo) {
        // Example: index 4 gives case 3 and a fresh instance, while index 2 gives case 1, which
        // has no branch and falls to default.
        switch(index - 1) {
            case 0: {
                return this.zbi;
            }
            case 2: {
                Object[] arg4 = new Object[]{"", "", "", "", ""};
                return zbuk.zbA(ProtoMessageA.zbb, "", arg4);
            }
            case 3: {
                return new ProtoMessageA();
            }
            case 4: {
                return new ProtoMessageABuilder((ProtoMessageAToken) null);
            }
            case 5: {
                return ProtoMessageA.zbb;
            }
            default: {
                // A null second argument stores 0 and any other value stores 1; the call then
                // returns null.
                this.zbi = (byte) (mutabilityOracle == null ? 0 : 1);
                return null;
            }
        }
    }
}
