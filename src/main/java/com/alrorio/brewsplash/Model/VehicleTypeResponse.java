/*
 * Maps the vehicle type list to Data items that pair an id with a name shown through toString.
 */
package com.alrorio.brewsplash.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicleTypeResponse {

    @SerializedName("data")
    @Expose
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        @SerializedName("id")
        @Expose
        private Integer id;
        /**
         * toString returns this field unchanged, so a missing name yields null for that item.
         */
        @SerializedName("name")
        @Expose
        private String name;

        public Integer getId() {
            return id;
        }

        /**
         * The vehicle type spinner shows each item through this.
         */
        @Override
        public String toString() {
            return name;
        }
    }
}
