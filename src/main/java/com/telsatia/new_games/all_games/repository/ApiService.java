/*
 * Declares the Retrofit endpoints for category, game and story lists. Each one takes the full
 * request URL at call time and sends a Cache-Control header that allows responses to be cached for
 * a day (86400 seconds).
 */
package com.telsatia.new_games.all_games.repository;

import com.telsatia.new_games.all_games.model.Category;
import com.telsatia.new_games.all_games.model.Game;
import com.telsatia.new_games.all_games.model.Story;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Url;

public interface ApiService {

    @GET
    @Headers("Cache-Control: max-age=86400")
    Call<List<Category>> getCategories(@Url String url);

    @GET
    @Headers("Cache-Control: max-age=86400")
    Call<List<Game>> getGames(@Url String url);

    @GET
    @Headers("Cache-Control: max-age=86400")
    Call<List<Story>> getStories(@Url String url);

}
