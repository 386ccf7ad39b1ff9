/*
 * Asks for an OTP without a token, passes the phone number body on unchanged and returns the
 * LiveData RetrofitClient.enqueue builds.
 */
package com.alrorio.brewsplash.Repositories;

import androidx.lifecycle.MutableLiveData;

import com.alrorio.brewsplash.Common.RetrofitClient;
import com.alrorio.brewsplash.Interface.ApiInterface;
import com.alrorio.brewsplash.Model.SendOTPRequest;
import com.alrorio.brewsplash.Model.SendOTPResponse;

public class SendOTPRepo {

    private final ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

    /**
     * Nothing here checks the number.
     */
    public MutableLiveData<SendOTPResponse> sendOTPResponse(SendOTPRequest body) {
        return RetrofitClient.enqueue(apiInterface.sendOTP(body));
    }
}
