/*
 * Holds a status, message and code plus one TalentCodeInfoBean for the personal talent code, per
 * the comment above the class. The bean carries counts, prices, a ranking city and two lists, data
 * and position_data, both of TalentCodeInfoEntry. Everything passes through plain getters and
 * setters with no checks, so unset fields keep Java defaults: null for strings and lists, zero for
 * numbers. Both nested classes are inner (non-static), so a TalentCodeInfoBean is tied to an outer
 * model instance, and each TalentCodeInfoEntry to a bean.
 */
package com.work.freedomworker.model;

import java.util.List;

//人才码个人
public class TalentCodePersonInfoModel {
    public String status;
    public String message;
    public int code;
    /**
     * Null until setData is called; callers must check getData before reading the bean's fields.
     */
    private TalentCodeInfoBean data ;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public TalentCodeInfoBean getData() {
        return data;
    }

    public void setData(TalentCodeInfoBean data) {
        this.data = data;
    }

    /**
     * Non-static inner class: code outside the model needs an existing TalentCodePersonInfoModel
     * to create one, written as outer.new TalentCodeInfoBean().
     */
    public class TalentCodeInfoBean {
        /**
         * Held as a double while the other counts here are ints, so a fractional value is kept
         * exactly as set.
         */
        private double available_code ;
        private String created_at ;
        private int days ;
        private int start_num ;
        /**
         * user_price is a double and user_price_rank an int; the class never relates them, each
         * holds only what its setter was given.
         */
        private double user_price ;
        private int user_price_rank ;
        private int view_num ;
        private int feedback_num ;
        private int offical_num ;
        /**
         * Package-private, unlike the other fields, so code in this package can read it without
         * getData; it and position_data share the entry type but are separate lists.
         */
        List<TalentCodeInfoEntry> data ;
        /**
         * May be null when never set, separately from data; a caller reading both must check each
         * one.
         */
        private List<TalentCodeInfoEntry> position_data;
        /**
         * Kept as given; nothing in the class checks or formats the city string.
         */
        private String ranking_city ;

        public String getRanking_city() {
            return ranking_city;
        }

        public void setRanking_city(String ranking_city) {
            this.ranking_city = ranking_city;
        }

        public int getView_num() {
            return view_num;
        }

        public void setView_num(int view_num) {
            this.view_num = view_num;
        }

        public int getFeedback_num() {
            return feedback_num;
        }

        public void setFeedback_num(int feedback_num) {
            this.feedback_num = feedback_num;
        }

        public int getOffical_num() {
            return offical_num;
        }

        public void setOffical_num(int offical_num) {
            this.offical_num = offical_num;
        }

        public List<TalentCodeInfoEntry> getPosition_data() {
            return position_data;
        }

        public void setPosition_data(List<TalentCodeInfoEntry> position_data) {
            this.position_data = position_data;
        }

        public double getAvailable_code() {
            return available_code;
        }

        public void setAvailable_code(double available_code) {
            this.available_code = available_code;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public int getStart_num() {
            return start_num;
        }

        public void setStart_num(int start_num) {
            this.start_num = start_num;
        }

        public double getUser_price() {
            return user_price;
        }

        public void setUser_price(double user_price) {
            this.user_price = user_price;
        }

        public int getUser_price_rank() {
            return user_price_rank;
        }

        public void setUser_price_rank(int user_price_rank) {
            this.user_price_rank = user_price_rank;
        }

        public List<TalentCodeInfoEntry> getData() {
            return data;
        }

        public void setData(List<TalentCodeInfoEntry> data) {
            this.data = data;
        }

        /**
         * Inner class of an inner class: creating one needs a TalentCodeInfoBean instance, reached
         * as bean.new TalentCodeInfoEntry().
         */
        public class TalentCodeInfoEntry {
            private int id ;
            private String title ;
            /**
             * finish and finish_cnt are independent ints; the class keeps no relation between them
             * or between num and score.
             */
            private int finish ;
            private int score ;
            private int num ;
            /**
             * title and title_1 are both stored as given; neither is derived from the other.
             */
            private String title_1 ;
            private int finish_cnt ;
            /**
             * Sits in the same entry type used by both lists, so an entry may have position_name
             * set or left null depending on which list filled it.
             */
            private String position_name ;

            public String getPosition_name() {
                return position_name;
            }

            public void setPosition_name(String position_name) {
                this.position_name = position_name;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getTitle_1() {
                return title_1;
            }

            public void setTitle_1(String title_1) {
                this.title_1 = title_1;
            }

            public int getFinish_cnt() {
                return finish_cnt;
            }

            public void setFinish_cnt(int finish_cnt) {
                this.finish_cnt = finish_cnt;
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

            public int getFinish() {
                return finish;
            }

            public void setFinish(int finish) {
                this.finish = finish;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }
        }
    }
}
