/*
 * Supplies text through getText; TextResult implements it by returning its stored string.
 */
package app.core;

/** A source of text to copy, send or share. */
public interface ShareCallback {
    String getText();
}
