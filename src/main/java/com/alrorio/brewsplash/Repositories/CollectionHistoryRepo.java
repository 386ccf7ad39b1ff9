package com.alrorio.brewsplash.Repositories;

import androidx.lifecycle.MutableLiveData;

import com.alrorio.brewsplash.Common.RetrofitClient;
import com.alrorio.brewsplash.Interface.ApiInterface;
import com.alrorio.brewsplash.Model.CollectionHistoryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each method sends one call and returns LiveData that gets the response body, or null when the
 * call fails or the server answers with an error status. postValue is used because the callback
 * may come on OkHttp's thread rather than the main one.
 */
public class CollectionHistoryRepo {

    private final ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

    public MutableLiveData<CollectionHistoryResponse> collectionHistoryResponse(String auth_token, String start_date, String end_date) {
        MutableLiveData<CollectionHistoryResponse> data = new MutableLiveData<>();
        apiInterface.collectionHistory("Bearer " + auth_token, start_date, end_date).enqueue(new Callback<CollectionHistoryResponse>() {
            @Override
            public void onResponse(Call<CollectionHistoryResponse> call, Response<CollectionHistoryResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(Call<CollectionHistoryResponse> call, Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }
}
