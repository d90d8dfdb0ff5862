/*
 * Has no fields or methods; constructing one has no effect beyond the allocation itself.
 */
package app.core;

/** Generated-message piece of the app.core copies of ML Kit text protos (text-recognition-bundled-common is not served; see the zb* stand-ins in stubs/). The builder of DetectorOptions. */
public final class OptionsBuilder {
    public OptionsBuilder(int unused) {
    }
}
