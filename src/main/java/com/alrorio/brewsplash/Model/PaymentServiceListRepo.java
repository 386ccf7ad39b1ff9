/*
 * Fetches the payment service list without a token, using an ApiInterface proxy made per repo, and
 * returns the LiveData that RetrofitClient.enqueue builds from the call.
 */
package com.alrorio.brewsplash.Model;

import androidx.lifecycle.MutableLiveData;

import com.alrorio.brewsplash.Common.RetrofitClient;
import com.alrorio.brewsplash.Interface.ApiInterface;

public class PaymentServiceListRepo {

    private final ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

    public MutableLiveData<PaymentServiceListResponse> paymentServiceListResponse() {
        return RetrofitClient.enqueue(apiInterface.paymentServices());
    }
}
