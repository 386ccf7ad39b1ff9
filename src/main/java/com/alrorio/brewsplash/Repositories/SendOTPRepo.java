package com.alrorio.brewsplash.Repositories;

import androidx.lifecycle.MutableLiveData;

import com.alrorio.brewsplash.Common.RetrofitClient;
import com.alrorio.brewsplash.Interface.ApiInterface;
import com.alrorio.brewsplash.Model.SendOTPRequest;
import com.alrorio.brewsplash.Model.SendOTPResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each method sends one call and returns LiveData that gets the response body, or null when the
 * call fails or the server answers with an error status. postValue is used because the callback
 * may come on OkHttp's thread rather than the main one.
 */
public class SendOTPRepo {

    private final ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

    public MutableLiveData<SendOTPResponse> sendOTPResponse(SendOTPRequest body) {
        MutableLiveData<SendOTPResponse> data = new MutableLiveData<>();
        apiInterface.sendOTP(body).enqueue(new Callback<SendOTPResponse>() {
            @Override
            public void onResponse(Call<SendOTPResponse> call, Response<SendOTPResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(Call<SendOTPResponse> call, Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }
}
