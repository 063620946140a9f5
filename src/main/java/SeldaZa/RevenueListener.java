package SeldaZa;

public interface RewardListener {
	void onRewardEvent(String message, Integer deltaMoney, String tag);
}
