/*
 * Maps the payment service list answer to a list of entries that each carry only a display name.
 */
package com.alrorio.brewsplash.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentServiceListResponse {

    /**
     * Null when the answer lacks data, not an empty list.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        @SerializedName("payment_service_display_name")
        @Expose
        private String paymentServiceDisplayName;

        public String getPaymentServiceDisplayName() {
            return paymentServiceDisplayName;
        }
    }
}
