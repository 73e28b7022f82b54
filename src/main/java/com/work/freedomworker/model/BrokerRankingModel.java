/*
 * Wraps a code, a status and a BrokerRankingBean holding a list of ranking entries, each a name
 * with its rank_no, plus a separate my_rank_no and a PageModel. The bean's list is also named
 * data, so reaching the entries takes two getData calls, one on the model and one on the bean.
 */
package com.work.freedomworker.model;

import java.util.List;

public class BrokerRankingModel {
    public int code;
    public String status;
    private BrokerRankingBean data;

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

    public BrokerRankingBean getData() {
        return data;
    }

    public void setData(BrokerRankingBean data) {
        this.data = data;
    }

    public static class BrokerRankingBean {
        private List<BrokerRankingBean.BrokerRankingEntry> data;
        /**
         * Held apart from the list and not checked against any entry's rank_no; 0 is both its
         * default and what an unset rank reads as.
         */
        private int my_rank_no;
        private PageModel page;

        public List<BrokerRankingBean.BrokerRankingEntry> getData() {
            return data;
        }

        public void setData(List<BrokerRankingBean.BrokerRankingEntry> data) {
            this.data = data;
        }

        public int getMy_rank_no() {
            return my_rank_no;
        }

        public void setMy_rank_no(int my_rank_no) {
            this.my_rank_no = my_rank_no;
        }

        public PageModel getPage() {
            return page;
        }

        public void setPage(PageModel page) {
            this.page = page;
        }

        public static class BrokerRankingEntry {
            private String name;
            /**
             * Stored as given; this class does not tie list order to rank_no, so sort by rank_no
             * if order matters.
             */
            private int rank_no;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getRank_no() {
                return rank_no;
            }

            public void setRank_no(int rank_no) {
                this.rank_no = rank_no;
            }
        }
    }
}
