/*
 * Looks up the Capability quirk from camera2's DeviceQuirks once per instance; the result may be
 * null.
 */
package app.core;

import androidx.annotation.Nullable;

public final class ServiceHolder {
    @Nullable
    public final Capability provider = androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.get(Capability.class);
}
