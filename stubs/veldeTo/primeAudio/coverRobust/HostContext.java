/*
 * Stand-in for the game engine's host context type (the engine is the host program and is not rebuilt here);
 * the engine's activity is one.
 */
package veldeTo.primeAudio.coverRobust;

public interface HostContext {
}
