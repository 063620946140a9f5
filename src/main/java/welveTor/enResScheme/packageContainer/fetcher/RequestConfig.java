/*
 * Holds the settings copied from a LoaderConfigBuilder: the context, the executor with a flag
 * saying whether it was custom, the downloader, and the default parser that FetchTask uses when a
 * request brings no parser of its own.
 */
package welveTor.enResScheme.packageContainer.fetcher;

import android.content.Context;

import java.util.concurrent.Executor;

import welveTor.enResScheme.packageContainer.download.DownloadTask;
import welveTor.enResScheme.packageContainer.http.fetcher.fetch.Fetcher;

/**
 * 请求配置。
 * 包含上下文，执行器，开关，下载器，解析器。
 */
public class RequestConfig {
    private final static String EMPTY_STRING;

    static
    {
        EMPTY_STRING = "";
    }

    static String getEmptyString(){
        return EMPTY_STRING;
    }

    public boolean isCustomExecutor() {
        return customExecutor;
    }

    private final boolean customExecutor;
    private final Context context;
    private final DownloadTask downloader;
    private final Executor executor;
    private final Fetcher parser;

    public Context getContext() {
        return context;
    }

    public DownloadTask getDownloader() {
        return downloader;
    }

    public Executor getExecutor() {
        return executor;
    }

    public Fetcher getParser() {
        return parser;
    }

    /**
     * Package-private, so code outside this package cannot create one directly; each final field
     * is copied once from the builder.
     */
    RequestConfig(LoaderConfigBuilder builder){
        this.context = builder.context;
        this.executor = builder.executor;
        this.customExecutor = builder.customExecutor;
        this.downloader = builder.downloader;
        this.parser = builder.parser;
    }
}
