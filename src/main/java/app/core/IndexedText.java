/*
 * Immutable pairing of an integer index with a text value.
 */
package app.core;

public final class IndexedText {
    public final int index;
    public final String text;

    public IndexedText(int index, String text) {
        this.index = index;
        this.text = text;
    }
}
