/*
 * Wraps an int code and status string around a bean that pairs a list of MineEarningsDetailEntry
 * items with a PageModel. Each entry keeps amount, real_total_income, created_at and
 * settlement_time as text, names a task_name, a wk_user_name and an invitee, and has an int
 * income_type. The entries are reached as getData().getData(), since the model and its bean both
 * call their payload data.
 */
package com.work.freedomworker.model;

import java.util.List;

public class MineEarningsDetailModel {
    public int code;
    public String status;
    private MineEarningsDetailBean data;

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

    public MineEarningsDetailBean getData() {
        return data;
    }

    public void setData(MineEarningsDetailBean data) {
        this.data = data;
    }

    public static class MineEarningsDetailBean {
        /**
         * Stored and returned by reference; null until set, so iterating it unchecked throws
         * NullPointerException when it was never filled.
         */
        private List<MineEarningsDetailBean.MineEarningsDetailEntry> data;
        private PageModel page;

        public List<MineEarningsDetailBean.MineEarningsDetailEntry> getData() {
            return data;
        }

        public void setData(List<MineEarningsDetailBean.MineEarningsDetailEntry> data) {
            this.data = data;
        }

        public PageModel getPage() {
            return page;
        }

        public void setPage(PageModel page) {
            this.page = page;
        }

        public static class MineEarningsDetailEntry {
            /**
             * Amount and real_total_income are Strings, so summing entries needs parsing first;
             * for example 12.50 and 3.25 give 15.75 only after conversion to a numeric type.
             */
            private String amount;
            private String created_at;
            /**
             * Int with no range check; zero when absent.
             */
            private int income_type;
            private String invitee;
            private String real_total_income;
            /**
             * Time values stay as text; no parsing or format check happens here.
             */
            private String settlement_time;
            private String task_name;
            private String wk_user_name;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public int getIncome_type() {
                return income_type;
            }

            public void setIncome_type(int income_type) {
                this.income_type = income_type;
            }

            public String getInvitee() {
                return invitee;
            }

            public void setInvitee(String invitee) {
                this.invitee = invitee;
            }

            public String getReal_total_income() {
                return real_total_income;
            }

            public void setReal_total_income(String real_total_income) {
                this.real_total_income = real_total_income;
            }

            public String getSettlement_time() {
                return settlement_time;
            }

            public void setSettlement_time(String settlement_time) {
                this.settlement_time = settlement_time;
            }

            public String getTask_name() {
                return task_name;
            }

            public void setTask_name(String task_name) {
                this.task_name = task_name;
            }

            public String getWk_user_name() {
                return wk_user_name;
            }

            public void setWk_user_name(String wk_user_name) {
                this.wk_user_name = wk_user_name;
            }
        }
    }
}
