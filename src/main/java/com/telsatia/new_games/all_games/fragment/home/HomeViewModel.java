/*
 * Holds the home games list and its load state as LiveData owned by the ViewModel. loadGames marks
 * the state LOADING and hands both holders to the Repository with the home games URL, so results
 * reach observers through them.
 */
package com.telsatia.new_games.all_games.fragment.home;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telsatia.new_games.all_games.Constant.Constant;
import com.telsatia.new_games.all_games.Constant.DataState;
import com.telsatia.new_games.all_games.model.Game;
import com.telsatia.new_games.all_games.repository.Repository;

import java.util.List;

public class HomeViewModel extends ViewModel {

    private final MutableLiveData<List<Game>> mGames;
    private final MutableLiveData<DataState> mState;

    /**
     * Both holders start with no value, so observers receive nothing until loadGames runs.
     */
    public HomeViewModel() {
        mGames = new MutableLiveData<List<Game>>();
        mState = new MutableLiveData<DataState>();
    }

    public LiveData<List<Game>> getGames() {
        return mGames;
    }

    public LiveData<DataState> getState() {
        return mState;
    }

    public void loadGames(Context context) {

        // The URL is built from the base repository address plus the home games file name.
        String url = Constant.REPO_URL + "home-games.json";
        Repository repository = Repository.getInstance(context);
        // LOADING is set before the request is handed off, so observers show loading first.
        // setValue requires the main thread.
        mState.setValue(DataState.LOADING);

        repository.getGames(url, mGames, mState);
    }
}
