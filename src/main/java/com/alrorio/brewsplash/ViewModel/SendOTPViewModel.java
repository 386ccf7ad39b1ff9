/*
 * Asks SendOTPRepo to send an OTP with the given request body and returns the LiveData the repo
 * yields.
 */
package com.alrorio.brewsplash.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alrorio.brewsplash.Model.SendOTPRequest;
import com.alrorio.brewsplash.Model.SendOTPResponse;
import com.alrorio.brewsplash.Repositories.SendOTPRepo;

public class SendOTPViewModel extends ViewModel {
    private final SendOTPRepo repo = new SendOTPRepo();

    public LiveData<SendOTPResponse> sendOTPResponse(
            SendOTPRequest body){

        // The body is forwarded as is, with no check here.
        return repo.sendOTPResponse(body);

    }
}
