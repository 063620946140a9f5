package welveTor.enResScheme.packageContainer.fetcher;

import android.content.Context;

import java.util.concurrent.Executor;

import welveTor.enResScheme.packageContainer.download.DownloadTask;
import welveTor.enResScheme.packageContainer.http.fetcher.fetch.Fetcher;

/**
 * Builder for {@link RequestConfig}; missing parts get the defaults of {@link ExecutorFactory}.
 */
public class LoaderConfigBuilder {
    Context context;
    Executor executor;
    boolean customExecutor;
    DownloadTask downloader;
    Fetcher parser;

    public LoaderConfigBuilder(Context context) {
        this.context = context.getApplicationContext();
    }

    public RequestConfig build() {
        if (executor == null) {
            executor = ExecutorFactory.newExecutor(3, Thread.NORM_PRIORITY);
        } else {
            customExecutor = true;
        }
        if (downloader == null) {
            downloader = ExecutorFactory.newDownloader();
        }
        if (parser == null) {
            parser = ExecutorFactory.newParser();
        }
        return new RequestConfig(this);
    }
}
