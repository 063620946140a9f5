package welveTor.instantiationChainAssociative.breaIfModeling;

import welveTor.enResScheme.packageContainer.mechanismOperatingRoutine;

/**
 * Switches the hub between the weighted order and the default mode.
 */
class ModeSwitchTask implements Runnable {
    /**
     * Whether the weighted order is on.
     */
    final boolean enabled;

    /**
     * The value given to the item store when on.
     */
    final int activeValue;

    ModeSwitchTask(boolean enable, int activeValue) {
        this.enabled = enable;
        this.activeValue = activeValue;
    }

    @Override
    public void run() {
        AdRegistry.sdkReady = enabled;
        AdLifecycle.requestRefresh();

        if (enabled) {
            AdLifecycle.applyPriorities(AdRegistry.keyIndexMap);
            ScoredItemStore itemStore = AdRegistry.itemStore;
            if (itemStore != null) {
                itemStore.setActiveValue(activeValue);
            }
        } else {
            AdLifecycle.applyPriorities(mechanismOperatingRoutine.getAdPriorities(AdRegistry.currentActivity));
        }
    }
}
