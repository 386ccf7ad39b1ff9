/*
 * Passes an NFC card status check request to NFCCardStatusCheckRepository and returns the LiveData
 * it produces, leaving how the result is fetched to the repository.
 */
package com.alrorio.brewsplash.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alrorio.brewsplash.Model.NFCCardStatusCheckRequest;
import com.alrorio.brewsplash.Model.NFCCardStatusCheckResponse;
import com.alrorio.brewsplash.Repositories.NFCCardStatusCheckRepository;

public class  NFCCardStatusCheckViewModel extends ViewModel {

    private final NFCCardStatusCheckRepository repo = new NFCCardStatusCheckRepository();

    public LiveData<NFCCardStatusCheckResponse> nfcCardStatusCheckResponse(
            NFCCardStatusCheckRequest nfcCardStatusCheckRequest){
        // No check is made on the request here, not even for null.
        return repo.nfcCardStatusCheckResponse(
                nfcCardStatusCheckRequest
        );
    }
}
