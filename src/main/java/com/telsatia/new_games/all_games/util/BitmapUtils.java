package com.telsatia.new_games.all_games.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.core.content.ContextCompat;

import com.telsatia.new_games.all_games.R;

public class BitmapUtils {

    /**
     * Draws the icon centred on a background twice its size, into a new bitmap for sharing.
     */
    public static Bitmap addBackgroundToIcon(Context context, Bitmap icon) {
        int width = icon.getWidth() * 2;
        int height = icon.getHeight() * 2;
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(ContextCompat.getColor(context, R.color.red_color));
        canvas.drawBitmap(icon, (width - icon.getWidth()) / 2f, (height - icon.getHeight()) / 2f, null);
        return result;
    }
}
