/*
 * Wraps the Retrofit Service in a process-wide singleton that asynchronously fetches banner,
 * native and interstitial ad content, plus lists of ad names. Each getter passes the caller's URL
 * to the matching Service call, enqueues it, and turns Retrofit's two callbacks into the
 * listener's success or failure. A response counts as success only when its parsed body is
 * non-null. An HTTP error status reaches onResponse with a null body from Retrofit, so it ends on
 * the failure path too.
 */
package com.telsatia.new_games.all_games.ad.ads.houseads.repo;

import android.content.Context;
import android.util.Log;

import com.telsatia.new_games.all_games.ad.ads.houseads.banner.Banner;
import com.telsatia.new_games.all_games.ad.ads.houseads.banner.BannerResponse;
import com.telsatia.new_games.all_games.ad.ads.houseads.core.OnAdsDataAvailable;
import com.telsatia.new_games.all_games.ad.ads.houseads.interstitial.Interstitial;
import com.telsatia.new_games.all_games.ad.ads.houseads.interstitial.InterstitialResponse;
import com.telsatia.new_games.all_games.ad.ads.houseads.nativead.Native;
import com.telsatia.new_games.all_games.ad.ads.houseads.nativead.NativeResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Repository {
    public static final String TAG = "House Ads Repository";
    private final Service mService;
    /**
     * Created lazily by getInstance; later calls ignore their Context and return this same object.
     */
    public static Repository instance;

    public static Repository getInstance(Context context) {
        if (instance == null) {
            instance = new Repository(context);
        }
        return instance;
    }

    private Repository(Context context) {
        // Retrofit generates the Service implementation from its annotations. When a @Url argument
        // is absolute, it replaces the Client's base URL for that call.
        mService = Client.getInstance(context).create(Service.class);
    }

    public void getBanner(String url, BannerResponse listener) {
        // enqueue runs the request off the calling thread; on Android, Retrofit delivers both
        // callbacks on the main thread.
        mService.getBanner(url).enqueue(new Callback<Banner>() {
            @Override
            public void onResponse(Call<Banner> call, Response<Banner> response) {
                Log.d(TAG, "onResponse: %%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% retrofit response is succeed!");
                // A non-2xx status still arrives in onResponse, but with a null body, so this
                // check sends it to the listener's failure path.
                if (response.body() != null) {
                    Log.d(TAG, "onResponse: " + response);
                    listener.onSuccess(response.body());
                } else listener.onFailure();
            }

            @Override
            public void onFailure(Call<Banner> call, Throwable t) {
                // Network errors, timeouts and errors while converting the body land here rather
                // than in onResponse.
                Log.d(TAG, "onFailure: %%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% retrofit response is failed! " + t.getMessage());
                listener.onFailure();
            }
        });
    }

    public void getNative(String url, NativeResponse listener) {
        mService.getNative(url).enqueue(new Callback<Native>() {
            @Override
            public void onResponse(Call<Native> call, Response<Native> response) {
                Log.d(TAG, "onResponse: %%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% retrofit response is succeed!");
                // Same rule as getBanner: only a parsed, non-null Native object is passed to
                // onSuccess.
                if (response.body() != null) {
                    Log.d(TAG, "onResponse: " + response);
                    listener.onSuccess(response.body());
                } else listener.onFailure();
            }

            @Override
            public void onFailure(Call<Native> call, Throwable t) {
                Log.d(TAG, "onFailure: %%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% retrofit response is failed! " + t.getMessage());
                listener.onFailure();
            }
        });
    }

    public void getInterstitial(String url, InterstitialResponse listener) {
        mService.getInterstitial(url).enqueue(new Callback<Interstitial>() {
            @Override
            public void onResponse(Call<Interstitial> call, Response<Interstitial> response) {
                Log.d(TAG, "onResponse: %%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% retrofit response is succeed!");
                // Same rule again: a null Interstitial body, including any HTTP error status, goes
                // to onFailure.
                if (response.body() != null) {
                    Log.d(TAG, "onResponse: " + response);
                    listener.onSuccess(response.body());
                } else listener.onFailure();
            }

            @Override
            public void onFailure(Call<Interstitial> call, Throwable t) {
                Log.d(TAG, "onFailure: %%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% retrofit response is failed! " + t.getMessage());
                listener.onFailure();
            }
        });
    }

    /**
     * The argument is used as the full request URL. NativeAd.init passes HOST_URL followed by a
     * list path.
     */
    public void getAds(String url, OnAdsDataAvailable listener) {
        // The parsed JSON array of strings is handed to perform unchanged, so an empty array
        // arrives as an empty list, not as a failure.
        mService.getAds(url).enqueue(new Callback<List<String>>() {
            @Override
            public void onResponse(Call<List<String>> call, Response<List<String>> response) {
                Log.d(TAG, "onResponse: %%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% retrofit response is succeed!");
                if (response.body() != null) {
                    Log.d(TAG, "onResponse: " + response);
                    listener.perform(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<String>> call, Throwable t) {
                Log.d(TAG, "onFailure: %%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% retrofit response is failed! " + t.getMessage());
            }
        });
    }
}
