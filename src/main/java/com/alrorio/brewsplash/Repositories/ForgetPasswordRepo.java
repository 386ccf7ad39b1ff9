/*
 * Starts a forgot-password request without a token, passes the phone body on unchanged and returns
 * the LiveData RetrofitClient.enqueue builds from the call.
 */
package com.alrorio.brewsplash.Repositories;

import androidx.lifecycle.MutableLiveData;

import com.alrorio.brewsplash.Common.RetrofitClient;
import com.alrorio.brewsplash.Interface.ApiInterface;
import com.alrorio.brewsplash.Model.ForgetPasswordRequest;
import com.alrorio.brewsplash.Model.ForgetPasswordResponse;

public class ForgetPasswordRepo {

    /**
     * Created per repo instance from RetrofitClient.getClient().
     */
    private final ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

    public MutableLiveData<ForgetPasswordResponse> forgetPasswordResponse(ForgetPasswordRequest body) {
        return RetrofitClient.enqueue(apiInterface.forgetPassword(body));
    }
}
