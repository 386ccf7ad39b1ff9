/*
 * Sends a multipart registration, made of text parts plus one image part, under the caller's token
 * and returns the LiveData RetrofitClient.enqueue builds.
 */
package com.alrorio.brewsplash.Repositories;

import androidx.lifecycle.MutableLiveData;

import com.alrorio.brewsplash.Common.RetrofitClient;
import com.alrorio.brewsplash.Interface.ApiInterface;
import com.alrorio.brewsplash.Model.RegistrationResponse;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RegistrationRepo {

    private final ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

    /**
     * Parts go out exactly as the caller built them; this method only adds the Bearer prefix to
     * the token.
     */
    public MutableLiveData<RegistrationResponse> getRegistrationResponse(String authToken, Map<String, RequestBody> partMap, MultipartBody.Part imageFile) {
        return RetrofitClient.enqueue(apiInterface.registration("Bearer " + authToken, partMap, imageFile));
    }
}
