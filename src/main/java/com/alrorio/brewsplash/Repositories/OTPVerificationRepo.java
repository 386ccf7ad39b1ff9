/*
 * Verifies an OTP without a token, passes the code body on unchanged and returns the LiveData
 * RetrofitClient.enqueue builds.
 */
package com.alrorio.brewsplash.Repositories;

import androidx.lifecycle.MutableLiveData;

import com.alrorio.brewsplash.Common.RetrofitClient;
import com.alrorio.brewsplash.Interface.ApiInterface;
import com.alrorio.brewsplash.Model.OTPVerifyRequest;
import com.alrorio.brewsplash.Model.OTPVerifyResponse;

public class OTPVerificationRepo {

    private final ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

    /**
     * The body goes out as built; this method adds nothing to it.
     */
    public MutableLiveData<OTPVerifyResponse> otpVerificationResponse(OTPVerifyRequest body) {
        return RetrofitClient.enqueue(apiInterface.verifyOTP(body));
    }
}
