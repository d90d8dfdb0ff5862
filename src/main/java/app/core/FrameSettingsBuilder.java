/*
 * Builder over FrameSettingsProto's default instance. Each of its four setters calls zzm() and
 * then writes one field into the message held in zza.
 */
package app.core;

public final class FrameSettingsBuilder extends ProtoBuilderLite {
    public FrameSettingsBuilder() {
        super(FrameSettingsProto.getDefaultInstance());
    }

    /**
     * The int argument is ignored, so this builds the same as the no-argument constructor.
     */
    public FrameSettingsBuilder(int i) {
        super(FrameSettingsProto.getDefaultInstance());
    }

    public final void setLeft(float f) {
        zzm();
        FrameSettingsProto.setLeft((FrameSettingsProto) this.zza, f);
    }

    public final void setTop(float f) {
        zzm();
        FrameSettingsProto.setTop((FrameSettingsProto) this.zza, f);
    }

    public final void setColor(int i) {
        zzm();
        FrameSettingsProto.setColor((FrameSettingsProto) this.zza, i);
    }

    public final void setStyle(int i) {
        zzm();
        FrameSettingsProto.setStyle((FrameSettingsProto) this.zza, i);
    }
}
