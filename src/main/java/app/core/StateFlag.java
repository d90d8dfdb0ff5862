/*
 * A single boolean. Because it is volatile, a write on one thread is seen by reads on other
 * threads.
 */
package app.core;

/** The flag DispatchTask2 case 3 picks its runnable by; the library type behind it is not identified. */
public class StateFlag {
    public volatile boolean active;
}
