/*
 * Maps a landscape flag to a game mode, shares a game through the system chooser, and starts
 * activities after a log line. shareGame builds an image from the static icon, stores it in the
 * media store, and attaches its URI. It adds text with a store link built from the app's own
 * package name.
 */
package com.telsatia.new_games.all_games.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.telsatia.new_games.all_games.Constant.GameMode;
import com.telsatia.new_games.all_games.model.Game;
import com.safedk.android.utils.Logger;

import java.util.UUID;

public class GameUtils {
    /**
     * A null isLandscape counts as false, giving PORTRAIT. Only true gives LANDSCAPE.
     */
    private int getGameMode(Boolean isLandscape) {
        int gameMode;
        if (isLandscape != null && isLandscape)
            gameMode = GameMode.LANDSCAPE;
        else
            gameMode = GameMode.PORTRAIT;
        return gameMode;
    }

    /**
     * Static, so every share call uses whatever icon is held at that moment.
     */
    private static Bitmap iconBitmap;

    private static void shareGame(final Context context, final Game game) {
        // Any exception in this block is caught and shown as a short toast, so a failed share
        // never crashes the caller. That covers composing the bitmap, inserting it into the media
        // store, parsing its path and launching the chooser.
        try {
            final String packageName = context.getPackageName();
            final String appUrl = "https://play.google.com/store/apps/details?id=" + packageName;
            final String shareMessageText = "Play " + game.getName() + " and more in this game.\n";
            final String shareSubText = shareMessageText + appUrl;

            final Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // A random UUID title gives each shared image its own media store entry.
            final String imageTitle = UUID.randomUUID().toString();

            // insertImage returns the new image's content URI as a string, which is then parsed
            // and attached as EXTRA_STREAM.
            final String bitmapPath = MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    BitmapUtils.addBackgroundToIcon(context, iconBitmap),
                    imageTitle, null);

            final Uri bitmapUri = Uri.parse(bitmapPath);
            shareIntent.putExtra(Intent.EXTRA_STREAM, bitmapUri);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareSubText);
            logAndStartActivity(context,
                    Intent.createChooser(shareIntent, "Share game via..."));

        } catch (final Exception e) {
            Toast.makeText(context, "Error occurred try again!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The log line is written before the null check, so it appears even when no activity is
     * started.
     */
    public static void logAndStartActivity(final Context context, final Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null)
            return;
        context.startActivity(intent);
    }
}
