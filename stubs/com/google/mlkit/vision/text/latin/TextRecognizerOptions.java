// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition, native, cannot run here): Latin-script options.
package com.google.mlkit.vision.text.latin;

public class TextRecognizerOptions {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();
}
