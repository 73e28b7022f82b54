/*
 * Wraps an int code and status string around one LuckDrawBean holding an id, an int draw_pay_point
 * and a list of LuckDrawEntry items. Each entry keeps its amount and unit as text alongside an int
 * type and id. Callers read one entry as getData().getDraw_prize().get(i), and must parse the
 * amount themselves before any arithmetic.
 */
package com.work.freedomworker.model;

import java.util.List;

public class LuckDrawModel {
    public int code;
    public String status;
    private LuckDrawBean data;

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

    public LuckDrawBean getData() {
        return data;
    }

    public void setData(LuckDrawBean data) {
        this.data = data;
    }

    public static class LuckDrawBean {
        /**
         * Plain int with no range check; zero when absent.
         */
        private int draw_pay_point;
        /**
         * Returned as the stored list, not a copy, so edits by a caller change this bean; null
         * until set.
         */
        private List<LuckDrawBean.LuckDrawEntry> draw_prize;
        private int id;

        public int getDraw_pay_point() {
            return draw_pay_point;
        }

        public void setDraw_pay_point(int draw_pay_point) {
            this.draw_pay_point = draw_pay_point;
        }

        public List<LuckDrawBean.LuckDrawEntry> getDraw_prize() {
            return draw_prize;
        }

        public void setDraw_prize(List<LuckDrawBean.LuckDrawEntry> draw_prize) {
            this.draw_prize = draw_prize;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public static class LuckDrawEntry {
            /**
             * Kept as a String, so decimal text passes through without rounding or parsing.
             */
            private String amount;
            private String name;
            private int type;
            private String unit;
            private int id;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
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

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
