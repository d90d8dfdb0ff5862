/*
 * Declares one method for types that expose an integer number.
 */
package app.core;

public interface NumberedValue {
    int getNumber();
}
