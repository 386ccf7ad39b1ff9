/*
 * Body of the password reset call, pairing a user id with the new password; callers set both
 * before sending.
 */
package com.alrorio.brewsplash.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user id goes as a decimal string.
 */
public class ResetPasswordRequest {

    @SerializedName("user_id")
    @Expose
    private String userId;
    /**
     * Sent as given, with no check here.
     */
    @SerializedName("password")
    @Expose
    private String password;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
