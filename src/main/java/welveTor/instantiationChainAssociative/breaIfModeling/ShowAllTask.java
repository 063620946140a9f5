/*
 * Runnable that, when run, calls showAll on the controller from creationFulBackground for the
 * captured activity, passing false.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

class ShowAllTask implements Runnable {
    final ForegroundChecker checker;
    final android.app.Activity activity;
    ShowAllTask(ForegroundChecker checker, android.app.Activity activity) {
        this.checker = checker;
        this.activity = activity;
    }
    public void run() { creationFulBackground.getController().showAll(activity, false); }
}
