package SeldaZa;

import app.res2.StringDecoder;
import welveTor.enResScheme.packageContainer.mechanismOperatingRoutine;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

public class RewardAdInfo {
	
	private static final String eventKey =
			StringDecoder.decodeSeedFirst((byte)43,
					new byte[]{},
					new byte[]{});
	
	private static String adUnitId = "";
	private static String placement = "";
	private static String requestId = "";
	private static String creativeId = "";
	private static RewardListener listener = null;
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
			return mechanismOperatingRoutine.loopMenAssign();
		}
		return adUnitId;
	}

	public static String getPlacement() { return placement; }
	public static void setPlacement(String value) { RewardAdInfo.placement = value; }

	public static String getRequestId() { return requestId; }
	public static void setRequestId(String id) { RewardAdInfo.requestId = id; }

	public static String getNetworkName() { return networkName; }
	public static void setNetworkName(String name) { RewardAdInfo.networkName = name; }

	public static String getCreativeId() { return creativeId; }
	public static void setCreativeId(String id) { RewardAdInfo.creativeId = id; }

	public static void setListener(RewardListener l) { RewardAdInfo.listener = l; }

	public static void notifyReward(String msg, Integer delta, String tag) {
		if (listener != null) {
			listener.onRewardEvent(msg, delta, tag);
		}
	}
}
