package kotlin.io.path;

public final class E6j1B2UWtv0dHdnlY_2 {
    public static java.nio.file.FileSystemLoopException hb1kJkCWA(java.lang.String reason) {
        return new java.nio.file.FileSystemLoopException(reason);
    }
}
