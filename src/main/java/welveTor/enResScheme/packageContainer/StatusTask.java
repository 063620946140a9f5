/*
 * Runnable that forwards its stored message to iterateMember.logMessage when executed, leaving the
 * choice of thread to the caller.
 */
package welveTor.enResScheme.packageContainer;

class StatusTask implements Runnable {
    final StatusDispatcher parent;
    final String message;

    StatusTask(StatusDispatcher parent, String message) {
        this.parent = parent;
        this.message = message;
    }

    @Override
    public void run() {
        iterateMember.logMessage(message);
    }
}
