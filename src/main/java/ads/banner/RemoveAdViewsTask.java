/*
 * Final step of the hide chain. It reaches the network through HideAdTask and ClearAdTask, and
 * removes the views of the holder that HideAdTask already hid and reported.
 */
package ads.banner;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class RemoveAdViewsTask implements Runnable {
    final HideAdTask task;

    RemoveAdViewsTask(HideAdTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.parentTask.service.removeAdViews(this.task.holder);
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, (byte)-86, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte)-86, new byte[]{}));
    }
}
