package com.alrorio.brewsplash.Repositories;

import androidx.lifecycle.MutableLiveData;

import com.alrorio.brewsplash.Common.RetrofitClient;
import com.alrorio.brewsplash.Interface.ApiInterface;
import com.alrorio.brewsplash.Model.AppVersionResponse;
import com.alrorio.brewsplash.Model.FCMUpdateRequest;
import com.alrorio.brewsplash.Model.FCMUpdateResponse;
import com.alrorio.brewsplash.Model.LoginRequest;
import com.alrorio.brewsplash.Model.LoginResponse;
import com.alrorio.brewsplash.Model.LogoutResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each method sends one call and returns LiveData that gets the response body, or null when the
 * call fails or the server answers with an error status. postValue is used because the callback
 * may come on OkHttp's thread rather than the main one.
 */
public class LoginRepo {

    private final ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

    public MutableLiveData<LoginResponse> loginResponse(LoginRequest body) {
        MutableLiveData<LoginResponse> data = new MutableLiveData<>();
        apiInterface.login(body).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }

    public MutableLiveData<LogoutResponse> logout(String key) {
        MutableLiveData<LogoutResponse> data = new MutableLiveData<>();
        apiInterface.logout("Bearer " + key).enqueue(new Callback<LogoutResponse>() {
            @Override
            public void onResponse(Call<LogoutResponse> call, Response<LogoutResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(Call<LogoutResponse> call, Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }

    public MutableLiveData<FCMUpdateResponse> getFCMUpdate(String key, FCMUpdateRequest body) {
        MutableLiveData<FCMUpdateResponse> data = new MutableLiveData<>();
        apiInterface.fcmUpdate("Bearer " + key, body).enqueue(new Callback<FCMUpdateResponse>() {
            @Override
            public void onResponse(Call<FCMUpdateResponse> call, Response<FCMUpdateResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(Call<FCMUpdateResponse> call, Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }

    public MutableLiveData<AppVersionResponse> getAppVersion() {
        MutableLiveData<AppVersionResponse> data = new MutableLiveData<>();
        apiInterface.appVersion().enqueue(new Callback<AppVersionResponse>() {
            @Override
            public void onResponse(Call<AppVersionResponse> call, Response<AppVersionResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(Call<AppVersionResponse> call, Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }
}
