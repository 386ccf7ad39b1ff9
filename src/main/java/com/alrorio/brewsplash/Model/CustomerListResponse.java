package com.alrorio.brewsplash.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerListResponse {

    @SerializedName("farmers_data")
    @Expose
    private List<FarmersData> farmersData;

    public List<FarmersData> getFarmersData() {
        return farmersData;
    }

    /**
     * One customer; the list search reads both fields, so neither may be null.
     */
    public static class FarmersData {

        @SerializedName("first_name")
        @Expose
        private String firstName;
        @SerializedName("phone_number")
        @Expose
        private String phoneNumber;

        public String getFirstName() {
            return firstName;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }
    }
}
