package com.talrevio.radio80smusic.model;

/**
 * A station as the tag API returns it.
 */
public class CountriesResponseItem extends RadioModel {

    public CountriesResponseItem() {
        super(true);
    }
}
