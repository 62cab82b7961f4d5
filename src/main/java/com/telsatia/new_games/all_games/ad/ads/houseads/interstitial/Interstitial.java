/*
 * Carries a house interstitial across a Parcel so that it can travel in an intent. writeToParcel
 * and the Parcel constructor must handle the fields in exactly the same order, and CREATOR
 * rebuilds the object through that constructor. Gson fills the fields by name when the object
 * comes from JSON.
 */
package com.telsatia.new_games.all_games.ad.ads.houseads.interstitial;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One house interstitial as Gson reads it from the house-ads server. type is one of
 * InterstitialType. Parcelable because InterstitialAd hands it to the ad activities.
 */
public class Interstitial implements Parcelable {
    private String type;
    private String title;
    private String description;
    private float rating;
    private String action;
    private String icon;
    private String link;
    private List<String> screenshots;
    private String image;

    /**
     * The read order must match writeToParcel field for field; a field added to one but not the
     * other shifts every value after it.
     */
    protected Interstitial(Parcel in) {
        type = in.readString();
        title = in.readString();
        description = in.readString();
        rating = in.readFloat();
        action = in.readString();
        icon = in.readString();
        link = in.readString();
        // Pairs with writeStringList; a null list comes back as null.
        screenshots = in.createStringArrayList();
        image = in.readString();
    }

    /**
     * Android looks up this exact static field name to recreate the object.
     */
    public static final Creator<Interstitial> CREATOR = new Creator<Interstitial>() {
        @Override
        public Interstitial createFromParcel(Parcel in) {
            return new Interstitial(in);
        }

        @Override
        public Interstitial[] newArray(int size) {
            return new Interstitial[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeFloat(rating);
        dest.writeString(action);
        dest.writeString(icon);
        dest.writeString(link);
        dest.writeStringList(screenshots);
        dest.writeString(image);
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public float getRating() {
        return rating;
    }

    public String getAction() {
        return action;
    }

    public String getIcon() {
        return icon;
    }

    public String getLink() {
        return link;
    }

    /**
     * Returns the held list itself, so changes made by a caller show up in this object.
     */
    public List<String> getScreenshots() {
        return screenshots;
    }

    public String getImage() {
        return image;
    }
}
