package com.talrevio.radio80smusic.ypylibs.music.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A playable item: a station's stream or a recorded file. Two models are equal when their ids are.
 */
public class YPYMusicModel {

    @SerializedName("stationuuid")
    protected String id;
    @SerializedName("name")
    protected String name;
    @SerializedName("url_resolved")
    protected String path;
    @SerializedName("favicon")
    protected String image;

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The stream URL of a station, or the file path of a record.
     */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getImage() {
        return image;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof YPYMusicModel && Objects.equals(id, ((YPYMusicModel) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
