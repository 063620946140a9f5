/*
 * Groups overlay view states into pending and active blocking FIFO queues plus an unsynchronized
 * history list; all three are public and start out empty.
 */
package ads.banner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

public class OverlayQueues<T> {
    public LinkedBlockingQueue<OverlayViewState<T>> pendingQueue;
    public LinkedBlockingQueue<OverlayViewState<T>> activeQueue;
    public List<OverlayViewState<T>> historyList;

    public OverlayQueues(){
        this.pendingQueue = new LinkedBlockingQueue<>();
        this.activeQueue = new LinkedBlockingQueue<>();
        this.historyList = new ArrayList<>();
    }
}
