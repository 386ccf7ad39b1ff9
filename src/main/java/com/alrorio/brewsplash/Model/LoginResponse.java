/*
 * Maps the login answer: a status code and message on every reply, plus a token and a nested Data
 * object with the user's id, first name and email.
 */
package com.alrorio.brewsplash.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The login screen branches on status_code; on 200 it stores the token and the user's id, name
 * and email.
 */
public class LoginResponse {

    /**
     * A primitive int, so a reply without status_code reads as 0 rather than null.
     */
    @SerializedName("status_code")
    @Expose
    private int statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("token")
    @Expose
    private String token;
    /**
     * Null when the reply has no data object, so callers must check it before reading the id.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public String getToken() {
        return token;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Boxed, so it is null when absent, and unboxing it into an int then throws.
         */
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("first_name")
        @Expose
        private String firstName;
        @SerializedName("usr_email")
        @Expose
        private String usrEmail;

        public Integer getId() {
            return id;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getUsrEmail() {
            return usrEmail;
        }
    }
}
