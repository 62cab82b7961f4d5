/*
 * Holds the games list, the stories list and one load state as LiveData, and fetches both lists
 * through the shared Repository from JSON files under REPO_URL. loadGames sets LOADING and passes
 * mState along with mGames, so only the games request drives the state the fragment shows.
 */
package com.telsatia.new_games.all_games.fragment.popular;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telsatia.new_games.all_games.Constant.Constant;
import com.telsatia.new_games.all_games.Constant.DataState;
import com.telsatia.new_games.all_games.model.Game;
import com.telsatia.new_games.all_games.repository.Repository;

import java.util.List;

public class PopularViewModel extends ViewModel {

    private final MutableLiveData<List<Game>> mGames = new MutableLiveData<>();
    private final MutableLiveData<List<Game>> mStories = new MutableLiveData<>();
    private final MutableLiveData<DataState> mState = new MutableLiveData<>();

    public LiveData<List<Game>> getGames() {
        return mGames;
    }

    public LiveData<List<Game>> getStories() {
        return mStories;
    }

    public LiveData<DataState> getState() {
        return mState;
    }

    public void setState(DataState state) {
        // setValue must be called on the main thread.
        mState.setValue(state);
    }

    public void loadGames(Context context) {
        Repository repository = Repository.getInstance(context);

        // LOADING is set before the request, so observers show the loading view until the
        // repository reports a result.
        mState.setValue(DataState.LOADING);
        repository.getGames(Constant.REPO_URL + "popular-games.json",
                mGames, mState);
    }

    public void loadStories(Context context) {
        Repository repository = Repository.getInstance(context);
        // Stories get a new state holder that nothing observes, so their loading or failure never
        // changes mState.
        repository.getGames(Constant.REPO_URL + "stories.json",
                mStories, new MutableLiveData<>());
    }

}
