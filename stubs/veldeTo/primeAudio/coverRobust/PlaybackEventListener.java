/*
 * Stand-in for the game engine's video event listener (the engine is the host program and is not rebuilt here):
 * state 0 play, 1 pause, 2 stop, 3 completed.
 */
package veldeTo.primeAudio.coverRobust;

public interface PlaybackEventListener {
    void onPlaybackStateChanged(int playerId, int state);
}
