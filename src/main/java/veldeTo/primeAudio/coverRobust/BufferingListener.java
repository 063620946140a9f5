package veldeTo.primeAudio.coverRobust;

import android.media.MediaPlayer;

class BufferingListener implements MediaPlayer.OnBufferingUpdateListener {
   final MediaVideoView view;

   BufferingListener(MediaVideoView view) {
      this.view = view;
   }

   @Override
   public void onBufferingUpdate(MediaPlayer mp, int percent) {
      this.view.bufferPercentage = percent;
   }
}
