/*
 * Builds a new java.util.StringJoiner from the given delimiter, prefix and suffix.
 */
package text;

import java.util.StringJoiner;

public final class TextJoiner {
    public static StringJoiner create(CharSequence delimiter, CharSequence prefix, CharSequence suffix) {
        return new StringJoiner(delimiter, prefix, suffix);
    }
}
