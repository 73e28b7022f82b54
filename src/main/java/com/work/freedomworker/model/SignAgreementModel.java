/*
 * Holds a response whose payload carries two strings, esign_file_url and shortUrl, alongside an
 * int code and a status string; the classes only store and return them, and both strings stay null
 * until set.
 */
package com.work.freedomworker.model;

public class SignAgreementModel {
    public int code;
    public String status;
    private SignAgreementBean data;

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

    public SignAgreementBean getData() {
        return data;
    }

    public void setData(SignAgreementBean data) {
        this.data = data;
    }

    public static class SignAgreementBean {
        private String esign_file_url;
        /**
         * shortUrl is spelled in camelCase, unlike esign_file_url, and its accessors getShortUrl
         * and setShortUrl follow that spelling.
         */
        private String shortUrl;

        public String getEsign_file_url() {
            return esign_file_url;
        }

        public void setEsign_file_url(String esign_file_url) {
            this.esign_file_url = esign_file_url;
        }

        public String getShortUrl() {
            return shortUrl;
        }

        public void setShortUrl(String shortUrl) {
            this.shortUrl = shortUrl;
        }
    }
}
