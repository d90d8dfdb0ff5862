package app.core;

/** What CameraRepository.getCameraState returns; the library type behind it is not identified, so it adds nothing. */
public interface CameraStateInfo {
}
