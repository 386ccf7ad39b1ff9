package com.alrorio.brewsplash.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CollectionHistoryResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("collections")
        @Expose
        private List<Collection> collections;
        @SerializedName("total_collected")
        @Expose
        private Double totalCollected;
        @SerializedName("total_collections")
        @Expose
        private Integer totalCollections;

        public List<Collection> getCollections() {
            return collections;
        }

        public Double getTotalCollected() {
            return totalCollected;
        }

        public Integer getTotalCollections() {
            return totalCollections;
        }

        /**
         * One payment. created_at is "hh:mm a, dd MMM, yyyy" (the row splits it at the commas)
         * and transaction_id has at least 10 characters (the row shows the last 10).
         */
        public static class Collection {

            @SerializedName("created_at")
            @Expose
            private String createdAt;
            @SerializedName("amount")
            @Expose
            private Double amount;
            @SerializedName("transaction_id")
            @Expose
            private String transactionId;

            public String getCreatedAt() {
                return createdAt;
            }

            public Double getAmount() {
                return amount;
            }

            public String getTransactionId() {
                return transactionId;
            }
        }
    }
}
