/*
 * Holds a single record in a response: an int code, a status string and a TalentCodeDetailBean of
 * eighteen fields. The bean only stores and returns fields, and nothing derives one value from
 * another, so level_exp and up_level_exp, for example, are both kept as given. Int fields read 0
 * and string and array fields read null when never set.
 */
package com.work.freedomworker.model;

public class TalentCodeDetailModel {
    public int code;
    public String status;
    private TalentCodeDetailBean data;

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

    public TalentCodeDetailBean getData() {
        return data;
    }

    public void setData(TalentCodeDetailBean data) {
        this.data = data;
    }

    public static class TalentCodeDetailBean {
        private String city;
        private int expert_score;
        private String full_avatar;
        private String full_medal_img;
        /**
         * health_paper and job_status are ints with no range check; 0 is also what they read when
         * unset, so a real 0 looks the same as a missing value.
         */
        private int health_paper;
        private int job_status;
        private int join_days;
        /**
         * level_exp and up_level_exp are independent ints; a ratio such as 30 / 120 = 0.25 must be
         * computed in floating point, since int division gives 0, and must guard against
         * up_level_exp being 0, its default.
         */
        private int level_exp;
        private String level_name;
        private String nickname;
        private int rank;
        /**
         * review_rating is a string rather than a number, so numeric use needs a parse that can
         * fail on non-numeric text.
         */
        private String review_rating;
        private String review_title;
        /**
         * reviews_count is stored independently of review_rating and review_title; nothing here
         * keeps the three consistent.
         */
        private int reviews_count;
        /**
         * getSelf_tag hands back this array itself and setSelf_tag keeps the caller's array, so
         * edits on either side are shared; null means no tags were set, which differs from an
         * empty array.
         */
        private String[] self_tag;
        private int up_level_exp;
        private String up_level_name;
        private int user_sex;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public int getExpert_score() {
            return expert_score;
        }

        public void setExpert_score(int expert_score) {
            this.expert_score = expert_score;
        }

        public String getFull_avatar() {
            return full_avatar;
        }

        public void setFull_avatar(String full_avatar) {
            this.full_avatar = full_avatar;
        }

        public String getFull_medal_img() {
            return full_medal_img;
        }

        public void setFull_medal_img(String full_medal_img) {
            this.full_medal_img = full_medal_img;
        }

        public int getHealth_paper() {
            return health_paper;
        }

        public void setHealth_paper(int health_paper) {
            this.health_paper = health_paper;
        }

        public int getJob_status() {
            return job_status;
        }

        public void setJob_status(int job_status) {
            this.job_status = job_status;
        }

        public int getJoin_days() {
            return join_days;
        }

        public void setJoin_days(int join_days) {
            this.join_days = join_days;
        }

        public int getLevel_exp() {
            return level_exp;
        }

        public void setLevel_exp(int level_exp) {
            this.level_exp = level_exp;
        }

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public String getReview_rating() {
            return review_rating;
        }

        public void setReview_rating(String review_rating) {
            this.review_rating = review_rating;
        }

        public String getReview_title() {
            return review_title;
        }

        public void setReview_title(String review_title) {
            this.review_title = review_title;
        }

        public int getReviews_count() {
            return reviews_count;
        }

        public void setReviews_count(int reviews_count) {
            this.reviews_count = reviews_count;
        }

        public String[] getSelf_tag() {
            return self_tag;
        }

        public void setSelf_tag(String[] self_tag) {
            this.self_tag = self_tag;
        }

        public int getUp_level_exp() {
            return up_level_exp;
        }

        public void setUp_level_exp(int up_level_exp) {
            this.up_level_exp = up_level_exp;
        }

        public String getUp_level_name() {
            return up_level_name;
        }

        public void setUp_level_name(String up_level_name) {
            this.up_level_name = up_level_name;
        }

        public int getUser_sex() {
            return user_sex;
        }

        public void setUser_sex(int user_sex) {
            this.user_sex = user_sex;
        }
    }
}
