/*
 * Wraps four token-authorized calls: create a customer, list customers, list orders and update one
 * order; each returns the LiveData RetrofitClient.enqueue builds from the call.
 */
package com.alrorio.brewsplash.Repositories;

import androidx.lifecycle.MutableLiveData;

import com.alrorio.brewsplash.Common.RetrofitClient;
import com.alrorio.brewsplash.Interface.ApiInterface;
import com.alrorio.brewsplash.Model.CreateCustomerRequest;
import com.alrorio.brewsplash.Model.CreateCustomerResponse;
import com.alrorio.brewsplash.Model.CustomerListResponse;
import com.alrorio.brewsplash.Model.OderListResponse;
import com.alrorio.brewsplash.Model.OrderUpdateRequest;
import com.alrorio.brewsplash.Model.OrderUpdateResponse;

public class CustomerCreateRepo {

    /**
     * Built once per repo instance from RetrofitClient.getClient() and reused by all four methods.
     */
    private final ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

    /**
     * Each method here puts "Bearer " before the raw token; a null token becomes the text "Bearer
     * null".
     */
    public MutableLiveData<CreateCustomerResponse> createCustomerResponse(String auth_token, CreateCustomerRequest request) {
        return RetrofitClient.enqueue(apiInterface.createCustomer("Bearer " + auth_token, request));
    }

    /**
     * The order id goes as its own argument beside the body, which holds only the assignment text.
     */
    public MutableLiveData<OrderUpdateResponse> orderUpdateResponse(String auth_token, int id, OrderUpdateRequest request) {
        return RetrofitClient.enqueue(apiInterface.orderUpdate("Bearer " + auth_token, id, request));
    }

    public MutableLiveData<CustomerListResponse> getCustomerResponse(String auth_token) {
        return RetrofitClient.enqueue(apiInterface.customerList("Bearer " + auth_token));
    }

    public MutableLiveData<OderListResponse> getOrderResponse(String auth_token) {
        return RetrofitClient.enqueue(apiInterface.orderList("Bearer " + auth_token));
    }
}
