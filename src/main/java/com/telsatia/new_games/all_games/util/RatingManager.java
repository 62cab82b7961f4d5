/*
 * Decides whether to show a non-cancellable rate-us dialog, based on a counter and a done flag
 * kept in SharedPrefs.
 */
package com.telsatia.new_games.all_games.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.telsatia.new_games.all_games.R;

public class RatingManager {
    public static void launch(Context context) {
        // Does nothing once rating is done. The first call only moves the stored value from 0 to
        // 1, so the dialog first appears on the second call and then on every call until the rate
        // button is pressed.
        if (!SharedPrefs.isRatingDone(context)) {
            if (SharedPrefs.getTimeToRateOn(context) == 0)
                SharedPrefs.setTimeToRateOn(context, 1);
            else
                showRatingDialog(context);
        }
    }

    private static void showRatingDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.MyAlertDialogTheme);
        dialog.setContentView(R.layout.rate_us_dialog);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Only the rate button marks rating as done. The later button just dismisses, so the
        // dialog comes back on the next launch.
        dialog.findViewById(R.id.rate_us_btn).setOnClickListener(view -> {
            SharedPrefs.setRatingIsDone(context);
            Utils.rateApp(context);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.later_btn).setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }
}
