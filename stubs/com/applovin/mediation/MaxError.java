/*
 * Stand-in for the AppLovin MAX SDK's error type (AAR-only SDK).
 */
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
