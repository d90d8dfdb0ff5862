/*
 * The constructor looks up the LocatedService quirk in DeviceQuirks; the field may be null.
 */
package app.core;

import androidx.annotation.Nullable;

public final class ServiceHolder2{public final @Nullable LocatedService service;public ServiceHolder2(){service=androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.get(LocatedService.class);}}
