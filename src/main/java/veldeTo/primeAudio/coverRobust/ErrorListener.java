package veldeTo.primeAudio.coverRobust;

import android.media.MediaPlayer;

// Marks the player failed and hands the error to the user's error listener
class ErrorListener implements MediaPlayer.OnErrorListener {
   final MediaVideoView view;

   ErrorListener(MediaVideoView view) {
      this.view = view;
   }

   @Override
   public boolean onError(MediaPlayer mp, int what, int extra) {
      this.view.currentState = MediaVideoView.STATE_ERROR;
      this.view.targetState = MediaVideoView.STATE_ERROR;
      if (this.view.userErrorListener != null) {
         this.view.userErrorListener.onError(mp, what, extra);
      }
      return true;
   }
}
