/*
 * Predicate whose test depends on mode: mode 0 checks whether a field map entry contains expected,
 * and any other mode checks whether the input is at least expected.
 */
package app.core;

import com.opencsv.bean.AbstractFieldMap;
import com.opencsv.bean.ComplexFieldMapEntry;

import java.util.function.Predicate;

import org.apache.commons.lang3.compare.ComparableUtils;

public final class ComparisonPredicate implements Predicate
{
    public final int mode;
    public final Comparable expected;

    public ComparisonPredicate(Comparable expected, int mode)
    {
        this.mode = mode;
        this.expected = expected;
    }

    @Override
    public final boolean test(Object o)
    {
        switch (mode)
        {
            case 0:
                return ((ComplexFieldMapEntry)o).contains(expected);
            default:
                // ge(expected) accepts inputs greater than or equal to expected; with expected 5,
                // inputs 5 and 7 pass and 4 fails.
                return ComparableUtils.ge(expected).test((Comparable)o);
        }
    }
}
