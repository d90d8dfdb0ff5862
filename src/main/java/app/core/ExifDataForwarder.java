/*
 * Passes EXIF writing, capture tags and timestamp straight to the wrapped source, so a source can
 * serve where a sink is required.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.utils.ExifData;

public final class ExifDataForwarder implements ExifDataSink {
    public final ExifDataSource delegate;

    public ExifDataForwarder(@NonNull ExifDataSource exifDataSource) {
        delegate = exifDataSource;
    }

    @Override
    public final void writeExif(@NonNull ExifData.Builder builder) {
        delegate.writeExif(builder);
    }

    @Override
    @NonNull
    public final CaptureTags getTags() {
        return delegate.getTags();
    }

    @Override
    public final long getTimestamp() {
        return delegate.getTimestamp();
    }
}
