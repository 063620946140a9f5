package welveTor.enResScheme.packageContainer.callbacks;

import java.util.function.Consumer;

class IntegerEventConsumer implements Consumer<Integer> {
    @Override
    public void accept(Integer integer) {
        TenjinTracker.trackDailyProgress();
    }
}
