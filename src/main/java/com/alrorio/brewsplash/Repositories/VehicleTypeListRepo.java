/*
 * Fetches the vehicle type list through the Retrofit API and returns a MutableLiveData for the
 * response, with each instance making its own ApiInterface.
 */
package com.alrorio.brewsplash.Repositories;

import androidx.lifecycle.MutableLiveData;

import com.alrorio.brewsplash.Common.RetrofitClient;
import com.alrorio.brewsplash.Interface.ApiInterface;
import com.alrorio.brewsplash.Model.VehicleTypeResponse;

public class VehicleTypeListRepo {

    private final ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

    public MutableLiveData<VehicleTypeResponse> vehicleTypeListResponse() {
        // No key goes with this request, unlike the user calls that take one.
        return RetrofitClient.enqueue(apiInterface.vehicleTypes());
    }
}
