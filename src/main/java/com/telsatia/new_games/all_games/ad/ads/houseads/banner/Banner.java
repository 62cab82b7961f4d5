package com.telsatia.new_games.all_games.ad.ads.houseads.banner;

/**
 * One house banner as Gson reads it from the house-ads server. type is one of BannerType.
 */
public class Banner {
    private String type;
    private String link;
    private String image;
    private String title;
    private String action;
    private float rating;
    private String icon;

    public String getType() {
        return type;
    }

    public String getLink() {
        return link;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getAction() {
        return action;
    }

    public float getRating() {
        return rating;
    }

    public String getIcon() {
        return icon;
    }
}
