/*
 * Maps the user details answer: one Data object with the profile picture, first and last name,
 * email and a nested UserPhone carrying the cell number.
 */
package com.alrorio.brewsplash.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserDetailsResponse {

    /**
     * Null when the answer has no data object, and every field read goes through it.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * usr_profile_pic is an image URL, null or empty when there is none; user_phone may be null.
     */
    public static class Data {

        @SerializedName("usr_profile_pic")
        @Expose
        private String usrProfilePic;
        @SerializedName("first_name")
        @Expose
        private String firstName;
        /**
         * First and last name arrive separately; joining them for display is left to the caller.
         */
        @SerializedName("last_name")
        @Expose
        private String lastName;
        @SerializedName("usr_email")
        @Expose
        private String usrEmail;
        @SerializedName("user_phone")
        @Expose
        private UserPhone userPhone;

        public String getUsrProfilePic() {
            return usrProfilePic;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getUsrEmail() {
            return usrEmail;
        }

        public UserPhone getUserPhone() {
            return userPhone;
        }
    }

    /**
     * Separate from UserListResponse.UserPhone, although both map the same phn_cell key, so a
     * change to one does not reach the other.
     */
    public static class UserPhone {

        @SerializedName("phn_cell")
        @Expose
        private String phnCell;

        public String getPhnCell() {
            return phnCell;
        }
    }
}
