/*
 * A DownloadListener that downloadSync uses to get the result of a download run on the same
 * thread.
 */
package welveTor.enResScheme.packageContainer.download.core;

import java.io.File;

import welveTor.enResScheme.packageContainer.download.core.listener.DownloadListener;

/**
 * 文件结果监听器
 */
class FileResultListener implements DownloadListener {
    final DownloadManager manager;

    private File file;

    FileResultListener(DownloadManager manager) {
        this.manager = manager;
        this.file = null;
    }

    public File getFile() {
        return file;
    }

    @Override
    public void onFailure(DownloadTask task, int statusCode, String error) {
    }

    @Override
    public void onDownloaded(DownloadTask task, File localFile) {
        // Saves the request's file, which is the same object run passes in. onFailure leaves this
        // null, so downloadSync returns null on failure.
        this.file = task.getRequest().getFile();
    }
}
