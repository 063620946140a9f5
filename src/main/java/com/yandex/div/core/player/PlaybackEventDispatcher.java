/*
 * Gives one static entry point per playback event, each taking a player observer. Every body is
 * empty, so no call reads or notifies the observer.
 */
package com.yandex.div.core.player;

public final class PlaybackEventDispatcher {

    public static void onPlaybackStarted(DivPlayer.Observer observer) {
    }

    public static void onPlaybackPaused(DivPlayer.Observer observer) {
    }

    public static void onPlaybackResumed(DivPlayer.Observer observer) {
    }

    public static void onPlaybackStopped(DivPlayer.Observer observer) {
    }

    /**
     * The position argument is accepted but dropped, like the observer.
     */
    public static void onPlaybackPositionChanged(DivPlayer.Observer observer, long position) {
    }

    public static void onPlaybackCompleted(DivPlayer.Observer observer) {
    }

    public static void onPlaybackError(DivPlayer.Observer observer) {
    }
}
