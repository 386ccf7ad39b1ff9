/*
 * Fetches the user list through UserListRepo with the given key and returns the repo's LiveData
 * unchanged.
 */
package com.alrorio.brewsplash.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alrorio.brewsplash.Model.UserListResponse;
import com.alrorio.brewsplash.Repositories.UserListRepo;

public class UserListViewModel extends ViewModel {

    private final UserListRepo repo = new UserListRepo();

    /**
     * The key is passed on as is.
     */
    public LiveData<UserListResponse> userListResponse(String key ){

        return repo.userListResponse(key);

    }

}
