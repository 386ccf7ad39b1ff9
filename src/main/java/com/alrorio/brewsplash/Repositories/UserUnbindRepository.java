/*
 * Sends an unbind request with a bearer key through the Retrofit API and returns a MutableLiveData
 * for the response; each instance makes its own ApiInterface.
 */
package com.alrorio.brewsplash.Repositories;

import androidx.lifecycle.MutableLiveData;

import com.alrorio.brewsplash.Common.RetrofitClient;
import com.alrorio.brewsplash.Interface.ApiInterface;
import com.alrorio.brewsplash.Model.UserUnbindRequest;
import com.alrorio.brewsplash.Model.UserUnbindResponse;

public class UserUnbindRepository {

    private final ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

    public MutableLiveData<UserUnbindResponse> userUnbindResponse(String key, UserUnbindRequest unbindRequest) {
        // The key gets the "Bearer " prefix here, so callers pass only the token. The request body
        // is passed through unchanged.
        return RetrofitClient.enqueue(apiInterface.userUnbind("Bearer " + key, unbindRequest));
    }
}
