package app.core;

/** What ExifDataForwarder presents itself as; the library type behind it is not identified, so it adds nothing to ExifDataSource. */
public interface ExifDataSink extends ExifDataSource {
}
