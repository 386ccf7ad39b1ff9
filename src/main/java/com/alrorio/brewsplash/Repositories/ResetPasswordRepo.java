/*
 * Sends the password reset without a token, passes the id and password body on unchanged and
 * returns the LiveData RetrofitClient.enqueue builds.
 */
package com.alrorio.brewsplash.Repositories;

import androidx.lifecycle.MutableLiveData;

import com.alrorio.brewsplash.Common.RetrofitClient;
import com.alrorio.brewsplash.Interface.ApiInterface;
import com.alrorio.brewsplash.Model.ResetPasswordRequest;
import com.alrorio.brewsplash.Model.ResetPasswordResponse;

public class ResetPasswordRepo {

    /**
     * Created per repo instance from RetrofitClient.getClient().
     */
    private final ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

    public MutableLiveData<ResetPasswordResponse> resetPasswordResponse(ResetPasswordRequest body) {
        return RetrofitClient.enqueue(apiInterface.resetPassword(body));
    }
}
