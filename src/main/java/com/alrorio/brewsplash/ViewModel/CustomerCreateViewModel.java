/*
 * Gives screens one entry point for four customer and order calls. Each call forwards its
 * arguments straight to a single CustomerCreateRepo and returns the LiveData the repo yields. No
 * state besides the repo is kept here, so the calls need no set order.
 */
package com.alrorio.brewsplash.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alrorio.brewsplash.Model.CreateCustomerRequest;
import com.alrorio.brewsplash.Model.CreateCustomerResponse;
import com.alrorio.brewsplash.Model.CustomerListResponse;
import com.alrorio.brewsplash.Model.OderListResponse;
import com.alrorio.brewsplash.Model.OrderUpdateRequest;
import com.alrorio.brewsplash.Model.OrderUpdateResponse;
import com.alrorio.brewsplash.Repositories.CustomerCreateRepo;

public class CustomerCreateViewModel extends ViewModel {
    /**
     * Created with the ViewModel, so every method here shares this one repo instance for the
     * ViewModel's lifetime.
     */
    private CustomerCreateRepo repo=new CustomerCreateRepo();

    public LiveData<CreateCustomerResponse> createCustomerResponse(
            String auth_token,
            CreateCustomerRequest request){

        return repo.createCustomerResponse(auth_token,request);

    }
    /**
     * The id is passed through untouched to pick the order being updated.
     */
    public LiveData<OrderUpdateResponse> orderUpdateResponse(
            String auth_token,
            int id,
            OrderUpdateRequest request){

        return repo.orderUpdateResponse(auth_token,id,request);

    }
    public LiveData<CustomerListResponse> getCustomerList(
            String auth_token){

        return repo.getCustomerResponse(auth_token);

    }
    public LiveData<OderListResponse> getOrderList(
            String auth_token){

        return repo.getOrderResponse(auth_token);

    }

}
