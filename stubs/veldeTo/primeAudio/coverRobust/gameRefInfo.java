/* Stand-in for the game engine's reference holder (the engine is the host program and is not rebuilt here). */
package veldeTo.primeAudio.coverRobust;

public class gameRefInfo {
    public interface Delegate {
        void execute();
    }

    public Delegate delegate;

    public gameRefInfo(Delegate delegate) {
        this.delegate = delegate;
    }
}
