/*
 * Groups shop goods by level in three layers. The bean holds level_list; each level entry carries
 * level, level_name, level_medal_img and its own goods_list; each IntegralShop item has an id,
 * name, image, point, quantity and balance. The model has no PageModel, so it carries no paging
 * information. A caller reaches one item through
 * getData().getLevel_list().get(i).getGoods_list().get(j), and any list on that path is null if it
 * was never set.
 */
package com.work.freedomworker.model;

import java.util.List;

public class IntegralShopModel {
    public int code;
    public String status;
    private IntegralShopBean data;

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

    public IntegralShopBean getData() {
        return data;
    }

    public void setData(IntegralShopBean data) {
        this.data = data;
    }

    public static class IntegralShopBean {
        /**
         * Unlike the other payload beans, this list is named level_list, so its accessors are
         * getLevel_list and setLevel_list rather than getData.
         */
        private List<IntegralShopBean.IntegralShopEntry> level_list;

        public List<IntegralShopBean.IntegralShopEntry> getLevel_list() {
            return level_list;
        }

        public void setLevel_list(List<IntegralShopBean.IntegralShopEntry> level_list) {
            this.level_list = level_list;
        }

        public static class IntegralShopEntry {
            private List<IntegralShopBean.IntegralShopEntry.IntegralShop> goods_list;
            /**
             * level is an int that reads as 0 when unset; nothing here keeps level_list sorted by
             * it or its values unique.
             */
            private int level;
            private String level_medal_img;
            private String level_name;

            public List<IntegralShopBean.IntegralShopEntry.IntegralShop> getGoods_list() {
                return goods_list;
            }

            public void setGoods_list(List<IntegralShopBean.IntegralShopEntry.IntegralShop> goods_list) {
                this.goods_list = goods_list;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getLevel_medal_img() {
                return level_medal_img;
            }

            public void setLevel_medal_img(String level_medal_img) {
                this.level_medal_img = level_medal_img;
            }

            public String getLevel_name() {
                return level_name;
            }

            public void setLevel_name(String level_name) {
                this.level_name = level_name;
            }

            /**
             * IntegralShop shares balance, full_goods_img, name, point and quantity with
             * GoodsDetailModel.GoodsDetailBean and adds an int id. The two have no common type, so
             * moving data between them goes field by field.
             */
            public static class IntegralShop {
                /**
                 * All counters here are primitive ints, so a missing balance, id, point or
                 * quantity reads as 0.
                 */
                private int balance;
                private String full_goods_img;
                private int id;
                private String name;
                private int point;
                private int quantity;

                public int getBalance() {
                    return balance;
                }

                public void setBalance(int balance) {
                    this.balance = balance;
                }

                public String getFull_goods_img() {
                    return full_goods_img;
                }

                public void setFull_goods_img(String full_goods_img) {
                    this.full_goods_img = full_goods_img;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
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
            }
        }
    }
}
