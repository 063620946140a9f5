/*
 * Consumer that stops one ad network: it logs the network key, reports it through
 * NativeBridge.stringOverloaded, calls stop, sets its value to 0.0 and, when built with
 * reloadAdapters true, calls AdReload.onAdRequested with that key.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

import app.res2.StringDecoder;

import ads.banner.AdNetwork;

import welveTor.binaryArEnd.queue.NativeBridge;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

class StopConsumer extends ServiceConsumer {
    final boolean reloadAdapters;

    StopConsumer(boolean reloadAdapters) {
        this.reloadAdapters = reloadAdapters;
    }

    public void accept(AdNetwork service) {
        AppLogger.verbose(AdScheduler.LOG_TAG, service.getAdKey() + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)-113, new byte[]{}));
        NativeBridge.stringOverloaded(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)-113), service.getAdKey());
        service.stop();
        service.setValue(0.0D);
        if (this.reloadAdapters) {
            AdReload.onAdRequested(service.getAdKey());
        }
    }
}
