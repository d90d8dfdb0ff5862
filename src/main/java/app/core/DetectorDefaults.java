package app.core;

/** Generated-message piece of the app.core copies of ML Kit text protos (text-recognition-bundled-common is not served; see the zb* stand-ins in stubs/). */
public final class DetectorDefaults {
    /** The enum verifier DetectorOptions lists in its message info; the stand-in message info does not read it. */
    public static final Object defaultValue = null;
}
