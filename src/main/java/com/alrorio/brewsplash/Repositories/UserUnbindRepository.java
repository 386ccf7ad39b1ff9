package com.alrorio.brewsplash.Repositories;

import androidx.lifecycle.MutableLiveData;

import com.alrorio.brewsplash.Common.RetrofitClient;
import com.alrorio.brewsplash.Interface.ApiInterface;
import com.alrorio.brewsplash.Model.UserUnbindRequest;
import com.alrorio.brewsplash.Model.UserUnbindResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each method sends one call and returns LiveData that gets the response body, or null when the
 * call fails or the server answers with an error status. postValue is used because the callback
 * may come on OkHttp's thread rather than the main one.
 */
public class UserUnbindRepository {

    private final ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

    public MutableLiveData<UserUnbindResponse> userUnbindResponse(String key, UserUnbindRequest unbindRequest) {
        MutableLiveData<UserUnbindResponse> data = new MutableLiveData<>();
        apiInterface.userUnbind("Bearer " + key, unbindRequest).enqueue(new Callback<UserUnbindResponse>() {
            @Override
            public void onResponse(Call<UserUnbindResponse> call, Response<UserUnbindResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(Call<UserUnbindResponse> call, Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }
}
