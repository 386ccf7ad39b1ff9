/*
 * Maps the reward point answer to a nested Data with the point balance and two eligibility flags.
 */
package com.alrorio.brewsplash.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RewardPointResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * This Double and the two Booleans below are null when absent, so unboxing them, as in an
         * if test, throws NullPointerException.
         */
        @SerializedName("reward_points")
        @Expose
        private Double rewardPoints;
        @SerializedName("eligible")
        @Expose
        private Boolean eligible;
        @SerializedName("redeem_eligible")
        @Expose
        private Boolean redeemEligible;

        public Double getRewardPoints() {
            return rewardPoints;
        }

        public Boolean getEligible() {
            return eligible;
        }

        public Boolean getRedeemEligible() {
            return redeemEligible;
        }
    }
}
