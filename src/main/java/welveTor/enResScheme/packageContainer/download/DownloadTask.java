package welveTor.enResScheme.packageContainer.download;

import java.io.IOException;

import welveTor.enResScheme.packageContainer.fetcher.RequestDetails;
import welveTor.enResScheme.packageContainer.listener.ProgressListener;

/**
 * Downloader of the request pipeline: performs the request and returns the response text.
 */
public abstract class DownloadTask {

    public abstract String download(RequestDetails request, ProgressListener listener) throws IOException;

    public abstract void cancel(RequestDetails request);
}
