package app.core;

import android.app.Notification;
import android.app.job.JobInfo;
import android.media.metrics.PlaybackMetrics;
import android.view.ContentInfo;
import android.view.View;

/**
 * Static wrappers around newer platform builder, notification, job and view methods.
 */
public final class PlatformBuilderCompat {

    /**
     * Each helper changes the given style, builder or view in place and returns nothing.
     */
    public static void setShowBigPictureWhenCollapsed(Notification.BigPictureStyle style, boolean show) {
        style.showBigPictureWhenCollapsed(show);
    }

    public static void setContentDescription(Notification.BigPictureStyle style, CharSequence contentDescription) {
        style.setContentDescription(contentDescription);
    }

    /**
     * Always passes a null listener, which resets the view to its default content handling.
     */
    public static void setOnReceiveContentListener(View view, String[] mimeTypes) {
        view.setOnReceiveContentListener(mimeTypes, null);
    }

    /**
     * The given flags replace any flags set earlier on this builder.
     */
    public static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    /**
     * Sets the playback type.
     */
    public static void setPlaybackType(PlaybackMetrics.Builder builder, int streamType) {
        builder.setPlaybackType(streamType);
    }

    /**
     * Sets the total number of video frames dropped.
     */
    public static void setVideoFramesDropped(PlaybackMetrics.Builder builder, int videoFramesDropped) {
        builder.setVideoFramesDropped(videoFramesDropped);
    }

    /**
     * Sets the duration of network transfer in milliseconds.
     */
    public static void setNetworkTransferDurationMillis(PlaybackMetrics.Builder builder, long milliSeconds) {
        builder.setNetworkTransferDurationMillis(milliSeconds);
    }

    /**
     * Sets the stream type.
     */
    public static void setStreamType(PlaybackMetrics.Builder builder, int streamType) {
        builder.setStreamType(streamType);
    }

    /**
     * Set the flag to mark the job as expedited.
     */
    public static void setExpedited(JobInfo.Builder builder) {
        // Always sets expedited to true; this helper cannot clear the flag.
        builder.setExpedited(true);
    }

    /**
     * Sets the stream source.
     */
    public static void setStreamSource(PlaybackMetrics.Builder builder, int streamSource) {
        builder.setStreamSource(streamSource);
    }
}
