/*
 * Wraps a status, a code and one InvoiceCoucherBean, which holds an apply_job_id, a reject_reason,
 * an audit_status and a list of voucher entries. Values pass only through getters and setters,
 * with no checks and no defaults beyond Java's own: null for strings and lists, zero for ints.
 * status and code are public as well as having accessors, so both routes reach the same fields.
 */
package com.work.freedomworker.model;

import java.util.List;

public class InvoiceCoucherModel {
    public String status;
    public int code;
    /**
     * Null until setData is called; getData then returns null, so callers must check before
     * reading the bean.
     */
    private InvoiceCoucherBean data ;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public InvoiceCoucherBean getData() {
        return data;
    }

    public void setData(InvoiceCoucherBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an InvoiceCoucherModel instance.
     */
    public static class InvoiceCoucherBean {
        private int apply_job_id ;
        private String reject_reason ;
        private int audit_status ;
        /**
         * Stays null when never set, which is not the same as an empty list; callers iterating it
         * must test for null.
         */
        private List<InvoiceCoucherEntry> ticket ;

        public int getApply_job_id() {
            return apply_job_id;
        }

        public void setApply_job_id(int apply_job_id) {
            this.apply_job_id = apply_job_id;
        }

        public String getReject_reason() {
            return reject_reason;
        }

        public void setReject_reason(String reject_reason) {
            this.reject_reason = reject_reason;
        }

        public int getAudit_status() {
            return audit_status;
        }

        public void setAudit_status(int audit_status) {
            this.audit_status = audit_status;
        }

        public List<InvoiceCoucherEntry> getTicket() {
            return ticket;
        }

        public void setTicket(List<InvoiceCoucherEntry> ticket) {
            this.ticket = ticket;
        }

        /**
         * Same simple name as InvoiceCoucherCommitModel.InvoiceCoucherEntry but a different type
         * with two more fields, so the two are not assignable to each other.
         */
        public static class InvoiceCoucherEntry {

            private int id ;
            private int apply_job_id ;
            private int type ;
            private String voucher_url ;
            /**
             * Stored on its own beside voucher_url; nothing here derives one from the other, so
             * each must be set separately.
             */
            private String full_voucher_url ;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getApply_job_id() {
                return apply_job_id;
            }

            public void setApply_job_id(int apply_job_id) {
                this.apply_job_id = apply_job_id;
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

            public String getFull_voucher_url() {
                return full_voucher_url;
            }

            public void setFull_voucher_url(String full_voucher_url) {
                this.full_voucher_url = full_voucher_url;
            }
        }

    }
}
