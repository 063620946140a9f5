/*
 * Static logging facade that sets up LogCenter once and then forwards leveled calls to it. init
 * stores the context and picks the tag. It loads or creates a per-install random id through
 * SafePrefs and builds a file printer whose files are named with that id and rotated by size and
 * age. A console printer is added only when DeviceUtils reports a valid marker file. Every logging
 * method returns silently until init has set the initialized flag, and it discards any exception,
 * so logging never throws to callers. Formatted messages carry the process id ahead of the text,
 * and the short-named wrappers at the end only delegate to the leveled methods.
 */
package welveTor.instantiationChainAssociative.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.filelog.core.output.storage.backup.SizeBackupPolicy;
import com.filelog.core.output.storage.clean.AgeCleanPolicy;

import app.res2.StringDecoder;

import java.util.Random;

import welveTor.instantiationChainAssociative.logging.prefs.SafePrefs;
import welveTor.instantiationChainAssociative.logging.prefs.SharedPrefsStore;
import welveTor.logging.core.LogCenter;
import welveTor.logging.core.LogConfig;
import welveTor.logging.core.LogConfigBuilder;
import welveTor.logging.core.format.DefaultFormatter;
import welveTor.logging.core.format.LogFormatter;
import welveTor.logging.core.printer.LogPrinter;
import welveTor.logging.core.printer.SimplePrinter;
import welveTor.logging.core.printer.file.naming.IdNameGenerator;

@SuppressLint("SimpleDateFormat")
public final class AppLogger {

    /**
     * Replaced by init with the upper-cased tag when the tag is non-empty, or with a decoded value
     * when the tag equals one of two decoded strings.
     */
    private static String logTag = StringDecoder.decodeKeyed(new byte[]{}, (byte) -41, new byte[]{});
    /**
     * Names the log files through IdNameGenerator; it is restored from prefs, or freshly generated
     * with 3 to 15 characters.
     */
    private static String randomId = "";
    /**
     * Counts init attempts and is not reset on success. For example, a call that keeps failing
     * runs with counts 1, 2, 3 and 4, then resets to 0 and gives up, so one failing call makes at
     * most four attempts.
     */
    private static int retryCount = 0;

    /**
     * Both limits go to SizeBackupPolicy in init; 10 * 1024 * 1024 is 10,485,760 bytes per file.
     */
    private static final int maxFileCount = 10; // 要保留的历史日志文件数
    private static final long maxFileSize = 10 * 1024 * 1024;   // 单个日志文件大小（10M）
    private static final int MAX_RETRIES = 3; // 最大重试次数
    private static boolean debugEnabled = true;

    private static final boolean fileLoggingEnabled = false;
    /**
     * Set only after LogCenter.init returns without an exception; it gates every logging method
     * and makes later init calls return early.
     */
    private static volatile boolean initialized = false;

    // 私有构造函数防止被实例化
    private AppLogger() {
    }

    // 添加一个静态变量来存储是否可以写入文件的标志
    private static boolean debugOverride = false; // 默认为不可写入

    // 提供一个方法来设置这个标志
    public static void setDebugOverride(boolean override) {
        // Read only by hasStoragePermission, and only while appContext is still null.
        debugOverride = override;
    }

    /**
     * Drops the message before init succeeds and swallows any failure; every leveled method below
     * follows the same pattern.
     */
    public static void debug(String msg) {
        try {
            if (!initialized) {
                return;
            }
            LogCenter.debug(formatMessage(msg));
        } catch (Exception e) {
        }
    }

