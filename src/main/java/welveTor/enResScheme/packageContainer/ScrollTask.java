/*
 * Runnable that passes its stored label and position to iterateMember.scrollDestroy when it runs.
 */
package welveTor.enResScheme.packageContainer;

class ScrollTask implements Runnable {
    final String label;
    final int position;

    ScrollTask(String label, int position) { this.label = label; this.position = position; }

    @Override public void run() { iterateMember.scrollDestroy(label, position); }
}
