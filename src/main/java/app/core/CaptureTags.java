package app.core;

/** The tag bundle type ExifDataSource/ExifDataSink hand on; the library type behind it is not identified, so it adds nothing. */
public interface CaptureTags {
}
