/*
 * Holds a response whose payload carries a single qrcode_url string, wrapped with an int code and
 * a status string; the URL stays null until set.
 */
package com.work.freedomworker.model;

public class QrcodeModel {
    /**
     * code and status are public fields that also have accessors; both ways reach the same value.
     */
    public int code;
    public String status;
    private QrcodeBean data;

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

    public QrcodeBean getData() {
        return data;
    }

    public void setData(QrcodeBean data) {
        this.data = data;
    }

    public static class QrcodeBean {
        private String qrcode_url;

        public String getQrcode_url() {
            return qrcode_url;
        }

        public void setQrcode_url(String qrcode_url) {
            this.qrcode_url = qrcode_url;
        }
    }
}
