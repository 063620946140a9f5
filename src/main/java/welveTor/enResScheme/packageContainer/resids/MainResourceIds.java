package welveTor.enResScheme.packageContainer.resids;

public final class MainResourceIds {
    
    public static int mainResourceId = 2131099919;
    
    private MainResourceIds() { }

}
