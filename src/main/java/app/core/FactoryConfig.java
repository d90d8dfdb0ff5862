package app.core;

/** The configuration CameraRepository.CameraFactory builds a camera factory from; the library type behind it is not identified, so it adds nothing. */
public interface FactoryConfig {
}
