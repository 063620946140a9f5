package welveTor.instantiationChainAssociative.breaIfModeling;


/**
 * 重置任务
 */
class ResetTaskRunnable implements Runnable {
    /**
     * 外部类实例引用
     */
    final ForegroundChecker owner;

    /**
     * 构造函数，传入外部类实例
     */
    ResetTaskRunnable(ForegroundChecker owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        reTaskEf.adController.reset();
    }

}
