package com.telsatia.new_games.all_games.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telsatia.new_games.all_games.Constant.Constant;
import com.telsatia.new_games.all_games.R;
import com.telsatia.new_games.all_games.ad.AdViewModel;
import com.telsatia.new_games.all_games.ad.ads.AdsUtils;
import com.telsatia.new_games.all_games.databinding.ActivityStoryDetailsBinding;
import com.telsatia.new_games.all_games.interfaces.OnStoriesResponse;
import com.telsatia.new_games.all_games.model.Game;
import com.telsatia.new_games.all_games.model.GameStories;
import com.telsatia.new_games.all_games.model.Story;
import com.telsatia.new_games.all_games.repository.Repository;
import com.telsatia.new_games.all_games.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the stories of a list of games one after another. Image stories are timed by a worker
 * thread and video stories are played by a MediaPlayer. Moving past the first or last story of a
 * game moves to the previous or next game, and moving past either end of the list closes the
 * screen after an interstitial ad.
 */
public class StoryDetailsActivity extends AppCompatActivity implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener {

    private static final String TAG = "StoryDetailsActivity";

    private ActivityStoryDetailsBinding binding;
    private ProgressBar mCurrentProgressBar;
    private ProgressBar mPreviousProgressBar;
    private int mCurrentGameIndex;
    /**
     * Worker threads read these flags. isStoryEnded stops a story's progress loop, and isPlaying
     * holds the image timer while the story is paused. A loop also stops once its story is no
     * longer mCurrentStory. These flags and mCurrentStory are volatile, so the threads see each
     * change at once.
     */
    private volatile boolean isPlaying, isStoryEnded, isDataLoaded, isFirstStory;
    private GameStories mCurrentGameStories;
    private List<GameStories> mLoadedUsers;
    private List<Game> mGames;
    private MediaPlayer mMediaPlayer;
    private volatile Story mCurrentStory;
    private Repository mRepository;

