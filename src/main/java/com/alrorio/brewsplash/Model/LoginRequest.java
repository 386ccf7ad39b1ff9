package com.alrorio.brewsplash.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Login body; usr_email holds the email or the phone number the user typed.
 */
public class LoginRequest {

    @SerializedName("usr_email")
    @Expose
    private String usrEmail;
    @SerializedName("password")
    @Expose
    private String password;

    public void setUsrEmail(String usrEmail) {
        this.usrEmail = usrEmail;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
