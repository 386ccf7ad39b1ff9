package com.alrorio.brewsplash.Common;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit every repo uses. The server's base URL comes from the system property
 * "brewsplash.api.url" (default http://localhost:8080/); a new instance is built when the property
 * has changed since the last one, so tests can point the app at their own server.
 */
public class RetrofitClient {

    private static Retrofit retrofit;
    private static String baseUrl;

    public static synchronized Retrofit getClient() {
        String url = System.getProperty("brewsplash.api.url", "http://localhost:8080/");
        if (retrofit == null || !url.equals(baseUrl)) {
            baseUrl = url;
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
