package welveTor.instantiationChainAssociative.logging.util;

/** Checks on text that may be null. */
public final class StringUtil {

    private StringUtil() {
    }

    /** True for null or "". */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /** True for null, "" or text of white space only. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }
}
