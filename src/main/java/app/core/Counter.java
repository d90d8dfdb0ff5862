/*
 * Declares add, increment and sum over long values; implementations define the arithmetic.
 */
package app.core;

public interface Counter{
    void add(long j);

    void increment();

    long sum();
}
