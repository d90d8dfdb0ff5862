package app.core;

import androidx.camera.core.impl.Quirk;

/** A camera device quirk looked up by ServiceHolder; which CameraX quirk it is, is not identified. */
public interface Capability extends Quirk {
}
