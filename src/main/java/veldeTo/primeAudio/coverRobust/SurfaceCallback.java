package veldeTo.primeAudio.coverRobust;

import android.view.SurfaceHolder;

// Opens the video once the surface exists and releases the player when it goes away
class SurfaceCallback implements SurfaceHolder.Callback {
   final MediaVideoView view;

   SurfaceCallback(MediaVideoView view) {
      this.view = view;
   }

   @Override
   public void surfaceCreated(SurfaceHolder holder) {
      this.view.surfaceHolder = holder;
      this.view.openVideo();
   }

   @Override
   public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
      if (this.view.mediaPlayer != null && this.view.targetState == MediaVideoView.STATE_PLAYING) {
         if (this.view.seekWhenPrepared != 0) {
            this.view.seekTo(this.view.seekWhenPrepared);
         }
         this.view.start();
      }
   }

   @Override
   public void surfaceDestroyed(SurfaceHolder holder) {
      this.view.surfaceHolder = null;
      this.view.releaseMediaPlayer(true);
   }
}
