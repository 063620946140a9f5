package welveTor.binaryArEnd.queue;

class UsageTrackerHolder {
    static final UsageTracker INSTANCE = new UsageTracker();

    private UsageTrackerHolder() {
        // This is a static holder — prevent instantiation
    }
}
