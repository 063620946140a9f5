/*
 * Holds integer color resource ids as public static fields. The constructor is private, so the
 * class cannot be instantiated from outside, and the fields are not final, so any code may
 * reassign them while running.
 */
package welveTor.instantiationChainAssociative.compatibleOpaEnum.res;

public final class ColorRes {
    private ColorRes() {}
    public static int colorPrimary = 2131100049;
    public static int colorAccent = 2131099778;
    public static int colorText = 2131099738;
    public static int colorDivider = 2131099777;
    public static int colorBackground = 2131099889;
    public static int colorBorder = 2131099775;
    public static int colorHint = 2131100105;
    public static int colorSurface = 2131099779;
    public static int colorLink = 2131100169;
    public static int colorOverlay = 2131100168;
    public static int colorMuted = 2131099735;
    public static int colorIcon = 2131099776;
}
