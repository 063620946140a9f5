package veldeTo.primeAudio.coverRobust;

import android.media.MediaPlayer;

// Keeps the video size and lays the view out again when it changes
class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
   final MediaVideoView view;

   VideoSizeListener(MediaVideoView view) {
      this.view = view;
   }

   @Override
   public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
      this.view.videoWidth = mp.getVideoWidth();
      this.view.videoHeight = mp.getVideoHeight();
      if (this.view.videoWidth != 0 && this.view.videoHeight != 0) {
         this.view.updateLayout();
      }
   }
}
