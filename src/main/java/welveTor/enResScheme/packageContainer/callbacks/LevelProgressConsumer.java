/*
 * Ignores the level it receives, and each call simply invokes TenjinTracker.trackDailyProgress().
 */
package welveTor.enResScheme.packageContainer.callbacks;

import java.util.function.Consumer;

class LevelProgressConsumer implements Consumer<Integer> {
    @Override
    public void accept(Integer level) {
        TenjinTracker.trackDailyProgress();
    }
}
