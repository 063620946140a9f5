/*
 * Holds compile-time constants for the application id, build type, debug flag, store name, version
 * code and version name.
 */
package app.res2;

public final class AppBuildConfig {
  public static final String APPLICATION_ID = "com.combat.heroes";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String STORE_NAME = "google";
  public static final int VERSION_CODE = 7;
  public static final String VERSION_NAME = "1.2.6";
}
