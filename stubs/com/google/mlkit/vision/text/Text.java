// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition, native, cannot run here): the text read from an image.
package com.google.mlkit.vision.text;

public class Text {
    private final String text;

    public Text(String text) {
        this.text = text;
    }

    /** The recognized text, lines separated by newlines; empty when the image holds none. */
    public String getText() {
        return text;
    }
}
