package com.alrorio.brewsplash.Repositories;

import androidx.lifecycle.MutableLiveData;

import com.alrorio.brewsplash.Common.RetrofitClient;
import com.alrorio.brewsplash.Interface.ApiInterface;
import com.alrorio.brewsplash.Model.NFCCardStatusCheckRequest;
import com.alrorio.brewsplash.Model.NFCCardStatusCheckResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each method sends one call and returns LiveData that gets the response body, or null when the
 * call fails or the server answers with an error status. postValue is used because the callback
 * may come on OkHttp's thread rather than the main one.
 */
public class NFCCardStatusCheckRepository {

    private final ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

    public MutableLiveData<NFCCardStatusCheckResponse> nfcCardStatusCheckResponse(NFCCardStatusCheckRequest request) {
        MutableLiveData<NFCCardStatusCheckResponse> data = new MutableLiveData<>();
        apiInterface.nfcCardStatus(request).enqueue(new Callback<NFCCardStatusCheckResponse>() {
            @Override
            public void onResponse(Call<NFCCardStatusCheckResponse> call, Response<NFCCardStatusCheckResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(Call<NFCCardStatusCheckResponse> call, Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }
}