    private AdViewModel mAdViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_story_details);

        // Create the AdViewModel to manage ads
        mAdViewModel = new ViewModelProvider(this).get(AdViewModel.class);

        // Init the AdsManager
        mAdViewModel.initAdsManager(this);

        // Create the Interstitial Ad
        mAdViewModel.createInterstitialAd();

        // Track the ad loading state
        mAdViewModel.isLoading().observe(this, isLoading -> mIsLoading = isLoading);

        // Update Ads Clicks Counter
        AdsUtils.updateClicksCounterToShowAds(this);


        // Get an instance of the Repository
        mRepository = Repository.getInstance(this);

        // Init empty list for users data
        mLoadedUsers = new ArrayList<>();

        // Init Views and Listeners
        initViews();

        // Get the list of games
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            mGames = bundle.getParcelableArrayList("games");
            mCurrentGameIndex = bundle.getInt("index", 0);

            // The index comes from the "index" extra, defaults to 0, and must lie within the
            // "games" list.
            Game game = mGames.get(mCurrentGameIndex);
            isFirstStory = true;

            // Load First User Data
            loadUserStories(game);
        }

    }


    /**
     * Initialize views and click listeners
     */
    private void initViews() {
        // Close Button Listener
        binding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFinishingAd();
            }
        });

        // Play Now Btn Listener
        binding.playNowBtn.setOnClickListener(view -> {
            pauseStory();
            mAdViewModel.showInterstitial(() -> {
                Bundle bundle = new Bundle();
                bundle.putParcelable("game", mGames.get(mCurrentGameIndex));
                bundle.putParcelableArrayList("similar_games", filterGames());
                bundle.putInt("color", R.color.red_color);

                Intent i = new Intent(this, GameDetailsActivity.class);
                i.putExtra("data", bundle);

                // Open the game details screen
                startActivity(i);

                // This finishes this screen after the details screen is launched, so going back
                // from the details screen does not return here.
                onBackPressed();
            });
        });

        // Touch listener for both sides
        View.OnTouchListener onTouchListener = new View.OnTouchListener() {

            private long downTime;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP: {
                        // A long press only pauses the story, a short tap navigates
                        if (System.currentTimeMillis() - downTime > 500) {
                            resumeStory();
                        } else {
                            if (view.getId() == R.id.leftSide)
                                doLeftClick();
                            else if (view.getId() == R.id.rightSide)
                                doRightClick();
                        }

                        downTime = 0;
                        break;
                    }
                    case MotionEvent.ACTION_DOWN: {
                        downTime = System.currentTimeMillis();
                        pauseStory();
                        break;
                    }
                }
                // Returning true consumes ACTION_DOWN, so ACTION_UP is still delivered to this
                // listener.
                return true;
            }
        };

        binding.rightSide.setOnTouchListener(onTouchListener);
        binding.leftSide.setOnTouchListener(onTouchListener);
    }


    /**
     * Filter the similar games list
     *
     * @return list of similar games
     */
    private ArrayList<Game> filterGames() {
        // Every game except the current one is kept. For example, with 4 games and index 1 the
        // result is games 0, 2 and 3.
        ArrayList<Game> filteredGames = new ArrayList<>();
        for (int i = 0; i < mGames.size(); i++) {
            if (i != mCurrentGameIndex)
                filteredGames.add(mGames.get(i));
        }
        return filteredGames;
    }


    /**
     * Pause the current story
     */
    private void pauseStory() {
        if (mMediaPlayer != null && isPlaying) {
            try {
                mMediaPlayer.pause();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        if (isPlaying) {
            isPlaying = false;
        }
    }


    /**
     * Resumes the current story
     */
    private void resumeStory() {
        // start is also called when nothing was paused. An IllegalStateException, for example from
        // a player that is not prepared yet, is only logged.
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        if (!isPlaying) {
            isPlaying = true;
        }
    }


    /**
     * Handle right click which is playing next story or user
     */
    private void doRightClick() {
        // Taps do nothing until the current game's stories have arrived.
        if (isDataLoaded) {
            isStoryEnded = true;
            destroyMediaPlayer();
            loadNextStory();
        }
    }


    /**
     * Handle left click which is playing previous story or user
     */
    private void doLeftClick() {
        if (isDataLoaded) {
            isStoryEnded = true;
            destroyMediaPlayer();
            loadPreviousStory();
        }
    }


    /**
     * Fetch the data from the source
     *
     * @param gameId this is the value that we using to get the stories
     */
    private void fetchStoryDetails(String gameId) {
        try {
            if (Utils.isNetworkAvailable(this)) {
                if (mRepository != null) {
                    // One request is made per game, keyed by its id.
                    String storiesUrl = Constant.REPO_URL + gameId;
                    mRepository.getGameStories(storiesUrl, mListener);
                }
            } else
                Toast.makeText(this, getResources().getString(R.string.no_net_conn), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Load user stories
     *
     * @param game game object
     */
    private void loadUserStories(Game game) {
        // Show the loading layout
        binding.loadingLayout.setVisibility(View.VISIBLE);

        // A game whose stories were already fetched reuses its cached GameStories instead of the
        // network. buildStories rebuilds the progress bars for it.
        if (isUserDataAlreadyLoaded(game)) {
            mCurrentGameStories = getUserStories(game);

            if (mCurrentGameStories != null) {
                // Set the data existing flag
                isDataLoaded = true;

                // Go to the first index
                mCurrentGameStories.buildStories(binding.storiesProgress, this);
                startPlaying(mCurrentGameStories.getCurrentStory());
            } else {
                isDataLoaded = false;

                // Fetch the stories from the source
                fetchStoryDetails(String.valueOf(game.getId()));
            }
        } else {
            isDataLoaded = false;

            // Fetch the stories from the source
            fetchStoryDetails(String.valueOf(game.getId()));
        }

        // Set the user name
        binding.userName.setText(game.getName());

        // Set the user image
        Glide.with(StoryDetailsActivity.this)
                .load(game.getIcon())
                .thumbnail(0.2f)
                .into(binding.userProfile);
    }


    /**
     * Load the next story from current game or next game
     */
    private void loadNextStory() {
        mCurrentStory = null;

        // Show loading layout
        binding.loadingLayout.setVisibility(View.VISIBLE);

        // Hide the story content
        binding.imageView.setVisibility(View.GONE);
        binding.surfaceView.setVisibility(View.GONE);

        // Set the current progress bar to the end
        if(mCurrentProgressBar != null){
            // A story skipped forward is shown as complete on its bar.
            mCurrentProgressBar.setProgress(mCurrentProgressBar.getMax());
        }

        if (mCurrentGameStories.hasNext()) {
            startPlaying(mCurrentGameStories.getNextStory());
        } else {
            // The index is moved first. For example, with 3 games and index 2 it becomes 3, fails
            // the check, and the finishing ad is shown.
            if (++mCurrentGameIndex < mGames.size()) {
                loadUserStories(mGames.get(mCurrentGameIndex));
            } else {
                showFinishingAd();
            }
        }
    }


    /**
     * Load the previous story from current game stories or previous game stories
     */
    private void loadPreviousStory() {
        mCurrentStory = null;

        // Show loading layout
        binding.loadingLayout.setVisibility(View.VISIBLE);

        // Hide the story content
        binding.imageView.setVisibility(View.GONE);
        binding.surfaceView.setVisibility(View.GONE);

        // Going back clears both the current bar and the bar of the story played before it, so the
        // story about to play starts empty.
        if (mCurrentProgressBar != null && mPreviousProgressBar != null) {
            mCurrentProgressBar.setProgress(0);
            mPreviousProgressBar.setProgress(0);
        }

        if (mCurrentGameStories.hasPrevious()) {
            startPlaying(mCurrentGameStories.getPreviousStory());
        } else {
            // Stepping back from index 0 gives -1, which shows the finishing ad instead of loading
            // a game.
            if (--mCurrentGameIndex >= 0) {
                loadUserStories(mGames.get(mCurrentGameIndex));
            } else {
                showFinishingAd();
            }
        }
    }


    /**
     * Show finishing ad & do the following
     * 1. Pause the current story
     * 2. Show Ad
     * 3. On Ad dismiss go back
     */
    private void showFinishingAd() {
        // Pause the current story
        pauseStory();

        // Show interstitial ad
        mAdViewModel.showInterstitial(this::onBackPressed);
    }


    /**
     * Start playing the given story
     *
     * @param story the story to be played
     */
    private void startPlaying(Story story) {
        // Show the loading layout
        binding.loadingLayout.setVisibility(View.VISIBLE);

        // Set Previous and current Progress bar
        mPreviousProgressBar = mCurrentProgressBar;
        mCurrentProgressBar = story.getProgressBar();

        mCurrentStory = story;

        String storyUrl = story.getUrl();

        // Check the story type to create image or video story
        if (story.isVideo()) {
            setupVideoPlayer(storyUrl);
        } else {
            setupImageStory(storyUrl);
            // The flag is cleared here too, so a later video does not take the direct display
            // path.
            if (isFirstStory) {
                isFirstStory = false;
            }

        }

    }


    /**
     * Setup an image story
     *
     * @param imageUrl image url
     */
    private void setupImageStory(String imageUrl) {
        // Glide sizes its target from the view, which a GONE view never gets.
        binding.imageView.setVisibility(View.INVISIBLE);
        Glide.with(this)
                .load(imageUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                                                boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                                   boolean isFirstResource) {
                        binding.imageView.setVisibility(View.VISIBLE);
                        binding.surfaceView.setVisibility(View.GONE);
                        binding.loadingLayout.setVisibility(View.GONE);

                        mCurrentProgressBar.setMax(5000);
                        isStoryEnded = false;
                        isPlaying = true;
                        final Story story = mCurrentStory;

                        new Thread(new Runnable() {
                            int progress = 0;

                            @Override
                            public void run() {
                                // The bar rises by 50 every 50 ms while playing. With a max of
                                // 5000 that is 100 steps, so an image shows for about 5 seconds of
                                // unpaused time.
                                while (progress < mCurrentProgressBar.getMax() && !isStoryEnded && story == mCurrentStory) {

                                    // While paused, progress stays where it is. It continues when
                                    // resumeStory sets isPlaying back to true.
                                    if (isPlaying) {
                                        progress += 50;

                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (story == mCurrentStory)
                                                    mCurrentProgressBar.setProgress(progress);
                                            }
                                        });

                                        try {
                                            Thread.sleep(50);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }

                                        // Only the story still showing moves on, once; a tap
                                        // may have moved on already. The timer's own count is
                                        // read, since the bar may not have caught up yet.
                                        if (progress >= mCurrentProgressBar.getMax()) {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (story == mCurrentStory)
                                                        loadNextStory();
                                                }
                                            });
                                            break;
                                        }

                                    }
                                }

                            }
                        }).start();
                        return false;
                    }
                })
                .into(binding.imageView);
    }


    /**
     * Setup a video story
     *
     * @param videoUrl video url
     */
    private void setupVideoPlayer(String videoUrl) {
        mMediaPlayer = new MediaPlayer();
        SurfaceHolder surfaceHolder = binding.surfaceView.getHolder();

        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnCompletionListener(this);


        try {
            mMediaPlayer.setDataSource(videoUrl);
            // isFirstStory is true only for the first story opened from onCreate, so that video gets
            // the display at once. Later videos get it from surfaceCreated when the surface view
            // is shown again in onPrepared.
            if (isFirstStory) {
                mMediaPlayer.setDisplay(surfaceHolder);
                isFirstStory = false;
            }
            mMediaPlayer.prepareAsync();
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                Log.d(TAG, "surfaceCreated: $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
                // This reads the mMediaPlayer field when the callback runs, so it targets
                // whichever player is current at that moment.
                mMediaPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });
    }


    /**
     * Destroy the media player
     */
    private void destroyMediaPlayer() {
        // The field is set to null so pauseStory and resumeStory skip the player while an image
        // story is showing.
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }

            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }


    @Override
    public void onPrepared(MediaPlayer mp) {
        mMediaPlayer.start();

        binding.loadingLayout.setVisibility(View.GONE);
        binding.surfaceView.setVisibility(View.VISIBLE);

        // The bar max is the video duration in milliseconds, and the loop below copies
        // getCurrentPosition into it every 50 ms.
        mCurrentProgressBar.setMax(mMediaPlayer.getDuration());
        isPlaying = true;
        isStoryEnded = false;
        final Story story = mCurrentStory;

        new Thread(new Runnable() {
            int progress = 0;

            @Override
            public void run() {
                while (progress < mCurrentProgressBar.getMax() && !isStoryEnded && story == mCurrentStory) {

                    try {
                        progress = mMediaPlayer.getCurrentPosition();

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (story == mCurrentStory)
                                    mCurrentProgressBar.setProgress(progress);
                            }
                        });

                        try {
                            Thread.sleep(50);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

            }
        }).start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // This is set before the player is released so the polling thread leaves its loop. Any
        // exception it hits in between is caught and logged.
        isStoryEnded = true;
        destroyMediaPlayer();

        loadNextStory();
    }


    /**
     * Checks if the user data already exist or not
     *
     * @param game game object
     * @return true if the data exist, otherwise false
     */
    private boolean isUserDataAlreadyLoaded(Game game) {
        // Cache entries are matched with Game.equals.
        for (GameStories stories : mLoadedUsers) {
            if (stories.getGame().equals(game))
                return true;
        }
        return false;
    }


    /**
     * Get user stories if it already exist
     *
     * @param game game object
     * @return stories of user if exist, otherwise null
     */
    private GameStories getUserStories(Game game) {
        for (GameStories tmpStories : mLoadedUsers) {
            if (tmpStories.getGame().equals(game)) {
                return tmpStories;
            }
        }
        return null;
    }


    @Override
    public void onBackPressed() {
        // Back is ignored while an ad is still loading. Otherwise the progress loops are stopped
        // before the player is released.
        if (mIsLoading)
            return;

        isStoryEnded = true;
        destroyMediaPlayer();
        super.onBackPressed();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // However the screen ends, the progress loops stop and the player is released.
        isStoryEnded = true;
        destroyMediaPlayer();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isPlaying becomes true even when no player exists, which restarts the image timer.
        resumeStory();
    }

    @Override
    protected void onPause() {
        // The story is paused before the activity pauses, and onResume resumes it.
        pauseStory();
        super.onPause();
    }

    private final OnStoriesResponse mListener = new OnStoriesResponse() {
        @Override
        public void onSuccess(List<Story> stories) {
            isDataLoaded = true;

            // The stories are bound to the game at mCurrentGameIndex when the response arrives.
            // They are cached so returning to this game skips the fetch.
            mCurrentGameStories = new GameStories(mGames.get(mCurrentGameIndex), stories);
            // Go to the first index
            mCurrentGameStories.buildStories(binding.storiesProgress, StoryDetailsActivity.this);
            mLoadedUsers.add(mCurrentGameStories);

            startPlaying(mCurrentGameStories.getCurrentStory());
        }

        @Override
        public void onFailure() {
            // Left and right taps stay inactive until a later fetch succeeds.
            isDataLoaded = false;

            // Hide the loading
            binding.loadingLayout.setVisibility(View.GONE);
        }
    };

    private boolean mIsLoading;
}
