/*
 * Wraps an int code and status string around a bean that pairs a list of
 * LuckyDrawAnnouncementEntry items with a PageModel. Each entry carries a nickname, an amount and
 * unit as text, and an int prize_type. The list is reached as getData().getData(), because both
 * the outer model and the inner bean name their payload field data.
 */
package com.work.freedomworker.model;

import java.util.List;

public class LuckyDrawAnnouncementModel {
    public int code;
    public String status;
    private LuckyDrawAnnouncementBean data;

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

    public LuckyDrawAnnouncementBean getData() {
        return data;
    }

    public void setData(LuckyDrawAnnouncementBean data) {
        this.data = data;
    }

    public static class LuckyDrawAnnouncementBean {
        /**
         * Shares its name with the outer field, so code that calls model.getData() gets this bean
         * and must call getData() again for the entries.
         */
        private List<LuckyDrawAnnouncementBean.LuckyDrawAnnouncementEntry> data;
        private PageModel page;

        public List<LuckyDrawAnnouncementBean.LuckyDrawAnnouncementEntry> getData() {
            return data;
        }

        public void setData(List<LuckyDrawAnnouncementBean.LuckyDrawAnnouncementEntry> data) {
            this.data = data;
        }

        public PageModel getPage() {
            return page;
        }

        public void setPage(PageModel page) {
            this.page = page;
        }

        public static class LuckyDrawAnnouncementEntry {
            private String amount;
            private String nickname;
            /**
             * Int, unlike the text fields beside it, and zero when absent.
             */
            private int prize_type;
            private String unit;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public int getPrize_type() {
                return prize_type;
            }

            public void setPrize_type(int prize_type) {
                this.prize_type = prize_type;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }
    }
}
