/*
 * Body of the payment update call, carrying the order id and a value1 field as strings, both set
 * through setters before sending.
 */
package com.alrorio.brewsplash.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentUpdateRequest {

    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("value1")
    @Expose
    private String value1;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }
}
