/*
 * Holds a response with an integer code, a string status and one BannerBean payload. The payload
 * groups three optional sections: a pop-up banner, a card banner and an activity summary. Callers
 * go through getData() and then getPop_info(), getCard_info() or getPull_new_activity(). Any link
 * in that chain can be null, so each step needs a null check before the next. Every type here only
 * stores values through paired getters and setters, and none validates, converts or derives one
 * field from another.
 */
package com.work.freedomworker.model;

import java.io.Serializable;

public class AdvertisingPopupModel {
    /**
     * code and status are public as well as having accessors, so a write through the field and a
     * write through setCode or setStatus change the same storage.
     */
    public int code;
    public String status;
    private BannerBean data;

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

    public BannerBean getData() {
        return data;
    }

    public void setData(BannerBean data) {
        this.data = data;
    }

    /**
     * BannerBean is static, so it can be created and serialized without an AdvertisingPopupModel,
     * which is not itself Serializable.
     */
    public static class BannerBean implements Serializable {

        private PopInfo pop_info;
        private CardInfo card_info;
        private PullNewActivity pull_new_activity;

        public PopInfo getPop_info() {
            return pop_info;
        }

        public void setPop_info(PopInfo pop_info) {
            this.pop_info = pop_info;
        }

        public CardInfo getCard_info() {
            return card_info;
        }

        public void setCard_info(CardInfo card_info) {
            this.card_info = card_info;
        }

        public PullNewActivity getPull_new_activity() {
            return pull_new_activity;
        }

        public void setPull_new_activity(PullNewActivity pull_new_activity) {
            this.pull_new_activity = pull_new_activity;
        }

        /**
         * PopInfo is an inner class, not a static one, so a new instance needs an enclosing
         * BannerBean, as in bean.new PopInfo(). Each instance keeps a hidden reference to that
         * BannerBean, so serializing a PopInfo also writes the whole BannerBean, including
         * card_info and pull_new_activity.
         */
        public class PopInfo implements Serializable{
            /**
             * This status is an int, unlike the String status of the outer response; unset int
             * fields read as 0 and unset String fields as null.
             */
            private int status;
            private int banner_id;
            private String banner_title;
            private String publicity_img_url;
            private String banner_url;
            /**
             * banner_url, banner_android_url and banner_content_url are three separate strings,
             * and no getter falls back from one to another, so a caller choosing a link must
             * handle each being null.
             */
            private String banner_android_url;
            private String banner_content_url;
            private int banner_type;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getBanner_id() {
                return banner_id;
            }

            public void setBanner_id(int banner_id) {
                this.banner_id = banner_id;
            }

            public String getBanner_title() {
                return banner_title;
            }

            public void setBanner_title(String banner_title) {
                this.banner_title = banner_title;
            }

            public String getBanner_content_url() {
                return banner_content_url;
            }

            public void setBanner_content_url(String banner_content_url) {
                this.banner_content_url = banner_content_url;
            }

            public String getPublicity_img_url() {
                return publicity_img_url;
            }

            public void setPublicity_img_url(String publicity_img_url) {
                this.publicity_img_url = publicity_img_url;
            }

            public String getBanner_url() {
                return banner_url;
            }

            public void setBanner_url(String banner_url) {
                this.banner_url = banner_url;
            }

            public String getBanner_android_url() {
                return banner_android_url;
            }

            public void setBanner_android_url(String banner_android_url) {
                this.banner_android_url = banner_android_url;
            }

            public int getBanner_type() {
                return banner_type;
            }

            public void setBanner_type(int banner_type) {
                this.banner_type = banner_type;
            }
        }

        /**
         * PullNewActivity has the same three fields as PersonalModel.PersonalBean.PullNewActivity
         * but is a distinct type, so values move between the two only by copying field by field.
         */
        public class PullNewActivity implements Serializable{
            private int can_join;
            /**
             * max_reward_amount is a double, so amounts are binary floating point and can carry
             * rounding error when summed or compared for equality.
             */
            private double max_reward_amount;
            private int status;

            public int getCan_join() {
                return can_join;
            }

            public void setCan_join(int can_join) {
                this.can_join = can_join;
            }

            public double getMax_reward_amount() {
                return max_reward_amount;
            }

            public void setMax_reward_amount(double max_reward_amount) {
                this.max_reward_amount = max_reward_amount;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * CardInfo declares the same eight fields as PopInfo, in a different order, yet the two
         * types are unrelated. Code written for one cannot accept the other, and a change to one
         * field set is not mirrored in the other.
         */
        public class CardInfo implements Serializable{
            private int status;
            private int banner_id;
            private String banner_title;
            private String banner_content_url;
            private String publicity_img_url;
            private String banner_url;
            private String banner_android_url;
            private int banner_type;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getBanner_id() {
                return banner_id;
            }

            public void setBanner_id(int banner_id) {
                this.banner_id = banner_id;
            }

            public String getBanner_title() {
                return banner_title;
            }

            public void setBanner_title(String banner_title) {
                this.banner_title = banner_title;
            }

            public String getBanner_content_url() {
                return banner_content_url;
            }

            public void setBanner_content_url(String banner_content_url) {
                this.banner_content_url = banner_content_url;
            }

            public String getPublicity_img_url() {
                return publicity_img_url;
            }

            public void setPublicity_img_url(String publicity_img_url) {
                this.publicity_img_url = publicity_img_url;
            }

            public String getBanner_url() {
                return banner_url;
            }

            public void setBanner_url(String banner_url) {
                this.banner_url = banner_url;
            }

            public String getBanner_android_url() {
                return banner_android_url;
            }

            public void setBanner_android_url(String banner_android_url) {
                this.banner_android_url = banner_android_url;
            }

            public int getBanner_type() {
                return banner_type;
            }

            public void setBanner_type(int banner_type) {
                this.banner_type = banner_type;
            }
        }
    }
}
