/*
 * Holds a user's summary under a response code and status. It covers display name and avatars,
 * role and verification flags, points, level progress, a reality_costs_sum total, an attendance
 * count, an optional linked BrokerDetailEntry and an optional activity summary. The accessors only
 * store and return single fields, so values such as level progress must be computed by callers
 * from level_exp and up_level_exp. Every reference field can be null, and every numeric one reads
 * as 0 until set.
 */
package com.work.freedomworker.model;

import java.io.Serializable;

public class PersonalModel {

    public int code;
    public String status;
    private PersonalBean data;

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

    public PersonalBean getData() {
        return data;
    }

    public void setData(PersonalBean data) {
        this.data = data;
    }

    /**
     * PersonalBean is an inner class, so it is created as model.new PersonalBean();
     * PullNewActivity, nested inside it, needs a PersonalBean in turn.
     */
    public class PersonalBean implements Serializable{
        private int id;
        private String nickname;
        /**
         * avatar and full_avatar are stored separately, and setting one does not update the other.
         */
        private String avatar;
        private String full_avatar;
        private int is_broker;
        /**
         * my_broker_user is a single entry, null when not set, while is_broker is a separate int;
         * the code does not keep the two in step.
         */
        private BrokerDetailEntry my_broker_user;
        private String real_name;
        private int is_verified;
        private int is_perfect_job_info;
        /**
         * balance_point and point are two separate ints, and no accessor sums or compares them.
         */
        private int balance_point;
        /**
         * reality_costs_sum and attendance_log_count are doubles, so a count can hold a fractional
         * value and sums may show floating-point rounding, such as 0.1 + 0.2 giving
         * 0.30000000000000004.
         */
        private double reality_costs_sum;
        private double attendance_log_count;
        private int level;
        private String level_name;
        /**
         * level_exp and up_level_exp are raw values that a caller must divide itself to show
         * progress. For example, level_exp 30 and up_level_exp 120 give 30 / 120 = 0 in int
         * arithmetic, and 0.25 only once one side is cast to double.
         */
        private int level_exp;
        private int up_level_exp;
        private String level_medal_img;
        private int point;
        /**
         * cv_type is an int whose values are not constrained here; unset, it reads as 0, which
         * callers cannot tell apart from an explicit 0.
         */
        private int cv_type;
        private String user_phone;
        /**
         * is_zhima_certified, is_honor, is_verified and is_perfect_job_info are ints, so any
         * integer is accepted, not only 0 and 1.
         */
        private int is_zhima_certified;
        private int is_honor;
        private PullNewActivity pull_new_activity;

        public PullNewActivity getPull_new_activity() {
            return pull_new_activity;
        }

        public void setPull_new_activity(PullNewActivity pull_new_activity) {
            this.pull_new_activity = pull_new_activity;
        }

        public int getCv_type() {
            return cv_type;
        }

        public void setCv_type(int cv_type) {
            this.cv_type = cv_type;
        }

        public int getBalance_point() {
            return balance_point;
        }

        public void setBalance_point(int balance_point) {
            this.balance_point = balance_point;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getFull_avatar() {
            return full_avatar;
        }

        public void setFull_avatar(String full_avatar) {
            this.full_avatar = full_avatar;
        }

        public int getIs_broker() {
            return is_broker;
        }

        public void setIs_broker(int is_broker) {
            this.is_broker = is_broker;
        }

        public BrokerDetailEntry getMy_broker_user() {
            return my_broker_user;
        }

        public void setMy_broker_user(BrokerDetailEntry my_broker_user) {
            this.my_broker_user = my_broker_user;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public int getIs_verified() {
            return is_verified;
        }

        public void setIs_verified(int is_verified) {
            this.is_verified = is_verified;
        }

        public int getIs_perfect_job_info() {
            return is_perfect_job_info;
        }

        public void setIs_perfect_job_info(int is_perfect_job_info) {
            this.is_perfect_job_info = is_perfect_job_info;
        }

        public int getIs_zhima_certified() {
            return is_zhima_certified;
        }

        public void setIs_zhima_certified(int is_zhima_certified) {
            this.is_zhima_certified = is_zhima_certified;
        }

        public int getIs_honor() {
            return is_honor;
        }

        public void setIs_honor(int is_honor) {
            this.is_honor = is_honor;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }

        public double getReality_costs_sum() {
            return reality_costs_sum;
        }

        public void setReality_costs_sum(double reality_costs_sum) {
            this.reality_costs_sum = reality_costs_sum;
        }

        public double getAttendance_log_count() {
            return attendance_log_count;
        }

        public void setAttendance_log_count(double attendance_log_count) {
            this.attendance_log_count = attendance_log_count;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        public int getLevel_exp() {
            return level_exp;
        }

        public void setLevel_exp(int level_exp) {
            this.level_exp = level_exp;
        }

        public int getUp_level_exp() {
            return up_level_exp;
        }

        public void setUp_level_exp(int up_level_exp) {
            this.up_level_exp = up_level_exp;
        }

        public String getLevel_medal_img() {
            return level_medal_img;
        }

        public void setLevel_medal_img(String level_medal_img) {
            this.level_medal_img = level_medal_img;
        }

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        /**
         * This class has the same three fields as BannerBean.PullNewActivity in
         * AdvertisingPopupModel but is a separate type, so code cannot pass one where the other is
         * expected.
         */
        public class PullNewActivity implements Serializable{
            private int can_join;
            /**
             * max_reward_amount is a double, and status here is an int, unlike the String status
             * of the outer response.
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
    }
}
