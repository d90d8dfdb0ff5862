/*
 * Declares a long-valued contract made of add, increment and sum, with no state of its own.
 */
package app.core;

public interface Accumulator {
    void add(long value);

    void increment();

    long sum();
}
