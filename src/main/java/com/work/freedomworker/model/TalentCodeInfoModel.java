/*
 * Holds a response whose data is a plain list of TalentCodeInfoBean records, each with the ints
 * finish, finish_cnt and id and two title strings, and no page object. The classes only store and
 * return values.
 */
package com.work.freedomworker.model;

import java.util.List;

public class TalentCodeInfoModel {
    public int code;
    public String status;
    private List<TalentCodeInfoBean> data;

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

    public List<TalentCodeInfoBean> getData() {
        return data;
    }

    public void setData(List<TalentCodeInfoBean> data) {
        this.data = data;
    }

    public static class TalentCodeInfoBean {
        /**
         * finish and finish_cnt are separate ints and nothing here links them; both read 0 when
         * unset, so callers cannot tell an unset value from a real 0.
         */
        private int finish;
        private int finish_cnt;
        private int id;
        private String title;
        /**
         * title_1 is a second string independent of title; either may be null.
         */
        private String title_1;

        public int getFinish() {
            return finish;
        }

        public void setFinish(int finish) {
            this.finish = finish;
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

        public String getTitle_1() {
            return title_1;
        }

        public void setTitle_1(String title_1) {
            this.title_1 = title_1;
        }
    }
}
