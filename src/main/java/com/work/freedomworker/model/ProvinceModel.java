/*
 * Holds a three-level tree: the response's data is a list of ProvinceBean, each ProvinceBean lists
 * CityBean children and each CityBean lists AreaBean children. Every level stores an int code and
 * a name; AreaBean is the leaf and has no children field. There is no page object, so the single
 * list carries the whole tree with no total beside it.
 */
package com.work.freedomworker.model;

import java.util.List;

public class ProvinceModel {
    public int code;
    public String status;
    private List<ProvinceBean> data;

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

    public List<ProvinceBean> getData() {
        return data;
    }

    public void setData(List<ProvinceBean> data) {
        this.data = data;
    }

    public static class ProvinceBean {
        /**
         * children stays null until set, so walking the tree needs a null check at each level as
         * well as handling of empty lists.
         */
        private List<ProvinceBean.CityBean> children;
        /**
         * This int code belongs to the province and is separate from the response-level code field
         * in ProvinceModel.
         */
        private int code;
        private String name;

        public List<ProvinceBean.CityBean> getChildren() {
            return children;
        }

        public void setChildren(List<ProvinceBean.CityBean> children) {
            this.children = children;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Static and nested inside ProvinceBean, so outside code names it ProvinceBean.CityBean
         * and creates it without any ProvinceBean instance.
         */
        public static class CityBean {
            private List<ProvinceBean.CityBean.AreaBean> children;
            private int code;
            private String name;

            public List<ProvinceBean.CityBean.AreaBean> getChildren() {
                return children;
            }

            public void setChildren(List<ProvinceBean.CityBean.AreaBean> children) {
                this.children = children;
            }

            public int getCode() {
                return code;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Leaf of the tree: only a code and a name, with no further children.
             */
            public static class AreaBean {
                private int code;
                private String name;

                public int getCode() {
                    return code;
                }

                public void setCode(int code) {
                    this.code = code;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
