/* Stand-in for a class of AppMetrica's FairBid ad-revenue module (AAR-only SDK, obfuscated name): the least that lets its class c in this tree compile. */
package io.appmetrica.analytics.adrevenue.fyber.v3.impl;

public final class b {
}
