/*
 * Maps an OpenCSV exception to its line number; any other object fails the cast with
 * ClassCastException.
 */
package app.core;

import com.opencsv.exceptions.CsvException;

import java.util.function.ToLongFunction;

public final class CsvLineNumberExtractor implements ToLongFunction
{
    @Override
    public final long applyAsLong(Object csvException) { return ((CsvException)csvException).getLineNumber(); }
}
