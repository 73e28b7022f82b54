/*
 * Describes an activity summary and its rule items. The response wraps a PullNewActivityBean with
 * flag ints, balance and reward amounts as doubles, start and end time strings, rule text and a
 * list of PullNewActivityDetail items. Each item has an amount range, a point string, a finish
 * status and progress counters. All accessors store and return single fields, with no totals,
 * limits or date parsing applied, so callers derive progress from the counters themselves.
 */
package com.work.freedomworker.model;

import java.io.Serializable;
import java.util.List;

public class PullNewActivityModel {
    /**
     * status, code and data are public, so callers may set them directly as well as through the
     * setters; both paths write the same field.
     */
    public String status;
    public int code;
    public PullNewActivityBean data;


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public PullNewActivityBean getData() {
        return data;
    }

    public void setData(PullNewActivityBean data) {
        this.data = data;
    }

    /**
     * PullNewActivityBean and PullNewActivityDetail are static nested classes, so each can be
     * constructed without an outer instance, and neither drags in the outer model, which is not
     * Serializable.
     */
    public static class PullNewActivityBean implements Serializable {
        private int is_first_work;
        private int is_black_user;
        private int all_item_finish;
        /**
         * balance, max_reward_amount and unlocked_amount are independent doubles, and nothing
         * checks that unlocked_amount stays within max_reward_amount.
         */
        private double balance;
        private double max_reward_amount;
        private double unlocked_amount;
        /**
         * start_time and end_time are kept as strings, so comparing or ordering them needs the
         * caller to parse them.
         */
        private String start_time;
        private String end_time;
        private String rule_text;
        /**
         * rule_details stays null until set, and the getter returns the stored list itself, so
         * changes made through it are seen by this bean.
         */
        private List<PullNewActivityDetail> rule_details;

        public int getIs_first_work() {
            return is_first_work;
        }

        public void setIs_first_work(int is_first_work) {
            this.is_first_work = is_first_work;
        }

        public int getIs_black_user() {
            return is_black_user;
        }

        public void setIs_black_user(int is_black_user) {
            this.is_black_user = is_black_user;
        }

        public int getAll_item_finish() {
            return all_item_finish;
        }

        public void setAll_item_finish(int all_item_finish) {
            this.all_item_finish = all_item_finish;
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public double getUnlocked_amount() {
            return unlocked_amount;
        }

        public void setUnlocked_amount(double unlocked_amount) {
            this.unlocked_amount = unlocked_amount;
        }

        public double getMax_reward_amount() {
            return max_reward_amount;
        }

        public void setMax_reward_amount(double max_reward_amount) {
            this.max_reward_amount = max_reward_amount;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getRule_text() {
            return rule_text;
        }

        public void setRule_text(String rule_text) {
            this.rule_text = rule_text;
        }

        public List<PullNewActivityDetail> getRule_details() {
            return rule_details;
        }

        public void setRule_details(List<PullNewActivityDetail> rule_details) {
            this.rule_details = rule_details;
        }

        public static class PullNewActivityDetail implements Serializable {
            private int item_id;
            /**
             * min_amount and max_amount are independent doubles, with no check that min_amount is
             * at most max_amount.
             */
            private double min_amount;
            private double max_amount;
            /**
             * point is a String, unlike the numeric fields around it, so arithmetic on it needs
             * parsing.
             */
            private String point;
            /**
             * finish_status and level_value are ints that accept any value and read as 0 when
             * unset.
             */
            private int finish_status;
            /**
             * Callers compare finish_count against work_total, and today_view_count against
             * every_day_view_total, themselves. For example, finish_count 2 with work_total 5
             * gives 2 / 5 = 0 in int division, so a fraction needs a cast to double to get 0.4.
             */
            private int work_total;
            private int finish_count;
            private int today_view_count;
            private int every_day_view_total;
            /**
             * work_duration is a double with no unit fixed here.
             */
            private double work_duration;
            private int level_value;


            public int getItem_id() {
                return item_id;
            }

            public void setItem_id(int item_id) {
                this.item_id = item_id;
            }

            public double getMin_amount() {
                return min_amount;
            }

            public void setMin_amount(double min_amount) {
                this.min_amount = min_amount;
            }

            public double getMax_amount() {
                return max_amount;
            }

            public void setMax_amount(double max_amount) {
                this.max_amount = max_amount;
            }

            public String getPoint() {
                return point;
            }

            public void setPoint(String point) {
                this.point = point;
            }

            public int getFinish_status() {
                return finish_status;
            }

            public void setFinish_status(int finish_status) {
                this.finish_status = finish_status;
            }

            public int getWork_total() {
                return work_total;
            }

            public void setWork_total(int work_total) {
                this.work_total = work_total;
            }

            public int getFinish_count() {
                return finish_count;
            }

            public void setFinish_count(int finish_count) {
                this.finish_count = finish_count;
            }

            public int getToday_view_count() {
                return today_view_count;
            }

            public void setToday_view_count(int today_view_count) {
                this.today_view_count = today_view_count;
            }

            public int getEvery_day_view_total() {
                return every_day_view_total;
            }

            public void setEvery_day_view_total(int every_day_view_total) {
                this.every_day_view_total = every_day_view_total;
            }

            public double getWork_duration() {
                return work_duration;
            }

            public void setWork_duration(double work_duration) {
                this.work_duration = work_duration;
            }

            public int getLevel_value() {
                return level_value;
            }

            public void setLevel_value(int level_value) {
                this.level_value = level_value;
            }
        }
    }
}
