/*
 * Callback interface that receives a key and a value as two strings.
 */
package welveTor.enResScheme.packageContainer;

public interface StringPairCallback {
    void onPair(String key, String value);
}
