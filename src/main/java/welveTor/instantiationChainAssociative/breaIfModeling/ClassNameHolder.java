/*
 * Holds a fully qualified class name string in a private static field.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

public class ClassNameHolder {
    private static String CLASS_NAME = "welveTor.instantiationChainAssociative.breaIfModeling.i75vyan";
}
