package welveTor.binaryArEnd.queue;

import java.io.File;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

/** Deletes the file the game names. */
class FileDeleteTask implements Runnable {
    final String path;

    FileDeleteTask(String path) {
        this.path = path;
    }

    @Override
    public void run() {
        File file = new File(path);
        if (file.exists() && !file.delete()) {
            AppLogger.warn(FileDeleteTask.class.getSimpleName(), path);
        }
    }
}
