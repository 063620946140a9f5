/*
 * Static entry points that pass ReleaseTask, ReferenceWarmer and LoadRefTask to AdRegistry. Two
 * further methods keep a number in preferences and post a message carrying a banner and a computed
 * value. recordAndNotify compares a stored string with one built from the given interval. On a
 * match, it moves the stored number forward to the current timestamp. With an interval of zero it
 * calls recordInitial instead.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

import veldeTo.primeAudio.coverRobust.asFullRef;

import app.res2.StringDecoder;

import welveTor.binaryArEnd.queue.NativeBridge;
import welveTor.enResScheme.packageContainer.iterateMember;
import welveTor.enResScheme.packageContainer.mechanismOperatingRoutine;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

public class boCoIdentifier extends TagHolder {
    private static String LOG_TAG = "welveTor.instantiationChainAssociative.breaIfModeling.boCoIdentifier";
	/**
	 * Wait before ReleaseTask runs: 5000 ms, or five seconds.
	 */
	private static final int DEFAULT_DELAY_MS = 5000;
	private static boolean enabled = false;

    @android.annotation.SuppressLint("NamingConventionWarning")
    public static void arcStream() {
        AdRegistry.runSafelyDelayed(new ReleaseTask(), DEFAULT_DELAY_MS);
    }

    @android.annotation.SuppressLint("NamingConventionWarning")
    public static void defiFiNa() {
        AdRegistry.runSafely(new ReferenceWarmer());
    }

    @android.annotation.SuppressLint("NamingConventionWarning")
    public static boolean dotBlock() { return false; }

	@android.annotation.SuppressLint("NamingConventionWarning")
	public static void imScAssociated() {}

    static void release() { enabled = false; }

    static void touch() { idle(); }

    private static void idle() {}

    private static void doNothing() {}

    @android.annotation.SuppressLint("NamingConventionWarning")
    public static void prefixExpressionRe() {}

    @android.annotation.SuppressLint("NamingConventionWarning")
    public static void quaCon() {}

    /**
     * Writes an info log, then runs LoadRefTask through AdRegistry.runSafely.
     */
    @android.annotation.SuppressLint("NamingConventionWarning")
    public static void infIdeDat() {
        AppLogger.info(LOG_TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x06));
        AdRegistry.runSafely(new LoadRefTask());
    }

	
	/**
	 * The stored string and the candidate are both produced by mechanismOperatingRoutine.encode
	 * around a number. A match therefore means the last saved number equals timeIntervalToCheck.
	 * Any exception is logged with its message and dropped.
	 */
	public static void recordAndNotify(int lastClickTimestamp,int currentTimestamp, int timeIntervalToCheck, String lastClickTimestampDateKey, String lastClickTimestampKey, String banner) {
		
		
		try {
			
			if(timeIntervalToCheck == 0){
				recordInitial(lastClickTimestamp, currentTimestamp, lastClickTimestampDateKey, lastClickTimestampKey, banner);
			}else {
				String lastClickTimestampDate = asFullRef.metaGet(
						lastClickTimestampDateKey, "");
				String currentTimestampDate = mechanismOperatingRoutine.encode(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x06)+timeIntervalToCheck+StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x06));
				
				// Example: 100 was saved earlier and currentTimestamp is 160. The strings match
				// and 160 >= 100, so 160 is saved under both keys and diffTime is 60. The next
				// call then needs an interval of 160 to match.
				if(lastClickTimestampDate.equals(currentTimestampDate) && currentTimestamp >= timeIntervalToCheck ) {

					asFullRef.meScr(
							lastClickTimestampKey, currentTimestamp);
					asFullRef.compatibleConst(
							lastClickTimestampDateKey, mechanismOperatingRoutine.encode(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x06) + currentTimestamp
							+ StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x06)));
					
					int diffTime = currentTimestamp - timeIntervalToCheck;
					
					NativeBridge.stringOverloaded(
							StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x06), "" + diffTime);
					
					iterateMember.postMessageTriple(
							StringDecoder.decodeSeedFirst((byte) 0x06, new byte[]{}, new byte[]{}), banner, diffTime);
				}
			}
		} catch (Exception e) {
			AppLogger.debug(LOG_TAG, e.getMessage());
		}
	}
	
	/**
	 * Saves duration under both keys; recordAndNotify passes currentTimestamp as duration and
	 * lastClickTimestamp as startTimestamp. A message is posted only when startTimestamp is
	 * positive, so 0 or a negative value is recorded without one.
	 */
	public static void recordInitial(int startTimestamp, int duration,
			String endTimestampDateKey, String endTimestampKey, String banner) {
		asFullRef.compatibleConst(
				endTimestampDateKey, mechanismOperatingRoutine.encode(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)0x06) + duration
				+ StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte)0x06)));
		asFullRef.meScr(endTimestampKey,
				duration);
		if(startTimestamp>0)
			iterateMember.postMessageTriple(
					StringDecoder.decodeSeedFirst((byte) 0x06, new byte[]{}, new byte[]{}), banner, startTimestamp);
	}

}
