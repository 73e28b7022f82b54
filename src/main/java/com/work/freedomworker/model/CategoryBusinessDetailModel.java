/*
 * Models a paged list response: an outer envelope with a status code and text wraps a bean that
 * carries a list of entries and a PageModel. Data moves only through plain setters and getters,
 * and no method validates, copies or derives anything, so whatever a caller or mapper stores is
 * exactly what later reads return. Unset int fields read as 0, and unset references read as null.
 */
package com.work.freedomworker.model;

import java.util.List;

public class CategoryBusinessDetailModel {
    /**
     * The field is public and also reachable through getCode and setCode, so a write through
     * either path is seen by the other; nothing here checks its value.
     */
    public int code;
    public String status;
    /**
     * This is null until setData is called, so callers reading getData().getData() must guard both
     * levels.
     */
    private CategoryBusinessDetailBean data;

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

    public CategoryBusinessDetailBean getData() {
        return data;
    }

    public void setData(CategoryBusinessDetailBean data) {
        this.data = data;
    }

    /**
     * Pairs the entry list with its paging record; the two are independent fields, so nothing
     * keeps the list length consistent with PageModel.
     */
    public static class CategoryBusinessDetailBean {
        private List<CategoryBusinessDetailBean.CategoryBusinessDetailEntry> data;
        private PageModel page;

        public List<CategoryBusinessDetailBean.CategoryBusinessDetailEntry> getData() {
            return data;
        }

        public void setData(List<CategoryBusinessDetailBean.CategoryBusinessDetailEntry> data) {
            this.data = data;
        }

        public PageModel getPage() {
            return page;
        }

        public void setPage(PageModel page) {
            this.page = page;
        }

        public static class CategoryBusinessDetailEntry {
            /**
             * Whole numbers only, because a fractional distance cannot be stored in this field.
             */
            private int distance;
            private int id;
            /**
             * The is_ flags are plain ints rather than booleans, so any value, not just 0 or 1,
             * can be stored and returned.
             */
            private int is_restaurant_association_invite;
            private int is_top;
            private int is_urgent;
            private String mechant_name;
            private String position_name;
            /**
             * Kept as a double, so an amount such as 12.5 round-trips, but it is subject to binary
             * floating-point rounding.
             */
            private double salary;
            private int task_type;
            private String title;
            private int type;
            private String[] welfare_grp;

            public int getDistance() {
                return distance;
            }

            public void setDistance(int distance) {
                this.distance = distance;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIs_restaurant_association_invite() {
                return is_restaurant_association_invite;
            }

            public void setIs_restaurant_association_invite(int is_restaurant_association_invite) {
                this.is_restaurant_association_invite = is_restaurant_association_invite;
            }

            public int getIs_top() {
                return is_top;
            }

            public void setIs_top(int is_top) {
                this.is_top = is_top;
            }

            public int getIs_urgent() {
                return is_urgent;
            }

            public void setIs_urgent(int is_urgent) {
                this.is_urgent = is_urgent;
            }

            public String getMechant_name() {
                return mechant_name;
            }

            public void setMechant_name(String mechant_name) {
                this.mechant_name = mechant_name;
            }

            public String getPosition_name() {
                return position_name;
            }

            public void setPosition_name(String position_name) {
                this.position_name = position_name;
            }

            public double getSalary() {
                return salary;
            }

            public void setSalary(double salary) {
                this.salary = salary;
            }

            public int getTask_type() {
                return task_type;
            }

            public void setTask_type(int task_type) {
                this.task_type = task_type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            /**
             * Returns the stored array itself, not a copy, so changing its elements changes this
             * entry.
             */
            public String[] getWelfare_grp() {
                return welfare_grp;
            }

            public void setWelfare_grp(String[] welfare_grp) {
                this.welfare_grp = welfare_grp;
            }
        }
    }
}
