/*
 * Callback contract through which AdInfo.notifyRevenue passes revenue, precision and network name.
 */
package SeldaZa;

public interface RevenueListener {
	void onRevenueEvent(String revenue, Integer precision, String network);
}
