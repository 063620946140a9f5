/*
 * Polls a stored progress string through `mechanismOperatingRoutine.savCli` for the owning
 * `SplashView`'s activity and parses it into a number. It pushes that number into the owner, then,
 * on the UI thread, updates the counter text and animates between the old and new offsets scaled
 * by `layouts[3].top`. It reposts `owner.updateTask` through the owner's handler every
 * `animDuration` until `progress` reaches 100. All state lives in `SplashView` fields.
 */
package welveTor.enResScheme.packageContainer.whavo;

import android.os.Handler;

import app.res2.StringDecoder;

import welveTor.enResScheme.packageContainer.mechanismOperatingRoutine;
import welveTor.instantiationChainAssociative.common.util.AppLogger;
import welveTor.instantiationChainAssociative.logging.util.StringUtil;

class ProgressUpdater implements Runnable {
    final SplashView owner;

    ProgressUpdater(SplashView splashView) {
        this.owner = splashView;
    }

    @Override
    public void run() {
        // A blank result falls back to a decoded default; an unparsable one becomes 1.
        String progressStr = mechanismOperatingRoutine.savCli(StringDecoder.decodeSeedFirst((byte) -55, new byte[]{}, new byte[]{}), owner.activity);
        if (StringUtil.isBlank(progressStr)) {
            progressStr = StringDecoder.decodeSeedFirst((byte) -55, new byte[]{}, new byte[]{});
        }
        if (!StringUtil.isBlank(progressStr)) {
            int newProgress;
            try {
                newProgress = Integer.parseInt(progressStr);
            } catch (Exception e) {
                AppLogger.log(StringDecoder.decodeSeedFirst((byte) -55, new byte[]{}, new byte[]{}), e.getMessage());
                newProgress = 1;
            }
            // The old value is saved first, and the comparison uses `owner.progress` instead of
            // `newProgress`, so it checks what `updateProgress` actually stored.
            owner.previousProgress = owner.progress;
            owner.updateProgress(newProgress);
            // UI work runs only on a real change and when the image and `layouts[3]` exist.
            if (owner.previousProgress != owner.progress && owner.progressImage != null && owner.layouts[3] != null) {
                owner.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (owner.counterText != null) {
                            owner.counterText.setText(owner.progress + StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -12));
                        }
                        // Once the earlier value is at least 100, the fallback is shown only if an
                        // animator exists; in every case no further animation runs.
                        if (owner.previousProgress >= 100) {
                            if (owner.progressAnimator != null) {
                                owner.progressAnimator.removeAllUpdateListeners();
                                owner.showFallback();
                            }
                            return;
                        }
                        // For example, with top 500, previous 20 and progress 30, the animation
                        // runs from 100 to 150.
                        owner.animateProgress(
                                (int) ((owner.layouts[3].top / 100.0d) * owner.previousProgress),
                                (int) ((owner.layouts[3].top / 100.0d) * owner.progress)
                        );
                    }
                });
            }
        }
        // Keep polling until the progress reaches 100
        if (owner.progress < 100) {
            // A null handler ends the polling.
            Handler handler = owner.handler;
            if (handler != null) {
                handler.postDelayed(owner.updateTask, owner.animDuration);
            }
        }
    }
}
