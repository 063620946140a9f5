/*
 * Runnable that chooses at most one ad network to call startLoading on. It first reloads any
 * network whose retry count has reached its priority, then asks AdCooldown whether showing is
 * allowed and, if not, reschedules through BannerController. Otherwise it marks an ad as showing
 * and stops when the registry is uninitialized or not allowed, or when AdCooldown.adEnabled is
 * set. In ORDERED or RANKED mode it follows AdRegistry's secondary item list; in other modes it
 * takes the first network in pluginMap with an empty banner slot, and the chosen key is posted
 * through iterateMember.postMessagePair.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

import app.res2.StringDecoder;

import java.util.ArrayList;
import java.util.Iterator;

import ads.banner.ScoredItem;
import ads.banner.AdNetwork;

import welveTor.enResScheme.packageContainer.iterateMember;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

class ShowBannerTask implements Runnable {
    /**
     * Affects only which message is logged and whether the static AdNetwork.sdkInitialized is set;
     * false sets it to true.
     */
    final boolean autoStart;

    ShowBannerTask(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public void run() {
        Iterator<AdNetwork> iterator = AdRegistry.pluginMap.values().iterator();

        // Services that reached their retry limit start over with a fresh load.
        while(iterator.hasNext()) {
            AdNetwork service = iterator.next();
            // Example: priority 3 with a retry count of 3 or more resets the count to 0 and
            // reloads; a count of 2 is left alone.
            if (service.getRetryCount() >= service.getPriority()) {
                service.setRetryCount(0);
                service.loadBanner();
            }
        }

        AppLogger.verbose(BannerController.LOG_TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)9));
        // When the cooldown refuses, the attempt is rescheduled through BannerController and
        // nothing else happens in this run.
        if (!AdCooldown.canShow()) {
            BannerController.scheduleDelayed();
            AppLogger.verbose(BannerController.LOG_TAG, StringDecoder.decodeSeedFirst((byte)9, new byte[]{}, new byte[]{}));
        } else {
            // Set before the registry checks, so it stays true even when a branch below ends
            // without loading; ResetStateTask sets it back to false.
            AdCooldown.adShowing = true;
            if (!AdRegistry.isInitialized()) {
                AppLogger.verbose(BannerController.LOG_TAG, StringDecoder.decodeSeedFirst((byte)9, new byte[]{}, new byte[]{}));
            } else if (!AdRegistry.isAllowed()) {
                AppLogger.verbose(BannerController.LOG_TAG, StringDecoder.decodeSeedFirst((byte)9, new byte[]{}, new byte[]{}));
            } else if (AdCooldown.adEnabled) {
                AppLogger.verbose(BannerController.LOG_TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)9));
            } else {
                if (!this.autoStart) {
                    AdNetwork.sdkInitialized = true;
                    AppLogger.verbose(BannerController.LOG_TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)9));
                } else {
                    AppLogger.verbose(BannerController.LOG_TAG, StringDecoder.decodeSeedFirst((byte)9, new byte[]{}, new byte[]{}));
                }

                // Modes other than ORDERED and RANKED use plain map order; those two follow the
                // secondary item list instead.
                if (AdRegistry.getState() != SessionMode.ORDERED && AdRegistry.getState() != SessionMode.RANKED) {
                    Iterator<AdNetwork> services = AdRegistry.pluginMap.values().iterator();

                    AdNetwork service;
                    // Networks with a filled banner slot are skipped; if every slot is filled the
                    // task returns and nothing is loaded.
                    do {
                        if (!services.hasNext()) {
                            return;
                        }

                        service = services.next();
                    } while(!service.isBannerSlotEmpty());

                    // Only NullPointerException and NoClassDefFoundError are caught, so a network
                    // whose classes cannot be loaded is logged instead of ending the task; any
                    // other exception propagates.
                    try {
                        AppLogger.verbose(StringDecoder.decodeSeedFirst((byte)9, new byte[]{}, new byte[]{}), service.getAdKey() + StringDecoder.decodeSeedFirst((byte)9, new byte[]{}, new byte[]{}));
                        service.startLoading();
                        iterateMember.postMessagePair(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)9, new byte[]{}), service.getAdKey());
                    } catch (NullPointerException e) {
                        AppLogger.error(BannerController.LOG_TAG, StringDecoder.decodeSeedFirst((byte)9, new byte[]{}, new byte[]{}));
                    } catch (NoClassDefFoundError e) {
                        AppLogger.error(BannerController.LOG_TAG, StringDecoder.decodeSeedFirst((byte)9, new byte[]{}, new byte[]{}));
                    }
                } else {
                    AppLogger.verbose(BannerController.LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)9, new byte[]{}));
                    ArrayList<ScoredItem> items = AdRegistry.getSecondaryItems();
                    if (!AdCooldown.adShowing) {
                        AppLogger.verbose(BannerController.LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)9, new byte[]{}) + AdCooldown.adShowing);
                    } else {
                        AppLogger.verbose(BannerController.LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)9, new byte[]{}) + AdCooldown.adShowing);

                        // Example: items [A, B] where A's slot is filled and B's is empty and
                        // enabled: A is passed over, B starts loading, B's hit count rises by one
                        // and the task returns.
                        for(int i = 0; i < items.size(); ++i) {
                            ScoredItem item = items.get(i);
                            AppLogger.verbose(BannerController.LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)9, new byte[]{}) + item.getName());

                            // An exception for one item is logged and the loop moves on to the
                            // next item.
                            try {
                                // A name with no entry in pluginMap gives null and is skipped.
                                AdNetwork service = AdRegistry.pluginMap.get(item.getName());
                                if (service != null && service.isBannerSlotEmpty() && service.isEnabled()) {
                                    AppLogger.verbose(StringDecoder.decodeSeedFirst((byte)9, new byte[]{}, new byte[]{}), StringDecoder.decodeSeedFirst((byte)9, new byte[]{}, new byte[]{}));
                                    service.startLoading();
                                    item.incrementHits();
                                    iterateMember.postMessagePair(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)9, new byte[]{}), item.getName());
                                    return;
                                }
                            } catch (Exception e) {
                                AppLogger.error(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)9), e.getMessage());
                            }
                        }

                    }
                }
            }
        }
    }
}
