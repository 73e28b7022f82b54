/*
 * Wraps an int code and status string around a LoginTokenBean that carries three strings: openid,
 * token and unionid. The nested bean is static, so it can be built and filled on its own before
 * being passed to setData.
 */
package com.work.freedomworker.model;

public class LoginTokenModel {
    public int code;
    public String status;
    /**
     * Null until setData is called; code and status are public and can be set without the
     * accessors, but data can be reached only through them.
     */
    private LoginTokenBean data;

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

    public LoginTokenBean getData() {
        return data;
    }

    public void setData(LoginTokenBean data) {
        this.data = data;
    }

    public static class LoginTokenBean {
        private String openid;
        private String token;
        private String unionid;

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }
    }
}
