package welveTor.enResScheme.packageContainer.callbacks;

import java.util.function.Consumer;

class MessageTrigger implements Consumer<Integer> {
    @Override
    public void accept(Integer scoreValue) {
        TenjinTracker.trackDailyProgress();
    }
}
