/*
 * Holds the settings DownloadManager checks for before any download: the application context, the
 * executor that runs queued tasks, whether that executor came from the caller, and the base
 * directory. The values are copied once from a DownloadConfigBuilder and cannot change afterwards.
 */
package welveTor.enResScheme.packageContainer.download.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import app.res2.StringDecoder;

import java.io.File;
import java.util.concurrent.Executor;

public class DownloadConfig {

  private final Context context;
  private final Executor executor;
  private final boolean customExecutor;
  private final File directory;

  /**
   * DownloadManager puts this constant in place of a null tag, so duplicate checks and handle
   * matching can compare tags with equals.
   */
  private static final String emptyString = "";

  static String getEmptyString() {
    return emptyString;
  }

  private static boolean hasStoragePermission(Context context) {
    int result = context.checkCallingOrSelfPermission(StringDecoder.decodeSeedMiddle(new byte[]{},(byte)-104,new byte[]{}));
    return result == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * 获取下载目录
   *
   * @param context Context
   * @param directoryName 目录名称
   * @return 下载目录
   */
  public static File getDownloadDirectory(Context context, String directoryName) {
    // Uses a named subfolder of the app's external Downloads directory only when the storage state
    // matches the decoded value and the permission check passes. If that path is not chosen, or is
    // missing and cannot be created, it falls back to the internal cache directory, which is
    // returned without a subfolder.
    File appDir = null;
    if (StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)-104).equals(android.os.Environment.getExternalStorageState()) && hasStoragePermission(context)) {
      appDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
          directoryName);
    }
    if (appDir == null || (!appDir.exists() && !appDir.mkdirs())) {
      appDir = context.getCacheDir();
    }
    return appDir;
  }

  public File getDirectory() {
    return directory;
  }

  public boolean isCustomExecutor() {
    return customExecutor;
  }

  public Context getContext() {
    return context;
  }

  public Executor getExecutor() {
    return executor;
  }

  DownloadConfig(DownloadConfigBuilder builder) {
    this.context = builder.context;
    this.executor = builder.executor;
    this.customExecutor = builder.usingCustomExecutor;
    this.directory = builder.targetFile;
  }
}
