/* Stand-in for the Unity Ads SDK's TransactionEventManager (not on Maven Central): the least that lets the copied SDK file compile; no job of the app runs through it. */
package com.unity3d.ads.core.data.manager;

public class TransactionEventManager {
}
