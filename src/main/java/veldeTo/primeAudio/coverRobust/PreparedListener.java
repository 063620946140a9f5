package veldeTo.primeAudio.coverRobust;

import android.media.MediaPlayer;

// Marks the player prepared, applies the pending seek and starts it when playing was asked for
class PreparedListener implements MediaPlayer.OnPreparedListener {
   final MediaVideoView view;

   PreparedListener(MediaVideoView view) {
      this.view = view;
   }

   @Override
   public void onPrepared(MediaPlayer mp) {
      this.view.currentState = MediaVideoView.STATE_PREPARED;
      if (this.view.userPreparedListener != null) {
         this.view.userPreparedListener.onPrepared(mp);
      }
      this.view.videoWidth = mp.getVideoWidth();
      this.view.videoHeight = mp.getVideoHeight();
      int seekPosition = this.view.seekWhenPrepared;
      if (seekPosition != 0) {
         this.view.seekTo(seekPosition);
      }
      if (this.view.videoWidth != 0 && this.view.videoHeight != 0) {
         this.view.updateLayout();
      }
      if (this.view.targetState == MediaVideoView.STATE_PLAYING) {
         this.view.start();
      }
   }
}
