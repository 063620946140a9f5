/*
 * Runnable that copies its stored mode into the shared DebugDialog.mode field.
 */
package welveTor.enResScheme.packageContainer;

class SetModeTask implements Runnable {
    final int mode;

    SetModeTask(int mode) { this.mode = mode; }

    @Override public void run() { DebugDialog.mode = mode; }
}
