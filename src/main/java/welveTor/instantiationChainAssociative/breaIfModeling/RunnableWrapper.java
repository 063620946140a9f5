package welveTor.instantiationChainAssociative.breaIfModeling;

class RunnableWrapper implements Runnable {
    final Runnable task;
    RunnableWrapper(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        AdRegistry.runSafely(task);
    }
}
