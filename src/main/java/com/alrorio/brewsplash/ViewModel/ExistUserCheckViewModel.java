/*
 * Sends an existing-user check request to ExistUserCheckRepo and returns its LiveData unchanged,
 * so an observing screen receives the answer.
 */
package com.alrorio.brewsplash.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alrorio.brewsplash.Model.ExistUserCheckRequest;
import com.alrorio.brewsplash.Model.ExistUserCheckResponse;
import com.alrorio.brewsplash.Repositories.ExistUserCheckRepo;

public class ExistUserCheckViewModel extends ViewModel {

    private final ExistUserCheckRepo repo = new ExistUserCheckRepo();

    /**
     * No token is taken here, and only the request body is forwarded.
     */
    public LiveData<ExistUserCheckResponse> existUserCheckResponse(
            ExistUserCheckRequest body
    ){
        return repo.existUserCheckResponse(
                body
        );
    }


}
