/*
 * Groups the login-related calls (login, logout, FCM token update and app version lookup) behind
 * one LoginRepo. Each method forwards its arguments and returns the repo's LiveData as is.
 */
package com.alrorio.brewsplash.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alrorio.brewsplash.Model.AppVersionResponse;
import com.alrorio.brewsplash.Model.FCMUpdateRequest;
import com.alrorio.brewsplash.Model.FCMUpdateResponse;
import com.alrorio.brewsplash.Model.LoginRequest;
import com.alrorio.brewsplash.Model.LoginResponse;
import com.alrorio.brewsplash.Model.LogoutResponse;
import com.alrorio.brewsplash.Repositories.LoginRepo;

public class LoginViewModel extends ViewModel {

    private final LoginRepo repo = new LoginRepo();

    public LiveData<LoginResponse> loginResponse(
            LoginRequest body){

        return repo.loginResponse(body);

    }
    /**
     * The key is handed to the repo as given, and both logout and getFCMUpdate take it as their
     * first argument.
     */
    public LiveData<LogoutResponse> logout(
            String key){

        return repo.logout(key);

    }
    public LiveData<FCMUpdateResponse> getFCMUpdate(
            String key,
            FCMUpdateRequest body){

        return repo.getFCMUpdate(key,body);

    }
    /**
     * Takes no arguments, because the repo supplies everything this call needs.
     */
    public LiveData<AppVersionResponse> getAppVersion(){

        return repo.getAppVersion();

    }
}
