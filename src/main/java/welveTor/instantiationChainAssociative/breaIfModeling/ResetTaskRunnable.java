package welveTor.instantiationChainAssociative.breaIfModeling;


/**
 * Reset task.
 */
class ResetTaskRunnable implements Runnable {
    /**
     * The instance that created this task.
     */
    final ForegroundChecker owner;

    /**
     * Creates the task for its owner.
     */
    ResetTaskRunnable(ForegroundChecker owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        reTaskEf.adController.reset();
    }

}
