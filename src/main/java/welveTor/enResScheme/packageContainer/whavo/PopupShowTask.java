/*
 * A Runnable that shows the LoadingPopup's PopupWindow centered on the anchor view with no offset,
 * but only when the popup's visible flag is true at the moment run executes. Otherwise it only
 * writes a log entry.
 */
package welveTor.enResScheme.packageContainer.whavo;

import android.view.Gravity;
import android.view.View;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

/**
 * Popup显示任务：visible标志为真时在锚点视图中央显示
 */
class PopupShowTask implements Runnable {
    final LoadingPopup popup;
    final View anchorView;

    PopupShowTask(LoadingPopup popup, View view) {
        this.popup = popup;
        this.anchorView = view;
    }

    @Override
    public void run() {
        // The flag is read when the task runs, not when it is built, so clearing visible before
        // the task runs stops the popup from being shown.
        if (popup.visible) {
            String logTag = StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -47, new byte[]{});
            String message = StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -47);
            AppLogger.log(logTag, message);
            popup.popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        } else {
            String logTag = StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -47, new byte[]{});
            String message = StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -47, new byte[]{});
            AppLogger.log(logTag, message);
        }
    }
}
