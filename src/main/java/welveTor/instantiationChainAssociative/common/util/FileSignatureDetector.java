/*
 * Identifies a file's kind by turning its leading bytes into a lowercase hex string and comparing
 * that string with reference values produced by StringDecoder. A static table, filled once when
 * the class loads, maps hex prefixes to type names. detectFileType opens a file, reads up to five
 * bytes, and returns the name of the first table key that is a prefix of the hex or has the hex as
 * its prefix. isRecognizedHeader and isRecognizedSignature work on an in-memory array instead:
 * each logs the same five-byte hex and then tests it against two decoded values. All three share
 * toHex and the logTag used by AppLogger.
 */
package welveTor.instantiationChainAssociative.common.util;

import app.res2.StringDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class FileSignatureDetector {

	/**
	 * Tag passed to every AppLogger call in the class; since it is declared first, it is set
	 * before the static block runs.
	 */
	private static final String logTag = StringDecoder.decodeSeedSecond(new byte[]{}, (byte)0xd3,new byte[]{});
	/**
	 * Keys are hex prefixes and values are the type names that detectFileType returns; the map is
	 * shared by all callers and written only during class initialization.
	 */
	private static final Map<String, String> signatures = new HashMap<>();
	static {
		// Runs after the signatures field above is assigned, because static initializers execute
		// in source order; moving this block above that declaration would make populateSignatures
		// write into a null map.
		populateSignatures();
	}
    /**
     * Returns two lowercase hex digits per byte, so five bytes give a ten-character string; null
     * or empty input yields null.
     */
    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if ((bytes == null) || (bytes.length <= 0))
            return null;
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0x00ff turns a negative byte into its unsigned value, so (byte)0xff
            // becomes 255 and prints "ff" instead of "ffffffff".
            String hexString = Integer.toHexString(0x00ff & bytes[i]);

            // Values below 16 give a single digit, e.g. 0x0a prints "a", so a leading zero is
            // added to keep it "0a" and every byte exactly two characters wide.
            if (hexString.length() < 2)
                sb.append(0);
            sb.append(hexString);
        }
        return sb.toString();
    }
	/**
	 * True when the hex of the first five bytes of data equals, ignoring case, either of two
	 * decoded reference strings. Arrays of five bytes or fewer are used whole. An empty array
	 * makes toHex return null, and equalsIgnoreCase(null) is false, so the result is false.
	 */
	public static boolean isRecognizedHeader(byte[] data) {
		// A 12-byte array is cut to five bytes and gives a 10-character hex, while a 3-byte array
		// is kept whole and gives only 6 characters, which can then equal only a 6-character
		// reference.
		byte[] header= data.length>5 ? Arrays.copyOf(data, 5) :  data;
		String code = toHex(header);
		// Logs a decoded prefix followed by the computed hex at verbose level before comparing.
		AppLogger.verbose(logTag, StringDecoder.decodeSeedSecond(new byte[]{}, (byte)0xd3,new byte[]{})+code);
		return StringDecoder.decodeSeedFirst((byte)0xd3,new byte[]{},new byte[]{}).equalsIgnoreCase(code) || StringDecoder.decodeSeedFirst((byte)0xd3,new byte[]{},new byte[]{}).equalsIgnoreCase(code);
	}

	/**
	 * Each put stores one decoded key with a decoded value. When two calls produce the same key,
	 * HashMap keeps the later value, so the order of these lines decides which name wins for that
	 * key.
	 */
	private static void populateSignatures() {
		signatures.put(StringDecoder.decodeSeedFirst((byte)0xd3,new byte[]{},new byte[]{}),StringDecoder.decodeSeedFirst((byte)0xd3,new byte[]{},new byte[]{}));
		signatures.put(StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)0xd3),StringDecoder.decodeSeedFirst((byte)0xd3,new byte[]{},new byte[]{}));
		signatures.put(StringDecoder.decodeSeedFirst((byte)0xd3,new byte[]{},new byte[]{}),StringDecoder.decodeSeedSecond(new byte[]{}, (byte)0xd3,new byte[]{}));
		signatures.put(StringDecoder.decodeSeedSecond(new byte[]{}, (byte)0xd3,new byte[]{}),StringDecoder.decodeSeedFirst((byte)0xd3,new byte[]{},new byte[]{}));
		signatures.put(StringDecoder.decodeSeedFirst((byte)0xd3,new byte[]{},new byte[]{}),StringDecoder.decodeSeedSecond(new byte[]{}, (byte)0xd3,new byte[]{}));
		signatures.put(StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)0xd3),StringDecoder.decodeSeedSecond(new byte[]{}, (byte)0xd3,new byte[]{}));
		signatures.put(StringDecoder.decodeSeedFirst((byte)0xd3,new byte[]{},new byte[]{}),StringDecoder.decodeSeedSecond(new byte[]{}, (byte)0xd3,new byte[]{}));
		signatures.put(StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)0xd3),StringDecoder.decodeSeedSecond(new byte[]{}, (byte)0xd3,new byte[]{}));
		signatures.put(StringDecoder.decodeSeedSecond(new byte[]{}, (byte)0xd3,new byte[]{}),StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)0xd3));
		signatures.put(StringDecoder.decodeSeedFirst((byte)0xd3,new byte[]{},new byte[]{}),StringDecoder.decodeSeedFirst((byte)0xd3,new byte[]{},new byte[]{}));
		signatures.put(StringDecoder.decodeSeedFirst((byte)0xd3,new byte[]{},new byte[]{}),StringDecoder.decodeSeedFirst((byte)0xd3,new byte[]{},new byte[]{}));
		signatures.put(StringDecoder.decodeSeedFirst((byte)0xd3,new byte[]{},new byte[]{}),StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)0xd3));
		signatures.put(StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)0xd3),StringDecoder.decodeSeedSecond(new byte[]{}, (byte)0xd3,new byte[]{}));
		signatures.put(StringDecoder.decodeSeedSecond(new byte[]{}, (byte)0xd3,new byte[]{}),StringDecoder.decodeSeedSecond(new byte[]{}, (byte)0xd3,new byte[]{}));
		signatures.put(StringDecoder.decodeSeedSecond(new byte[]{}, (byte)0xd3,new byte[]{}),StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)0xd3));
		signatures.put(StringDecoder.decodeSeedFirst((byte)0xd3,new byte[]{},new byte[]{}),StringDecoder.decodeSeedSecond(new byte[]{}, (byte)0xd3,new byte[]{}));
		signatures.put(StringDecoder.decodeSeedFirst((byte)0xd3,new byte[]{},new byte[]{}),StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)0xd3));
		signatures.put(StringDecoder.decodeSeedSecond(new byte[]{}, (byte)0xd3,new byte[]{}),StringDecoder.decodeSeedSecond(new byte[]{}, (byte)0xd3,new byte[]{}));
		signatures.put(StringDecoder.decodeSeedSecond(new byte[]{}, (byte)0xd3,new byte[]{}),StringDecoder.decodeSeedSecond(new byte[]{}, (byte)0xd3,new byte[]{}));
		signatures.put(StringDecoder.decodeSeedSecond(new byte[]{}, (byte)0xd3,new byte[]{}),StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)0xd3));
		signatures.put(StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)0xd3),StringDecoder.decodeSeedSecond(new byte[]{}, (byte)0xd3,new byte[]{}));
		signatures.put(StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)0xd3),StringDecoder.decodeSeedSecond(new byte[]{}, (byte)0xd3,new byte[]{}));
		signatures.put(StringDecoder.decodeSeedSecond(new byte[]{}, (byte)0xd3,new byte[]{}),StringDecoder.decodeSeedSecond(new byte[]{}, (byte)0xd3,new byte[]{}));
		signatures.put(StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)0xd3),StringDecoder.decodeSeedFirst((byte)0xd3,new byte[]{},new byte[]{}));
		signatures.put(StringDecoder.decodeSeedSecond(new byte[]{}, (byte)0xd3,new byte[]{}),StringDecoder.decodeSeedFirst((byte)0xd3,new byte[]{},new byte[]{}));
		signatures.put(StringDecoder.decodeSeedSecond(new byte[]{}, (byte)0xd3,new byte[]{}),StringDecoder.decodeSeedSecond(new byte[]{}, (byte)0xd3,new byte[]{}));
		signatures.put(StringDecoder.decodeSeedSecond(new byte[]{}, (byte)0xd3,new byte[]{}),StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)0xd3));
		signatures.put(StringDecoder.decodeSeedSecond(new byte[]{}, (byte)0xd3,new byte[]{}),StringDecoder.decodeSeedSecond(new byte[]{}, (byte)0xd3,new byte[]{}));
		signatures.put(StringDecoder.decodeSeedSecond(new byte[]{}, (byte)0xd3,new byte[]{}),StringDecoder.decodeSeedFirst((byte)0xd3,new byte[]{},new byte[]{}));
		signatures.put(StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)0xd3),StringDecoder.decodeSeedFirst((byte)0xd3,new byte[]{},new byte[]{}));
		signatures.put(StringDecoder.decodeSeedFirst((byte)0xd3,new byte[]{},new byte[]{}),StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)0xd3));
		signatures.put(StringDecoder.decodeSeedFirst((byte)0xd3,new byte[]{},new byte[]{}),StringDecoder.decodeSeedFirst((byte)0xd3,new byte[]{},new byte[]{}));
		signatures.put(StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)0xd3),StringDecoder.decodeSeedFirst((byte)0xd3,new byte[]{},new byte[]{}));
		signatures.put(StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)0xd3),StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)0xd3));
		signatures.put(StringDecoder.decodeSeedSecond(new byte[]{}, (byte)0xd3,new byte[]{}),StringDecoder.decodeSeedFirst((byte)0xd3,new byte[]{},new byte[]{}));
		signatures.put(StringDecoder.decodeSeedFirst((byte)0xd3,new byte[]{},new byte[]{}),StringDecoder.decodeSeedFirst((byte)0xd3,new byte[]{},new byte[]{}));
		signatures.put(StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)0xd3),StringDecoder.decodeSeedFirst((byte)0xd3,new byte[]{},new byte[]{}));
		signatures.put(StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)0xd3),StringDecoder.decodeSeedSecond(new byte[]{}, (byte)0xd3,new byte[]{}));
		signatures.put(StringDecoder.decodeSeedSecond(new byte[]{}, (byte)0xd3,new byte[]{}),StringDecoder.decodeSeedSecond(new byte[]{}, (byte)0xd3,new byte[]{}));
		signatures.put(StringDecoder.decodeSeedSecond(new byte[]{}, (byte)0xd3,new byte[]{}),StringDecoder.decodeSeedFirst((byte)0xd3,new byte[]{},new byte[]{}));
		signatures.put(StringDecoder.decodeSeedSecond(new byte[]{}, (byte)0xd3,new byte[]{}),StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)0xd3));
		signatures.put(StringDecoder.decodeSeedFirst((byte)0xd3,new byte[]{},new byte[]{}),StringDecoder.decodeSeedFirst((byte)0xd3,new byte[]{},new byte[]{}));
		signatures.put(StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)0xd3),StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)0xd3));
		signatures.put(StringDecoder.decodeSeedSecond(new byte[]{}, (byte)0xd3,new byte[]{}),StringDecoder.decodeSeedFirst((byte)0xd3,new byte[]{},new byte[]{}));
		signatures.put(StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)0xd3),StringDecoder.decodeSeedFirst((byte)0xd3,new byte[]{},new byte[]{}));
		signatures.put(StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)0xd3),StringDecoder.decodeSeedFirst((byte)0xd3,new byte[]{},new byte[]{}));
		signatures.put(StringDecoder.decodeSeedFirst((byte)0xd3,new byte[]{},new byte[]{}),StringDecoder.decodeSeedFirst((byte)0xd3,new byte[]{},new byte[]{}));
		signatures.put(StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)0xd3),StringDecoder.decodeSeedFirst((byte)0xd3,new byte[]{},new byte[]{}));
		signatures.put(StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)0xd3),StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)0xd3));
		signatures.put(StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)0xd3),StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)0xd3));
		signatures.put(StringDecoder.decodeSeedFirst((byte)0xd3,new byte[]{},new byte[]{}),StringDecoder.decodeSeedSecond(new byte[]{}, (byte)0xd3,new byte[]{}));
		signatures.put(StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)0xd3),StringDecoder.decodeSeedSecond(new byte[]{}, (byte)0xd3,new byte[]{}));
		signatures.put(StringDecoder.decodeSeedFirst((byte)0xd3,new byte[]{},new byte[]{}),StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)0xd3));
		signatures.put(StringDecoder.decodeSeedSecond(new byte[]{}, (byte)0xd3,new byte[]{}),StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)0xd3));
		signatures.put(StringDecoder.decodeSeedSecond(new byte[]{}, (byte)0xd3,new byte[]{}),StringDecoder.decodeSeedFirst((byte)0xd3,new byte[]{},new byte[]{}));
		signatures.put(StringDecoder.decodeSeedSecond(new byte[]{}, (byte)0xd3,new byte[]{}),StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)0xd3));
	}

	/**
	 * Uses the same five-byte truncation, hex conversion and verbose log as isRecognizedHeader,
	 * but compares against a different pair of decoder calls; an empty array again gives false.
	 */
	public static boolean isRecognizedSignature(byte[] data) {
		byte[] header= data.length>5 ? Arrays.copyOf(data, 5) :  data;
		String signature = toHex(header);
		AppLogger.verbose(logTag, StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)0xd3)+signature);
		// Both comparisons ignore case, so upper-case reference hex still matches the lower-case
		// output of toHex.
		return StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)0xd3).equalsIgnoreCase(signature) || StringDecoder.decodeSeedSecond(new byte[]{}, (byte)0xd3,new byte[]{}).equalsIgnoreCase(signature);
	}

	// Matches the hex of the first five bytes of the file against the known signatures.
	public static String detectFileType(File input) {
		// Declared outside the try so the finally block can still close the stream when opening
		// succeeded but a later step threw.
		FileInputStream fis = null;
		// Stays null when no key matches or the file cannot be opened or read, and that null is
		// what the caller receives.
		String fileSignature = null;
		try {
			fis = new FileInputStream(input);
			// The buffer is fixed at five bytes. read may fill fewer of them for a short file and
			// returns -1 for an empty one, leaving the rest as zero, so a 2-byte file of 0x12 0x34
			// gives "1234000000". Because the buffer always has length 5, toHex never returns null
			// here.
			byte[] header = new byte[5];
			fis.read(header, 0, 5);
			String h = toHex(header);

			// HashMap iteration order is not defined, so if several keys match, the one returned
			// depends on that order; the loop stops at the first match.
			for (String key : signatures.keySet()) {

				// The prefix test runs in both directions. A key "1234" matches hex "1234000000"
				// because the hex starts with it, and a key longer than ten characters matches
				// when it starts with the whole hex. Both sides are lower-cased, so stored keys
				// may use either case.
				if (key.toLowerCase().startsWith(h.toLowerCase()) || h.toLowerCase().startsWith(key.toLowerCase())) {
					fileSignature= signatures.get(key);
					break;
				}
			}
			// Writes a diagnostic line to standard output rather than AppLogger, combining two
			// decoded labels with the hex and the match.
			PrintStream out =System.out;
			// These label bytes are passed to the same decoder with the same seed byte as the
			// other lookups; each cast keeps only the low eight bits.
			byte[] headerLabel = new byte[10];
			headerLabel[0] = (byte) (0xa7 & 0xff);
			headerLabel[1] = (byte) (0x56 & 0xff);
			headerLabel[2] = (byte) (0x4f & 0xff);
			headerLabel[3] = (byte) (0x48 & 0xff);
			headerLabel[4] = (byte) (0xa1 & 0xff);
			headerLabel[5] = (byte) (0x32 & 0xff);
			headerLabel[6] = (byte) (0xd4 & 0xff);
			headerLabel[7] = (byte) (0x5b & 0xff);
			headerLabel[8] = (byte) (0xf5 & 0xff);
			headerLabel[9] = (byte) (0xfa & 0xff);
			byte[] typeLabel = new byte[18];
			typeLabel[0] = (byte) (0xd4 & 0xff);
			typeLabel[1] = (byte) (0xc6 & 0xff);
			typeLabel[2] = (byte) (0x10 & 0xff);
			typeLabel[3] = (byte) (0xb9 & 0xff);
			typeLabel[4] = (byte) (0x5d & 0xff);
			typeLabel[5] = (byte) (0xec & 0xff);
			typeLabel[6] = (byte) (0xed & 0xff);
			typeLabel[7] = (byte) (0xe0 & 0xff);
			typeLabel[8] = (byte) (0x1d & 0xff);
			typeLabel[9] = (byte) (0x50 & 0xff);
			typeLabel[10] = (byte) (0x8b & 0xff);
			typeLabel[11] = (byte) (0x73 & 0xff);
			typeLabel[12] = (byte) (0xc1 & 0xff);
			typeLabel[13] = (byte) (0xb1 & 0xff);
			typeLabel[14] = (byte) (0x9e & 0xff);
			typeLabel[15] = (byte) (0xf9 & 0xff);
			typeLabel[16] = (byte) (0x72 & 0xff);
			typeLabel[17] = (byte) (0xd1 & 0xff);
			// String concatenation prints a null match as the text "null".
			out.println(StringDecoder.decodeSeedFirst((byte)0xd3, headerLabel, new byte[]{})+ h+ StringDecoder.decodeSeedFirst((byte)0xd3, typeLabel, new byte[]{})+ fileSignature);
			// Closes the stream on success; the finally block closes it again, which for a
			// FileInputStream has no further effect.
			fis.close();


		} catch (FileNotFoundException fe) {
			// A missing or unopenable file is logged rather than rethrown, so callers see only a
			// null result.
			AppLogger.error(logTag,fe.getMessage());
		} catch (IOException ioexception) {
			// An IOException from read or from the close above is logged. If it came from that
			// close, the name matched earlier is still returned.
			AppLogger.error(logTag,ioexception.getMessage());
		} finally {
			// Needed for the exception paths, where the close above was skipped; a failure here is
			// logged and does not change the result.
			try {
				if (fis != null) {
					fis.close();
				}
			} catch (IOException e) {
				AppLogger.error(logTag,e.getMessage());
			}
		}
		// Null means no match or a failure; otherwise the value is the one stored for the first
		// matching key.
		return fileSignature;
	}
}
