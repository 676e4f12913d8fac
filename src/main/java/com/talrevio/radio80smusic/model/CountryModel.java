/*
 * A country of the directory as Gson reads it from json/countries, holding its name and station
 * count.
 */
package com.talrevio.radio80smusic.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class CountryModel {

    @SerializedName("name")
    private String name;
    @SerializedName("stationcount")
    private int stationCount;

    public String getName() {
        return name;
    }

    public int getStationCount() {
        return stationCount;
    }

    @Override
    public boolean equals(Object o) {
        // Only the name counts, so two entries with the same name are equal and hash alike.
        return o instanceof CountryModel && Objects.equals(name, ((CountryModel) o).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }
}
