/*
 * Maps the POS details answer to one nested Data object with two string fields.
 */
package com.alrorio.brewsplash.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PosDetailsResponse {

    /**
     * Null when the answer has no data object, so getOrg and getBranch need a null check on it
     * first.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * The organization and branch the POS device belongs to.
     */
    public static class Data {

        @SerializedName("org")
        @Expose
        private String org;
        @SerializedName("branch")
        @Expose
        private String branch;

        public String getOrg() {
            return org;
        }

        public String getBranch() {
            return branch;
        }
    }
}
