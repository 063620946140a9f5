/*
 * Page-number consumer that ignores its argument and only records daily progress through the
 * tracker.
 */
package welveTor.enResScheme.packageContainer.callbacks;

import java.util.function.Consumer;

class PageProgressConsumer implements Consumer<Integer> {
    @Override
    public void accept(Integer page) {
        TenjinTracker.trackDailyProgress();
    }
}
