// Stand-in for AppLovin MAX's MaxAd: the loaded-ad type listeners receive; no instance is ever made.
package com.applovin.mediation;

public interface MaxAd {
}
