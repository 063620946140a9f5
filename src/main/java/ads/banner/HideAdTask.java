/*
 * Second step of the hide chain, which undoes one placed overlay in order. It drops the holder
 * from its priority's history queue if that queue exists. Then it makes the anchor invisible,
 * resets the ad view and reports the holder's selection details to the network. Last, it schedules
 * RemoveAdViewsTask to take the views out after a configured delay.
 */
package ads.banner;

import android.view.View;

import app.res2.StringDecoder;

import welveTor.enResScheme.packageContainer.encodedStrings.RemoteConfig;
import welveTor.instantiationChainAssociative.breaIfModeling.AdRegistry;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

class HideAdTask implements Runnable {
    final OverlayViewState holder;
    final ClearAdTask parentTask;

    HideAdTask(ClearAdTask clearAdTask, OverlayViewState bannerHolder) {
        this.parentTask = clearAdTask;
        this.holder = bannerHolder;
    }

    @Override
    public void run() {
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, (byte)-128, new byte[]{}), StringDecoder.decodeSeedFirst((byte)-128, new byte[]{}, new byte[]{}));
        // The queue is looked up by the holder's priority; a null result skips only the removal,
        // and hiding and reporting still run.
        OverlayQueues historyList = this.parentTask.service.historyQueueOf(this.holder.getPriority());
        if (historyList != null) {
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, (byte)-128, new byte[]{}), StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)-128) + this.holder);
            historyList.historyList.remove(this.holder);
        }
        // INVISIBLE hides the anchor but keeps its layout space until RemoveAdViewsTask removes
        // the views.
        this.holder.getAnchor().setVisibility(View.INVISIBLE);
        this.holder.getAdView().reset();
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, (byte)-128, new byte[]{}), StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)-128));
        this.parentTask.service.reportResult(this.holder.getSelectedIndex(), this.holder.getPriority(), this.holder.getSubtitle(), this.holder.getDescription(), this.holder.getPayload());
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, (byte)-128, new byte[]{}), StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)-128));
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, (byte)-128, new byte[]{}), StringDecoder.decodeSeedFirst((byte)-128, new byte[]{}, new byte[]{}) + this.holder.toString());
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, (byte)-128, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte)-128, new byte[]{}));
        // Configured seconds are converted to milliseconds; for example, 1.5 becomes 1500 ms.
        AdRegistry.runSafelyDelayed(new RemoveAdViewsTask(this), (long)(RemoteConfig.getAdRemovalDelaySeconds() * 1000.0f));
    }
}
