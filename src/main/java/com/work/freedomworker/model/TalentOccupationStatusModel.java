/*
 * Wraps a single bean with one int job_status behind a code and status pair. Unlike the list-based
 * models, data is one object, and it stays null until setData runs, so getData().getJob_status()
 * would throw before then.
 */
package com.work.freedomworker.model;

public class TalentOccupationStatusModel {
    public int code;
    public String status;
    private TalentOccupationStatusBean data;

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

    public TalentOccupationStatusBean getData() {
        return data;
    }

    public void setData(TalentOccupationStatusBean data) {
        this.data = data;
    }

    public static class TalentOccupationStatusBean {
        /**
         * Defaults to 0 when never set, which cannot be told apart from an explicit 0.
         */
        private int job_status;

        public int getJob_status() {
            return job_status;
        }

        public void setJob_status(int job_status) {
            this.job_status = job_status;
        }
    }
}
