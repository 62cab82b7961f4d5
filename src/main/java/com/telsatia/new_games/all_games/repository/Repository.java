/*
 * Holds one shared Retrofit service and runs each fetch asynchronously with enqueue. Category and
 * game results go into LiveData holders that the caller supplies, and a separate state holder is
 * set to READY or ERROR. Story results go to a callback listener instead of LiveData. The caller
 * owns and observes the holders. Retrofit delivers callbacks on the Android main thread, and
 * setValue needs that thread.
 */
package com.telsatia.new_games.all_games.repository;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.telsatia.new_games.all_games.Constant.DataState;
import com.telsatia.new_games.all_games.interfaces.OnStoriesResponse;
import com.telsatia.new_games.all_games.model.Category;
import com.telsatia.new_games.all_games.model.Game;
import com.telsatia.new_games.all_games.model.Story;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Repository {

    private static final String TAG = "Repository";

    private final ApiService mApiService;

    /**
     * Created lazily. Only the Context passed on the first getInstance call is used to build the
     * Retrofit client; later Contexts are ignored.
     */
    private static Repository instance;

    private Repository(Context context) {
        mApiService = RetrofitApiClient
                .getInstance(context)
                .create(ApiService.class);
    }

    public static Repository getInstance(Context context) {
        if (instance == null) {
            instance = new Repository(context);
        }
        return instance;
    }

    /**
     * Any non-null body counts as success, even an empty list. A null body, which Retrofit gives
     * for non-2xx responses, sets ERROR and leaves categories untouched, so observers keep the
     * previous list.
     */
    public void getCategories(String url, MutableLiveData<List<Category>> categories, MutableLiveData<DataState> state) {

        Call<List<Category>> call = mApiService.getCategories(url);
        call.enqueue(new Callback<List<Category>>() {

            @Override
            public void onResponse(final Call<List<Category>> call, final Response<List<Category>> response) {
                Log.d(TAG, "onResponse: %%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% retrofit response is succeed!");
                if (response.body() != null) {
                    Log.d(TAG, "onResponse: " + response);
                    for (Category category : response.body()) {
                        Log.d(TAG, "onResponse: " + category);
                    }
                    categories.setValue(response.body());
                    state.setValue(DataState.READY);
                } else {
                    state.setValue(DataState.ERROR);
                }
            }

            @Override
            public void onFailure(final Call<List<Category>> call, final Throwable t) {
                Log.d(TAG, "onFailure: %%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% retrofit response is failed! " + t.getMessage());
                state.setValue(DataState.ERROR);
            }
        });
    }

    /**
     * Same flow as getCategories, but it writes into games. Both methods share one state holder
     * type, so one holder passed to both would reflect whichever call finished last.
     */
    public void getGames(String url, MutableLiveData<List<Game>> games, MutableLiveData<DataState> state) {
        Call<List<Game>> call = mApiService.getGames(url);
        call.enqueue(new Callback<List<Game>>() {

            @Override
            public void onResponse(final Call<List<Game>> call, final Response<List<Game>> response) {
                Log.d(TAG, "onResponse: %%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% retrofit response is succeed!");
                if (response.body() != null) {
                    Log.d(TAG, "onResponse: " + response);
                    for (Game game : response.body()) {
                        Log.d(TAG, "onResponse: " + game);
                    }
                    games.setValue(response.body());
                    state.setValue(DataState.READY);
                } else {
                    state.setValue(DataState.ERROR);
                }

            }

            @Override
            public void onFailure(final Call<List<Game>> call, final Throwable t) {
                Log.d(TAG, "onFailure: %%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% retrofit response is failed! " + t.getMessage());
                state.setValue(DataState.ERROR);
            }
        });
    }

    /**
     * Reports through the listener instead of LiveData. Each request calls exactly one of
     * onSuccess or onFailure, and a null body is treated the same as a network failure.
     */
    public void getGameStories(String url, OnStoriesResponse listener) {
        Call<List<Story>> call = mApiService.getStories(url);
        call.enqueue(new Callback<List<Story>>() {

            @Override
            public void onResponse(final Call<List<Story>> call, final Response<List<Story>> response) {
                Log.d(TAG, "onResponse: %%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% retrofit response is succeed!");
                if (response.body() != null) {
                    listener.onSuccess(response.body());
                } else {
                    listener.onFailure();
                }

            }

            @Override
            public void onFailure(final Call<List<Story>> call, final Throwable t) {
                Log.d(TAG, "onFailure: %%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% retrofit response is failed! " + t.getMessage());
                listener.onFailure();
            }
        });
    }

}
