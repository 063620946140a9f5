package welveTor.enResScheme.packageContainer.download.core.listener;

import java.io.File;

import welveTor.enResScheme.packageContainer.download.core.DownloadTask;

/**
 * Download Event listener
 *
 */
public interface DownloadListener {
    /**
     * When Failed
     *
     * @param downloadTask  The target <code>DownloadTask</code>
     * @param status    Failure Code
     * @param message Failure message
     */
    void onFailure(DownloadTask downloadTask, int status, String message);
    /**
     * Completion  <br><strong>Main thread</strong>
     *
     * @param downloadTask The target <code>DownloadTask</code>
     * @param file    The file downloading to
     */
    void onDownloaded(DownloadTask downloadTask, File file);
}
