package welveTor.enResScheme.packageContainer.download.core.listener;

import welveTor.enResScheme.packageContainer.download.core.DownloadTask;

/**
 * Download Progress listener
 *
 */
public interface ProgressListener {
    /**
     * Download Progress <br><strong>Main thread</strong>
     *
     * @param downloadTask The target <code>DownloadTask</code>
     */
    void onProgress(DownloadTask downloadTask, long downloadedByte, long targetTotalByte);
}
