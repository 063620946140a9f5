package welveTor.instantiationChainAssociative.breaIfModeling;

class ReleaseTask implements Runnable {
    ReleaseTask() {
    }

    @Override // java.lang.Runnable
    public void run() {
        boCoIdentifier.release();
    }
}
