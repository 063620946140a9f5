/*
 * Collects download settings (target file, executor and thread pool sizes) and, in build(), fills
 * in whatever is missing before passing itself to the DownloadConfig constructor. Setters return
 * the builder, so calls can be chained in any order. Defaults are applied only inside build(), so
 * pool sizes matter only when no executor was supplied. In that case one is created from the core
 * and max sizes. A missing target file is replaced by a directory obtained from DownloadConfig.
 */
package welveTor.enResScheme.packageContainer.download.core;

import android.content.Context;

import app.res2.StringDecoder;

import java.io.File;
import java.util.concurrent.Executor;

import welveTor.enResScheme.packageContainer.fetcher.ExecutorFactory;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

/**
 * Builder for creating {@link DownloadConfig}
 *
 */
public class  DownloadConfigBuilder {
    /**
     * Default core size; the max default of 4 also lies inside the 1 to 10 range that
     * setMaxPoolSize enforces.
     */
    public static final int DEFAULT_CORE_POOL_SIZE = 3;
    public static final int DEFAULT_MAX_POOL_SIZE = 4;
    /**
     * Becomes true during build() only when the executor came from setExecutor rather than from
     * ExecutorFactory.
     */
    boolean usingCustomExecutor;
    Context context;
    File targetFile;
    Executor executor;
    private int corePoolSize = DEFAULT_CORE_POOL_SIZE;
    private int maxPoolSize = DEFAULT_MAX_POOL_SIZE;
    public  DownloadConfigBuilder(Context context) {
        // Only the application context is kept, so the builder never holds the possibly
        // shorter-lived context it was given.
        this.context = context.getApplicationContext();
    }
    /**
     * 设置下载路径
     * @param targetFile 下载路径
     * @return Download builder
     */
    public DownloadConfigBuilder setTargetFile(File targetFile) {
        this.targetFile = targetFile;
        return this;
    }

    /**
     * Set maximum pool size
     *
     * @param maxPoolSize The maximum thread pool size
     *                    <strong>Will be ignored if using custom executor</strong>
     * @return Builder
     */
    public DownloadConfigBuilder setMaxPoolSize(int maxPoolSize) {
        // An executor already being set only triggers a log entry; the new size is still stored
        // below.
        if (executor != null) {
            AppLogger.i(DownloadConfig.getEmptyString(),
                    StringDecoder.decodeSeedFirst((byte) -80,
                    new byte[]{},
                    new byte[]{}));
        }
        // Clamps into 1 to 10: for example 0 becomes 1, 15 becomes 10, and 4 is kept as is.
        if (maxPoolSize < 1) this.maxPoolSize = 1;
        else if (maxPoolSize > 10) this.maxPoolSize = 10;
        else this.maxPoolSize = maxPoolSize;
        return this;
    }

    /**
     * Set custom executor
     *
     * @param executor ThreadPoolExecutor
     * @return Builder
     */
    public DownloadConfigBuilder setExecutor(Executor executor) {
        this.executor = executor;
        return this;
    }

    private void applyDefaults() {
        // A supplied executor wins, and the stored core and max sizes are then not used for
        // anything in this builder.
        if (executor == null) {
            executor = ExecutorFactory.newExecutor(corePoolSize, maxPoolSize);
        } else {
            usingCustomExecutor = true;
        }
        if (targetFile == null) {
            targetFile = DownloadConfig.getDownloadDirectory(context,
                    StringDecoder.decodeWithSeed(new byte[]{},
                    new byte[]{}, (byte) -80));
        }
    }

    /**
     * Set Core pool size
     *
     * @param corePoolSize 核心线程数
     * @return Builder
     */
    public DownloadConfigBuilder setCorePoolSize(int corePoolSize) {
        if (executor != null) {
            AppLogger.i(DownloadConfig.getEmptyString(),
                    StringDecoder.decodeSeedFirst((byte) -80,
                    new byte[]{},
                    new byte[]{}));
        }
        // Stored exactly as given; no range is applied to the core size.
        this.corePoolSize = corePoolSize;
        return this;
    }

    /**
     * Build
     *
     * @return Download Configuration
     */
    public DownloadConfig build() {
        // Must run before the constructor so the builder handed to DownloadConfig already has an
        // executor and a target file.
        applyDefaults();
        return new DownloadConfig(this);
    }
}
