/*
 * Plain data holder pairing an ad network name with that network's impression object.
 */
package welveTor.enResScheme.packageContainer.callbacks;

public class AdImpressionEvent {
    public String network;
    
    public Object adInfo;
}
