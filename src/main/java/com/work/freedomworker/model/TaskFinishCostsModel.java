/*
 * Carries a list of records, each pairing an attend_date string with a reality_salary double.
 * Summing the records is left to callers. The list is held by reference and is null until set.
 */
package com.work.freedomworker.model;

import java.util.List;

public class TaskFinishCostsModel {
    public int code;
    public String status;
    private List<TaskFinishCostsBean> data;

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

    public List<TaskFinishCostsBean> getData() {
        return data;
    }

    public void setData(List<TaskFinishCostsBean> data) {
        this.data = data;
    }

    public static class TaskFinishCostsBean {
        private String attend_date;
        /**
         * A double, so a total summed from many records, such as 0.1 + 0.2, gives
         * 0.30000000000000004; round before display.
         */
        private double reality_salary;

        public String getAttend_date() {
            return attend_date;
        }

        public void setAttend_date(String attend_date) {
            this.attend_date = attend_date;
        }

        public double getReality_salary() {
            return reality_salary;
        }

        public void setReality_salary(double reality_salary) {
            this.reality_salary = reality_salary;
        }
    }
}
