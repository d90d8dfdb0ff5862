/*
 * Exposes the error of a failed outcome through one abstract getter.
 */
package app.core;

public abstract class FailureResult {
    public abstract Throwable getError();
}
