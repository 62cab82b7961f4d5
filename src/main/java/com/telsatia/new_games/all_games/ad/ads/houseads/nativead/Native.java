/*
 * Holds one house native ad's fields, filled by Gson by field name and read through getters only.
 */
package com.telsatia.new_games.all_games.ad.ads.houseads.nativead;

/**
 * One house native ad as Gson reads it from the house-ads server. type is one of NativeType.
 */
public class Native {
    private String type;
    private String title;
    private String icon;
    private String body;
    private String media;
    private String action;
    private String advertiser;
    /**
     * Stays 0 when the JSON has no rating, because Gson leaves an absent primitive at its default.
     */
    private float rating;
    private String link;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getBody() {
        return body;
    }

    public String getMedia() {
        return media;
    }

    public String getAction() {
        return action;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public float getRating() {
        return rating;
    }

    public String getLink() {
        return link;
    }
}
