package welveTor.binaryArEnd.queue;

class SharedStateHolder {
    static final welveTor.binaryArEnd.queue.UsageTracker INSTANCE = new welveTor.binaryArEnd.queue.UsageTracker();

    private SharedStateHolder() {
        // This is a static holder — prevent instantiation
    }
}
