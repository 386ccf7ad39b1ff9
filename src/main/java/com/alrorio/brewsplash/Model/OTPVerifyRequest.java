package com.alrorio.brewsplash.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The six typed digits as a number, so leading zeros are lost ("012345" goes as 12345).
 */
public class OTPVerifyRequest {

    @SerializedName("code")
    @Expose
    private Integer code;

    public void setCode(Integer code) {
        this.code = code;
    }
}
