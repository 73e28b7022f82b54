/*
 * Holds a response made of an int code, a status string and a payload nested three levels deep.
 * NewsDetailBean carries an ExtBean, which carries a JumpDataBean holding ids, titles, an image
 * string and two url strings. Every class here only stores and returns what it is given; nothing
 * is computed. Reaching a link means walking getData().getExt().getJump_data() and checking each
 * hop for null, since an object field that was never set stays null.
 */
package com.work.freedomworker.model;

public class NewsDetailModel {
    /**
     * code and status are public fields that also have getters and setters, so callers may read or
     * write them either way; both paths reach the same field.
     */
    public int code;
    public String status;
    private NewsDetailBean data;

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

    public NewsDetailBean getData() {
        return data;
    }

    public void setData(NewsDetailBean data) {
        this.data = data;
    }

    /**
     * Declared static, so instances need no enclosing NewsDetailModel object; the same holds for
     * the nested ExtBean and JumpDataBean.
     */
    public static class NewsDetailBean {
        private ExtBean ext;
        private int push_type;

        public ExtBean getExt() {
            return ext;
        }

        public void setExt(ExtBean ext) {
            this.ext = ext;
        }

        public int getPush_type() {
            return push_type;
        }

        public void setPush_type(int push_type) {
            this.push_type = push_type;
        }

        public static class ExtBean {
            private JumpDataBean jump_data;
            private int jump_type;

            public JumpDataBean getJump_data() {
                return jump_data;
            }

            public void setJump_data(JumpDataBean jump_data) {
                this.jump_data = jump_data;
            }

            public int getJump_type() {
                return jump_type;
            }

            public void setJump_type(int jump_type) {
                this.jump_type = jump_type;
            }

            /**
             * Int fields here read 0 and string fields read null when never set, so a 0 id, type
             * or is_accept_task cannot be told apart from one that was never filled.
             */
            public static class JumpDataBean {
                private String android_url;
                private String full_banner_img;
                private int id;
                private int is_accept_task;
                private String title;
                private int type;
                private String url;

                public String getAndroid_url() {
                    return android_url;
                }

                public void setAndroid_url(String android_url) {
                    this.android_url = android_url;
                }

                public String getFull_banner_img() {
                    return full_banner_img;
                }

                public void setFull_banner_img(String full_banner_img) {
                    this.full_banner_img = full_banner_img;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getIs_accept_task() {
                    return is_accept_task;
                }

                public void setIs_accept_task(int is_accept_task) {
                    this.is_accept_task = is_accept_task;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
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
            }
        }
    }
}
