/*
 * Callback interface with a single notification method that takes no arguments.
 */
package welveTor.enResScheme.packageContainer;

public interface VoidCallback { void onCallback(); }
