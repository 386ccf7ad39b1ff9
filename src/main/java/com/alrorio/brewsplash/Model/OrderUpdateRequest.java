package com.alrorio.brewsplash.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * additional_info holds the name the order is assigned to ("No One" when only taken).
 */
public class OrderUpdateRequest {

    @SerializedName("additional_info")
    @Expose
    private String additionalInfo;

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }
}
