package welveTor.binaryArEnd.queue;

/** Sends the events that were queued while no activity was there. */
class MessageTask implements Runnable {
    @Override
    public void run() {
        NativeBridge.flushQueuedEvents();
    }
}
