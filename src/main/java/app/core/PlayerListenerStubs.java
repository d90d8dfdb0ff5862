/*
 * Static methods, each named after a player event, that take a com.applovin.impl.nh.e listener
 * first and then that event's values. Every body is empty, so calling any of them has no effect on
 * the listener or on any other state.
 */
package app.core;

import java.util.List;

public final class PlayerListenerStubs {
    /**
     * Does nothing with the listener.
     */
    public static void onAttach(com.applovin.impl.nh.e listener) {
    }

    /**
     * The volume is not checked or stored, so any float, NaN included, is accepted.
     */
    public static void onVolumeChanged(com.applovin.impl.nh.e listener, float volume) {
    }

    public static void onRepeatModeChanged(com.applovin.impl.nh.e listener, int repeatMode) {
    }

    /**
     * Width and height are ignored, so zero or negative sizes pass without error.
     */
    public static void onVideoSizeChanged(com.applovin.impl.nh.e listener, int width, int height) {
    }

    public static void onMediaItemTransition(com.applovin.impl.nh.e listener, com.applovin.impl.go item, int reason) {
    }

    public static void onMediaMetadata(com.applovin.impl.nh.e listener, com.applovin.impl.kh metadata) {
    }

    public static void onAudioAttributesChanged(com.applovin.impl.nh.e listener, com.applovin.impl.mh attributes) {
    }

    public static void onAvailableCommands(com.applovin.impl.nh.e listener, com.applovin.impl.nh.b commands) {
    }

    /**
     * Neither position object is read, so null for the old or new position is accepted.
     */
    public static void onPositionDiscontinuity(com.applovin.impl.nh.e listener, com.applovin.impl.nh.f oldPosition, com.applovin.impl.nh.f newPosition, int reason) {
    }

    /**
     * The player and events arguments are never dereferenced, so null is allowed.
     */
    public static void onTimelineChanged(com.applovin.impl.nh.e listener, com.applovin.impl.nh player, com.applovin.impl.nh.d events) {
    }

    public static void onPlaybackParametersChanged(com.applovin.impl.nh.e listener, com.applovin.impl.od parameters, int reason) {
    }

    public static void onPlayerErrorChanged(com.applovin.impl.nh.e listener, com.applovin.impl.p6 error) {
    }

    public static void onTracksChanged(com.applovin.impl.nh.e listener, com.applovin.impl.qd tracks) {
    }

    public static void onLoadCompleted(com.applovin.impl.nh.e listener, com.applovin.impl.qo group, com.applovin.impl.uo selection) {
    }

    public static void onTrackSelectionChanged(com.applovin.impl.nh.e listener, com.applovin.impl.we selection) {
    }

    public static void onSeekProcessed(com.applovin.impl.nh.e listener, com.applovin.impl.yq info) {
    }

    /**
     * The list is not read or changed, so null or an empty list makes no difference.
     */
    public static void onTracksInfoChanged(com.applovin.impl.nh.e listener, List list) {
    }

    public static void onPlayWhenReadyChanged(com.applovin.impl.nh.e listener, boolean value) {
    }

    public static void onPlaybackSuppressionReasonChanged(com.applovin.impl.nh.e listener, boolean value, int reason) {
    }

    public static void onPlaybackStateChanged(com.applovin.impl.nh.e listener, int state) {
    }

    /**
     * Both the state code and the flag are ignored.
     */
    public static void onIsPlayingChanged(com.applovin.impl.nh.e listener, int state, boolean value) {
    }

    public static void onStatusUpdate(com.applovin.impl.nh.e listener, com.applovin.impl.kh metadata) {
    }

    public static void onLoadingChanged(com.applovin.impl.nh.e listener, boolean value) {
    }

    public static void onShuffleModeChanged(com.applovin.impl.nh.e listener, int mode) {
    }

    public static void onSkipSilenceChanged(com.applovin.impl.nh.e listener, boolean value) {
    }

    /**
     * Ignored like every other handler here, so the order in which these stubs are called does not
     * matter.
     */
    public static void onIsLoadingChanged(com.applovin.impl.nh.e listener, boolean value) {
    }
}
