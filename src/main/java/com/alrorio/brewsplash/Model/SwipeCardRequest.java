/*
 * Body of a card payment call; the caller fills each field through its setter before the object is
 * serialized as the request.
 */
package com.alrorio.brewsplash.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One card payment: gw_mac is the POS device id, nfc_mac the tapped card's NFC id, gw_lat and
 * gw_lon where the device stands.
 */
public class SwipeCardRequest {

    /**
     * Boxed, so an amount never set stays null rather than 0; it is a whole number, so fractional
     * amounts cannot be carried.
     */
    @SerializedName("amount")
    @Expose
    private Integer amount;
    /**
     * Primitive, so the field always has a value and is false unless setUsePoint(true) is called.
     */
    @SerializedName("use_point")
    @Expose
    private boolean usePoint;
    /**
     * Held as a string, not a number, so the caller decides its text form.
     */
    @SerializedName("redeem_value")
    @Expose
    private String redeem_value;
    @SerializedName("gw_mac")
    @Expose
    private String gwMac;
    @SerializedName("nfc_mac")
    @Expose
    private String nfcMac;
    @SerializedName("payment_mode")
    @Expose
    private String paymentMode;
    /**
     * Both coordinates are strings as well, so their text format is up to the caller.
     */
    @SerializedName("gw_lat")
    @Expose
    private String gwLat;
    @SerializedName("gw_lon")
    @Expose
    private String gwLon;

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setUsePoint(boolean usePoint) {
        this.usePoint = usePoint;
    }

    public void setRedeem_value(String redeem_value) {
        this.redeem_value = redeem_value;
    }

    public void setGwMac(String gwMac) {
        this.gwMac = gwMac;
    }

    public void setNfcMac(String nfcMac) {
        this.nfcMac = nfcMac;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setGwLat(String gwLat) {
        this.gwLat = gwLat;
    }

    public void setGwLon(String gwLon) {
        this.gwLon = gwLon;
    }
}
