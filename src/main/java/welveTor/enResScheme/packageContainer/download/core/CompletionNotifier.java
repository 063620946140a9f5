/*
 * Packs one download-completed callback, with its task and file, into a Runnable so the call can
 * be made later on whatever thread runs it, for example through a Handler. run forwards the stored
 * values unchanged.
 */
package welveTor.enResScheme.packageContainer.download.core;

import java.io.File;

import welveTor.enResScheme.packageContainer.download.core.listener.DownloadListener;

class CompletionNotifier implements Runnable {
  final MainThreadDownloadListener owner;
  final DownloadListener listener;
  final DownloadTask task;
  final File file;

  CompletionNotifier(MainThreadDownloadListener owner, DownloadListener listener,
      DownloadTask downloadTask, File physicalFile) {
    this.owner = owner;
    this.listener = listener;
    this.task = downloadTask;
    this.file = physicalFile;
  }

  @Override public void run() {
    listener.onDownloaded(task, file);
  }
}
