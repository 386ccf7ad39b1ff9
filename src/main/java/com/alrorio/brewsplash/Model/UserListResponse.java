/*
 * Maps the user list answer: each Data user carries an id, a first name, a nested UserPhone and a
 * list of Vehicle entries, each with a registration number and a Type naming the vehicle type.
 */
package com.alrorio.brewsplash.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserListResponse {

    /**
     * Null when the answer has no data array.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * One user; the list row needs user_phone and at least one vehicle.
     */
    public static class Data {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("first_name")
        @Expose
        private String firstName;
        @SerializedName("user_phone")
        @Expose
        private UserPhone userPhone;
        /**
         * A missing array gives null and an empty one gives size 0; get(0) fails in both cases.
         */
        @SerializedName("vehicles")
        @Expose
        private List<Vehicle> vehicles;

        public Integer getId() {
            return id;
        }

        public String getFirstName() {
            return firstName;
        }

        public UserPhone getUserPhone() {
            return userPhone;
        }

        public List<Vehicle> getVehicles() {
            return vehicles;
        }
    }

    /**
     * Its own class, separate from UserDetailsResponse.UserPhone, although both map phn_cell.
     */
    public static class UserPhone {

        @SerializedName("phn_cell")
        @Expose
        private String phnCell;

        public String getPhnCell() {
            return phnCell;
        }
    }

    public static class Vehicle {

        @SerializedName("reg_number")
        @Expose
        private String regNumber;
        @SerializedName("type")
        @Expose
        private Type type;

        public String getRegNumber() {
            return regNumber;
        }

        public Type getType() {
            return type;
        }
    }

    /**
     * The type name is reached as vehicle.getType().getName(), and getType() is null when type is
     * absent.
     */
    public static class Type {

        @SerializedName("name")
        @Expose
        private String name;

        public String getName() {
            return name;
        }
    }
}
