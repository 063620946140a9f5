/* Stand-in for the game engine's video holder (the engine is the host program and is not rebuilt here). */
package veldeTo.primeAudio.coverRobust;

public class VideoContainer {
    public MediaVideoView videoView;
    public MediaVideoView mediaVideo;
}
