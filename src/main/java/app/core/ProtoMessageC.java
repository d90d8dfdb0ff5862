package app.core;

/** Generated-message piece of the app.core copies of ML Kit text protos (text-recognition-bundled-common is not served; see the zb* stand-ins in stubs/). A message type ProtoMessageB holds. */
public final class ProtoMessageC {
}
