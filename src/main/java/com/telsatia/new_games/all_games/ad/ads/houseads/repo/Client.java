/*
 * Builds one shared Retrofit instance on the first call and returns it on later calls. It is
 * backed by an OkHttp client with an on-disk response cache and full request and response body
 * logging.
 */
package com.telsatia.new_games.all_games.ad.ads.houseads.repo;

import android.content.Context;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Client {
    /**
     * Read from a JVM system property, falling back to the built-in default when the property is
     * unset.
     */
    public static final String HOST_URL = System.getProperty("house_ads.host_url", "https://www.house-ads.example/");
    private static Retrofit instance;

    public static Retrofit getInstance(Context context) {
        if (instance == null) {
            File httpCacheDirectory = new File(context.getCacheDir(), "http-cache");
            // 10 * 1024 * 1024 = 10,485,760 bytes is the size cap for the cache kept in the
            // http-cache folder under the app's cache directory.
            Cache cache = new Cache(httpCacheDirectory, 10 * 1024 * 1024);

            OkHttpClient client = new OkHttpClient.Builder() .cache(cache)
                    .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)).build();
            instance = new Retrofit.Builder()
                    .baseUrl(Client.HOST_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return instance;
    }
}
