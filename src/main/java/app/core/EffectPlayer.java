/*
 * Plays a confirmation beep and a 200 ms vibration. The tone generator is created on first use and
 * reused, dropped when creating or starting it throws, and freed by close. The vibration runs
 * whether or not the sound worked.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

/** The beep and short vibration that confirm a scan. */
public final class EffectPlayer {

    private static final long VIBRATE_MILLIS = 200L;

    private final Activity activity;
    private ToneGenerator toneGenerator;

    public EffectPlayer(Activity activity) {
        this.activity = activity;
        // Volume keys then adjust the music stream, the same stream the beep plays on.
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    public void playBeepSoundAndVibrate() {
        try {
            if (toneGenerator == null) {
                toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
            }
            // The same 200 ms constant also sets the tone's length.
            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, (int) VIBRATE_MILLIS);
        } catch (RuntimeException e) {
            // no audio output on this device: the vibration still confirms the scan
            toneGenerator = null;
        }
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            // VibrationEffect exists from API 26; older devices use the millisecond overload.
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(VibrationEffect.createOneShot(VIBRATE_MILLIS, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(VIBRATE_MILLIS);
            }
        }
    }

    /**
     * After close, the next beep creates a fresh generator, so close is harmless between scans.
     */
    public void close() {
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
    }
}
