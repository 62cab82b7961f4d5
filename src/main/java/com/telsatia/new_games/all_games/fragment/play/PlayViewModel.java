/*
 * Holds the category list and the load state as LiveData and starts loads through the shared
 * Repository. loadCategories sets LOADING, then hands both mutable holders to the repository
 * together with the categories.json URL under REPO_URL. The fragment reads them only through the
 * read-only LiveData getters.
 */
package com.telsatia.new_games.all_games.fragment.play;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telsatia.new_games.all_games.Constant.Constant;
import com.telsatia.new_games.all_games.Constant.DataState;
import com.telsatia.new_games.all_games.model.Category;
import com.telsatia.new_games.all_games.repository.Repository;

import java.util.List;

public class PlayViewModel extends ViewModel {

    private final MutableLiveData<List<Category>> mCategories = new MutableLiveData<>();
    private final MutableLiveData<DataState> mState = new MutableLiveData<>();

    public LiveData<List<Category>> getCategories() {
        return mCategories;
    }

    public LiveData<DataState> getState() {
        return mState;
    }

    public void setState(DataState state) {
        // setValue must be called on the main thread.
        mState.setValue(state);
    }

    public void loadCategories(Context context) {
        Repository repository = Repository.getInstance(context);

        // LOADING is set before the request, so observers show the loading view until the
        // repository reports a result.
        mState.setValue(DataState.LOADING);
        repository.getCategories(Constant.REPO_URL + "categories.json",
                mCategories, mState);
    }

}
