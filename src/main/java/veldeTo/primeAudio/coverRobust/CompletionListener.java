package veldeTo.primeAudio.coverRobust;

import android.media.MediaPlayer;

// Marks playback completed and reports it (state 3) to the engine
class CompletionListener implements MediaPlayer.OnCompletionListener {
   final MediaVideoView view;

   CompletionListener(MediaVideoView view) {
      this.view = view;
   }

   @Override
   public void onCompletion(MediaPlayer mp) {
      this.view.currentState = MediaVideoView.STATE_COMPLETED;
      this.view.targetState = MediaVideoView.STATE_COMPLETED;
      if (this.view.playbackListener != null) {
         this.view.playbackListener.onPlaybackStateChanged(this.view.playerId, 3);
      }
   }
}
