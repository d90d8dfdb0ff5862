/*
 * Extends BaseFormatter only to hold a fixed array of ten allowed integer codes.
 */
package app.core;

public final class FormatCodes extends BaseFormatter {
    public static final int[] allowedCodes = new int[]{0, 11, 13, 14, 19, 25, 28, 21, 22, 26};
}
