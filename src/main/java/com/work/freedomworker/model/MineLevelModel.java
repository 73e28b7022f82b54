/*
 * Wraps an int code and status string around one MineLevelBean: level and level_name, level_exp, a
 * full_medal_img string, and up_level_exp, up_level_days and up_level_name. It also carries
 * level_rule, a list of entries, each with an item_name, a rule_id, int exp, quantity and
 * finish_cnt, and time_in_num as text. Every numeric field is a plain int that is zero until set,
 * and nothing checks one field against another.
 */
package com.work.freedomworker.model;

import java.util.List;

public class MineLevelModel {
    public int code;
    public String status;
    private MineLevelBean data;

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

    public MineLevelBean getData() {
        return data;
    }

    public void setData(MineLevelBean data) {
        this.data = data;
    }

    public static class MineLevelBean {
        private String full_medal_img;
        /**
         * Nothing ties level, level_exp and up_level_exp together; for example level_exp 120 with
         * up_level_exp 200 leaves 80 to go only if a caller subtracts them.
         */
        private int level;
        private int level_exp;
        private String level_name;
        /**
         * Int count with no range check; zero when absent.
         */
        private int up_level_days;
        private int up_level_exp;
        private String up_level_name;
        /**
         * Returned by reference and null until set.
         */
        private List<MineLevelBean.MineLevelEntry> level_rule;

        public String getFull_medal_img() {
            return full_medal_img;
        }

        public void setFull_medal_img(String full_medal_img) {
            this.full_medal_img = full_medal_img;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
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

        public int getUp_level_days() {
            return up_level_days;
        }

        public void setUp_level_days(int up_level_days) {
            this.up_level_days = up_level_days;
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

        public List<MineLevelBean.MineLevelEntry> getLevel_rule() {
            return level_rule;
        }

        public void setLevel_rule(List<MineLevelBean.MineLevelEntry> level_rule) {
            this.level_rule = level_rule;
        }

        public static class MineLevelEntry {
            private int exp;
            /**
             * Kept apart from quantity; nothing caps finish_cnt at quantity, so a row can hold
             * finish_cnt 5 with quantity 3.
             */
            private int finish_cnt;
            private String item_name;
            private int quantity;
            private int rule_id;
            /**
             * Text, unlike the int counters beside it, so it is not parsed or checked here.
             */
            private String time_in_num;

            public int getExp() {
                return exp;
            }

            public void setExp(int exp) {
                this.exp = exp;
            }

            public int getFinish_cnt() {
                return finish_cnt;
            }

            public void setFinish_cnt(int finish_cnt) {
                this.finish_cnt = finish_cnt;
            }

            public String getItem_name() {
                return item_name;
            }

            public void setItem_name(String item_name) {
                this.item_name = item_name;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public int getRule_id() {
                return rule_id;
            }

            public void setRule_id(int rule_id) {
                this.rule_id = rule_id;
            }

            public String getTime_in_num() {
                return time_in_num;
            }

            public void setTime_in_num(String time_in_num) {
                this.time_in_num = time_in_num;
            }
        }
    }
}
