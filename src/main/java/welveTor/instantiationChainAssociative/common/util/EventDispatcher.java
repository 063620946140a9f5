package welveTor.instantiationChainAssociative.common.util;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/** The log file's worker: a thread that takes queued lines and writes them through LogFileManager.writeEntry. */
class EventDispatcher implements Runnable {

    private final LogFileManager manager;
    private final BlockingQueue<TimedRecord> queue = new LinkedBlockingQueue<>();
    private volatile boolean running;

    EventDispatcher(LogFileManager manager) {
        this.manager = manager;
    }

    boolean isRunning() {
        synchronized (this) {
            return running;
        }
    }

    void start() {
        synchronized (this) {
            if (running) {
                return;
            }
            Thread worker = new Thread(this, "log-file-writer");
            worker.setDaemon(true);
            worker.start();
            running = true;
        }
    }

    void enqueue(TimedRecord record) {
        queue.add(record);
    }

    @Override
    public void run() {
        try {
            TimedRecord record;
            while ((record = queue.take()) != null) {
                manager.writeEntry(record.timestamp, record.priority, record.tag, record.message);
            }
        } catch (InterruptedException e) {
            synchronized (this) {
                running = false;
            }
        }
    }
}
