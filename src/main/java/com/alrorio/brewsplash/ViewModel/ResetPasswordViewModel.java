/*
 * Forwards a reset-password request body to ResetPasswordRepo and returns the repo's LiveData
 * unchanged for the screen to observe.
 */
package com.alrorio.brewsplash.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alrorio.brewsplash.Model.ResetPasswordRequest;
import com.alrorio.brewsplash.Model.ResetPasswordResponse;
import com.alrorio.brewsplash.Repositories.ResetPasswordRepo;

public class ResetPasswordViewModel extends ViewModel {


    private final ResetPasswordRepo repo = new ResetPasswordRepo();

    /**
     * Takes no auth token, so only the request body reaches the repo.
     */
    public LiveData<ResetPasswordResponse> resetPasswordResponse(
            ResetPasswordRequest body){

        return repo.resetPasswordResponse(body);

    }
}
