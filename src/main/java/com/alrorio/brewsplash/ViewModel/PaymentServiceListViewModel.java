/*
 * Fetches the payment service list through PaymentServiceListRepo and returns its LiveData, with
 * no token or request needed.
 */
package com.alrorio.brewsplash.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alrorio.brewsplash.Model.PaymentServiceListRepo;
import com.alrorio.brewsplash.Model.PaymentServiceListResponse;

public class PaymentServiceListViewModel extends ViewModel {

    /**
     * The repo class used here comes from the Model package, not Repositories.
     */
    private final PaymentServiceListRepo repo = new PaymentServiceListRepo();

    public LiveData<PaymentServiceListResponse> paymentServiceListResponse(){
        return repo.paymentServiceListResponse();
    }
}
