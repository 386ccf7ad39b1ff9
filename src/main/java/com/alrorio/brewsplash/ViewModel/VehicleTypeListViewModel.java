/*
 * Fetches the vehicle type list through VehicleTypeListRepo and returns its LiveData, with no key
 * or request needed.
 */
package com.alrorio.brewsplash.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alrorio.brewsplash.Model.VehicleTypeResponse;
import com.alrorio.brewsplash.Repositories.VehicleTypeListRepo;

public class VehicleTypeListViewModel extends ViewModel {
    /**
     * There is one repo, created along with the ViewModel.
     */
    private final VehicleTypeListRepo repo = new VehicleTypeListRepo();

    public LiveData<VehicleTypeResponse> vehicleTypeListResponse(){

        return repo.vehicleTypeListResponse();

    }
}
