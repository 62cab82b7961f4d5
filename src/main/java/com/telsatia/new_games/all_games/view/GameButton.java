/*
 * An image view that gives its own press feedback through a touch listener. The two shorter
 * constructors chain into the three-argument one, so every way of creating it installs the effect.
 */
package com.telsatia.new_games.all_games.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class GameButton extends AppCompatImageView {

    public static final String TAG = "GameButton";

    /**
     * Always the same object as this. The touch lambda uses it to change the padding.
     */
    private final GameButton button;

    public GameButton(Context context) {
        this(context, null);
    }

    public GameButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        button = this;
        addClickEffect();
    }

    /**
     * Pressing adds 10 px of padding on each side, which shrinks the image as press feedback.
     * Releasing, or a cancelled press, sets the padding back to zero.
     */
    private void addClickEffect() {
        // Returning false leaves the touch unconsumed, so normal click handling still runs after
        // the padding change. Calling setOnTouchListener again from outside would replace this
        // listener and remove the effect.
        this.setOnTouchListener((view, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    Log.d(TAG, "onTouch: ********************************** ACTION_DOWN");
                    button.setPadding(10, 10, 10, 10);
                    break;
                }
                case MotionEvent.ACTION_UP:
                // The cancel case restores padding when a parent takes over the gesture, for
                // example during a scroll. ACTION_MOVE and other actions leave the padding as it
                // is.
                case MotionEvent.ACTION_CANCEL: {
                    Log.d(TAG, "onTouch: ********************************** ACTION_UP");
                    button.setPadding(0, 0, 0, 0);
                    break;
                }
            }
            return false;
        });
    }
}
