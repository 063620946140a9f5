package welveTor;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test shadows for every {@code static native} method of the app: each call that would reach the game is kept in
 * {@link #CALLS} as "method(arg, ...)" and printed when {@code -Dnative.print=true}.
 * Use with {@code @Config(shadows = {NativeCalls.Store.class, ...})} or {@link #ALL}.
 */
public final class NativeCalls {
    public static final List<String> CALLS = new ArrayList<>();

    private NativeCalls() {
    }

    static void record(String name, Object... args) {
        StringBuilder line = new StringBuilder(name).append('(');
        for (int i = 0; i < args.length; i++) {
            line.append(i == 0 ? "" : ", ").append(args[i]);
        }
        String call = line.append(')').toString();
        synchronized (CALLS) {
            CALLS.add(call);
        }
        if (Boolean.getBoolean("native.print")) {
            System.out.println("native -> " + call);
        }
    }

    public static boolean called(String prefix) {
        synchronized (CALLS) {
            for (String call : CALLS) {
                if (call.startsWith(prefix)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void clear() {
        synchronized (CALLS) {
            CALLS.clear();
        }
    }

    @Implements(className = "welveTor.instantiationChainAssociative.compatibleOpaEnum.bitwiseContainmentTa")
    public static class Store {
        @Implementation protected static void asseRadianCom(int code, String message) { record("asseRadianCom", code, message); }
        @Implementation protected static void configurationSignal(int code, String message) { record("configurationSignal", code, message); }
        @Implementation protected static void constructorSpl() { record("constructorSpl"); }
        @Implementation protected static void equQuaLoad() { record("equQuaLoad"); }
        @Implementation protected static void foLifetimeLiteral() { record("foLifetimeLiteral"); }
        @Implementation protected static void frDe(int code, String message) { record("frDe", code, message); }
        @Implementation protected static void genData(String a, String b, String c, String d, String e) { record("genData", a, b, c, d, e); }
        @Implementation protected static void groupFlasScreen(int code, String message) { record("groupFlasScreen", code, message); }
        @Implementation protected static void intBitmapIt(String productId, String token, String orderId) { record("intBitmapIt", productId, token, orderId); }
        @Implementation protected static void mechSearch(String a, String b, String c, String d) { record("mechSearch", a, b, c, d); }
        @Implementation protected static void profRecursiveList(int code, String message) { record("profRecursiveList", code, message); }
        @Implementation protected static void taskMagicBit(int code, String message) { record("taskMagicBit", code, message); }
    }

    @Implements(className = "welveTor.instantiationChainAssociative.encapsulationResolveOverhead.AdPopupController")
    public static class Popup {
        @Implementation protected static boolean hb1kJkCWA(boolean p0) { record("hb1kJkCWA", p0); return false; }
        @Implementation protected static void DalriTia() { record("DalriTia"); }
    }

    @Implements(className = "welveTor.enResScheme.packageContainer.DebugDialog")
    public static class Debug {
        @Implementation protected static void mousPrefixIm(int s, int f) { record("mousPrefixIm", s, f); }
    }

    @Implements(className = "welveTor.enResScheme.packageContainer.functorCharacterMouse.ImageHelper")
    public static class Image {
        @Implementation protected static void softwareBracketArgument(String filepath) { record("softwareBracketArgument", filepath); }
    }

    @Implements(className = "welveTor.enResScheme.packageContainer.iterateMember")
    public static class Ui {
        @Implementation protected static void creInformation(String str, String str2, int i) { record("creInformation", str, str2, i); }
        @Implementation protected static void effPollIterative(String str, String str2) { record("effPollIterative", str, str2); }
        @Implementation protected static String inComb(String str) { record("inComb", str); return ""; }
        @Implementation protected static void levelPlaDirectory(String str, String str2, boolean z, String str3) { record("levelPlaDirectory", str, str2, z, str3); }
        @Implementation protected static byte[] mouseGetterDesi(String str) { record("mouseGetterDesi", str); return new byte[0]; }
        @Implementation protected static void rvOverflow(String str) { record("rvOverflow", str); }
        @Implementation protected static void scrollDestroy(String str, int i) { record("scrollDestroy", str, i); }
    }

    @Implements(className = "welveTor.binaryArEnd.chaiInfrastructure.netFlRecord")
    public static class Reward {
        @Implementation protected static void reBusinessFor() { record("reBusinessFor"); }
        @Implementation protected static void fleCreatePr(String adRevenue, int adRevenuePrecision, String adNetwork) { record("fleCreatePr", adRevenue, adRevenuePrecision, adNetwork); }
    }
}
