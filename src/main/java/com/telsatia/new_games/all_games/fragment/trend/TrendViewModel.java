/*
 * Holds the trend screen's game list and loading state as LiveData and starts loads through
 * Repository using the URL given to setUrl. loadGames marks the state LOADING, then passes both
 * LiveData holders to Repository.getGames, so results can be posted straight to their observers.
 */
package com.telsatia.new_games.all_games.fragment.trend;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telsatia.new_games.all_games.Constant.DataState;
import com.telsatia.new_games.all_games.model.Game;
import com.telsatia.new_games.all_games.repository.Repository;

import java.util.List;

public class TrendViewModel extends ViewModel {

    /**
     * Null until setUrl is called; loadGames passes it as is.
     */
    private String mUrl;
    private final MutableLiveData<List<Game>> mGames = new MutableLiveData<>();
    private final MutableLiveData<DataState> mState = new MutableLiveData<>();

    public LiveData<List<Game>> getGames() {
        return mGames;
    }

    public LiveData<DataState> getState() {
        return mState;
    }

    public void setGames(List<Game> games) {
        mGames.setValue(games);
    }

    public void setState(DataState state) {
        mState.setValue(state);
    }

    public void loadGames(final Context context) {
        final Repository repository = Repository.getInstance(context);
        mState.setValue(DataState.LOADING);
        repository.getGames(mUrl, mGames, mState);
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void clear() {
        mGames.setValue(null);
        mState.setValue(null);
    }
}
