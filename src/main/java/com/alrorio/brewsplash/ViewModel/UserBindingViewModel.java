/*
 * Forwards a user binding request body to UserBindingRepository and returns the repository's
 * LiveData for an observing screen.
 */
package com.alrorio.brewsplash.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alrorio.brewsplash.Model.UserBindingRequest;
import com.alrorio.brewsplash.Model.UserBindingResponse;
import com.alrorio.brewsplash.Repositories.UserBindingRepository;

public class UserBindingViewModel extends ViewModel {
    private final UserBindingRepository repo = new UserBindingRepository();

    public LiveData<UserBindingResponse> userBindingResponse(
            UserBindingRequest body){

        // Takes no key, unlike the unbind call, so only the body is sent on.
        return repo.userBindingResponse(body);

    }
}
