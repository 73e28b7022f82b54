/*
 * Wraps an int code and status string around one MineEarningsBean of six text values: balance,
 * encash_amount, encashing_amount, predict_income, total_amount and updated_at. No field is
 * numeric, so any comparison or sum happens only after the caller parses the strings.
 */
package com.work.freedomworker.model;

public class MineEarningsModel {
    public int code;
    public String status;
    private MineEarningsBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public MineEarningsBean getData() {
        return data;
    }

    public void setData(MineEarningsBean data) {
        this.data = data;
    }

    public static class MineEarningsBean {
        /**
         * Stored as given; nothing ties balance to total_amount or the encash figures, so they can
         * disagree.
         */
        private String balance;
        private String encash_amount;
        private String encashing_amount;
        private String predict_income;
        private String total_amount;
        /**
         * Kept as text with no parsing, so its format is whatever the setter received.
         */
        private String updated_at;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getEncash_amount() {
            return encash_amount;
        }

        public void setEncash_amount(String encash_amount) {
            this.encash_amount = encash_amount;
        }

        public String getEncashing_amount() {
            return encashing_amount;
        }

        public void setEncashing_amount(String encashing_amount) {
            this.encashing_amount = encashing_amount;
        }

        public String getPredict_income() {
            return predict_income;
        }

        public void setPredict_income(String predict_income) {
            this.predict_income = predict_income;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
    }
}
