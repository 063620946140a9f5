/*
 * Runnable that picks at most one AdNetwork plugin and hands it to SessionGuard.show. When
 * RemoteConfig.isSwitch35() is set, it defers to the reward holder and shows nothing itself.
 * Outside MODE_FIRST and MODE_SECOND it walks pluginMap in iteration order. In those two modes it
 * walks AdRegistry's tertiary ranked items instead, with stricter checks, and counts a hit on the
 * winning item.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

import app.res2.StringDecoder;

import java.util.ArrayList;

import ads.banner.ScoredItem;
import ads.banner.AdNetwork;

import welveTor.enResScheme.packageContainer.combSmRe.invokeDatabase;
import welveTor.enResScheme.packageContainer.encodedStrings.RemoteConfig;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

class PluginDispatchTask implements Runnable {
    /**
     * The instance that created this task.
     */
    final SessionGuard owner;

    /**
     * Creates the task for its owner.
     */
    PluginDispatchTask(SessionGuard owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AppLogger.verbose(SessionGuard.LOG_TAG, StringDecoder.decodeSeedFirst((byte)0x41,new byte[]{},new byte[]{}));

        // This switch bypasses all plugin selection: the reward holder, if present, handles the
        // call and the task returns.
        if (RemoteConfig.isSwitch35()) {
            AppLogger.info(SessionGuard.LOG_TAG, StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)0x41));
            if (AdNetwork.getRewardHolder() != null) {
                AdNetwork.getRewardHolder().handle();
            }
            return;
        }

        // In any state other than the two session modes, order comes from pluginMap's iteration,
        // not from any ranking.
        if (AdRegistry.getState() != SessionMode.MODE_FIRST && AdRegistry.getState() != SessionMode.MODE_SECOND) {
            // every plugin
            for (AdNetwork plugin : AdRegistry.pluginMap.values()) {
                // The orientation check picks both the readiness test and the flag passed to show:
                // isShownOnce pairs with true, isInteractive with false.
                if (invokeDatabase.isNaturalLandscape()) {
                    if (plugin != null && plugin.isShownOnce()) {
                        owner.show(plugin, true);
                        // Returning right after show guarantees at most one plugin is shown per
                        // run.
                        return;
                    }
                } else {
                    if (plugin != null && plugin.isInteractive()) {
                        owner.show(plugin, false);
                        return;
                    }
                }
            }
        } else {
            AppLogger.verbose(SessionGuard.LOG_TAG, StringDecoder.decodeSeedMiddle(new byte[]{},(byte)0x41,new byte[]{}));
            ArrayList<ScoredItem> rankedItems = AdRegistry.getTertiaryItems();

            for (int i = 0; i < rankedItems.size(); i++) {
                ScoredItem item = rankedItems.get(i);
                try {
                    // An item whose name has no plugin in pluginMap yields null, which the checks
                    // skip.
                    AdNetwork plugin = AdRegistry.pluginMap.get(item.getName());
                    if (invokeDatabase.isNaturalLandscape()) {
                        if (plugin != null && plugin.isVisible() && plugin.isShownOnce() && plugin.isEnabled()) {
                            owner.show(plugin, true);
                            // Hits are counted only on the item whose plugin was just shown.
                            item.incrementHits();
                            return;
                        }
                    } else {
                        if (plugin != null && plugin.isConfigured() && plugin.isInteractive() && plugin.isEnabled()) {
                            owner.show(plugin, false);
                            item.incrementHits();
                            return;
                        }
                    }

                } catch (Exception e) {
                    // A failing item is logged and the loop moves on, so one bad entry does not
                    // stop the remaining candidates.
                    AppLogger.warn(SessionGuard.LOG_TAG, e.getMessage());
                }
            }

            // is the list empty
            if (rankedItems.size() == 0) {
                // Only an empty list is logged; a non-empty list where nothing qualifies ends
                // without a message.
                AppLogger.warn(SessionGuard.LOG_TAG, StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)0x41));
            }
        }
    }

}
