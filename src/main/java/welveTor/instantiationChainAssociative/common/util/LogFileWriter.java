package welveTor.instantiationChainAssociative.common.util;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import welveTor.logging.core.internal.InternalLog;

/** The open log file of LogFileManager: opened by name in the log folder, appended to line by line. */
class LogFileWriter {

    private final LogFileManager manager;
    private String fileName;
    private File file;
    private BufferedWriter writer;

    LogFileWriter(LogFileManager manager) {
        this.manager = manager;
    }

    String currentPath() {
        return fileName;
    }

    boolean isOpen() {
        return writer != null && file.exists();
    }

    File getFile() {
        return file;
    }

    boolean open(String newFileName) {
        fileName = newFileName;
        file = new File(manager.logDir, newFileName);
        if (!file.exists()) {
            try {
                File parent = file.getParentFile();
                if (!parent.exists()) {
                    parent.mkdirs();
                }
                file.createNewFile();
            } catch (IOException e) {
                InternalLog.get().report("Log file could not be created: " + e);
                fileName = null;
                file = null;
                return false;
            }
        }
        try {
            writer = new BufferedWriter(new FileWriter(file, true));
        } catch (IOException e) {
            InternalLog.get().report("Log file could not be opened: " + e);
            fileName = null;
            file = null;
            return false;
        }
        return true;
    }

    void close() {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException e) {
                InternalLog.get().report("Log file could not be closed: " + e);
            }
        }
        writer = null;
        fileName = null;
        file = null;
    }

    void write(String line) {
        try {
            writer.write(line);
            writer.newLine();
            writer.flush();
        } catch (IOException e) {
            InternalLog.get().report("Log line could not be written: " + e);
        }
    }
}
