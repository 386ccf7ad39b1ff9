/*
 * Decoded registration answer with only a status code, which stays 0 when absent.
 */
package com.alrorio.brewsplash.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegistrationResponse {

    @SerializedName("status_code")
    @Expose
    private int statusCode;

    public int getStatusCode() {
        return statusCode;
    }
}
