// Stand-in for AppLovin MAX's MaxAdRevenueListener; never called, as no ad is ever paid for.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
