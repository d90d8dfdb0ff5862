/*
 * Looks up a key through the given lookup; the data argument plays no part.
 */
package app.core;

import org.apache.commons.text.lookup.BiStringLookup;

public final class StringLookupHelper<U> {
    public static String lookupValue(BiStringLookup lookup, String key, Object data) {
        return lookup.lookup(key);
    }
}
