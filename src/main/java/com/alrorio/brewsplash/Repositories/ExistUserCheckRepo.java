/*
 * Runs the existing-user check without a token, hands the request body to the API and returns the
 * LiveData RetrofitClient.enqueue builds.
 */
package com.alrorio.brewsplash.Repositories;

import androidx.lifecycle.MutableLiveData;

import com.alrorio.brewsplash.Common.RetrofitClient;
import com.alrorio.brewsplash.Interface.ApiInterface;
import com.alrorio.brewsplash.Model.ExistUserCheckRequest;
import com.alrorio.brewsplash.Model.ExistUserCheckResponse;

public class ExistUserCheckRepo {

    private final ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

    /**
     * The body is passed on unchanged.
     */
    public MutableLiveData<ExistUserCheckResponse> existUserCheckResponse(ExistUserCheckRequest body) {
        return RetrofitClient.enqueue(apiInterface.existUserCheck(body));
    }
}
