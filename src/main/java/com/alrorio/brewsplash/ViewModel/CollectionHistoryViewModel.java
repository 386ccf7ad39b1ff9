/*
 * Forwards collection-history queries from the UI to CollectionHistoryRepo and returns the repo's
 * LiveData unchanged for the caller to observe.
 */
package com.alrorio.brewsplash.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alrorio.brewsplash.Model.CollectionHistoryResponse;
import com.alrorio.brewsplash.Repositories.CollectionHistoryRepo;

public class CollectionHistoryViewModel extends ViewModel {

    private final CollectionHistoryRepo repo = new CollectionHistoryRepo();

    /**
     * Delegates to the repo's collectionHistoryResponse, passing the token and the start and end
     * dates in the same order, with no checks or reformatting here.
     */
    public LiveData<CollectionHistoryResponse> transactionHistoryResponse(
            String auth_token,
            String start_date,
            String end_date
    ){
        return repo.collectionHistoryResponse(
                auth_token,
                start_date,
                end_date
        );
    }
}
