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
public class RequestBuilder {

    final String endpoint;
    FileNamer sink;
    FileLimiter client;
    FileFilter handler;
    LineFormatter formatter;
    String tag;

    public RequestBuilder(String dir) {
        this.endpoint = dir;
    }

    public RequestBuilder setNameGenerator(FileNamer namer) {
        this.sink = namer;
        return this;
    }

    public RequestBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    /** The size backup policy: when the file is rolled over. */
    public RequestBuilder setBackupPolicy(FileLimiter limiter) {
        this.client = limiter;
        return this;
    }

    /** The clean policy: which old files are deleted. */
    public RequestBuilder setClient(FileFilter filter) {
        this.handler = filter;
        return this;
    }

    public RequestBuilder setConfig(LogFormatter logFormatter) {
        this.formatter = new LogFormatterAdapter(this, logFormatter);
        return this;
    }

    public LogFileManager build() {
        return new LogFileManager(this);
    }
}
