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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each method sends one call and returns LiveData that gets the response body, or null when the
 * call fails or the server answers with an error status. postValue is used because the callback
 * may come on OkHttp's thread rather than the main one.
 */
public class CustomerCreateRepo {

    private final ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

    public MutableLiveData<CreateCustomerResponse> createCustomerResponse(String auth_token, CreateCustomerRequest request) {
        MutableLiveData<CreateCustomerResponse> data = new MutableLiveData<>();
        apiInterface.createCustomer("Bearer " + auth_token, request).enqueue(new Callback<CreateCustomerResponse>() {
            @Override
            public void onResponse(Call<CreateCustomerResponse> call, Response<CreateCustomerResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(Call<CreateCustomerResponse> call, Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }

    public MutableLiveData<OrderUpdateResponse> orderUpdateResponse(String auth_token, int id, OrderUpdateRequest request) {
        MutableLiveData<OrderUpdateResponse> data = new MutableLiveData<>();
        apiInterface.orderUpdate("Bearer " + auth_token, id, request).enqueue(new Callback<OrderUpdateResponse>() {
            @Override
            public void onResponse(Call<OrderUpdateResponse> call, Response<OrderUpdateResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(Call<OrderUpdateResponse> call, Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }

    public MutableLiveData<CustomerListResponse> getCustomerResponse(String auth_token) {
        MutableLiveData<CustomerListResponse> data = new MutableLiveData<>();
        apiInterface.customerList("Bearer " + auth_token).enqueue(new Callback<CustomerListResponse>() {
            @Override
            public void onResponse(Call<CustomerListResponse> call, Response<CustomerListResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(Call<CustomerListResponse> call, Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }

    public MutableLiveData<OderListResponse> getOrderResponse(String auth_token) {
        MutableLiveData<OderListResponse> data = new MutableLiveData<>();
        apiInterface.orderList("Bearer " + auth_token).enqueue(new Callback<OderListResponse>() {
            @Override
            public void onResponse(Call<OderListResponse> call, Response<OderListResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(Call<OderListResponse> call, Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }
}
