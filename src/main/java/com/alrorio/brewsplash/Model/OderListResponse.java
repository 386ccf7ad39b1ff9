/*
 * Maps the order list answer to a list of Data orders, each with an id, two timestamps, assignment
 * text, a nested Pager naming a table, and a rejected flag that is set only on the device.
 */
package com.alrorio.brewsplash.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OderListResponse {

    /**
     * Null, not empty, when the answer has no data array, so a loop over it needs a null test
     * first.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * One order. created and updated are "dd-MM-yyyy hh:mm:ss a" timestamps; a non-blank
     * additional_info means the order is assigned.
     */
    public static class Data {

        /**
         * Boxed, so null when absent; auto-unboxing it into an int, as for an update call's id,
         * throws NullPointerException.
         */
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("created")
        @Expose
        private String created;
        @SerializedName("updated")
        @Expose
        private String updated;
        @SerializedName("additional_info")
        @Expose
        private String additionalInfo;
        /**
         * Null when the order has no pager object, and getTable cannot be reached then.
         */
        @SerializedName("pager")
        @Expose
        private Pager pager;

        /**
         * Kept only on the device (rejections are never sent), so Gson skips it.
         */
        private transient boolean rejected;

        public Integer getId() {
            return id;
        }

        public String getCreated() {
            return created;
        }

        public String getUpdated() {
            return updated;
        }

        public String getAdditionalInfo() {
            return additionalInfo;
        }

        public Pager getPager() {
            return pager;
        }

        public boolean isRejected() {
            return rejected;
        }

        public void setRejected(boolean rejected) {
            this.rejected = rejected;
        }
    }

    public static class Pager {

        @SerializedName("table")
        @Expose
        private String table;

        public String getTable() {
            return table;
        }
    }
}
