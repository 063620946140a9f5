/*
 * Marks the owner's ad key hidden, then signals the rewarded-ad hidden callback.
 */
package ads.banner;

class RewardedHiddenTask implements Runnable {
    final AdNetwork owner;

    RewardedHiddenTask(AdNetwork service) {
        owner = service;
    }

    @Override
    public void run() {
        owner.markHide(owner.getAdKey());
        owner.onRewardedHidden();
    }
}
