/*
 * Wraps an int code and status string around one bean whose level_list groups goods by an int
 * level. Each level entry has its own goods_list, and each item carries an id, a name, an int
 * point and a full_goods_img string. The nesting is three classes deep, so the second item of the
 * first level is reached as getData().getLevel_list().get(0).getGoods_list().get(1).
 */
package com.work.freedomworker.model;

import java.util.List;

public class MineIntegralStoreModel {
    public int code;
    public String status;
    private MineIntegralStoreBean data;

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

    public MineIntegralStoreBean getData() {
        return data;
    }

    public void setData(MineIntegralStoreBean data) {
        this.data = data;
    }

    public static class MineIntegralStoreBean {
        /**
         * Null until set; returned as the stored list, so its order is whatever the setter was
         * given.
         */
        private List<MineIntegralStoreBean.MineIntegralStoreEntry> level_list;

        public List<MineIntegralStoreBean.MineIntegralStoreEntry> getLevel_list() {
            return level_list;
        }

        public void setLevel_list(List<MineIntegralStoreBean.MineIntegralStoreEntry> level_list) {
            this.level_list = level_list;
        }

        public static class MineIntegralStoreEntry {
            /**
             * No uniqueness check, so two entries can share a level value.
             */
            private int level;
            private List<MineIntegralStoreBean.MineIntegralStoreEntry.MineIntegralStore> goods_list;

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public List<MineIntegralStoreBean.MineIntegralStoreEntry.MineIntegralStore> getGoods_list() {
                return goods_list;
            }

            public void setGoods_list(List<MineIntegralStoreBean.MineIntegralStoreEntry.MineIntegralStore> goods_list) {
                this.goods_list = goods_list;
            }

            public static class MineIntegralStore {
                private String full_goods_img;
                private int id;
                private String name;
                /**
                 * Int with no range check; zero when absent.
                 */
                private int point;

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
            }
        }
    }
}
