/*
 * Fetches user details through UserDetailsRepo with the given key and returns the repo's LiveData
 * unchanged.
 */
package com.alrorio.brewsplash.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alrorio.brewsplash.Model.UserDetailsResponse;
import com.alrorio.brewsplash.Repositories.UserDetailsRepo;

public class UserDetailsViewModel extends ViewModel {

    private final UserDetailsRepo repo = new UserDetailsRepo();

    /**
     * The key is forwarded as given, with no null check.
     */
    public LiveData<UserDetailsResponse> userDetailsResponse(String key ){

        return repo.userDetailsResponse(key);

    }

}
