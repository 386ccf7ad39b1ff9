/*
 * Sends a user-binding request through the app's Retrofit API and returns a MutableLiveData for
 * its response; each instance makes its own ApiInterface when it is constructed.
 */
package com.alrorio.brewsplash.Repositories;

import androidx.lifecycle.MutableLiveData;

import com.alrorio.brewsplash.Common.RetrofitClient;
import com.alrorio.brewsplash.Interface.ApiInterface;
import com.alrorio.brewsplash.Model.UserBindingRequest;
import com.alrorio.brewsplash.Model.UserBindingResponse;

public class UserBindingRepository {

    private final ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

    public MutableLiveData<UserBindingResponse> userBindingResponse(UserBindingRequest body) {
        // The body goes out as given, and no key or auth header is added here.
        return RetrofitClient.enqueue(apiInterface.userBinding(body));
    }
}
