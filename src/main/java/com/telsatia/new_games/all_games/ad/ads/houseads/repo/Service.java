/*
 * Declares the four GET calls that Retrofit implements. Each takes its address through @Url and
 * carries a request header that lets the OkHttp cache answer it.
 */
package com.telsatia.new_games.all_games.ad.ads.houseads.repo;

import com.telsatia.new_games.all_games.ad.ads.houseads.banner.Banner;
import com.telsatia.new_games.all_games.ad.ads.houseads.interstitial.Interstitial;
import com.telsatia.new_games.all_games.ad.ads.houseads.nativead.Native;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Url;

public interface Service {
    /**
     * max-age=86400 seconds (24 hours) asks the cache to accept a stored response up to a day old
     * instead of going to the network.
     */
    @Headers("Cache-Control: max-age=86400")
    @GET
    Call<Banner> getBanner(@Url String url);

    @Headers("Cache-Control: max-age=86400")
    @GET
    Call<Native> getNative(@Url String url);

    @Headers("Cache-Control: max-age=86400")
    @GET
    Call<Interstitial> getInterstitial(@Url String url);

    @Headers("Cache-Control: max-age=86400")
    @GET
    Call<List<String>> getAds(@Url String url);
}
