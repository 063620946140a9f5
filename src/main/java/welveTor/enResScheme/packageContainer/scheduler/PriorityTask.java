/*
 * Wraps a Runnable with scheduling data and defines the order these tasks take when sorted. Each
 * instance takes the next number from a static counter when constructed, giving a creation
 * sequence that breaks ties. Serial tasks sort before non-serial ones. Among serial tasks a lower
 * priority number comes first, then the earlier sequence, while non-serial tasks go by sequence
 * alone. The ready and failOnError flags have no effect on order; PriorityTaskRunner reads them to
 * decide whether to re-queue a task or stop the scheduler.
 */
package welveTor.enResScheme.packageContainer.scheduler;

import app.res2.StringDecoder;

public class PriorityTask implements Comparable<PriorityTask> {
    private Runnable runnable;
    private int sequence;
    /**
     * Shared by every instance; because of the pre-increment, the first task created gets sequence
     * 1.
     */
    private static int sequenceCounter = 0;
    private int priority;
    private boolean serial;
    private boolean failOnError;
    private boolean ready;
    public PriorityTask(Runnable runnable, int priority, boolean serial, boolean ready, boolean failOnError) {
        this.runnable = runnable;
        this.priority = priority;
        this.serial = serial;
        this.ready = ready;
        this.failOnError = failOnError;
        this.sequence = ++sequenceCounter;}
    /**
     * Read by the runner: a ready task met while the scheduler is paused is re-queued instead of
     * run.
     */
    public boolean isReady() {
        return this.ready;}
    public boolean isSerial() {
        return serial;}
    public int getPriority() {
        return this.priority;}
    public int getSequence() {
        return this.sequence;}
    public Runnable getRunnable() {
        return this.runnable;}
    public boolean isFailOnError() {
        return failOnError;}
    @Override
    public String toString() {
        // Joins sequence, priority, serial, failOnError and the runnable with decoded separators
        // and a closing brace, and is used in the runner's log lines.
        return StringDecoder.decodeSeedFirst((byte) 17, new byte[]{}, new byte[]{}) + sequence + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{}) + priority + StringDecoder.decodeSeedFirst((byte) 17, new byte[]{}, new byte[]{}) + serial + StringDecoder.decodeSeedFirst((byte) 17, new byte[]{}, new byte[]{}) + failOnError+StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 17, new byte[]{}) + runnable +"}";}
    public void setReady(boolean ready) {
        this.ready = ready;}
    public void setFailOnError(boolean failOnError) {
        this.failOnError = failOnError;}
    public void setPriority(int priority) {
        this.priority = priority;}
    public void setSerial(boolean serial) {
        this.serial = serial;}
    // Serial tasks come first, ordered by priority and then sequence; others by sequence
    @Override
    public int compareTo(PriorityTask other) {
        // Example: serial tasks with priorities 0 and 5 compare as -1 for the priority-0 task;
        // with equal priority 2, the task with sequence 3 comes before sequence 7.
        if (this.isSerial() && other.isSerial()) {
            int ownPriority = this.getPriority();
            int otherPriority = other.getPriority();
            if (ownPriority < otherPriority)
                return -1;
            else if (ownPriority > otherPriority)
                return 1;
            int ownSequence = this.getSequence();
            int otherSequence = other.getSequence();
            if (ownSequence < otherSequence)
                return -1;
            else if (ownSequence > otherSequence)
                return 1;
            else
                return 0;
        } else if (this.isSerial() && !other.isSerial())
            return -1;
        else if (!this.isSerial() && other.isSerial())
            return 1;
        else {
            // Priority is ignored here, so non-serial tasks keep plain creation order.
            int ownSequence = this.getSequence();
            int otherSequence = other.getSequence();
            if (ownSequence < otherSequence)
                return -1;
            else if (ownSequence > otherSequence)
                return 1;
            else
                return 0;
        }
    }
}
