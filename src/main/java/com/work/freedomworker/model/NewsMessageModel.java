/*
 * Describes a paged conversation list. The response wraps a NewsMessageBean holding PageModel
 * paging data and a list of NewsMessageEntry rows, each with bro_ and worker_ ids, names and
 * avatars, a send time, the last message and an IM user record. The last message, Ext, carries a
 * MsgType with a nested MsgContentBean text alongside flat type, msg, url and file fields; the two
 * sets are independent and no accessor links them. Every accessor reads or writes one field, with
 * no conversion or checks.
 */
package com.work.freedomworker.model;

import java.util.List;

public class NewsMessageModel {
    public int code;
    public String status;
    private NewsMessageBean data;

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

    public NewsMessageBean getData() {
        return data;
    }

    public void setData(NewsMessageBean data) {
        this.data = data;
    }

    /**
     * NewsMessageBean and NewsMessageEntry are static, so either can be built without an outer
     * instance; Ext and MsgContentBean are inner classes and cannot.
     */
    public static class NewsMessageBean {
        private PageModel page;
        private List<NewsMessageEntry> data;

        public PageModel getPage() {
            return page;
        }

        public void setPage(PageModel page) {
            this.page = page;
        }

        public List<NewsMessageEntry> getData() {
            return data;
        }

        public void setData(List<NewsMessageEntry> data) {
            this.data = data;
        }

        public static class NewsMessageEntry {
            private int bro_user_id;
            private String bro_user_name;
            private String bro_full_avatar;
            /**
             * worker_nickname and worker_user_name are two separate strings, and neither accessor
             * falls back to the other when one is null.
             */
            private int worker_user_id;
            private String worker_nickname;
            private String worker_user_name;
            private String worker_full_avatar;
            /**
             * send_time is a long, wide enough for values such as millisecond counts that would
             * overflow an int; its unit is not fixed by this code.
             */
            private long send_time;
            private Ext last_msg;
            /**
             * im_user reuses the bean type from BrokerIMInfoModel, so changes to that class alter
             * what each entry holds.
             */
            private BrokerIMInfoModel.BrokerIMInfoBean im_user;

            public void setWorker_nickname(String worker_nickname) {
                this.worker_nickname = worker_nickname;
            }

            public String getWorker_nickname() {
                return worker_nickname;
            }

            public String getBro_user_name() {
                return bro_user_name;
            }

            public void setBro_user_name(String bro_user_name) {
                this.bro_user_name = bro_user_name;
            }

            public int getWorker_user_id() {
                return worker_user_id;
            }

            public void setWorker_user_id(int worker_user_id) {
                this.worker_user_id = worker_user_id;
            }

            public String getWorker_user_name() {
                return worker_user_name;
            }

            public void setWorker_user_name(String worker_user_name) {
                this.worker_user_name = worker_user_name;
            }

            public String getWorker_full_avatar() {
                return worker_full_avatar;
            }

            public void setWorker_full_avatar(String worker_full_avatar) {
                this.worker_full_avatar = worker_full_avatar;
            }

            public int getBro_user_id() {
                return bro_user_id;
            }

            public void setBro_user_id(int bro_user_id) {
                this.bro_user_id = bro_user_id;
            }

            public String getBro_full_avatar() {
                return bro_full_avatar;
            }

            public void setBro_full_avatar(String bro_full_avatar) {
                this.bro_full_avatar = bro_full_avatar;
            }

            public long getSend_time() {
                return send_time;
            }

            public void setSend_time(long send_time) {
                this.send_time = send_time;
            }

            public Ext getLast_msg() {
                return last_msg;
            }

            public void setLast_msg(Ext last_msg) {
                this.last_msg = last_msg;
            }

            public BrokerIMInfoModel.BrokerIMInfoBean getIm_user() {
                return im_user;
            }

            public void setIm_user(BrokerIMInfoModel.BrokerIMInfoBean im_user) {
                this.im_user = im_user;
            }

            /**
             * Ext is an inner class of NewsMessageEntry, so creating one needs an entry instance,
             * as in entry.new Ext(). A MsgContentBean in turn needs an Ext.
             */
            public class Ext {
                /**
                 * MsgType and MsgContent start with capitals, so their setters take lower-case
                 * parameters and assign without this. Renaming a parameter to match its field
                 * would make the assignment write the parameter to itself and leave the field
                 * null.
                 */
                private String MsgType;
                private MsgContentBean MsgContent;
                private String type;
                private String msg;
                /**
                 * url and file_name are plain strings, and nothing here checks that the url is
                 * well formed.
                 */
                private String url;
                private String file_name;
                /**
                 * length is a String while file_length is an int; they are stored independently,
                 * and nothing parses one into the other.
                 */
                private String length;
                private int file_length;

                public String getMsgType() {
                    return MsgType;
                }

                public void setMsgType(String msgType) {
                    MsgType = msgType;
                }

                public MsgContentBean getMsgContent() {
                    return MsgContent;
                }

                public void setMsgContent(MsgContentBean msgContent) {
                    MsgContent = msgContent;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getMsg() {
                    return msg;
                }

                public void setMsg(String msg) {
                    this.msg = msg;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public String getFile_name() {
                    return file_name;
                }

                public void setFile_name(String file_name) {
                    this.file_name = file_name;
                }

                public String getLength() {
                    return length;
                }

                public void setLength(String length) {
                    this.length = length;
                }

                public int getFile_length() {
                    return file_length;
                }

                public void setFile_length(int file_length) {
                    this.file_length = file_length;
                }

                /**
                 * Text is capitalized, so setText likewise assigns from a lower-case parameter
                 * without this.
                 */
                public class MsgContentBean {
                    private String Text;

                    public String getText() {
                        return Text;
                    }

                    public void setText(String text) {
                        Text = text;
                    }
                }
            }
        }
    }
}
