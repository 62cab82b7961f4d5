/*
 * Shows a list of screenshot image URLs in a RecyclerView. Each row is inflated from
 * h_app_screenshot_item, and Picasso loads the URL at that position into the row's ImageView.
 */
package com.telsatia.new_games.all_games.ad.ads.houseads.interstitial;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telsatia.new_games.all_games.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ScreenshotAdapter extends RecyclerView.Adapter<ScreenshotAdapter.ScreenshotViewHolder> {
    private final Context mContext;
    /**
     * Held by reference, not copied; a null list yields zero items instead of a crash in
     * getItemCount.
     */
    private final ArrayList<String> mScreenshotList;

    public ScreenshotAdapter(Context context, ArrayList<String> screenshotsList) {
        mContext = context;
        mScreenshotList = screenshotsList;
    }

    @NonNull
    @Override
    public ScreenshotViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ScreenshotViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.h_app_screenshot_item, parent,
                        false));
    }

    @Override
    public void onBindViewHolder(@NonNull ScreenshotViewHolder holder, int position) {
        // fit() sizes the request to the ImageView's measured bounds and centerCrop fills them.
        // The same default drawable shows while the image loads and stays if the URL fails.
        Picasso.get().load(mScreenshotList.get(position)).centerCrop().fit().
                placeholder(R.drawable.h_ad_inter_default).error(R.drawable.h_ad_inter_default).into(holder.screenshot);
    }

    @Override
    public int getItemCount() {
        return mScreenshotList != null ? mScreenshotList.size() : 0;
    }

    public static class ScreenshotViewHolder extends RecyclerView.ViewHolder {
        ImageView screenshot;
        public ScreenshotViewHolder(@NonNull View screenshotView) {
            super(screenshotView);
            // Looked up once per holder, so rebinding a recycled row only swaps the image.
            screenshot = screenshotView.findViewById(R.id.screenshot);
        }
    }
}
