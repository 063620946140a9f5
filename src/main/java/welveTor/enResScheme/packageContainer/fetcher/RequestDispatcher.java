package welveTor.enResScheme.packageContainer.fetcher;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import welveTor.enResScheme.packageContainer.http.fetcher.progress.Target;

/**
 * Runs requests as {@link FetchTask}s on the configured executor and remembers which url each
 * Target (keyed by its view) currently shows.
 */
public class RequestDispatcher {
    private final RequestConfig config;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<FetchTask> requests = Collections.synchronizedList(new ArrayList<FetchTask>());
    private final Map<Integer, String> targetUrls = Collections.synchronizedMap(new HashMap<Integer, String>());

    public RequestDispatcher(RequestConfig config) {
        this.config = config;
    }

    public RequestConfig getConfig() {
        return config;
    }

    public FetchTask enqueue(RequestDetails request, Target target) {
        FetchTask task = new FetchTask(this, request, target, mainHandler);
        if (target != null) {
            targetUrls.put(target.getViewHash(), request.getUrl());
        }
        requests.add(task);
        config.getExecutor().execute(task);
        return task;
    }

    String getTargetUrl(Target target) {
        return targetUrls.get(target.getViewHash());
    }

    void removeRequest(FetchTask task) {
        requests.remove(task);
    }

    void removeTargetUrl(Target target) {
        targetUrls.remove(target.getViewHash());
    }
}
