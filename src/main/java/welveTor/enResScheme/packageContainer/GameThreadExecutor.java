package welveTor.enResScheme.packageContainer;

import veldeTo.primeAudio.coverRobust.subroutineStatusArgument;

/**
 * Runs the Java-to-game calls on the engine's game thread; the launcher activity sets it with
 * {@link iterateMember#setTaskRunner(TaskExecutor)}.
 */
public class GameThreadExecutor implements TaskExecutor {
    private final subroutineStatusArgument engineActivity;

    public GameThreadExecutor(subroutineStatusArgument engineActivity) {
        this.engineActivity = engineActivity;
    }

    @Override
    public void execute(Runnable task) {
        engineActivity.runOnGameThread(task);
    }
}
