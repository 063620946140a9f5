/*
 * Stand-in for the AppLovin MAX SDK's configuration handed to SdkInitializationListener (AAR-only SDK).
 */
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
