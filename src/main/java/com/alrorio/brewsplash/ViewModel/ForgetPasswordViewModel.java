/*
 * Forwards a forgotten-password request body to ForgetPasswordRepo and returns the repo's LiveData
 * for the screen to observe.
 */
package com.alrorio.brewsplash.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alrorio.brewsplash.Model.ForgetPasswordRequest;
import com.alrorio.brewsplash.Model.ForgetPasswordResponse;
import com.alrorio.brewsplash.Repositories.ForgetPasswordRepo;

public class ForgetPasswordViewModel extends ViewModel {
    /**
     * There is one repo per ViewModel, kept as long as the ViewModel lives.
     */
    private final ForgetPasswordRepo repo = new ForgetPasswordRepo();

    public LiveData<ForgetPasswordResponse> forgetPasswordResponse(
            ForgetPasswordRequest body){

        return repo.forgetPasswordResponse(body);

    }
}
