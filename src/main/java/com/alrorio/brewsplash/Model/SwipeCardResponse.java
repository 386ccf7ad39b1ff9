package com.alrorio.brewsplash.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SwipeCardResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * amount is what was charged after the discount; discount is the percent taken off.
     */
    public static class Data {

        @SerializedName("amount")
        @Expose
        private Double amount;
        @SerializedName("discount")
        @Expose
        private Double discount;

        public Double getAmount() {
            return amount;
        }

        public Double getDiscount() {
            return discount;
        }
    }
}
