package welveTor.instantiationChainAssociative.breaIfModeling;

class RetryTask implements Runnable {
    RetryTask(ForegroundChecker target){
        this.target= target;
    }
    final ForegroundChecker target;

    public void run() {
        reTaskEf.adController.retry();
    }
}
