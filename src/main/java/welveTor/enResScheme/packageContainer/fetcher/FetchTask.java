/*
 * Runs one request from start to finish: it downloads the content, parses it, then reports the
 * outcome back through a Handler. run first checks for cancellation and lets the request options'
 * ImageProcessor set an override name. It then downloads content with the config's DownloadTask
 * and parses it with the options' Fetcher, or with the config's default when the options give
 * none. Each outcome posted from run first removes the task from its RequestDispatcher, then posts
 * either an ErrorNotifier or a ResultDelivery. cancelled and target are volatile because cancel
 * and setTarget can be called from threads other than the one executing run.
 */
package welveTor.enResScheme.packageContainer.fetcher;

import android.os.Handler;
import android.os.Looper;

import app.res2.StringDecoder;

import java.io.IOException;

import welveTor.enResScheme.packageContainer.download.DownloadTask;
import welveTor.enResScheme.packageContainer.listener.ProgressListener;
import welveTor.enResScheme.packageContainer.http.fetcher.compress.ImageProcessor;
import welveTor.enResScheme.packageContainer.http.fetcher.fetch.Fetcher;
import welveTor.enResScheme.packageContainer.http.fetcher.fetch.Result;
import welveTor.enResScheme.packageContainer.http.fetcher.progress.Target;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

public class FetchTask implements Runnable {
    private static final String TAG = StringDecoder.decodeSeedFirst((byte) 86,
            new byte[]{},
            new byte[]{});
    /**
     * When true and postOnHandler gets no handler, callbacks run inline on the calling thread
     * instead of being posted.
     */
    private boolean runSynchronously = false;
    private RequestConfig config;

    volatile Target target;

    /**
     * Handed to the downloader in run and built with a reference to this task, so download
     * progress can reach back into it.
     */
    private ProgressListener progressListener = new ProgressThrottle(this);
    RequestDetails request;

    private Handler handler;
    private RequestDispatcher owner;

    /**
     * Read by setTarget to give a newly attached target the current progress straight away.
     */
    int progress = 0;
    volatile boolean cancelled;

    public FetchTask(RequestDispatcher owner,RequestDetails request,Target target,Handler
            handler){
        this.owner = owner;
        this.config = owner.getConfig();
        this.request = request;
        this.target = target;
        this.handler = handler;
    }

    /**
     * Nothing is posted when neither the request listener nor a target exists to observe it;
     * otherwise a DelayedProgressNotifier goes through the task's own handler.
     */
    final void postUpdate(long current,long total,int percent) {
        if (request.getListener() != null || target != null) {
            postOnHandler(new DelayedProgressNotifier(this, current, total, percent), handler);
        }
    }

    /**
     * If the dispatcher maps this target to URL B while this request is for A, the target is stale
     * and this returns true; a null mapping also counts as stale, since equals(null) is false.
     */
    final boolean isStale(Target target) {
        String url = owner.getTargetUrl(target);
        return !request.getUrl().equals(url);
    }


    /**
     * An explicit handler always wins; a null handler falls back to running inline or to the
     * task's own handler, depending on runSynchronously.
     */
    private void postOnHandler(Runnable runnable, Handler handler) {
        if (handler != null) {
            handler.post(runnable);
        } else {
            if (runSynchronously) {
                runnable.run();    // invoke the callback directly on the calling thread
            } else {
                this.handler.post(runnable); // dispatch through the task's handler
            }
        }
    }

    final boolean isCollected(Target target) {
        return target.isCollected();
    }

    /**
     * Not a pure query: when cancellation was requested it also reports ERROR_CANCELLED, so
     * callers only need to return.
     */
    private boolean isCancelled() {
        if (cancelled) {
            notifyFailure(ErrorCodes.ERROR_CANCELLED, null);
            return true;
        }

        return false;
    }

    private void unregister() {
        owner.removeRequest(this);
    }

    /**
     * Unregisters before posting, so the dispatcher stops tracking this task before the error
     * callback is even queued.
     */
    private void notifyFailure(int errorCode,String description) {
        unregister();
        postOnHandler(new ErrorNotifier(this,errorCode,description), null);
    }

    /**
     * Drops the dispatcher's target-to-URL entry when the target was collected or still belongs to
     * this request; a target rebound to another request keeps that newer mapping.
     */
    final void releaseTarget(Target target) {
        if(target!=null){
            if (isCollected(target)) {
                owner.removeTargetUrl(target);
            } else if (!isStale(target)) {
                owner.removeTargetUrl(target);
            }
        }
    }

    private void notifySuccess(Result result) {
        unregister();
        postOnHandler(new ResultDelivery(this, result),null);
    }

    /**
     * A newly attached target gets the current progress at once: set directly on the main thread,
     * or through a ProgressNotifier posted to the handler from any other thread.
     */
    public void setTarget(Target target) {
        this.target = target;

        if(target!=null) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                target.setProgress(progress);
            } else {
                handler.post(new ProgressNotifier(this, target));
            }
        }
    }

    public RequestDetails getRequest() {
        return request;
    }

    public void setRunSynchronously(boolean runSynchronously) {
        this.runSynchronously = runSynchronously;
    }

    @Override
    public void run() {
        // Checked before any work, so a task cancelled while still queued never downloads.
        if (isCancelled())
            return;

        RequestOptions options = this.request.getOptions();
        if(options!=null){
            ImageProcessor processor = options.getProcessor();
            if(processor!=null) {
                // The processor maps the request name to an override name stored on the request,
                // before the download uses it.
                String name = processor.process(this.request.getName());
                this.request.setOverrideName(name);
            }
        }

        DownloadTask downloader = config.getDownloader();
        String content;
        try {
            // The download may take a while and cancel() can set the flag during it, so the flag
            // is checked again once it returns.
            content = downloader.download(this.request,progressListener);
            if(isCancelled()){
                return;
            }
        } catch (IOException e) {
            AppLogger.error(TAG,e.getMessage());
            notifyFailure(ErrorCodes.ERROR_IO,e.getMessage());
            return;
        } catch (Exception e) {
            notifyFailure(ErrorCodes.ERROR_GENERIC,e.getMessage());
            return;
        }

        try {
            Fetcher parser = null;
            // A parser from the request options takes precedence over the config's default parser.
            if(options!=null){
                parser = options.getParser();
            }
            if(parser==null){
                parser = config.getParser();
            }


            Result result = parser.fetch(content);
            if(isCancelled()){
                return;
            }

            // Parsing that completes but yields an unsuccessful Result is reported as
            // ERROR_BAD_RESPONSE with the result's message.
            if(result.isSuccess()) {
                notifySuccess(result);
            }else{
                notifyFailure(ErrorCodes.ERROR_BAD_RESPONSE,result.getMessage());
            }
        } catch (Exception e) {
            // If reporting the parse error itself throws, a second report is sent as ERROR_GENERIC
            // with the new exception's message.
            try {
                AppLogger.error(TAG,e.getMessage());
                notifyFailure(ErrorCodes.ERROR_PARSE,e.getMessage());
            } catch (Exception e1) {
                notifyFailure(ErrorCodes.ERROR_GENERIC,e1.getMessage());
            }
        }
    }


    /**
     * The flag is set before the downloader is told to cancel, so the next check in run reports
     * ERROR_CANCELLED; the failure callback comes from run, not from here.
     */
    public void cancel(){
        cancelled = true;
        DownloadTask downloader = config.getDownloader();
        downloader.cancel(request);
    }

}
