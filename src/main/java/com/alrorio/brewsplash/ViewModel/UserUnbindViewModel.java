/*
 * Forwards a user unbind request and its key to UserUnbindRepository and returns the repository's
 * LiveData for the screen to observe.
 */
package com.alrorio.brewsplash.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alrorio.brewsplash.Model.UserUnbindRequest;
import com.alrorio.brewsplash.Model.UserUnbindResponse;
import com.alrorio.brewsplash.Repositories.UserUnbindRepository;

public class UserUnbindViewModel extends ViewModel {
    private final UserUnbindRepository repo = new UserUnbindRepository();

    public LiveData<UserUnbindResponse> userUnbindResponse(
            String key,
            UserUnbindRequest unbindRequest){

        // The key and the request reach the repo in that order, unchanged.
        return repo.userUnbindResponse(key,unbindRequest);

    }
}
