/*
 * Holds a public, mutable Executor field that stays null until it is assigned.
 */
package app.core;

import java.util.concurrent.Executor;

/** The dispatcher whose executor TaggedRunnable case 8 hands its task to; the library type behind it is not identified. */
public class CallbackExecutor {
    public Executor executor;
}
