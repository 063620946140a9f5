/*
 * Creates downloads and tracks them. After init supplies a DownloadConfig, enqueue builds a target
 * file, skips duplicates by tag and URL, records the task, and hands it to the config's executor.
 * downloadSync runs a task on the calling thread instead and returns its file. Caller listeners
 * are kept in maps keyed by task, while each queued request carries the manager's main-thread
 * wrapper listeners. handleTags links each Target, by its view hash, to the tag of the download it
 * last showed, so a task only updates a Target that still belongs to it.
 */
package welveTor.enResScheme.packageContainer.download.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.res2.StringDecoder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import welveTor.enResScheme.packageContainer.http.fetcher.progress.Target;
import welveTor.enResScheme.packageContainer.download.core.listener.DownloadListener;
import welveTor.enResScheme.packageContainer.download.core.listener.ProgressListener;

/**
 * 下载管理器，负责创建和管理下载任务
 */
public class DownloadManager {

    /**
     * Created lazily by getInstance with no locking, so the first call should come from a single
     * thread.
     */
    private static DownloadManager instance;
    private DownloadConfig config;
    /**
     * Queued tasks are added here and never removed, so a tag and URL pair stays blocked as a
     * duplicate for the life of the manager. Lock this list when reading or changing it.
     */
    List<DownloadTask> tasks;
    Map<DownloadTask, DownloadListener> listeners;
    Map<DownloadTask, ProgressListener> progressListeners;
    Handler mainHandler;
    /**
     * Maps a Target's view hash to a download tag. DownloadTask reads it before each progress
     * update and removes the entry when its run ends.
     */
    private Map<Integer, String> handleTags;
    private DownloadListener mainThreadListener;
    private ProgressListener mainThreadProgressListener;

    private Context appContext;

    /**
     * Every public download entry point except the one-argument-style downloadSync(tag, url) calls
     * this first, so they fail early when init has not been called.
     */
    private void checkInitialized() {
        if (config == null) {
            throw new IllegalStateException(StringDecoder.decodeSeedMiddle(new byte[]{},(byte)-68,new byte[]{}));
        }
    }

    private DownloadManager(Context context) {
        tasks = new ArrayList<>();
        listeners = Collections.synchronizedMap(new HashMap<DownloadTask, DownloadListener>());

        progressListeners = Collections.synchronizedMap(new HashMap<DownloadTask, ProgressListener>());
        mainHandler = new Handler(Looper.getMainLooper());
        handleTags = Collections.synchronizedMap(new HashMap<Integer, String>());
        mainThreadListener = new MainThreadDownloadListener(this);
        mainThreadProgressListener = new MainThreadProgressListener(this);
        this.appContext = context.getApplicationContext();
    }

    /**
     * 获取下载管理器实例
     *
     * @param context Context
     * @return 下载管理器实例
     */
    public static DownloadManager getInstance(Context context) {
        // Later calls return the first instance and ignore their context, because only the
        // application context from the first call is kept.
        if (instance == null) {
            instance = new DownloadManager(context);
        }
        return instance;
    }

    private String generateFileName(String downloadUrl) {
        // The name is the URL's hashCode, then a decoded separator string, then the millisecond
        // clock. Two calls for the same URL in the same millisecond therefore get the same name.
        return downloadUrl.hashCode() + StringDecoder.decodeSeedFirst((byte)-68,new byte[]{},new byte[]{}) + System.currentTimeMillis();
    }

    /**
     * 构建下载文件
     * @param url 下载链接
     * @param directoryType 文件目录
     * @return File 返回文件对象
     */
    private File buildFile(String url, int directoryType) {
        // ROOT and EXTERNAL add a subfolder built from the same decode arguments, and CACHE adds
        // one from a different decode call. TEMP and any unknown value keep the configured
        // directory itself.
        File directory = config.getDirectory();
        if (directoryType == DirectoryType.TYPE_ROOT) {
            directory = new File(directory.getAbsolutePath()
                    + File.separator
                    + StringDecoder.decodeSeedFirst((byte)-68,new byte[]{},new byte[]{}));
        } else if (directoryType == DirectoryType.TYPE_EXTERNAL) {
            directory = new File(directory.getAbsolutePath()
                    + File.separator
                    + StringDecoder.decodeSeedFirst((byte)-68,new byte[]{},new byte[]{}));
        } else if (directoryType == DirectoryType.TYPE_CACHE) {
            directory = new File(directory.getAbsolutePath()
                    + File.separator
                    + StringDecoder.decodeSeedMiddle(new byte[]{},(byte)-68,new byte[]{}));
        }
        if (!directory.exists()) {
            directory.mkdirs();
        }
        String fileName = generateFileName(url);
        File file = new File(directory, fileName);
        return file;
    }

