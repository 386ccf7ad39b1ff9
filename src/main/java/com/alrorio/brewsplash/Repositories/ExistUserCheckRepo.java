package com.alrorio.brewsplash.Repositories;

import androidx.lifecycle.MutableLiveData;

import com.alrorio.brewsplash.Common.RetrofitClient;
import com.alrorio.brewsplash.Interface.ApiInterface;
import com.alrorio.brewsplash.Model.ExistUserCheckRequest;
import com.alrorio.brewsplash.Model.ExistUserCheckResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each method sends one call and returns LiveData that gets the response body, or null when the
 * call fails or the server answers with an error status. postValue is used because the callback
 * may come on OkHttp's thread rather than the main one.
 */
public class ExistUserCheckRepo {

    private final ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

    public MutableLiveData<ExistUserCheckResponse> existUserCheckResponse(ExistUserCheckRequest body) {
        MutableLiveData<ExistUserCheckResponse> data = new MutableLiveData<>();
        apiInterface.existUserCheck(body).enqueue(new Callback<ExistUserCheckResponse>() {
            @Override
            public void onResponse(Call<ExistUserCheckResponse> call, Response<ExistUserCheckResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(Call<ExistUserCheckResponse> call, Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }
}
