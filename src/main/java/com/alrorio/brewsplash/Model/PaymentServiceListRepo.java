package com.alrorio.brewsplash.Model;

import androidx.lifecycle.MutableLiveData;

import com.alrorio.brewsplash.Common.RetrofitClient;
import com.alrorio.brewsplash.Interface.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each method sends one call and returns LiveData that gets the response body, or null when the
 * call fails or the server answers with an error status. postValue is used because the callback
 * may come on OkHttp's thread rather than the main one.
 */
public class PaymentServiceListRepo {

    private final ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

    public MutableLiveData<PaymentServiceListResponse> paymentServiceListResponse() {
        MutableLiveData<PaymentServiceListResponse> data = new MutableLiveData<>();
        apiInterface.paymentServices().enqueue(new Callback<PaymentServiceListResponse>() {
            @Override
            public void onResponse(Call<PaymentServiceListResponse> call, Response<PaymentServiceListResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(Call<PaymentServiceListResponse> call, Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }
}