    /**
     * A null tag counts as the empty tag. The url must be non-null, or url.equals throws. Callers
     * hold the tasks lock.
     */
    private boolean isDuplicate(String tag, String url) {
        if (tag == null) {
            tag = DownloadConfig.getEmptyString();
        }
        for (DownloadTask task : tasks) {
            DownloadRequest r = task.getRequest();
            if (tag.equals(r.getTag()) && url.equals(r.getUrl()) ) {
                return true;
            }
        }
        return false;
    }

    /**
     * 设置下载配置
     * @param config 下载配置
     */
    public synchronized void init(DownloadConfig config) {
        if (config == null) {
            throw new IllegalArgumentException(StringDecoder.decodeSeedMiddle(new byte[]{},(byte)-68,new byte[]{}));
        }
        this.config = config;
    }

    /**
     * Dropping the entry makes isTagMismatch true for this Target, so no task updates it until a
     * new tag is set.
     */
    public void removeHandleTag(Target target) {
        handleTags.remove(target.getViewHash());
    }

    public String getHandleTag(Target target) {
        return handleTags.get(target.getViewHash());
    }

    /**
     * Attaches the Target to the first task whose tag and URL match, and that task at once posts
     * its current progress to the main thread. Nothing happens if no task matches.
     */
    public void bindHandle(String tag, String url, Target handle) {
        checkInitialized();
        synchronized (tasks) {
            if (tag == null) {
                tag = DownloadConfig.getEmptyString();
            }
            for (DownloadTask task : tasks) {
                DownloadRequest r = task.getRequest();
                if (tag.equals(r.getTag()) && url.equals(r.getUrl()) ) {
                    task.attachHandle(handle, mainHandler);
                    break;
                }
            }
        }
    }

    public void setHandleTag(Target handle, String tag) {
        handleTags.put(handle.getViewHash(), tag);
    }

    /**
     * 在下载队列中新增任务
     * @param directoryType 下载文件存储的目录，目录类型可以通过 {@link DirectoryType } 获取
     * @param tag 下载中的 Tag
     * @param url 下载 Url
     */
    public void enqueue(int directoryType, String tag, String url, DownloadListener listener) {
        enqueue(directoryType, tag, url, listener, null);
    }

    public void enqueue(int directoryType, String tag, String url, DownloadListener listener, ProgressListener progressListener) {
        enqueue(directoryType, tag, url, null, listener, progressListener);
    }

    public void enqueue(int directoryType, String tag, String url, Target handle,
            DownloadListener listener, ProgressListener progressListener) {
        checkInitialized();
        // The duplicate check and the add run under one lock, so two threads cannot both queue the
        // same tag and URL.
        synchronized (tasks) {
            if (tag == null) {
                tag = DownloadConfig.getEmptyString();
            }
            if (isDuplicate(tag, url) ) {
                // 如果标签和请求URL相同，则不添加到任务队列
                return;
            }
            // 构建下载文件
            File file = buildFile(url, directoryType);
            DownloadRequest request = new DownloadRequest(tag, url, file, mainThreadListener, mainThreadProgressListener);
            DownloadTask task = new DownloadTask(request, this, handle);
            tasks.add(task);
            if (listener != null) {
                listeners.put(task, listener);
            }
            if (progressListener != null) {
                progressListeners.put(task, progressListener);
            }
            // Records that this Target now shows this tag, so an older task still writing to the
            // same view stops updating it.
            if (handle != null) {
                setHandleTag(handle, request.getTag());
            }

            // Runs inside the lock, so a synchronous executor would also hold the lock for the
            // whole download.
            this.config.getExecutor().execute(task);
        }
    }

    /**
     * 同步下载指定URL资源
     */
    public File downloadSync(String tag, String url) {
        // Uses the TEMP type, so the file goes straight into the configured directory. buildFile
        // runs before any init check.
        return downloadSync(buildFile(url, DirectoryType.TYPE_TEMP), tag, url);
    }

    public File downloadSync(File downloadFile, String tag, String url) {
        return downloadSync(downloadFile, tag, url, null);
    }

    public File downloadSync(File downloadFile, String tag, String url, ProgressListener progressListener) {
        return downloadSync(downloadFile, tag, url, null, progressListener);
    }

    /**
     * 同步下载指定URL资源
     *
     * @param file 存储文件路径
     * @param tag 下载标签
     * @param url 下载URL
     * @param progressListener 下载进度监听器
     * @return 下载文件
     */
    public File downloadSync(File file, String tag, String url, Target handle,
            ProgressListener progressListener) {
        checkInitialized();
        // Runs on the calling thread and is never added to tasks, so it skips the duplicate check
        // and bindHandle cannot find it. The result listener is the request's own listener, so no
        // main-thread wrapper is used.
        FileResultListener listener = new FileResultListener(this);
        DownloadRequest request = new DownloadRequest(tag, url, file, listener, progressListener);
        DownloadTask task = new DownloadTask(request, this, handle);
        task.setBackground(true);
        listeners.put(task, listener);
        if (progressListener != null) {
            progressListeners.put(task, progressListener);
        }

        task.run();

        // This is null when the download failed, because FileResultListener only records a file on
        // success.
        return listener.getFile();
    }

}
