/*
 * Joins two strings with Java's + operator, so a null argument becomes the text "null".
 */
package app.core;

/** String concatenation as the compiled code calls it. */
public final class StringBuilderUtils {

    private StringBuilderUtils() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
