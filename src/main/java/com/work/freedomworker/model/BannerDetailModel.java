/*
 * Response wrapper for one banner's detail: code, status and a BannerDetailBean holding the
 * banner's id, type, title, text content, content image URL and four link strings (url,
 * android_url, wechat_url and token_url). It matches BannerModel.BannerBean field for field,
 * except that it adds content, lacks full_banner_img and source_app_id, and is not Serializable.
 * Every member is a plain getter or setter.
 */
package com.work.freedomworker.model;

public class BannerDetailModel {
    public int code;
    public String status;
    private BannerDetailBean data;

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

    public BannerDetailBean getData() {
        return data;
    }

    public void setData(BannerDetailBean data) {
        this.data = data;
    }

    public static class BannerDetailBean {
        private String android_url;
        private String content;
        /**
         * content_id is an int kept beside the content text, and this class does not tie the two
         * together.
         */
        private int content_id;
        private String full_content_img;
        private int id;
        private String title;
        private String token_url;
        /**
         * type is an int whose values get no meaning in this class.
         */
        private int type;
        private String url;
        private String wechat_url;

        public String getAndroid_url() {
            return android_url;
        }

        public void setAndroid_url(String android_url) {
            this.android_url = android_url;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getContent_id() {
            return content_id;
        }

        public void setContent_id(int content_id) {
            this.content_id = content_id;
        }

        public String getFull_content_img() {
            return full_content_img;
        }

        public void setFull_content_img(String full_content_img) {
            this.full_content_img = full_content_img;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getToken_url() {
            return token_url;
        }

        public void setToken_url(String token_url) {
            this.token_url = token_url;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getWechat_url() {
            return wechat_url;
        }

        public void setWechat_url(String wechat_url) {
            this.wechat_url = wechat_url;
        }
    }
}
