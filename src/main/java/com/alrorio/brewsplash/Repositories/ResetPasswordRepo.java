package com.alrorio.brewsplash.Repositories;

import androidx.lifecycle.MutableLiveData;

import com.alrorio.brewsplash.Common.RetrofitClient;
import com.alrorio.brewsplash.Interface.ApiInterface;
import com.alrorio.brewsplash.Model.ResetPasswordRequest;
import com.alrorio.brewsplash.Model.ResetPasswordResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each method sends one call and returns LiveData that gets the response body, or null when the
 * call fails or the server answers with an error status. postValue is used because the callback
 * may come on OkHttp's thread rather than the main one.
 */
public class ResetPasswordRepo {

    private final ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

    public MutableLiveData<ResetPasswordResponse> resetPasswordResponse(ResetPasswordRequest body) {
        MutableLiveData<ResetPasswordResponse> data = new MutableLiveData<>();
        apiInterface.resetPassword(body).enqueue(new Callback<ResetPasswordResponse>() {
            @Override
            public void onResponse(Call<ResetPasswordResponse> call, Response<ResetPasswordResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(Call<ResetPasswordResponse> call, Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }
}
