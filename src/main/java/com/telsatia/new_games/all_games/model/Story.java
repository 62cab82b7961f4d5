/*
 * Story item that Gson parses from the "url" and "is_video" fields, plus progress views that
 * initProgressBar inflates on demand.
 */
package com.telsatia.new_games.all_games.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.telsatia.new_games.all_games.R;
import com.google.gson.annotations.SerializedName;

public class Story {

    @SerializedName("url")
    private final String mUrl;

    @SerializedName("is_video")
    private final boolean mIsVideo;

    /**
     * Both progress views stay null until initProgressBar runs. Gson skips them (transient).
     */
    private transient View mProgressLayout;
    private transient ProgressBar mProgressBar;

    public Story(String url, boolean isVideo) {
        this.mUrl = url;
        this.mIsVideo = isVideo;
    }

    public void initProgressBar(final Context context) {
        // Inflated without a parent, so the layout params come from whoever adds it, such as
        // GameStories.buildStories; each call replaces the earlier views.
        mProgressLayout = LayoutInflater.from(context).inflate(R.layout.story_progress_bar, null);
        mProgressBar = mProgressLayout.findViewById(R.id.progressBar2);
    }

    public ProgressBar getProgressBar() {
        return mProgressBar;
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean isVideo() {
        return mIsVideo;
    }

    public View getProgressLayout() {
        return mProgressLayout;
    }
}
