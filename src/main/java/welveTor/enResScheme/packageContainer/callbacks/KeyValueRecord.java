/*
 * Mutable record of a named value together with its type label.
 */
package welveTor.enResScheme.packageContainer.callbacks;

public class KeyValueRecord {
    public String value;
    
    public String name;
    
    public String type;
}
