package welveTor.instantiationChainAssociative.common.util;

import com.app.app.common.app.app.FileLimiter;
import com.app.app.common.app.filter.FileFilter;

import welveTor.logging.core.format.LineFormatter;
import welveTor.logging.core.format.LogFormatter;
import welveTor.logging.core.printer.file.naming.FileNamer;

/**
 * Builder of the rolling file printer (LogFileManager): log folder, file naming, size backup,
 * age clean, line format and the tag the encryption key is made from.
 */
public class LogFileBuilder {

    final String logDir;
    FileNamer fileNamer;
    FileLimiter fileLimiter;
    FileFilter fileFilter;
    LineFormatter formatter;
    String tag;

    public LogFileBuilder(String dir) {
        this.logDir = dir;
    }

    public LogFileBuilder setNameGenerator(FileNamer namer) {
        this.fileNamer = namer;
        return this;
    }

    public LogFileBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    /** The size backup policy: when the file is rolled over. */
    public LogFileBuilder setBackupPolicy(FileLimiter limiter) {
        this.fileLimiter = limiter;
        return this;
    }

    /** The clean policy: which old files are deleted. */
    public LogFileBuilder setCleanPolicy(FileFilter filter) {
        this.fileFilter = filter;
        return this;
    }

    public LogFileBuilder setFormatter(LogFormatter logFormatter) {
        this.formatter = new LogFormatterAdapter(this, logFormatter);
        return this;
    }

    public LogFileManager build() {
        return new LogFileManager(this);
    }
}
