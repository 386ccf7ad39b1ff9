/*
 * Fetches collection history for a date range and returns the LiveData that RetrofitClient.enqueue
 * builds.
 */
package com.alrorio.brewsplash.Repositories;

import androidx.lifecycle.MutableLiveData;

import com.alrorio.brewsplash.Common.RetrofitClient;
import com.alrorio.brewsplash.Interface.ApiInterface;
import com.alrorio.brewsplash.Model.CollectionHistoryResponse;

public class CollectionHistoryRepo {

    private final ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

    /**
     * The dates are passed through as given; this method does not check their format or whether
     * start comes before end.
     */
    public MutableLiveData<CollectionHistoryResponse> collectionHistoryResponse(String auth_token, String start_date, String end_date) {
        return RetrofitClient.enqueue(apiInterface.collectionHistory("Bearer " + auth_token, start_date, end_date));
    }
}
