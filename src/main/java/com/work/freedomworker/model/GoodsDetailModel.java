/*
 * Describes one goods item under a code and status envelope. Unlike the list models, it has no
 * PageModel and its payload is a single bean. The bean holds item fields (name, two images,
 * level_medal_img, point, quantity, balance, order_count, receive_type, join_group_ids) together
 * with a separate user_point. Every field is read or written through its own getter and setter,
 * and no method combines them.
 */
package com.work.freedomworker.model;

public class GoodsDetailModel {
    public int code;
    public String status;
    private GoodsDetailBean data;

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

    public GoodsDetailBean getData() {
        return data;
    }

    public void setData(GoodsDetailBean data) {
        this.data = data;
    }

    public static class GoodsDetailBean {
        /**
         * Every numeric field here is a primitive int, so a missing value reads as 0 rather than
         * null; for example, a quantity of 0 cannot be told apart from an absent quantity.
         */
        private int balance;
        /**
         * full_desc_img, full_goods_img and level_medal_img are Strings stored unchanged; nothing
         * here checks them or builds them from parts.
         */
        private String full_desc_img;
        private String full_goods_img;
        private int join_group_ids;
        private String level_medal_img;
        private String name;
        private int order_count;
        private int point;
        private int quantity;
        /**
         * receive_type is an int with no named constants here, so callers act on the raw value.
         */
        private int receive_type;
        private int user_point;

        public int getBalance() {
            return balance;
        }

        public void setBalance(int balance) {
            this.balance = balance;
        }

        public String getFull_desc_img() {
            return full_desc_img;
        }

        public void setFull_desc_img(String full_desc_img) {
            this.full_desc_img = full_desc_img;
        }

        public String getFull_goods_img() {
            return full_goods_img;
        }

        public void setFull_goods_img(String full_goods_img) {
            this.full_goods_img = full_goods_img;
        }

        public int getJoin_group_ids() {
            return join_group_ids;
        }

        public void setJoin_group_ids(int join_group_ids) {
            this.join_group_ids = join_group_ids;
        }

        public String getLevel_medal_img() {
            return level_medal_img;
        }

        public void setLevel_medal_img(String level_medal_img) {
            this.level_medal_img = level_medal_img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getOrder_count() {
            return order_count;
        }

        public void setOrder_count(int order_count) {
            this.order_count = order_count;
        }

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public int getReceive_type() {
            return receive_type;
        }

        public void setReceive_type(int receive_type) {
            this.receive_type = receive_type;
        }

        public int getUser_point() {
            return user_point;
        }

        public void setUser_point(int user_point) {
            this.user_point = user_point;
        }
    }
}
