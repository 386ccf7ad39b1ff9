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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each method sends one call and returns LiveData that gets the response body, or null when the
 * call fails or the server answers with an error status. postValue is used because the callback
 * may come on OkHttp's thread rather than the main one.
 */
public class TransactionRepo {

    private final ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

    public MutableLiveData<TransactionResponse> cardSwipeResponse(String key, TransactionRequest transactionRequest) {
        MutableLiveData<TransactionResponse> data = new MutableLiveData<>();
        apiInterface.cardSwipe("Bearer " + key, transactionRequest).enqueue(new Callback<TransactionResponse>() {
            @Override
            public void onResponse(Call<TransactionResponse> call, Response<TransactionResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(Call<TransactionResponse> call, Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }

    public MutableLiveData<SwipeCardResponse> swipeCardResponse(String key, SwipeCardRequest body) {
        MutableLiveData<SwipeCardResponse> data = new MutableLiveData<>();
        apiInterface.swipeCard("Bearer " + key, body).enqueue(new Callback<SwipeCardResponse>() {
            @Override
            public void onResponse(Call<SwipeCardResponse> call, Response<SwipeCardResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(Call<SwipeCardResponse> call, Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }

    public MutableLiveData<PaymentUpdateResponse> paymentUpdateResponse(String key, PaymentUpdateRequest body) {
        MutableLiveData<PaymentUpdateResponse> data = new MutableLiveData<>();
        apiInterface.paymentUpdate("Bearer " + key, body).enqueue(new Callback<PaymentUpdateResponse>() {
            @Override
            public void onResponse(Call<PaymentUpdateResponse> call, Response<PaymentUpdateResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(Call<PaymentUpdateResponse> call, Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }

    public MutableLiveData<RewardPointResponse> rewardPointResponse(String key, String sku_number, String gw_mac) {
        MutableLiveData<RewardPointResponse> data = new MutableLiveData<>();
        apiInterface.rewardPoints("Bearer " + key, sku_number, gw_mac).enqueue(new Callback<RewardPointResponse>() {
            @Override
            public void onResponse(Call<RewardPointResponse> call, Response<RewardPointResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(Call<RewardPointResponse> call, Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }

    public MutableLiveData<PosDetailsResponse> getPosDetailsResponse(String key, String device_mac) {
        MutableLiveData<PosDetailsResponse> data = new MutableLiveData<>();
        apiInterface.posDetails("Bearer " + key, device_mac).enqueue(new Callback<PosDetailsResponse>() {
            @Override
            public void onResponse(Call<PosDetailsResponse> call, Response<PosDetailsResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(Call<PosDetailsResponse> call, Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }
}
