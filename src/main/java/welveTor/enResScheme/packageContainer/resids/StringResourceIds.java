package welveTor.enResScheme.packageContainer.resids;

public final class StringResourceIds {
    
    public static int titleResourceId = 2131886589;
    
    public static int messageResourceId = 2131886276;
    
    private StringResourceIds() { }

}
