/*
 * Removes the overlay view registered under viewId from flashModule's overlayViews map and from
 * overlayContainer, then writes a log entry. If no view is registered under the id, nothing
 * changes.
 */
package veldeTo.primeAudio.coverRobust;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class RemoveOverlayTask implements Runnable {
   final int viewId;

   RemoveOverlayTask(int viewId) {
      this.viewId = viewId;
   }

   public void run() {
      OverlayView view = flashModule.overlayViews.get(this.viewId);
      if (view != null) {
         flashModule.overlayViews.remove(this.viewId);
         flashModule.overlayContainer.removeView(view);
         AppLogger.log(flashModule.logTag, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -118));
      }

   }
}
