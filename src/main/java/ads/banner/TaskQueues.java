package ads.banner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

public class TaskQueues<T> {
    public LinkedBlockingQueue<BannerHolder<T>> pendingQueue;
    public LinkedBlockingQueue<BannerHolder<T>> activeQueue;
    public List<BannerHolder<T>> historyList;

    public TaskQueues(){
        this.pendingQueue = new LinkedBlockingQueue<>();
        this.activeQueue = new LinkedBlockingQueue<>();
        this.historyList = new ArrayList<>();
    }
}
