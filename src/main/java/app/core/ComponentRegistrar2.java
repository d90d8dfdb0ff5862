package app.core;

/** Supertype named by the quirk-like marker classes (SpecialDeviceSet, DeviceBlocklist, ...); the library type behind it is not identified, so it adds nothing. */
public interface ComponentRegistrar2 {
}
