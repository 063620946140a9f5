/*
 * When run, calls execute on the delegate of the gameRefInfo given at construction.
 */
package veldeTo.primeAudio.coverRobust;

class SyncTask implements Runnable {

    final gameRefInfo info;

    SyncTask(gameRefInfo info) {
        this.info = info;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.info.delegate.execute();
    }
}
