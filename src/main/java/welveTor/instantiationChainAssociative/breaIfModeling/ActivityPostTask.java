package welveTor.instantiationChainAssociative.breaIfModeling;

class ActivityPostTask implements Runnable {
    final ForegroundChecker checker;
    final android.app.Activity activity;
    ActivityPostTask(ForegroundChecker checker, android.app.Activity activity) {
        this.checker = checker;
        this.activity = activity;
    }
    public void run() { creationFulBackground.getController().showAll(activity, false); }
}
