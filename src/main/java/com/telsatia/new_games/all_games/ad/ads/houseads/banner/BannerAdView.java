/*
 * Image-only banner ad view: it inflates its layout into itself, loads the banner's image and
 * opens the banner's link when tapped.
 */
package com.telsatia.new_games.all_games.ad.ads.houseads.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telsatia.new_games.all_games.R;
import com.telsatia.new_games.all_games.ad.ads.houseads.core.Utils;
import com.squareup.picasso.Picasso;

public class BannerAdView extends ConstraintLayout implements View.OnClickListener {
    private final Context context;

    private final Banner banner;

    public BannerAdView(Context context) {
        this(context, null);
    }

    /**
     * The banner must be stored before initBannerView runs, since that method reads its image
     * address.
     */
    public BannerAdView(Context context, Banner banner) {
        super(context);
        this.context = context;
        this.banner = banner;
        // attachToRoot true adds the layout's views as children of this view, so findViewById here
        // finds them.
        LayoutInflater.from(context).inflate(R.layout.h_banner_ad_view, this, true);
        initBannerView();
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Utils.openAdLink(context, banner.getLink());
    }

    private void initBannerView() {
        ImageView bannerImageIv = findViewById(R.id.banner_content_iv);
        // The default banner drawable shows while the image downloads and stays if the download
        // fails.
        Picasso.get().load(banner.getImage())
                .placeholder(R.drawable.h_ad_default_banner)
                .error(R.drawable.h_ad_default_banner)
                .into(bannerImageIv);

    }
}
