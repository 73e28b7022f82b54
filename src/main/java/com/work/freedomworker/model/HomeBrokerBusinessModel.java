/*
 * Holds only code and status at the top level. No field of this class refers to the nested
 * HomeBrokerEntry, so entries are not reachable from a model instance. Each entry groups a
 * business_name with a list of BrokerTaskDetailEntry, a tasks_count, a showStyle int and an accpet
 * flag.
 */
package com.work.freedomworker.model;

import java.util.List;

public class HomeBrokerBusinessModel {
    public int code;
    public String status;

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

    public static class HomeBrokerEntry {
        private String business_name;
        /**
         * showStyle and accpet start at 0 and false and can be changed through their setters after
         * the entry is filled.
         */
        private int showStyle;
        private List<BrokerTaskDetailEntry> tasks;
        /**
         * tasks_count is a separate int and is not derived from tasks, so the two are set
         * independently and may differ.
         */
        private int tasks_count;
        private boolean accpet;

        public String getBusiness_name() {
            return business_name;
        }

        public void setBusiness_name(String business_name) {
            this.business_name = business_name;
        }

        public int getShowStyle() {
            return showStyle;
        }

        public void setShowStyle(int showStyle) {
            this.showStyle = showStyle;
        }

        public List<BrokerTaskDetailEntry> getTasks() {
            return tasks;
        }

        public void setTasks(List<BrokerTaskDetailEntry> tasks) {
            this.tasks = tasks;
        }

        public int getTasks_count() {
            return tasks_count;
        }

        public void setTasks_count(int tasks_count) {
            this.tasks_count = tasks_count;
        }

        public boolean isAccpet() {
            return accpet;
        }

        public void setAccpet(boolean accpet) {
            this.accpet = accpet;
        }
    }
}
