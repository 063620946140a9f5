/*
 * Builds a java.nio.file.FileSystemLoopException from the given string and returns it without
 * throwing.
 */
package kotlin.io.path;

public final class FileSystemLoopExceptions {
    public static java.nio.file.FileSystemLoopException create(java.lang.String reason) {
        return new java.nio.file.FileSystemLoopException(reason);
    }
}
