/*
 * Runnable that calls boCoIdentifier.release when run.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

class ReleaseTask implements Runnable {
    ReleaseTask() {
    }

    @Override
    public void run() {
        boCoIdentifier.release();
    }
}
