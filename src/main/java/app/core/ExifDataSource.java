/*
 * Declares three accessors: writeExif fills a caller's ExifData builder, and the others return
 * capture tags and a timestamp.
 */
package app.core;

import androidx.camera.core.impl.utils.ExifData;

/** A source of capture metadata (exif, tags, timestamp) that ExifDataForwarder forwards; the library type behind it is not identified. */
public interface ExifDataSource {
    void writeExif(ExifData.Builder builder);

    CaptureTags getTags();

    long getTimestamp();
}
