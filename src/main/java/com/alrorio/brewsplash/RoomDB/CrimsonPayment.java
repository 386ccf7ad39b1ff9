package com.alrorio.brewsplash.RoomDB;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One manual payment saved from a card tap. The id stays 0 until the insert, and SQLite then
 * assigns it.
 */
@Entity(tableName = "crimson_payments")
public class CrimsonPayment {

    @PrimaryKey(autoGenerate = true)
    private int id;

    private String nfc_mac;

    private String amount;

    private String dateTime;

    public int getId() {
        return id;
    }

    public String getNfc_mac() {
        return nfc_mac;
    }

    public void setNfc_mac(String nfc_mac) {
        this.nfc_mac = nfc_mac;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
}
