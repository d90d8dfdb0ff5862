// Stand-in for ML Kit text recognition internals (com.google.mlkit:text-recognition-bundled-common, not on the class path): protobuf-lite's message base, as the app.core protos extend it.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public abstract class zbuk {
    /** The message's dynamic method: 1 is-initialized, 3 message info, 4 new instance, 5 new builder, 6 default instance. */
    protected abstract Object zbb(int method, Object argument, Object argument2);

    /** Registers the default instance of a message class (nothing here reads the registry, so none is kept). */
    protected static <T extends zbuk> void zbD(Class<T> type, T defaultInstance) {
    }

    /** The message info: its default instance, schema string and field objects. */
    protected static Object zbA(zbvy defaultInstance, String info, Object[] objects) {
        return new Object[] {defaultInstance, info, objects};
    }

    /** A new empty repeated field. */
    protected static zbut zby() {
        return new zbut();
    }
}
