/*
 * Holds six public event key strings, each decoded once when the class is initialized, so every
 * caller reads the same values and the decoding runs only on first use of the class.
 */
package welveTor.enResScheme.packageContainer.callbacks;

import app.res2.StringDecoder;

public class EventKeys {
    public static final String KEY_ONE = StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 37, new byte[]{});
    
    public static final String KEY_TWO = StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 37);
    
    public static final String KEY_THREE = StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 37);
    
    public static final String KEY_FOUR = StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 37, new byte[]{});
    
    public static final String KEY_FIVE = StringDecoder.decodeSeedFirst((byte) 37, new byte[]{}, new byte[]{});
    
    public static final String KEY_SIX = StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 37, new byte[]{});
}
