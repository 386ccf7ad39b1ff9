/*
 * Forwards a multipart registration, made of an auth token, a map of named text parts and one
 * image part, to RegistrationRepo and returns the LiveData it yields.
 */
package com.alrorio.brewsplash.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alrorio.brewsplash.Model.RegistrationResponse;
import com.alrorio.brewsplash.Repositories.RegistrationRepo;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RegistrationViewModel extends ViewModel {
    private RegistrationRepo registrationRepository=new RegistrationRepo();

    /**
     * The partMap and imageFile must already be built as OkHttp parts, because nothing is
     * converted here.
     */
    public LiveData<RegistrationResponse> getRegistrationResponse(
            String authToken,
            Map<String, RequestBody> partMap,
            MultipartBody.Part imageFile){

        return registrationRepository.getRegistrationResponse(authToken,partMap,imageFile);

    }
}
