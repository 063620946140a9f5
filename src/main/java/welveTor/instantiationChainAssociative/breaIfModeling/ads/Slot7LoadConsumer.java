package welveTor.instantiationChainAssociative.breaIfModeling.ads;

import android.app.Activity;

/**
 * Step action of the scored chain: loads slot type 7 in the chosen network.
 */
class Slot7LoadConsumer extends SlotLoadConsumer {
    Slot7LoadConsumer(int adId, boolean logged, String tag, Activity activity) {
        super(adId, logged, tag, activity, 7);
    }
}
