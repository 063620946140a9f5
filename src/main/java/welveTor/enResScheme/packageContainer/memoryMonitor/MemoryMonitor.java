/*
 * Samples this app's memory use and writes it as tab-separated rows to a file in the app's
 * external files directory. startThreads, called from onCreate, starts a LogWriter and, when
 * reporting is enabled, a MemoryReporter. The reporter appends rows to the static logBuffer
 * through recordProcessMemory, and the writer drains that buffer into writeToFile, both under the
 * class lock. Both threads read the running flag, which stop clears before closing the file, so a
 * later write opens a new one.
 */
package welveTor.enResScheme.packageContainer.memoryMonitor;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import app.res2.StringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

import welveTor.enResScheme.packageContainer.mechanismOperatingRoutine;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

public class MemoryMonitor {

    static final String logTag = "";
    /**
     * Read by both worker threads on each loop pass; false ends them.
     */
    static boolean running = true;
    static boolean reportEnabled;

    public static void onCreate(Activity activity, Bundle savedInstanceState) {
        MemoryMonitor.startThreads(activity);
    }

    static boolean isRunning() {
        return running;
    }

    /**
     * Clearing running ends both worker loops at their next check, while the stream is closed
     * right away.
     */
    public static void stop() {
        running = false;
        MemoryMonitor.closeStream();
    }

