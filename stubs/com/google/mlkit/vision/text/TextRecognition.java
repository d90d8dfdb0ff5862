// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition, native, cannot run here): the client factory.
package com.google.mlkit.vision.text;

import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

public final class TextRecognition {
    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptions options) {
        // Ignores the options, unlike ML Kit.
        return new TextRecognizer();
    }
}
