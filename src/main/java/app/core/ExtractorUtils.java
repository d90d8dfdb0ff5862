/*
 * A utility class with no instances. createExtractors ignores its factory, uri and map and always
 * returns a new empty array, so callers get no extractors.
 */
package app.core;

import android.net.Uri;

import java.util.Map;

/** The extractor list ResultDispatcher hands out (AppLovin's bundled media player, not served). */
public final class ExtractorUtils {
    private ExtractorUtils() {
    }

    /** The AppLovin SDK (not served) builds its media extractors here; the stand-in offers none. */
    public static com.applovin.impl.i8[] createExtractors(Object factory, Uri uri, Map map) {
        return new com.applovin.impl.i8[0];
    }
}
