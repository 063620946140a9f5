/* Stand-in for the game engine's log callback interface (the engine is the host program and is not rebuilt here). */
package veldeTo.primeAudio.coverRobust;

public interface LogCallback {
    void log(String level, String message);
}
