/*
 * Class with no behaviour; it only holds a private static class-name string.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

public class TagHolder {
    private  static String CLASS_NAME = "welveTor.instantiationChainAssociative.breaIfModeling.xq57v4j";
}
