package com.alrorio.brewsplash.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user id goes as a decimal string.
 */
public class UserUnbindRequest {

    @SerializedName("user_id")
    @Expose
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
