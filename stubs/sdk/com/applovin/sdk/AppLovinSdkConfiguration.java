// Stand-in for AppLovin's AppLovinSdkConfiguration: the type the initialisation listener receives.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
