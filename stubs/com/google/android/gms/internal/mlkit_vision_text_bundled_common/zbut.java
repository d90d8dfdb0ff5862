// Stand-in for ML Kit text recognition internals (com.google.mlkit:text-recognition-bundled-common, not on the class path): a repeated message field (ProtobufList).
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import java.util.ArrayList;

public final class zbut extends ArrayList<Object> {
}
