/*
 * Holds an int code and a status string, and declares nested types: MineAppraiseBean, which has no
 * fields and only encloses MineAppraiseEntry, and MchInfoBean inside that. An entry carries
 * created_at, logo_image, mch_name and review_content as text, an int rating, and a MchInfoBean
 * with its own created_at, rating, review_content and an int review_type. Because every nested
 * class is static, each can be made and filled without an instance of the class around it.
 */
package com.work.freedomworker.model;

public class MineAppraiseModel {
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

    /**
     * Declares no fields or methods of its own; the entry type is named in full as
     * MineAppraiseModel.MineAppraiseBean.MineAppraiseEntry.
     */
    public static class MineAppraiseBean {

        public static class MineAppraiseEntry {
            private String created_at;
            private String logo_image;
            private MchInfoBean mch_info;
            private String mch_name;
            /**
             * Int with no bounds check; zero when never set, the same as an explicit zero.
             */
            private int rating;
            private String review_content;

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public String getLogo_image() {
                return logo_image;
            }

            public void setLogo_image(String logo_image) {
                this.logo_image = logo_image;
            }

            public MchInfoBean getMch_info() {
                return mch_info;
            }

            public void setMch_info(MchInfoBean mch_info) {
                this.mch_info = mch_info;
            }

            public String getMch_name() {
                return mch_name;
            }

            public void setMch_name(String mch_name) {
                this.mch_name = mch_name;
            }

            public int getRating() {
                return rating;
            }

            public void setRating(int rating) {
                this.rating = rating;
            }

            public String getReview_content() {
                return review_content;
            }

            public void setReview_content(String review_content) {
                this.review_content = review_content;
            }

            /**
             * Repeats the entry's created_at, rating and review_content under the same names, so
             * values on the entry and on its mch_info are kept apart and must be read from the
             * right level.
             */
            public static class MchInfoBean {
                private String created_at;
                private int rating;
                private String review_content;
                /**
                 * Int, not an enum, so any value is kept as given.
                 */
                private int review_type;

                public String getCreated_at() {
                    return created_at;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public int getRating() {
                    return rating;
                }

                public void setRating(int rating) {
                    this.rating = rating;
                }

                public String getReview_content() {
                    return review_content;
                }

                public void setReview_content(String review_content) {
                    this.review_content = review_content;
                }

                public int getReview_type() {
                    return review_type;
                }

                public void setReview_type(int review_type) {
                    this.review_type = review_type;
                }
            }
        }
    }
}
