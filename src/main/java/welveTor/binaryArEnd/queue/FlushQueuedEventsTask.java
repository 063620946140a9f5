package welveTor.binaryArEnd.queue;

/** Sends the events that were queued while no activity was there. */
class FlushQueuedEventsTask implements Runnable {
    @Override
    public void run() {
        NativeBridge.flushQueuedEvents();
    }
}
