/*
 * Holds only a code and a status. The nested BrokerIMInfoBean is Serializable but declares no
 * fields, and the model keeps no reference to it.
 */
package com.work.freedomworker.model;

import java.io.Serializable;

public class BrokerIMInfoModel {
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

    public static class BrokerIMInfoBean implements Serializable {
    }
}
