package com.alrorio.brewsplash.Common;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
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

    /**
     * Sends the call; the LiveData gets the response body, or null when the call fails or the
     * server answers with an error status. postValue, since the callback may come on OkHttp's
     * thread rather than the main one.
     */
    public static <T> MutableLiveData<T> enqueue(Call<T> call) {
        MutableLiveData<T> data = new MutableLiveData<>();
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }
}
