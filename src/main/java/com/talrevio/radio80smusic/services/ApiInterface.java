/*
 * Retrofit calls to the radio directory; each relative path is resolved against the client's base
 * URL.
 */
package com.talrevio.radio80smusic.services;

import com.talrevio.radio80smusic.model.CountriesResponseItem;
import com.talrevio.radio80smusic.model.CountryModel;
import com.talrevio.radio80smusic.model.GenreModel;
import com.talrevio.radio80smusic.model.RadioModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The radio directory API.
 */
public interface ApiInterface {

    /**
     * Most-voted stations come first; Retrofit appends the tag after the fixed query and leaves it
     * out when the tag is null.
     */
    @GET("json/stations/search?order=votes&reverse=true")
    Call<List<CountriesResponseItem>> getTagWiseList(@Query("tag") String tag);

    /**
     * @param url json/stations/search with its filter, order and paging query
     */
    @GET
    Call<List<RadioModel>> getStations(@Url String url);

    @GET("json/countries")
    Call<List<CountryModel>> getCountries();

    @GET("json/tags")
    Call<List<GenreModel>> getGenres();
}
