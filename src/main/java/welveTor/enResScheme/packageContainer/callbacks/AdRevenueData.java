/*
 * Mutable record of one ad revenue amount with its unit, network, format and currency.
 */
package welveTor.enResScheme.packageContainer.callbacks;

public class AdRevenueData {
    public String adUnit;
    
    public String network;
    
    public String format;
    
    public String currency;
    
    public double amount;
}
