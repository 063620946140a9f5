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
      this.view.currentState = 5;
      this.view.targetState = 5;
      if (this.view.playbackListener != null) {
         this.view.playbackListener.onPlaybackStateChanged(this.view.playerId, 3);
      }
   }
}
