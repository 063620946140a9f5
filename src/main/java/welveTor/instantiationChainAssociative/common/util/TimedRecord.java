package welveTor.instantiationChainAssociative.common.util;

/** One log line waiting to be written: time, level, tag, message. */
class TimedRecord {

    final long timestamp;
    final int priority;
    final String tag;
    final String message;

    TimedRecord(long timestamp, int priority, String tag, String message) {
        this.timestamp = timestamp;
        this.priority = priority;
        this.tag = tag;
        this.message = message;
    }
}
