package welveTor.instantiationChainAssociative.breaIfModeling;


/**
 * Resets the ad controller of reTaskEf.
 */
class ControllerResetTask implements Runnable {
    /**
     * The instance that created this task.
     */
    final ForegroundChecker owner;

    /**
     * Creates the task for its owner.
     */
    ControllerResetTask(ForegroundChecker owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        reTaskEf.adController.reset();
    }

}
