/*
 * Wraps a code, a status and one BrokerAccountInfoBean that groups a broker's account details: an
 * alipay string, a bend_wechat int, and two nested beans for bank card and ID card data. Getters
 * hand back the same nested objects they hold rather than copies, so edits made through a returned
 * bean change this model's data too. The nested beans implement Serializable and the outer model
 * does not, so a BrokerAccountInfoBean can be serialized on its own.
 */
package com.work.freedomworker.model;

import java.io.Serializable;

public class BrokerAccountInfoModel {
    public int code;
    public String status;
    /**
     * Null until setData is called, so check it before reaching into bank_info or idcard_info.
     */
    private BrokerAccountInfoBean data;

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

    public BrokerAccountInfoBean getData() {
        return data;
    }

    public void setData(BrokerAccountInfoBean data) {
        this.data = data;
    }

    /**
     * Its object-typed fields are String or Serializable nested classes, so default Java
     * serialization covers the whole bean, including bank_info and idcard_info.
     */
    public static class BrokerAccountInfoBean implements Serializable {
        private String alipay;
        private BankInfoBean bank_info;
        /**
         * An int rather than a boolean, and nothing here limits its range or gives its values a
         * meaning.
         */
        private int bend_wechat;
        private IdcardInfoBean idcard_info;

        public String getAlipay() {
            return alipay;
        }

        public void setAlipay(String alipay) {
            this.alipay = alipay;
        }

        public BankInfoBean getBank_info() {
            return bank_info;
        }

        public void setBank_info(BankInfoBean bank_info) {
            this.bank_info = bank_info;
        }

        public int getBend_wechat() {
            return bend_wechat;
        }

        public void setBend_wechat(int bend_wechat) {
            this.bend_wechat = bend_wechat;
        }

        public IdcardInfoBean getIdcard_info() {
            return idcard_info;
        }

        public void setIdcard_info(IdcardInfoBean idcard_info) {
            this.idcard_info = idcard_info;
        }

        /**
         * Card number, holder name and bank name are all Strings, so a card number kept as text
         * keeps any leading zeros.
         */
        public static class BankInfoBean implements Serializable {
            private String bank_no;
            private String cardholder_name;
            private String bank_name;

            public String getBank_no() {
                return bank_no;
            }

            public void setBank_no(String bank_no) {
                this.bank_no = bank_no;
            }

            public String getCardholder_name() {
                return cardholder_name;
            }

            public void setCardholder_name(String cardholder_name) {
                this.cardholder_name = cardholder_name;
            }

            public String getBank_name() {
                return bank_name;
            }

            public void setBank_name(String bank_name) {
                this.bank_name = bank_name;
            }
        }

        /**
         * The ID number is a String, so any non-digit characters in it are kept exactly as set.
         */
        public static class IdcardInfoBean implements Serializable {
            private String idcard;
            private String real_name;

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
        }
    }
}
