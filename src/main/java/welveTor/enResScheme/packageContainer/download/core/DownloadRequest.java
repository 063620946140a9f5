/*
 * A mutable holder for one download: tag, URL, target file, completion listener and progress
 * listener. DownloadTask copies the two listeners when it is built, so later setListener or
 * setProgressListener calls do not reach a running task. It reads the tag, URL and file from the
 * request each time, so those setters do take effect. DownloadManager matches requests by tag and
 * URL for duplicates and handle binding.
 */
package welveTor.enResScheme.packageContainer.download.core;

import java.io.File;

import welveTor.enResScheme.packageContainer.download.core.listener.DownloadListener;
import welveTor.enResScheme.packageContainer.download.core.listener.ProgressListener;

public class DownloadRequest {

    private String tag;
    private String url;
    private File file;
    private DownloadListener listener;
    private ProgressListener progressListener;

    public DownloadRequest(String tag, String url, File file, DownloadListener listener,
            ProgressListener progressListener) {
        this.tag = tag;
        this.url = url;
        this.file = file;
        this.listener = listener;
        this.progressListener = progressListener;
    }

    public File getFile() {
        return file;
    }

    public String getUrl() {
        return url;
    }

    public DownloadListener getListener() {
        return listener;
    }


    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    public ProgressListener getProgressListener() {
        return progressListener;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }
}
