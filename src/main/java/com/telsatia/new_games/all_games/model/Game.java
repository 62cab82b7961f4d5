/*
 * Immutable game record that Gson fills from JSON through the SerializedName keys; the orientation
 * key lands in mGameMode. It travels between screens as a Parcelable. The Parcel constructor must
 * read in exactly the order writeToParcel writes (int, three strings, int), so the two must change
 * together. Identity rests on the id alone, so a HashSet keeps only one of two records that share
 * an id even when their names or urls differ.
 */
package com.telsatia.new_games.all_games.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One game of the JSON lists. Parcelable so bundles can carry it and lists of it; two games are
 * equal when their ids are.
 */
public class Game implements Parcelable {

    @SerializedName("id")
    private final int mId;

    @SerializedName("name")
    private final String mName;

    @SerializedName("icon")
    private final String mIcon;

    /**
     * The page that PlayActivity runs in its WebView.
     */
    @SerializedName("url")
    private final String mUrl;

    /**
     * One of the GameMode values.
     */
    @SerializedName("orientation")
    private final int mGameMode;

    public Game(int id, String name, String icon, String url, int gameMode) {
        mId = id;
        mName = name;
        mIcon = icon;
        mUrl = url;
        mGameMode = gameMode;
    }

    protected Game(Parcel in) {
        // Java evaluates arguments left to right, so the reads run id, name, icon, url, mode,
        // matching the write order.
        this(in.readInt(), in.readString(), in.readString(), in.readString(), in.readInt());
    }

    /**
     * Parcelable requires a public static field named CREATOR; getParcelable and
     * getParcelableArrayList use it to rebuild games.
     */
    public static final Creator<Game> CREATOR = new Creator<Game>() {
        @Override
        public Game createFromParcel(Parcel in) {
            return new Game(in);
        }

        @Override
        public Game[] newArray(int size) {
            return new Game[size];
        }
    };

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getIcon() {
        return mIcon;
    }

    public String getUrl() {
        return mUrl;
    }

    /**
     * GameMode.PORTRAIT or GameMode.LANDSCAPE.
     */
    public int getGameMode() {
        return mGameMode;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeString(mName);
        dest.writeString(mIcon);
        dest.writeString(mUrl);
        dest.writeInt(mGameMode);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Game)) return false;
        // instanceof rejects null and accepts subclasses, so equality compares ids only.
        return mId == ((Game) o).mId;
    }

    @Override
    public int hashCode() {
        // Returning the id keeps hashCode consistent with equals.
        return mId;
    }

    @Override
    public String toString() {
        // Prints id and name only; icon, url and mode are left out.
        return "Game{" +
                "id=" + mId +
                ", name='" + mName + '\'' +
                '}';
    }
}
