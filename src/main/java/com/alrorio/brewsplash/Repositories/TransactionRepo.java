/*
 * Groups the token-authorized payment calls: the older card swipe, the current card payment, the
 * payment update, the reward point lookup for an SKU number and device, and POS details for a
 * device id; each puts "Bearer " before the key and returns the LiveData RetrofitClient.enqueue
 * builds.
 */
package com.alrorio.brewsplash.Repositories;

import androidx.lifecycle.MutableLiveData;

import com.alrorio.brewsplash.Common.RetrofitClient;
import com.alrorio.brewsplash.Interface.ApiInterface;
import com.alrorio.brewsplash.Model.PaymentUpdateRequest;
import com.alrorio.brewsplash.Model.PaymentUpdateResponse;
import com.alrorio.brewsplash.Model.PosDetailsResponse;
import com.alrorio.brewsplash.Model.RewardPointResponse;
import com.alrorio.brewsplash.Model.SwipeCardRequest;
import com.alrorio.brewsplash.Model.SwipeCardResponse;
import com.alrorio.brewsplash.Model.TransactionRequest;
import com.alrorio.brewsplash.Model.TransactionResponse;

public class TransactionRepo {

    private final ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

    /**
     * Takes a TransactionRequest, which has no fields, so its body serializes to an empty object.
     */
    public MutableLiveData<TransactionResponse> cardSwipeResponse(String key, TransactionRequest transactionRequest) {
        return RetrofitClient.enqueue(apiInterface.cardSwipe("Bearer " + key, transactionRequest));
    }

    /**
     * A null key is sent as "Bearer null", as in every method here.
     */
    public MutableLiveData<SwipeCardResponse> swipeCardResponse(String key, SwipeCardRequest body) {
        return RetrofitClient.enqueue(apiInterface.swipeCard("Bearer " + key, body));
    }

    public MutableLiveData<PaymentUpdateResponse> paymentUpdateResponse(String key, PaymentUpdateRequest body) {
        return RetrofitClient.enqueue(apiInterface.paymentUpdate("Bearer " + key, body));
    }

    public MutableLiveData<RewardPointResponse> rewardPointResponse(String key, String sku_number, String gw_mac) {
        return RetrofitClient.enqueue(apiInterface.rewardPoints("Bearer " + key, sku_number, gw_mac));
    }

    /**
     * device_mac names the device whose organization and branch PosDetailsResponse returns.
     */
    public MutableLiveData<PosDetailsResponse> getPosDetailsResponse(String key, String device_mac) {
        return RetrofitClient.enqueue(apiInterface.posDetails("Bearer " + key, device_mac));
    }
}
