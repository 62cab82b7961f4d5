// Stand-in for the Unity Ads SDK's UnityAdsShowOptions: empty show options.
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
