/*
 * Declares one contract: an implementer reports its name as a String.
 */
package app.core;

public interface Named {
    String getName();
}
