/*
 * Holds ad metadata for the whole process in static fields and forwards revenue events to one
 * registered listener. Each setter overwrites a shared string, so every getter returns the last
 * value written by any caller. getAdUnitId logs a verbose message and substitutes the reward unit
 * id from mechanismOperatingRoutine whenever the stored id is null or empty. notifyRevenue reaches
 * a listener only after setListener has stored a non-null one.
 */
package SeldaZa;

import app.res2.StringDecoder;
import welveTor.enResScheme.packageContainer.mechanismOperatingRoutine;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

public class AdInfo {
	
	/**
	 * Log tag decoded once at class load and reused by the verbose fallback message in
	 * getAdUnitId.
	 */
	private static final String eventKey =
			StringDecoder.decodeSeedFirst((byte)43,
					new byte[]{},
					new byte[]{});
	
	private static String adUnitId = "";
	private static String placement = "";
	private static String requestId = "";
	private static String creativeId = "";
	/**
	 * Single listener slot: a later setListener call replaces the earlier listener, and passing
	 * null turns notifications off.
	 */
	private static RevenueListener listener = null;
	private static String networkName =
			StringDecoder.decodeWithSeed(new byte[]{},
					new byte[]{},
					(byte)43);

	public static void setAdUnitId(String id) {
		adUnitId = id;
	}

	public static String getAdUnitId() {
		// Falls back to the default unit id when none has been set
		if (adUnitId == null || adUnitId.isEmpty()) {
			AppLogger.verbose(eventKey, StringDecoder.decodeSeedMiddle(
					new byte[]{},
					(byte) 0x2b,
					new byte[]{}));
			return mechanismOperatingRoutine.getRewardAdUnitId();
		}
		return adUnitId;
	}

	public static String getPlacement() { return placement; }
	public static void setPlacement(String value) { AdInfo.placement = value; }

	public static String getRequestId() { return requestId; }
	public static void setRequestId(String id) { AdInfo.requestId = id; }

	public static String getNetworkName() { return networkName; }
	public static void setNetworkName(String name) { AdInfo.networkName = name; }

	public static String getCreativeId() { return creativeId; }
	public static void setCreativeId(String id) { AdInfo.creativeId = id; }

	public static void setListener(RevenueListener revenueListener) { AdInfo.listener = revenueListener; }

	public static void notifyRevenue(String revenue, Integer precision, String network) {
		// With no listener registered, the revenue event is dropped without any error.
		if (listener != null) {
			listener.onRevenueEvent(revenue, precision, network);
		}
	}
}
