/*
 * Reports that no reward ad is available and logs an error-level message on each call, using a tag
 * decoded once at class load. isRewardAvailable always returns false, and neither method shows an
 * ad or reads its activity argument.
 */
package SeldaZa;

import android.app.Activity;

import app.res2.StringDecoder;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

public class RewardAdLauncher {
	
	private static final String eventKey =
			StringDecoder.decodeWithSeed(
							new byte[]{},
							new byte[]{},
							(byte) -92);
	
	public static boolean isRewardAvailable() {
		AppLogger.error(eventKey,
				StringDecoder.decodeSeedFirst((byte) -92,
						new byte[]{},
						new byte[]{}));
		return false;
	}
	
	public static void reportRewardActivity(final Activity activity) {
		AppLogger.error(eventKey,
				StringDecoder.decodeWithSeed(new byte[]{},
						new byte[] {},
						(byte) -92));
	}
}
