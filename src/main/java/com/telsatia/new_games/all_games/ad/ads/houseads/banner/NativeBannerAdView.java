/*
 * Native-style banner ad view: it inflates its layout into itself and fills a title, a
 * call-to-action label, a rating bar and an icon from the banner. Tapping the view opens the
 * banner's link.
 */
package com.telsatia.new_games.all_games.ad.ads.houseads.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telsatia.new_games.all_games.R;
import com.telsatia.new_games.all_games.ad.ads.houseads.core.Utils;
import com.squareup.picasso.Picasso;

public class NativeBannerAdView extends ConstraintLayout implements View.OnClickListener {
    private final Context context;

    private final Banner banner;

    public NativeBannerAdView(Context context) {
        this(context, null);
    }

    /**
     * The banner is stored before initBannerView, which reads every field shown from it.
     */
    public NativeBannerAdView(Context context, Banner banner) {
        super(context);
        this.context = context;
        this.banner = banner;
        LayoutInflater.from(context).inflate(R.layout.h_native_banner_ad_view, this, true);
        initBannerView();
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Utils.openAdLink(context, banner.getLink());
    }

    private void initBannerView() {
        ImageView nativeBannerIconIv = findViewById(R.id.banner_icon_iv);
        TextView nativeBannerTitleTv = findViewById(R.id.banner_title_tv);
        // Only the label text is set on this view; no click listener is attached to it here.
        TextView nativeBannerCallToActionBtn = findViewById(R.id.banner_call_to_action_btn);
        RatingBar nativeBannerRatingBar = findViewById(R.id.banner_rating_bar);

        nativeBannerTitleTv.setText(banner.getTitle());
        nativeBannerCallToActionBtn.setText(banner.getAction());
        nativeBannerRatingBar.setRating(banner.getRating());
        // Picasso's centerCrop needs a target size; fit supplies it by waiting until the icon view
        // is measured and then scaling the image to fill it.
        Picasso.get().load(banner.getIcon())
                .centerCrop()
                .fit()
                .placeholder(R.drawable.h_ad_icon_default)
                .error(R.drawable.h_ad_icon_default)
                .into(nativeBannerIconIv);

    }
}
