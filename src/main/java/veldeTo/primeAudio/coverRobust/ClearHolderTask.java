/*
 * Runnable that sets the held video view's layoutLeft to zero, then hands the holder's stored user
 * error listener to flashModule.dispatchError.
 */
package veldeTo.primeAudio.coverRobust;

class ClearHolderTask implements Runnable {
   final VideoContainer holder;

   ClearHolderTask(VideoContainer holder) {
      this.holder = holder;
   }

   public void run() {
      this.holder.videoView.layoutLeft = 0;
      flashModule.dispatchError(this.holder.mediaVideo.userErrorListener);
   }
}
