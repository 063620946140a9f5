/*
 * Accepts log lines through println, stamps each with the current time and queues it on an
 * EventDispatcher that is started on first use. writeEntry does the file work for one record: it
 * picks a file name from the namer, switches files when the name changes or the file is closed,
 * rotates the file when the limiter asks, then formats the line and writes it encrypted. Each file
 * switch also deletes every file in the log directory that the filter accepts. The encryption key
 * input is fixed once in the constructor from the builder's tag.
 */
package welveTor.instantiationChainAssociative.common.util;

import com.app.app.util.app.app.app.FileRotator;
import com.app.app.common.app.app.FileLimiter;
import com.app.app.common.app.filter.FileFilter;

import app.res2.StringDecoder;

import java.io.File;

import welveTor.logging.core.internal.InternalLog;
import welveTor.logging.core.printer.LogPrinter;
import welveTor.logging.core.printer.file.naming.FileNamer;
import welveTor.logging.core.format.LineFormatter;

public class LogFileManager implements LogPrinter {

    private final FileNamer fileNamer;
    private final FileLimiter fileLimiter;
    private final FileFilter fileFilter;

    private LineFormatter formatter;

    final String logDir;

    private volatile EventDispatcher writeQueue;
    private LogFileWriter logFile;
    private static final String LOG_TAG = StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 205);
    private static final boolean enabled = true;
    /**
     * Holds the value passed as the first argument to AesCipher.encrypt, not a file path; it is
     * set once in the constructor.
     */
    private String logFilePath = "";

    LogFileManager(LogFileBuilder builder) {
        logDir = builder.logDir;
        fileNamer = builder.fileNamer;
        fileLimiter = builder.fileLimiter;
        fileFilter = builder.fileFilter;
        formatter = builder.formatter;
        // The hash input is the builder's tag placed between two decoded constants, so the same
        // tag always gives the same key input.
        logFilePath = CryptoUtils.hashString(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 205) + builder.tag + StringDecoder.decodeSeedFirst((byte) 205, new byte[]{}, new byte[]{}));
        logFile = new LogFileWriter(this);
        writeQueue = new EventDispatcher(this);
        // Creates the directory, including missing parents, before any file is opened in it.
        ensureLogDir();
    }

    private void deleteOldLogs() {
        // listFiles returns null when the path is not a directory or cannot be read, and then
        // nothing is deleted.
        File[] files = new File(logDir).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (fileFilter.accept(file)) {
                file.delete();
            }
        }
    }

    private void ensureLogDir() {
        File dir = new File(logDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    @Override
    public void println(int priority, String tag, String message) {
        // The time is taken here rather than when the record is written, so queued records keep
        // the moment they were logged.
        long timestamp = System.currentTimeMillis();
        if (!writeQueue.isRunning()) {
            writeQueue.start();
        }
        writeQueue.enqueue(new TimedRecord(timestamp, priority, tag, message));
    }

    final void writeEntry(long timestamp, int priority, String tag, String message) {
        String fileName = logFile.currentPath();
        boolean fileClosed = !logFile.isOpen();
        // The name is recomputed when no file has been opened yet, when the file is closed, or on
        // every record if the namer is dynamic.
        if (fileName == null || fileClosed || fileNamer.isDynamic()) {
            String newFileName = fileNamer.nameFor(priority, System.currentTimeMillis());
            // A null or blank name is reported along with the message, and the record is dropped.
            if (newFileName == null || newFileName.trim().length() == 0) {
                InternalLog.get().report(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 205) + message);
                return;
            }
            // If a dynamic namer returns the current name and the file is still open, the file is
            // kept and no deletion runs.
            if (!newFileName.equals(fileName) || fileClosed) {
                logFile.close();
                deleteOldLogs();
                if (!logFile.open(newFileName)) {
                    return;
                }
                fileName = newFileName;
            }
        }

        File file = logFile.getFile();
        // The file is closed before rotation and reopened under the same name afterwards, so
        // writing continues in a fresh file at that path.
        if (fileLimiter.needsRotation(file)) {
            logFile.close();
            FileRotator.rotate(file, fileLimiter);
            if (!logFile.open(fileName)) {
                return;
            }
        }

        // The formatter receives the record's original timestamp, not the write time.
        String line = formatter.format(timestamp, priority, tag, message).toString();
        // A line that cannot be encrypted is reported and not written
        try {
            logFile.write(AesCipher.encrypt(logFilePath, line));
        } catch (Exception ex) {
            InternalLog.get().report("Log line could not be encrypted: " + ex.getClass().getName());
        }
    }

}
