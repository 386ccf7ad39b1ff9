/*
 * Groups the session calls: login and the app version check go without a token, while logout and
 * the FCM token update send the stored key as a Bearer value; each returns the LiveData
 * RetrofitClient.enqueue builds.
 */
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

public class LoginRepo {

    private final ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

    public MutableLiveData<LoginResponse> loginResponse(LoginRequest body) {
        return RetrofitClient.enqueue(apiInterface.login(body));
    }

    /**
     * The key is joined after "Bearer ", so a null key is sent as "Bearer null".
     */
    public MutableLiveData<LogoutResponse> logout(String key) {
        return RetrofitClient.enqueue(apiInterface.logout("Bearer " + key));
    }

    public MutableLiveData<FCMUpdateResponse> getFCMUpdate(String key, FCMUpdateRequest body) {
        return RetrofitClient.enqueue(apiInterface.fcmUpdate("Bearer " + key, body));
    }

    /**
     * Takes no arguments, so it needs no key and can be called before login.
     */
    public MutableLiveData<AppVersionResponse> getAppVersion() {
        return RetrofitClient.enqueue(apiInterface.appVersion());
    }
}
