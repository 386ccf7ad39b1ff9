/*
 * Forwards an OTP verification request body to OTPVerificationRepo and returns the repo's LiveData
 * for the screen to observe.
 */
package com.alrorio.brewsplash.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alrorio.brewsplash.Model.OTPVerifyRequest;
import com.alrorio.brewsplash.Model.OTPVerifyResponse;
import com.alrorio.brewsplash.Repositories.OTPVerificationRepo;

public class OTPVerificationViewModel extends ViewModel {
    private final OTPVerificationRepo repo = new OTPVerificationRepo();

    public LiveData<OTPVerifyResponse> otpVerifyResponse(
            OTPVerifyRequest body){

        // Delegates to the repo's otpVerificationResponse, passing the body unchanged.
        return repo.otpVerificationResponse(body);

    }
}
