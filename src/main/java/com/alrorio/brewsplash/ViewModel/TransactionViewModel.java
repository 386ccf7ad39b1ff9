/*
 * Collects the payment-side calls (card swipe, payment update, reward points and POS details)
 * behind one TransactionRepo. Each method forwards its key and arguments to the repo method of the
 * same name and returns that LiveData as is. The ViewModel keeps no result state, so the calls may
 * come in any order.
 */
package com.alrorio.brewsplash.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alrorio.brewsplash.Model.PaymentUpdateRequest;
import com.alrorio.brewsplash.Model.PaymentUpdateResponse;
import com.alrorio.brewsplash.Model.PosDetailsResponse;
import com.alrorio.brewsplash.Model.RewardPointResponse;
import com.alrorio.brewsplash.Model.SwipeCardRequest;
import com.alrorio.brewsplash.Model.SwipeCardResponse;
import com.alrorio.brewsplash.Model.TransactionRequest;
import com.alrorio.brewsplash.Model.TransactionResponse;
import com.alrorio.brewsplash.Repositories.TransactionRepo;

public class TransactionViewModel extends ViewModel {
    private final TransactionRepo repo = new TransactionRepo();

    /**
     * cardSwipeResponse takes a TransactionRequest and yields a TransactionResponse, while
     * swipeCardResponse below uses the SwipeCard request and response types.
     */
    public LiveData<TransactionResponse> cardSwipeResponse(
            String key,
            TransactionRequest transactionRequest){

        return repo.cardSwipeResponse(key,transactionRequest);

    }
    public LiveData<SwipeCardResponse> swipeCardResponse(
            String key,
            SwipeCardRequest body){

        return repo.swipeCardResponse(key,body);

    }
    public LiveData<PaymentUpdateResponse> paymentUpdateResponse(
            String key,
            PaymentUpdateRequest body){

        return repo.paymentUpdateResponse(key,body);

    }
    /**
     * The sku_number and gw_mac values are passed on as plain strings, in that order, after the
     * key.
     */
    public LiveData<RewardPointResponse> rewardPointResponse(
            String key,
            String sku_number,
            String gw_mac){

        return repo.rewardPointResponse(key,sku_number,gw_mac);

    }
    public LiveData<PosDetailsResponse> getPosDetailsResponse(
            String key,
            String device_mac){

        return repo.getPosDetailsResponse(key,device_mac);

    }



}