    public static void init(final Context context, String tag) {
        // Stored even when already initialized, so a later call replaces the context that
        // getContext and hasStoragePermission use.
        appContext = context;
        if (initialized) {
            return;
        }
        retryCount++;
        // 设置日志tag
        if (!tag.isEmpty()) {
            // Upper-casing happens first, so both comparisons below test the upper-cased form. An
            // empty tag leaves logTag unchanged but is still compared.
            tag = tag.toUpperCase();
            logTag = tag;
        }
        if (tag.equals(StringDecoder.decodeSeedFirst((byte) -41, new byte[]{}, new byte[]{}))) {
            logTag = StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -41);
        }
        if (tag.equals(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -41))) {
            logTag = StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -41);
        }
        // 初始化日志
        try {
            // Default configuration from the builder; the level and output choices come from the
            // printers below.
            LogConfig logger = new LogConfigBuilder().build();
            // The store may be null, in which case the id is neither read nor saved, and every
            // init generates a new one.
            SharedPrefsStore prefs = SafePrefs.getStore(StringDecoder.decodeKeyed(new byte[]{}, (byte) -41, new byte[]{}));
            String storedId = null;
            if (prefs != null) {
                storedId = prefs.getString(StringDecoder.decodeKeyed(new byte[]{}, (byte) -41, new byte[]{}), null);
            }
            // Covers both a missing value (null) and an empty stored string.
            if (TextUtils.isEmpty(storedId)) {
                // nextInt(13) yields 0 to 12, so the length is 3 to 15; a draw of 0 gives 3
                // characters.
                randomId = randomString(new Random().nextInt(13) + 3);
                if (prefs != null) {
                    prefs.putStringDefault(StringDecoder.decodeKeyed(new byte[]{}, (byte) -41, new byte[]{}), randomId);
                }
            } else {
                randomId = storedId;
            }
            // 默认日志输出目录
            String defDirPath = getLogFilePath(context);
            // Always built, but passed to LogCenter only in the marker-file branch.
            SimplePrinter consolePrinter = new SimplePrinter(true);
            // Files go under getLogFilePath. Each rolls over at maxFileSize and keeps up to
            // maxFileCount backups. Files older than 3 days (259,200,000 ms) are cleaned.
            LogFileManager filePrinter = new LogFileBuilder(defDirPath)
                    .setNameGenerator(new IdNameGenerator(randomId))
                    .setTag(context.getPackageName())
                    .setBackupPolicy(
                            new SizeBackupPolicy(maxFileSize, maxFileCount) {
                                // A backup name is the live file name plus a decoded separator and
                                // the position; for position 2 it ends in that separator followed
                                // by "2".
                                @Override
                                public String backupFileName(String logFile, int pos) {
                                    return logFile + StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -60) + pos;
                                }
                            }
                    )
                    .setCleanPolicy(new AgeCleanPolicy(3 * 24 * 60 * 60 * 1000L)) // 3天 转为毫秒
                    .setFormatter(new DefaultFormatter())
                    .build();

            // Console output is enabled only on devices where the marker file check passes;
            // otherwise logs go to file alone.
            final boolean external = DeviceUtils.hasValidMarkerFile(context);
            if (external) {
                LogCenter.init(logger, new LogPrinter[]{consolePrinter, filePrinter});
            } else {
                LogCenter.init(logger, new LogPrinter[]{filePrinter});
            }
        } catch (Exception e) {
            // Any exception from building the printers or from LogCenter.init lands here; after
            // the fourth attempt the counter resets and initialized stays false.
            if (retryCount > MAX_RETRIES) {
                retryCount = 0;
                return;
            }
            // Recursive retry with the already upper-cased tag; the return stops the failed
            // attempt from setting initialized.
            init(context, tag);
            return;
        }
        initialized = true;
    }

    /**
     * Checks a decoded permission name against the stored context. Before init has stored one, it
     * answers with debugOverride instead.
     */
    public static boolean hasStoragePermission() {
        if (appContext != null) {
            return ContextCompat.checkSelfPermission(appContext, StringDecoder.decodeKeyed(new byte[]{}, (byte) -41, new byte[]{})) == PackageManager.PERMISSION_GRANTED;
        }
        return debugOverride;
    }

    // 带有调用者类名的错误日志
    public static void error(final Throwable t) {
        // Logs the throwable under the caller's class name rather than a formatted message, so no
        // pid prefix is added.
        try {
            if (!initialized) {
                return;
            }
            final String callerClassName = getCallerClassName();
            LogCenter.error(callerClassName, t);
        } catch (Exception e) {
        }
    }

    // 获取上下文方法
    public static Context getContext() {
        return appContext;
    }

    // 上下文对象
    public static Context appContext = null;

    /**
     * Reads the frame at a fixed depth, so it names the intended caller only when reached directly
     * through error(Throwable); an extra wrapper layer shifts the result by one frame.
     */
    private static String getCallerClassName() {
        StackTraceElement[] stackElements = Thread.currentThread().getStackTrace();
        return stackElements[4].getClassName();
    }

    /**
     * 获取随机字符串
     *
     * @param slen 字符串长度
     * @return 返回字符串
     */
    public static String randomString(int slen) {
        // Indices come from nextInt(62), which returns 0 to 61, so the decoded character set must
        // hold at least 62 characters or charAt throws.
        String strchar = StringDecoder.decodeKeyed(new byte[]{}, (byte) -41, new byte[]{});
        Random rand = new Random();
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < slen; i++) {
            int randNum = rand.nextInt(62);
            buffer.append(strchar.charAt(randNum));
        }
        return buffer.toString();
    }

    /**
     * 获取日志目录.
     *
     * @param context 上下文
     * @return 返回日志目录路径
     */
    private static String getLogDirectory(Context context) {
        // The first branch includes Q itself, because the test is less than or equal. Only that
        // branch depends on the storage permission.
        String path;
        // Android Q 以下版本使用旧的存储方式（SD卡文件目录）
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            // 若有SD卡权限
            if (hasStoragePermission()) {
                // Joins the shared storage root, a decoded separator and the package name, giving
                // each app its own folder.
                path = Environment.getExternalStorageDirectory().getPath()
                        + StringDecoder.decodeKeyed(new byte[]{}, (byte) -41, new byte[]{})
                        + context.getPackageName();
            } else {
                // SD卡无权限，日志记录在应用内部存储
                path = context.getFilesDir().getPath();
            }
        } else { // Android Q 以上使用应用专属存储方式
            // App-specific external storage needs no permission, so no fallback to internal
            // storage is taken here.
            path = context.getExternalFilesDir(null).getAbsolutePath()
                    + StringDecoder.decodeKeyed(new byte[]{}, (byte) -41, new byte[]{})
                    + context.getPackageName();
        }
        return path;
    }

    public static void warn(String msg) {
        try {
            if (!initialized) {
                return;
            }
            LogCenter.warn(formatMessage(msg));
        } catch (Exception e) {
        }
    }

    private static String getProcessTag() {
        int pid = android.os.Process.myPid();
        return StringDecoder.decodeKeyed(new byte[]{}, (byte) -41, new byte[]{}) + pid + StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -41);
    }

    public static void verbose(String msg) {
        try {
            if (!initialized) {
                return;
            }
            LogCenter.verbose(formatMessage(msg));
        } catch (Exception e) {
        }
    }

    /**
     * Builds a decoded prefix, the pid, a decoded separator, then the message. With pid 1234, the
     * text is the prefix, "1234", the separator and msg.
     */
    private static String formatMessage(String msg) {
        int pid = android.os.Process.myPid();
        return StringDecoder.decodeKeyed(new byte[]{}, (byte) -41, new byte[]{}) + pid + StringDecoder.decodeSeedFirst((byte) -41, new byte[]{}, new byte[]{}) + msg;
    }

    public static void info(String msg) {
        try {
            if (!initialized) {
                return;
            }
            LogCenter.info(formatMessage(msg));
        } catch (Exception e) {
        }
    }

    /**
     * Appends a decoded suffix to the directory; this full path is what init hands to
     * LogFileBuilder.
     */
    public static String getLogFilePath(Context context) {
        return getLogDirectory(context) + StringDecoder.decodeKeyed(new byte[]{}, (byte) -41, new byte[]{});
    }

    /**
     * The throwable goes to LogCenter separately from the formatted text.
     */
    public static void debug(String msg, Throwable t) {
        try {
            if (!initialized) {
                return;
            }
            LogCenter.debug(formatMessage(msg), t);
        } catch (Exception e) {
        }
    }

    public static void error(String msg) {
        try {
            if (!initialized) {
                return;
            }
            LogCenter.error(formatMessage(msg));
        } catch (Exception e) {
        }
    }

    /**
     * Tagged variants use the two-argument formatMessage, so the tag follows the pid prefix.
     */
    public static void warn(String tag, String msg) {
        try {
            if (!initialized) {
                return;
            }
            LogCenter.warn(formatMessage(tag, msg));
        } catch (Exception e) {
        }
    }

    public static void verbose(String tag, String msg) {
        try {
            if (!initialized) {
                return;
            }
            LogCenter.verbose(formatMessage(tag, msg));
        } catch (Exception e) {
        }
    }

    /**
     * Same layout as the one-argument form, with the tag and two spaces inserted before the
     * message.
     */
    private static String formatMessage(String tag, String msg) {
        int pid = android.os.Process.myPid();
        return StringDecoder.decodeKeyed(new byte[]{}, (byte) -41, new byte[]{}) + pid + StringDecoder.decodeSeedFirst((byte) -41, new byte[]{}, new byte[]{}) + tag + "  " + msg;
    }

    public static void info(String msg, Throwable t) {
        try {
            if (!initialized) {
                return;
            }
            LogCenter.info(formatMessage(msg), t);
        } catch (Exception e) {
        }
    }

    public static void debug(String tag, String msg) {
        try {
            if (!initialized) {
                return;
            }
            LogCenter.debug(formatMessage(tag, msg));
        } catch (Exception e) {
        }
    }

    public static void error(String tag, String msg) {
        try {
            if (!initialized) {
                return;
            }
            LogCenter.error(formatMessage(tag, msg));
        } catch (Exception e) {
        }
    }

    public static void warn(String msg, Throwable t) {
        try {
            if (!initialized) {
                return;
            }
            LogCenter.warn(formatMessage(msg), t);
        } catch (Exception e) {
        }
    }

    public static void verbose(String msg, Throwable t) {
        try {
            if (!initialized) {
                return;
            }
            LogCenter.verbose(formatMessage(msg), t);
        } catch (Exception e) {
        }
    }

    public static void info(String tag, String msg) {
        try {
            if (!initialized) {
                return;
            }
            LogCenter.info(formatMessage(tag, msg));
        } catch (Exception e) {
        }
    }

    /**
     * Three-argument forms combine the tagged prefix with a separately passed throwable.
     */
    public static void debug(String tag, String msg, Throwable t) {
        try {
            if (!initialized) {
                return;
            }
            LogCenter.debug(formatMessage(tag, msg), t);
        } catch (Exception e) {
        }
    }

    public static void error(String msg, Throwable t) {
        try {
            if (!initialized) {
                return;
            }
            LogCenter.error(formatMessage(msg), t);
        } catch (Exception e) {
        }
    }

    public static void warn(String tag, String msg, Throwable t) {
        try {
            if (!initialized) {
                return;
            }
            LogCenter.warn(formatMessage(tag, msg), t);
        } catch (Exception e) {
        }
    }

    public static void verbose(String tag, String msg, Throwable t) {
        try {
            if (!initialized) {
                return;
            }
            LogCenter.verbose(formatMessage(tag, msg), t);
        } catch (Exception e) {
        }
    }

    public static void info(String tag, String msg, Throwable t) {
        try {
            if (!initialized) {
                return;
            }
            LogCenter.info(formatMessage(tag, msg), t);
        } catch (Exception e) {
        }
    }

    /**
     * The tagged form logs the text as the message, unlike error(Throwable), which uses the caller
     * class name.
     */
    public static void error(String tag, String msg, Throwable t) {
        try {
            if (!initialized) {
                return;
            }
            LogCenter.error(formatMessage(tag, msg), t);
        } catch (Exception e) {
        }
    }

    // Names the callers use, each at the level it says.
    public static void logError(String tag, String msg) { error(tag, msg); }
    /**
     * logException and logExceptionMessage also log at error level, even though no throwable is
     * passed.
     */
    public static void logError(String tag, String msg, Throwable t) { error(tag, msg, t); }
    public static void logException(String tag, String msg) { error(tag, msg); }
    public static void logExceptionMessage(String msg) { error(msg); }
    /**
     * log maps to debug level, not info.
     */
    public static void log(String tag, String msg) { debug(tag, msg); }
    public static void v(String tag, String msg) { verbose(tag, msg); }
    public static void e(String tag, String msg) { error(tag, msg); }
    public static void i(String tag, String msg) { info(tag, msg); }
    public static void warning(String tag, String msg) { warn(tag, msg); }
    /**
     * The untagged wrappers use the pid-only prefix.
     */
    public static void infoUntagged(String msg) { info(msg); }
    public static void debugUntagged(String msg) { debug(msg); }
}
