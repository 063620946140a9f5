package welveTor.instantiationChainAssociative.breaIfModeling;

import welveTor.enResScheme.packageContainer.mechanismOperatingRoutine;

/**
 * 模式切换任务
 */
class ModeSwitchTask implements Runnable {
    /**
     * 是否启用
     */
    final boolean enabled;

    /**
     * 启用时传给 itemStore 的值
     */
    final int delay;

    ModeSwitchTask(boolean enable, int switchDelay) {
        this.enabled = enable;
        this.delay = switchDelay;
    }

    @Override
    public void run() {
        AdRegistry.sdkReady = enabled;
        AdLifecycle.requestRefresh();

        if (enabled) {
            AdLifecycle.applyPriorities(AdRegistry.keyIndexMap);
            ScoredItemStore itemStore = AdRegistry.itemStore;
            if (itemStore != null) {
                itemStore.setActiveValue(delay);
            }
        } else {
            AdLifecycle.applyPriorities(mechanismOperatingRoutine.collectSettings(AdRegistry.currentActivity));
        }
    }
}
