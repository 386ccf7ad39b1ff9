/*
 * Fetches the user list through the Retrofit API with a bearer key and returns a MutableLiveData
 * for the response.
 */
package com.alrorio.brewsplash.Repositories;

import androidx.lifecycle.MutableLiveData;

import com.alrorio.brewsplash.Common.RetrofitClient;
import com.alrorio.brewsplash.Interface.ApiInterface;
import com.alrorio.brewsplash.Model.UserListResponse;

public class UserListRepo {

    private final ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

    public MutableLiveData<UserListResponse> userListResponse(String key) {
        // Callers pass the bare token: a null key is sent as "Bearer null", and an empty key is
        // sent as "Bearer " alone.
        return RetrofitClient.enqueue(apiInterface.userList("Bearer " + key));
    }
}
