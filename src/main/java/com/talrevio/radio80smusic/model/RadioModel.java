package com.talrevio.radio80smusic.model;

import com.google.gson.annotations.SerializedName;
import com.talrevio.radio80smusic.ypylibs.music.model.YPYMusicModel;

/**
 * A radio station of the directory, or a recorded file when it is not a radio.
 */
public class RadioModel extends YPYMusicModel {

    public static final String TAG_PODCAST = "podcast";

    @SerializedName("tags")
    private String tags;
    @SerializedName("country")
    private String country;

    private boolean radio;
    private boolean favorite;
    private String mediaPath;

    public RadioModel(boolean radio) {
        this.radio = radio;
    }

    /**
     * Used by Gson for the stations the directory returns.
     */
    private RadioModel() {
        this(true);
    }

    public String getTags() {
        return tags;
    }

    public String getCountry() {
        return country;
    }

    /**
     * A podcast is a station tagged podcast.
     */
    public boolean isPodcast() {
        if (tags != null) {
            for (String tag : tags.split(",")) {
                if (TAG_PODCAST.equalsIgnoreCase(tag.trim())) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    /**
     * The file behind a record, null for a station.
     */
    public String getMediaPath() {
        return mediaPath;
    }

    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }
}
