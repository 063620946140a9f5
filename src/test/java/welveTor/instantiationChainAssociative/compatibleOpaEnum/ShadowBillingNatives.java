package welveTor.instantiationChainAssociative.compatibleOpaEnum;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Records the calls that reach the game's native methods of the store bridge, as "name(arg|arg|...)". */
@Implements(className = "welveTor.instantiationChainAssociative.compatibleOpaEnum.bitwiseContainmentTa")
public class ShadowBillingNatives {
    static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

    private static void record(String name, Object... args) {
        StringBuilder line = new StringBuilder(name).append('(');
        for (int i = 0; i < args.length; i++) {
            line.append(i == 0 ? "" : "|").append(args[i]);
        }
        calls.add(line.append(')').toString());
    }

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
