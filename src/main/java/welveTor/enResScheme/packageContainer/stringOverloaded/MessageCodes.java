/*
 * Defines nine integer constants whose values match their name suffixes, covering 1 to 7, 10 and
 * 11; there is no 8 or 9.
 */
package welveTor.enResScheme.packageContainer.stringOverloaded;

public class MessageCodes {
    public static final int CODE_11 = 11;
    public static final int CODE_10 = 10;
    public static final int CODE_7 = 7;
    public static final int CODE_6 = 6;
    public static final int CODE_5 = 5;
    public static final int CODE_4 = 4;
    public static final int CODE_3 = 3;
    public static final int CODE_2 = 2;
    public static final int CODE_1 = 1;
}
