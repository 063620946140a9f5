/*
 * Runs one download on the thread that calls run. It sends an OkHttp request through HttpExecutor,
 * streams the body into the request's file, and reports each chunk to the progress listener. At
 * the end it reports success or failure to the completion listener. A Target can be attached at
 * any time to show progress. It is only updated while the manager still maps it to this task's tag
 * and it has not been collected.
 */
package welveTor.enResScheme.packageContainer.download.core;

import android.os.Handler;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.res2.StringDecoder;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import welveTor.enResScheme.packageContainer.http.fetcher.progress.Target;
import welveTor.enResScheme.packageContainer.download.core.listener.DownloadListener;
import welveTor.enResScheme.packageContainer.download.core.listener.ProgressListener;
import welveTor.enResScheme.packageContainer.http.HttpExecutor;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

// 下载任务类，封装下载请求和结果
public class DownloadTask implements Runnable {

    private static final String logTag = StringDecoder.decodeSeedMiddle(new byte[]{},(byte)109,new byte[]{});

    private DownloadRequest request;
    private DownloadListener listener;
    private ProgressListener progressListener;
    private DownloadManager manager;
    private boolean background = false;
    /**
     * Volatile because attachHandle may run on another thread while run is in progress. Readers
     * copy it into a local first, so one check and use see the same Target.
     */
    private volatile Target handle;
    /**
     * Written on the download thread and read by attachHandle without locking, so the progress
     * shown there may be slightly stale.
     */
    private long totalSize;
    private long downloadedSize;

    public DownloadTask(DownloadRequest request, DownloadManager manager, Target handle) {
        this.request = request;
        this.listener = request.getListener();
        this.progressListener = request.getProgressListener();
        this.manager = manager;
        this.handle = handle;
    }

    private boolean isTagMismatch(Target target) {
        String tag = manager.getHandleTag(target);
        // The request tag must be non-null. enqueue ensures this, but downloadSync passes the
        // caller's tag unchanged.
        return !request.getTag().equals(tag);
    }

    private boolean isHandleCollected(Target target) {
        return target.isCollected();
    }

    private String buildTag(DownloadRequest request) {
        // For example, tag "img" with a URL hash of 42 gives the OkHttp tag "img42".
        return request.getTag() + request.getUrl().hashCode();
    }

    public DownloadRequest getRequest() {
        return request;
    }

    public void attachHandle(Target handle, Handler mainHandler) {
        this.handle = handle;
        if (handle != null) {
            // When the total is still unknown, dividing by Integer.MAX_VALUE gives progress close
            // to 0. Otherwise, for example, 512 of 2048 bytes gives (512/2048)*100 = 25.
            long divisor = totalSize == 0 ? Integer.MAX_VALUE : totalSize;
            int progress = (int) ((((float) downloadedSize) / divisor) * 100);
            mainHandler.post(new ProgressNotifyRunnable(this, handle, progress));
        }
    }

    public boolean isBackground() {
        return background;
    }

    public void setBackground(boolean background) {
        this.background = background;
    }

    public void setHandleProgress(int progress) {
        Target target = handle;

        if (target != null && !isHandleCollected(target) && !isTagMismatch(target)) {

            target.setProgress(progress);
        }
    }

    @Override
    public void run() {
        Request httpRequest;
        try {
            httpRequest = new Request.Builder().url(request.getUrl())
                    .tag(buildTag(request))
                    .build();
        } catch (Exception e) {
            // A bad URL makes Request.Builder throw. This path returns before the handle tag is
            // removed.
            AppLogger.error(logTag,e.getMessage());
            if (listener != null) {
                listener.onFailure(this, DownloadStatus.STATUS_FAILED,e.getMessage());
            }

            return;
        }
        try {
            Response response = HttpExecutor.execute(httpRequest);
            if (response.isSuccessful()) {
                ResponseBody responseBody = response.body();
                // OkHttp reports -1 when the length is unknown, and that value is passed to the
                // progress listener unchanged.
                long contentLength = responseBody.contentLength();
                InputStream inputStream = responseBody.byteStream();
                FileOutputStream fos = new FileOutputStream(request.getFile());
                byte[] buffer = new byte[1024];
                long downloadedBytes = 0;
                int bytesRead;
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    fos.write(buffer, 0, bytesRead);
                    downloadedBytes += bytesRead;
                    // These are updated after every 1024-byte read so that attachHandle can
                    // compute progress while the download is still running.
                    downloadedSize = downloadedBytes;
                    totalSize = contentLength;
                    if (progressListener != null) {
                        progressListener.onProgress(this, downloadedBytes, contentLength);
                    }
                }
                inputStream.close();
                fos.close();
                if (listener != null) {
                    listener.onDownloaded(this, request.getFile());
                }
            } else {
                if (listener != null) {
                    // A non-2xx response is reported with STATUS_PAUSED and the response's text
                    // form, not with STATUS_FAILED.
                    listener.onFailure(this, DownloadStatus.STATUS_PAUSED,response.toString());
                }
            }
        } catch (IOException e) {
            AppLogger.error(logTag,e.getMessage());
            if (listener != null) {
                listener.onFailure(this, DownloadStatus.status,e.getMessage());
            }
        }
        // Runs after both success and failure, except when the request could not be built. The
        // Target's mapping is dropped so later tasks start clean.
        Target target = handle;
        if (target != null) {
            manager.removeHandleTag(target);
        }
    }
}
