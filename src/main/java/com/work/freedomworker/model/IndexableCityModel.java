/*
 * Supplies a list of cities, each with a code and a name. Every entry implements IndexableEntity,
 * so the indexablerv list can sort and index the cities by the value its index methods expose,
 * which is the name field.
 */
package com.work.freedomworker.model;

import me.yokeyword.indexablerv.IndexableEntity;

import java.util.List;

public class IndexableCityModel {
    public int code;
    public String status;
    private List<IndexableCityBean> data;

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

    public List<IndexableCityBean> getData() {
        return data;
    }

    public void setData(List<IndexableCityBean> data) {
        this.data = data;
    }

    public static class IndexableCityBean implements IndexableEntity {
        /**
         * This code is a String that belongs to the city; it is separate from the outer model's
         * int code field.
         */
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
        /**
         * The index reads and writes name itself rather than a separate field, so a call to
         * setFieldIndexBy below replaces the city's name with the given value.
         */
        @Override
        public String getFieldIndexBy() {
            return name;
        }

        @Override
        public void setFieldIndexBy(String indexField) {
            this.name = indexField;
        }

        /**
         * Nothing here reads the pinyin: the index keeps it beside the entry for sorting.
         */
        @Override
        public void setFieldPinyinIndexBy(String pinyin) {
        }
    }
}
