/*
 * Stand-in for the renamed file-logging framework (xLog-style): a file name that never changes.
 */
package welveTor.logging.core.printer.file.naming;

public class IdNameGenerator implements FileNamer {

    private final String fileName;

    public IdNameGenerator(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public boolean isDynamic() {
        return false;
    }

    @Override
    public String nameFor(int logLevel, long timestamp) {
        return fileName;
    }
}
