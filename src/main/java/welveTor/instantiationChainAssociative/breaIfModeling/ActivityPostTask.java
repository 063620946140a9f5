package welveTor.instantiationChainAssociative.breaIfModeling;

class ActivityPostTask implements Runnable {
    final ForegroundChecker checker;
    final android.app.Activity activity;
    ActivityPostTask(ForegroundChecker c, android.app.Activity a) {
        checker = c;
        activity = a;
    }
    public void run() { creationFulBackground.getController().showAll(activity, false); }
}
