/*
 * Static helpers that turn epoch-millisecond timestamps into Dates, whole-second counts and
 * formatted text. formatTimestamp joins a pattern-formatted form and the Date.toString form with
 * decoded separators. formatElapsed turns a start and end pair into seconds with a decoded suffix.
 */
package welveTor.instantiationChainAssociative.common.util;

import app.res2.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    private DateUtils() {
    }

    public static String toSeconds(long timestamp) {
        // Integer division truncates, so 1999 ms gives "1".
        return String.valueOf(timestamp / 1000);
    }

    public static Date toDate(long timestamp) {
        return new Date(timestamp);
    }

    public static String formatDate(Date date) {
        // Uses the default time zone and Date's fixed text layout.
        return date.toString();
    }

    public static String formatTimestamp(long timestamp) {
        return formatDateTime(toDate(timestamp)) + StringDecoder.decodeSeedFirst((byte) 80, new byte[]{}, new byte[]{}) + formatDate(toDate(timestamp)) + StringDecoder.decodeKeyed(new byte[]{}, (byte) 80, new byte[]{});
    }

    public static String formatDateTime(Date date) {
        // A new formatter per call, using the default locale and time zone, so calls share no
        // formatter state.
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decodeKeyed(new byte[]{}, (byte) 80, new byte[]{}));
        return sdf.format(date);
    }

    public static String formatDate(Date date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    public static String formatElapsed(long start, long end) {
        // A reversed range returns a fixed decoded string rather than a negative count.
        if (start > end) {
            return StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 80);
        }
        // For example, start 1000 and end 4500 give 3500 ms, truncated to "3", then the decoded
        // suffix.
        return toSeconds(end - start) + StringDecoder.decodeKeyed(new byte[]{}, (byte) 80, new byte[]{});
    }
}
