package welveTor.enResScheme.packageContainer;

// App should not instantiate this class
public final class StaticUtils {
    private StaticUtils() {}
}
