/*
 * Abstraction for running a Runnable, leaving threading and timing to implementations.
 */
package welveTor.enResScheme.packageContainer;

public interface TaskExecutor {
    void execute(Runnable task);
}
