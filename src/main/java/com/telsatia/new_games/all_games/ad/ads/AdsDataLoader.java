/*
 * Downloads the remote ads configuration with a Volley GET and stores its ads_config object
 * through AdsConfigData.writeToFile. It then reports success or failure to an optional listener.
 * Chain create and setListener, and call start last. Each start builds a new request queue, and
 * every error path shows a toast before calling onFailure.
 */
package com.telsatia.new_games.all_games.ad.ads;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

public class AdsDataLoader {
    private final Context mContext;
    private OnAdsDataLoaderResponse mListener;

    private AdsDataLoader(Context context) {
        mContext = context;
    }

    public static AdsDataLoader create(Context context) {
        return new AdsDataLoader(context);
    }

    public AdsDataLoader setListener(OnAdsDataLoaderResponse listener) {
        mListener = listener;
        return this;
    }

    public void start() {
        RequestQueue queue = Volley.newRequestQueue(mContext);
        String url = com.telsatia.new_games.all_games.Constant.Constant.ADS_CONFIG_URL;
        // Volley delivers both lambdas on the main thread, which the Toast calls require.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                response -> {
                    try {
                        // Throws JSONException when the response has no ads_config object, which
                        // sends control to the first catch.
                        JSONObject adsConfigJson = response.getJSONObject("ads_config");
                        AdsConfigData.writeToFile(adsConfigJson.toString(), mContext);
                        // Runs only after the file write succeeds, and onSuccess runs only after
                        // both steps.
                        AdsUtils.initClicksCounter(mContext);
                        if (mListener != null) mListener.onSuccess();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(mContext, "Error occurred when starting the game!",
                                Toast.LENGTH_SHORT).show();
                        if (mListener != null) mListener.onFailure();
                    } catch (Exception e) {
                        Toast.makeText(mContext, "Error with your phone storage!",
                                Toast.LENGTH_SHORT).show();
                        if (mListener != null) mListener.onFailure();
                    }

                }, error -> {
            Toast.makeText(mContext, "Please check your internet connection!", Toast.LENGTH_SHORT).show();
            if (mListener != null) mListener.onFailure();
        });
        queue.add(request);
    }
}
