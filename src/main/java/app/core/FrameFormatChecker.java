/*
 * Logs a warning when bitmap frames keep arriving at a streaming detector. It keeps the times of
 * the last five bitmap frames. If the oldest of five is under 5 s old, it warns, but no more than
 * once every 5 s. Frames in other formats leave the state untouched.
 */
package app.core;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.vision.common.InputImage;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

@KeepForSdk
public final class FrameFormatChecker {
    public static final GmsLogger LOGGER = new GmsLogger("StreamingFormatChecker", "");
    /**
     * Holds at most five elapsed-realtime stamps, oldest first.
     */
    public final LinkedList timestamps = new LinkedList();
    /**
     * -1 means no warning has been logged yet.
     */
    public long lastWarningTime = -1;

    // Warns at most every five seconds when five bitmap frames arrive within five seconds.
    @KeepForSdk
    public final void checkFrameFormat(@NonNull InputImage frameData) {
        if (frameData.getFormat() == InputImage.IMAGE_FORMAT_BITMAP) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            this.timestamps.add(Long.valueOf(elapsedRealtime));
            if (this.timestamps.size() > 5) {
                this.timestamps.removeFirst();
            }
            // Example: frames at 0, 1000, 2000, 3000 and 4000 ms give 4000 - 0 < 5000, so a
            // warning is due.
            if (this.timestamps.size() == 5 && elapsedRealtime - ((Long) Preconditions.checkNotNull((Long) this.timestamps.peekFirst())).longValue() < 5000) {
                long lastWarning = this.lastWarningTime;
                // After a warning at 4000 ms, another at 6000 ms is suppressed and one at 9000 ms
                // is allowed.
                if (lastWarning == -1 || elapsedRealtime - lastWarning >= TimeUnit.SECONDS.toMillis(5L)) {
                    this.lastWarningTime = elapsedRealtime;
                    LOGGER.w("StreamingFormatChecker", "ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit.");
                }
            }
        }
    }
}
