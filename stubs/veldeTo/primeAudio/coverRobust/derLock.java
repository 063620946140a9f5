/* Stand-in for the game engine's lock type (the engine is the host program and is not rebuilt here). */
package veldeTo.primeAudio.coverRobust;

public class derLock {
}
