/*
 * Declares four callbacks, each taking a name plus integer, float or boolean values for an
 * implementation to record.
 */
package veldeTo.primeAudio.coverRobust;

public interface LogSink {
    void recordSummary(String name, int value);
    void recordCount(String name, int value);
    void recordMetric(String name, int first, int second, float amount, boolean flag);
    void recordDetail(String name, int first, int second, boolean enabled, float amount, boolean flag);
}
