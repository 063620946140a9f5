/*
 * Runnable that calls reTaskEf.adController.retry() when run; the ForegroundChecker given to the
 * constructor is kept in target.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

class ControllerRetryTask implements Runnable {
    ControllerRetryTask(ForegroundChecker target){
        this.target= target;
    }
    final ForegroundChecker target;

    public void run() {
        reTaskEf.adController.retry();
    }
}
