/*
 * Wraps an int code and status string around a list of groups, each with a name, an int type and a
 * detail list of entries. An entry carries an item_name, int point and exp, its id, a
 * point_rule_detail_id and two int fields, is_finish and is_show. One item is reached as
 * getData().get(g).getDetail().get(i), so both lists must be non-null at that point.
 */
package com.work.freedomworker.model;

import java.util.List;

public class MineIntegralActivityModel {
    public int code;
    public String status;
    private List<MineIntegralActivityBean> data;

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

    public List<MineIntegralActivityBean> getData() {
        return data;
    }

    public void setData(List<MineIntegralActivityBean> data) {
        this.data = data;
    }

    public static class MineIntegralActivityBean {
        /**
         * Returned by reference, not copied; null until set.
         */
        private List<MineIntegralActivityBean.MineIntegralActivityEntry> detail;
        private String name;
        private int type;

        public List<MineIntegralActivityBean.MineIntegralActivityEntry> getDetail() {
            return detail;
        }

        public void setDetail(List<MineIntegralActivityBean.MineIntegralActivityEntry> detail) {
            this.detail = detail;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public static class MineIntegralActivityEntry {
            private int exp;
            private int id;
            /**
             * Int rather than boolean, so values other than 0 and 1 are kept as given and callers
             * decide how to read them.
             */
            private int is_finish;
            /**
             * Also an int, handled the same way as is_finish.
             */
            private int is_show;
            private String item_name;
            private int point;
            /**
             * Separate field from id; nothing here links or checks the two.
             */
            private int point_rule_detail_id;

            public int getExp() {
                return exp;
            }

            public void setExp(int exp) {
                this.exp = exp;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIs_finish() {
                return is_finish;
            }

            public void setIs_finish(int is_finish) {
                this.is_finish = is_finish;
            }

            public int getIs_show() {
                return is_show;
            }

            public void setIs_show(int is_show) {
                this.is_show = is_show;
            }

            public String getItem_name() {
                return item_name;
            }

            public void setItem_name(String item_name) {
                this.item_name = item_name;
            }

            public int getPoint() {
                return point;
            }

            public void setPoint(int point) {
                this.point = point;
            }

            public int getPoint_rule_detail_id() {
                return point_rule_detail_id;
            }

            public void setPoint_rule_detail_id(int point_rule_detail_id) {
                this.point_rule_detail_id = point_rule_detail_id;
            }
        }
    }
}
