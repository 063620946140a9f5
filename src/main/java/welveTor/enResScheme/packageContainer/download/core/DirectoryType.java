/*
 * Integer codes that tell DownloadManager.buildFile where under the configured directory to place
 * files.
 */
package welveTor.enResScheme.packageContainer.download.core;

public class DirectoryType {

    public static final int TYPE_ROOT = 0;

    public static final int TYPE_EXTERNAL = 1;

    public static final int TYPE_CACHE = 2;

    /**
     * 直接使用配置目录，不追加子目录
     */
    public static final int TYPE_TEMP = 3;
}
