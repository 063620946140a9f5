/* Stand-in for the Unity Ads SDK's PurchaseBridge (not on Maven Central): the least that lets the copied SDK file compile; no job of the app runs through it. */
package com.unity3d.services.store.gpbl.bridges;

public class PurchaseBridge {
}
