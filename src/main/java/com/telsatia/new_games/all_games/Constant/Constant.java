/*
 * Derives every remote address from one base URL, which the games.base_url system property can
 * override; the repository, app-config and ads-config paths are appended to it.
 */
package com.telsatia.new_games.all_games.Constant;

public class Constant {

    public static final String BASE_URL = System.getProperty("games.base_url", "https://www.games-portal.example/");
    public static final String REPO_URL = BASE_URL + "json/console-4/all-games/repo/";
    public static final String APP_CONFIG_URL = BASE_URL + "json/console-4/all-games/app-config.json";
    public static final String ADS_CONFIG_URL = BASE_URL + "json/console-4/all-games/ads-config.json";
}
