/*
 * A plain mutable holder for one server reply: a status string, an int code, and two separate
 * slots, message and data, that both take the nested UploadImageBean type. Nothing here parses,
 * checks or converts values; every accessor reads or writes one field directly, and unset fields
 * stay null, or 0 for code. The nested type is a flat set of String fields, read and written the
 * same way.
 */
package com.work.freedomworker.model;

/**
 * status, code and message are public, so callers can read or assign them directly as well as
 * through the accessors; data is the only top-level field reachable solely through getData and
 * setData.
 */
public class UploadImageModel {
    public String status;
    public int code;

    /**
     * message and data share one type but are independent fields; setting one never fills the
     * other, so a caller must read whichever slot the reply actually filled.
     */
    public UploadImageBean message;

    public UploadImageBean getMessage() {
        return message;
    }

    public void setMessage(UploadImageBean message) {
        this.message = message;
    }

    private UploadImageBean data;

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

    public UploadImageBean getData() {
        return data;
    }

    public void setData(UploadImageBean data) {
        this.data = data;
    }

    /**
     * An inner (non-static) class, so each instance is tied to an enclosing UploadImageModel and,
     * when built by hand, must be created from one, as in model.new UploadImageBean().
     */
    public class UploadImageBean {
        /**
         * Six fields come in plain and full_ pairs (attach_url, avatar_url, image_url, image_path,
         * bank_img, idcard_img); each member of a pair is stored on its own, and no code here
         * derives the full_ value from the plain one.
         */
        private String attach_url;
        private String full_attach_url;

        private String avatar_url;
        private String full_avatar_url;
        /**
         * return_msg has no paired full_ field and no link to the outer status or code; its
         * accessors store it exactly as given.
         */
        private String return_msg;
        private String image_url;
        private String full_image_url;

        private String image_path;
        private String full_image_path;

        /**
         * card_no is held as a String, not a number, so any leading zeros or separators in it are
         * kept exactly as set.
         */
        private String card_no;
        private String bank_name;
        private String bank_img;
        private String full_bank_img;

        /**
         * exp, issuance_date and image_status are plain Strings too; no date parsing or status
         * mapping happens here, so callers must interpret the text themselves.
         */
        private String exp;
        private String issuance_authority;
        private String issuance_date;
        private String image_status;


        private String idcard_img;
        private String idcard;
        private String real_name;
        private String sex;
        private String address;
        private String full_idcard_img;

        /**
         * Each getter returns its field as stored and each setter overwrites it without
         * validation; passing null clears a field.
         */
        public String getAttach_url() {
            return attach_url;
        }

        public void setAttach_url(String attach_url) {
            this.attach_url = attach_url;
        }

        public String getFull_attach_url() {
            return full_attach_url;
        }

        public void setFull_attach_url(String full_attach_url) {
            this.full_attach_url = full_attach_url;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public String getFull_avatar_url() {
            return full_avatar_url;
        }

        public void setFull_avatar_url(String full_avatar_url) {
            this.full_avatar_url = full_avatar_url;
        }

        public String getReturn_msg() {
            return return_msg;
        }

        public void setReturn_msg(String return_msg) {
            this.return_msg = return_msg;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public String getFull_image_url() {
            return full_image_url;
        }

        public void setFull_image_url(String full_image_url) {
            this.full_image_url = full_image_url;
        }

        public String getImage_path() {
            return image_path;
        }

        public void setImage_path(String image_path) {
            this.image_path = image_path;
        }

        public String getFull_image_path() {
            return full_image_path;
        }

        public void setFull_image_path(String full_image_path) {
            this.full_image_path = full_image_path;
        }

        public String getCard_no() {
            return card_no;
        }

        public void setCard_no(String card_no) {
            this.card_no = card_no;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getBank_img() {
            return bank_img;
        }

        public void setBank_img(String bank_img) {
            this.bank_img = bank_img;
        }

        public String getFull_bank_img() {
            return full_bank_img;
        }

        public void setFull_bank_img(String full_bank_img) {
            this.full_bank_img = full_bank_img;
        }

        public String getExp() {
            return exp;
        }

        public void setExp(String exp) {
            this.exp = exp;
        }

        public String getIssuance_authority() {
            return issuance_authority;
        }

        public void setIssuance_authority(String issuance_authority) {
            this.issuance_authority = issuance_authority;
        }

        public String getIssuance_date() {
            return issuance_date;
        }

        public void setIssuance_date(String issuance_date) {
            this.issuance_date = issuance_date;
        }

        public String getImage_status() {
            return image_status;
        }

        public void setImage_status(String image_status) {
            this.image_status = image_status;
        }

        public String getIdcard_img() {
            return idcard_img;
        }

        public void setIdcard_img(String idcard_img) {
            this.idcard_img = idcard_img;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getFull_idcard_img() {
            return full_idcard_img;
        }

        public void setFull_idcard_img(String full_idcard_img) {
            this.full_idcard_img = full_idcard_img;
        }
    }
}
