/*
 * Builder base that first points at the shared default message. The first time zzm runs, it swaps
 * in a new instance made by zzg method 4.
 */
package app.core;

/** The protobuf-lite builder base of the app's barcode message builders (see ProtoMessageLite). */
public abstract class ProtoBuilderLite {
    private final ProtoMessageLite defaultInstance;
    protected ProtoMessageLite zza;

    protected ProtoBuilderLite(ProtoMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.zza = defaultInstance;
    }

    /** Copy on write: the first change gets a message of its own instead of the shared default. */
    protected final void zzm() {
        // Compares references, so once zza is replaced later calls leave it alone and only one
        // copy is ever made.
        if (zza == defaultInstance) {
            zza = (ProtoMessageLite) defaultInstance.zzg(4, null, null);
        }
    }
}
