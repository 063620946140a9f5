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
    private boolean runSynchronously = false;
    private RequestConfig config;

    volatile Target response;

    private ProgressListener callback = new ProgressThrottle(this);
    RequestDetails request;

    private Handler handler;
    private RequestDispatcher owner;

    int progress = 0;
    volatile boolean cancelled;

    public FetchTask(RequestDispatcher owner,RequestDetails request,Target response,Handler
            handler){
        this.owner = owner;
        this.config = owner.getConfig();
        this.request = request;
        this.response = response;
        this.handler = handler;
    }

    final void postUpdate(long current,long total,int percent) {
        if (request.getListener() != null || response != null) {
            postOnHandler(new DelayedProgressNotifier(this, current, total, percent), handler);
        }
    }

    final boolean isStale(Target response) {
        String url = owner.getResult(response);
        return !request.getUrl().equals(url);
    }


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

    final boolean isCached(Target response) {
        return response.isCollected();
    }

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

    private void notifyFailure(int errorCode,String description) {
        unregister();
        postOnHandler(new ErrorNotifier(this,errorCode,description), null);
    }

    final void cacheResponse(Target response) {
        if(response!=null){
            if (isCached(response)) {
                owner.removeResult(response);
            } else if (!isStale(response)) {
                owner.removeResult(response);
            }
        }
    }

    private void notifySuccess(Result result) {
        unregister();
        postOnHandler(new ResultDelivery(this, result),null);
    }

    public void setResponse(Target response) {
        this.response = response;

        if(response!=null) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                response.setProgress(progress);
            } else {
                handler.post(new ProgressNotifier(this, response));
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
        if (isCancelled())
            return;

        RequestOptions request = this.request.getRequest();
        if(request!=null){
            ImageProcessor storage = request.getStorage();
            if(storage!=null) {
                String name = storage.process(this.request.getName());
                this.request.setOverrideName(name);
            }
        }

        DownloadTask fetcher = config.getFetcher();
        String content;
        try {
            content = fetcher.download(this.request,callback);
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
            if(request!=null){
                parser = request.getFetcher();
            }
            if(parser==null){
                parser = config.getParser();
            }


            Result result = parser.fetch(content);
            if(isCancelled()){
                return;
            }

            if(result.isSuccess()) {
                notifySuccess(result);
            }else{
                notifyFailure(ErrorCodes.ERROR_BAD_RESPONSE,result.getMessage());
            }
        } catch (Exception e) {
            try {
                AppLogger.error(TAG,e.getMessage());
                notifyFailure(ErrorCodes.ERROR_PARSE,e.getMessage());
            } catch (Exception e1) {
                notifyFailure(ErrorCodes.ERROR_GENERIC,e1.getMessage());
            }
        }
    }


    public void cancel(){
        cancelled = true;
        DownloadTask fetcher = config.getFetcher();
        fetcher.cancel(request);
    }

}
