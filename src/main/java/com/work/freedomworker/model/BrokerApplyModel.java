/*
 * Wraps a code, a String status and one BrokerApplyBean holding an application: the applicant's
 * name, phone, sex and ID number, intro and content text, the referee broker's id, name and phone,
 * a reject reason, an int status and a list of certificate images. The outer status is a String
 * and the bean's status is an int, so they are two separate values and reading one says nothing
 * about the other. Getters return the held list and bean themselves, not copies.
 */
package com.work.freedomworker.model;

import java.util.List;

public class BrokerApplyModel {
    public int code;
    public String status;
    private BrokerApplyBean data;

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

    public BrokerApplyBean getData() {
        return data;
    }

    public void setData(BrokerApplyBean data) {
        this.data = data;
    }

    public static class BrokerApplyBean {
        private String broker_intro_content;
        /**
         * Each element pairs a certificate_image string with a full_certificate_image string; the
         * list is null until set, so check for null before iterating.
         */
        private List<BrokerApplyBean.CertificateImageBean> certificate_image;
        private String content;
        private String idcard;
        private String referee_bro_name;
        private String referee_bro_phone;
        /**
         * An int id that defaults to 0, so an unset referee cannot be told apart from an id of 0
         * in this class.
         */
        private int referee_broker_id;
        /**
         * Stored independently of status; this class keeps no link between them, so reject_reason
         * may hold text whatever status is.
         */
        private String reject_reason;
        /**
         * An int distinct from the outer model's String status; its default of 0 is also what an
         * unset status reads as.
         */
        private int status;
        private String user_name;
        private String user_phone;
        /**
         * Stored as an int code; this class maps no value to a particular sex.
         */
        private int user_sex;

        public String getBroker_intro_content() {
            return broker_intro_content;
        }

        public void setBroker_intro_content(String broker_intro_content) {
            this.broker_intro_content = broker_intro_content;
        }

        public List<BrokerApplyBean.CertificateImageBean> getCertificate_image() {
            return certificate_image;
        }

        public void setCertificate_image(List<BrokerApplyBean.CertificateImageBean> certificate_image) {
            this.certificate_image = certificate_image;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getReferee_bro_name() {
            return referee_bro_name;
        }

        public void setReferee_bro_name(String referee_bro_name) {
            this.referee_bro_name = referee_bro_name;
        }

        public String getReferee_bro_phone() {
            return referee_bro_phone;
        }

        public void setReferee_bro_phone(String referee_bro_phone) {
            this.referee_bro_phone = referee_bro_phone;
        }

        public int getReferee_broker_id() {
            return referee_broker_id;
        }

        public void setReferee_broker_id(int referee_broker_id) {
            this.referee_broker_id = referee_broker_id;
        }

        public String getReject_reason() {
            return reject_reason;
        }

        public void setReject_reason(String reject_reason) {
            this.reject_reason = reject_reason;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }

        public int getUser_sex() {
            return user_sex;
        }

        public void setUser_sex(int user_sex) {
            this.user_sex = user_sex;
        }

        /**
         * Holds two strings per certificate, certificate_image and full_certificate_image; neither
         * is derived from the other here, so each must be set on its own.
         */
        public static class CertificateImageBean {
            private String certificate_image;
            private String full_certificate_image;

            public String getCertificate_image() {
                return certificate_image;
            }

            public void setCertificate_image(String certificate_image) {
                this.certificate_image = certificate_image;
            }

            public String getFull_certificate_image() {
                return full_certificate_image;
            }

            public void setFull_certificate_image(String full_certificate_image) {
                this.full_certificate_image = full_certificate_image;
            }
        }
    }
}
