/*
 * Sends the NFC card status check without a token and returns the LiveData RetrofitClient.enqueue
 * builds; the request class has no fields, so it serializes to an empty object.
 */
package com.alrorio.brewsplash.Repositories;

import androidx.lifecycle.MutableLiveData;

import com.alrorio.brewsplash.Common.RetrofitClient;
import com.alrorio.brewsplash.Interface.ApiInterface;
import com.alrorio.brewsplash.Model.NFCCardStatusCheckRequest;
import com.alrorio.brewsplash.Model.NFCCardStatusCheckResponse;

public class NFCCardStatusCheckRepository {

    private final ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

    public MutableLiveData<NFCCardStatusCheckResponse> nfcCardStatusCheckResponse(NFCCardStatusCheckRequest request) {
        return RetrofitClient.enqueue(apiInterface.nfcCardStatus(request));
    }
}