    /**
     * Returns {total, available} RAM, each formatted by formatFileSize. Available comes from
     * ActivityManager in bytes; total is the second field of the first line of a file, taken as
     * kilobytes and scaled by 1024, so a field of 2048 gives 2,097,152 bytes. If that file cannot
     * be read or parsed, the error is logged and total stays 0.
     */
    public static String[] readMemoryStats(Context context) {

        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 45));
        activityManager.getMemoryInfo(memoryInfo);
        long availableRAM = memoryInfo.availMem;

        long totalRAM = 0;
        String memInfoPath = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 45);
        try {
            FileReader fileReader = new FileReader(memInfoPath);
            BufferedReader bufferedReader = new BufferedReader(fileReader, 8192 * 1);
            String load = bufferedReader.readLine();
            String[] partsOfLoad = load.split(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 45, new byte[]{}));
            totalRAM = Long.parseLong(partsOfLoad[1]) * 1024;
            bufferedReader.close();
        } catch (Exception ex) {
            AppLogger.error(logTag, ex.getMessage());
        }

        String[] ramStats = {"", ""};
        ramStats[0] = mechanismOperatingRoutine.formatFileSize(totalRAM);
        ramStats[1] = mechanismOperatingRoutine.formatFileSize(availableRAM);
        return ramStats;
    }

    /**
     * Closes and clears logStream so the next writeToFile opens a fresh file; a failing close is
     * logged and the stream is still dropped.
     */
    public static void closeStream() {
        if (logStream != null) {
            try {
                logStream.close();
            } catch (Exception e) {
                AppLogger.error(logTag, e.getMessage());
            }
            logStream = null;
        }
    }

    /**
     * Appends one sample row for this process to logBuffer, first creating the buffer with a
     * header row if needed. Being static synchronized, it holds the same class lock LogWriter
     * takes while draining. Any exception is logged and no row is added.
     */
    public static synchronized void recordProcessMemory(Context context, String descriptor, String stamp) {

        try {
            int pid = android.os.Process.myPid();
            ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 45));

            // Only the entry whose pid matches the current process produces a row.
            for (ActivityManager.RunningAppProcessInfo processInfo : activityManager.getRunningAppProcesses()) {
                if (processInfo.pid == pid) {
                    String pkgName = processInfo.processName;
                    int[] pids = new int[]{pid};
                    android.os.Debug.MemoryInfo[] processMemory = activityManager.getProcessMemoryInfo(pids);
                    // getTotalPss is in kilobytes, so multiplying by 1024 gives bytes for
                    // formatFileSize.
                    String memUsed = mechanismOperatingRoutine.formatFileSize(processMemory[0].getTotalPss() * 1024);
                    int uid = processInfo.uid;

                    String sRAMTotal = "";
                    String sRAMAvailable = "";
                    String[] ramStats = readMemoryStats(context);
                    if (ramStats != null && ramStats.length == 2) {
                        sRAMTotal = ramStats[0];
                        sRAMAvailable = ramStats[1];
                    }
                    // Strip the unit suffix from the formatted size and rescale the value
                    if (memUsed.contains(StringDecoder.decodeKeyFirst((byte) 45, new byte[]{}, new byte[]{}))) {
                        memUsed = memUsed.replaceAll(StringDecoder.decodeKeyFirst((byte) 45, new byte[]{}, new byte[]{}), "");
                    } else if (memUsed.contains(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 45))) {
                        memUsed = "" + (Integer.valueOf(memUsed.replaceAll(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 45), ""))) * 1024;
                    } else if (memUsed.contains(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 45))) {
                        memUsed = "" + ((Float.valueOf(memUsed.replaceAll(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 45), ""))) / 1024);
                    }

                    if (logBuffer == null) {
                        String sampleHeader = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 45, new byte[]{});
                        logBuffer = new ArrayList<>();
                        logBuffer.add(sampleHeader);
                    }
                    String timeStamp = mechanismOperatingRoutine.getCurrentTimestamp();
                    String sDevice = Build.MODEL;
                    String sScreenRes = mechanismOperatingRoutine.getScreenResolution();
                    // Eleven tab-separated fields ending in a newline; LogWriter concatenates rows
                    // unchanged, so each row becomes one line of the file.
                    String logItem = timeStamp + "\t" + sDevice + "\t" + sScreenRes + "\t" + pkgName + "\t" + pid + "\t" + descriptor + "\t" + uid + "\t" + sRAMTotal + "\t" + sRAMAvailable + "\t" + memUsed + "\t" + stamp + "\n";
                    if (logBuffer != null) {
                        logBuffer.add(logItem);
                    }
                }
            }

        } catch (Exception e) {
            AppLogger.error(logTag, e.getMessage());
        }
    }

    /**
     * Sets running before starting the threads so their loops do not exit at once. LogWriter is
     * always started, but its loop only runs while reportEnabled is true.
     */
    public static void startThreads(Activity activity) {
        running = true;
        // reportEnabled is true only when the value returned by savCli equals the decoded string.
        reportEnabled = StringDecoder.decodeKeyFirst((byte) 45, new byte[]{}, new byte[]{}).equals(mechanismOperatingRoutine.savCli(StringDecoder.decodeKeyFirst((byte) 45, new byte[]{}, new byte[]{})));
        new LogWriter(activity).start();
        if (reportEnabled) {
            new MemoryReporter(activity).start();
        }
    }

    /**
     * Returns this process's total PSS formatted by formatFileSize, e.g. 51200 KB becomes
     * 52,428,800 bytes before formatting; returns an empty string if no process entry matches or a
     * call throws.
     */
    public static String getProcessMemory(Context context) {

        String memUsed = "";
        try {
            int pid = android.os.Process.myPid();
            ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 45));
            for (ActivityManager.RunningAppProcessInfo processInfo : activityManager.getRunningAppProcesses()) {
                if (processInfo.pid == pid) {
                    int[] pids = new int[]{pid};
                    android.os.Debug.MemoryInfo[] processMemory = activityManager.getProcessMemoryInfo(pids);
                    memUsed = mechanismOperatingRoutine.formatFileSize(processMemory[0].getTotalPss() * 1024);
                }
            }

        } catch (Exception e) {
            AppLogger.error(logTag, e.getMessage());
        }
        return memUsed;
    }

    /**
     * Opened lazily by writeToFile and set back to null by closeStream.
     */
    public static FileOutputStream logStream;
    /**
     * Filled by recordProcessMemory and cleared by LogWriter, both under the class lock.
     */
    public static List<String> logBuffer;

    /**
     * Appends value to the log file only when the external storage state equals the decoded
     * string; otherwise the value is dropped. Errors are logged and not rethrown.
     */
    public static void writeToFile(Context context, String value) {
        try {
            if (Environment.getExternalStorageState().equals(StringDecoder.decodeKeyFirst((byte) 45, new byte[]{}, new byte[]{}))) {
                // The log file is opened on the first write
                if (logStream == null) {
                    File dataDir = context.getExternalFilesDir(null);
                    if (!dataDir.exists()) {
                        dataDir.mkdirs();
                    }
                    // The file name is the current timestamp plus a decoded suffix, so each newly
                    // opened stream starts a new file.
                    logStream = new FileOutputStream(dataDir.getCanonicalPath() + File.separator + mechanismOperatingRoutine.getCurrentTimestamp() + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 45, new byte[]{}));
                }
                if (logStream != null) {
                    AppLogger.verbose(MemoryMonitor.logTag, StringDecoder.decodeKeyFirst((byte) 45, new byte[]{}, new byte[]{}) + value);
                    logStream.write(value.getBytes());
                }
            }
        } catch (Exception ex) {
            AppLogger.error(logTag, ex.getMessage());
        }
    }
}
