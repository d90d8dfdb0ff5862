/*
 * Holds a mutable public executor that callers set and read directly; it starts null.
 */
package app.core;

import java.util.concurrent.Executor;

/** The holder whose executor DispatchTask2 case 9 hands its task to; the library type behind it is not identified. */
public class ExecutorHolder {
    public Executor executor;
}
