// Stand-in for ML Kit text recognition internals (com.google.mlkit:text-recognition-bundled-common, not on the class path): a message type an app.core proto holds.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public final class zbbq {
}
