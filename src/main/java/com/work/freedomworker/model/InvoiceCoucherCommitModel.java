/*
 * Carries an apply_job_id and a list of ticket entries, each with an id, a type and a voucher_url,
 * through plain getters and setters. apply_job_id is public and also has accessors, so either path
 * reads and writes the same field.
 */
package com.work.freedomworker.model;

import java.util.List;

public class InvoiceCoucherCommitModel {
    public int apply_job_id;
    private List<InvoiceCoucherEntry> ticket;

    public int getApply_job_id() {
        return apply_job_id;
    }

    public void setApply_job_id(int apply_job_id) {
        this.apply_job_id = apply_job_id;
    }

    public List<InvoiceCoucherEntry> getTicket() {
        return ticket;
    }

    public void setTicket(List<InvoiceCoucherEntry> ticket) {
        this.ticket = ticket;
    }

    /**
     * Static nested type separate from InvoiceCoucherModel's entry; it lacks apply_job_id and
     * full_voucher_url, so moving data between them means copying field by field.
     */
    public static class InvoiceCoucherEntry {

        private int id ;
        private int type ;
        private String voucher_url ;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getVoucher_url() {
            return voucher_url;
        }

        public void setVoucher_url(String voucher_url) {
            this.voucher_url = voucher_url;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
