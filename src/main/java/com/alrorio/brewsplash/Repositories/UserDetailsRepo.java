/*
 * Fetches the user's details through the Retrofit API with a bearer key and returns a
 * MutableLiveData for the response.
 */
package com.alrorio.brewsplash.Repositories;

import androidx.lifecycle.MutableLiveData;

import com.alrorio.brewsplash.Common.RetrofitClient;
import com.alrorio.brewsplash.Interface.ApiInterface;
import com.alrorio.brewsplash.Model.UserDetailsResponse;

public class UserDetailsRepo {

    private final ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

    public MutableLiveData<UserDetailsResponse> userDetailsResponse(String key) {
        // Callers pass the bare token: a null key is sent as "Bearer null", and a key that already
        // has the prefix is sent as "Bearer Bearer ...".
        return RetrofitClient.enqueue(apiInterface.userDetails("Bearer " + key));
    }
}
