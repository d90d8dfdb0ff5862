/*
 * An empty builder whose constructor takes a ProtoMessageBToken and keeps nothing from it.
 */
package app.core;

/** Generated-message piece of the app.core copies of ML Kit text protos (text-recognition-bundled-common is not served; see the zb* stand-ins in stubs/). The builder of ProtoMessageB. */
public final class ProtoMessageBBuilder {
    public ProtoMessageBBuilder(ProtoMessageBToken token) {
    }
}
