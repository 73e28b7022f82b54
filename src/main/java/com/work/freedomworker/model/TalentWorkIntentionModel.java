/*
 * Models a tree of choices. The response's data list holds top-level beans, each with display text
 * and a list of entries, and each entry can nest further entries of the same type through its own
 * children. Only the entry type is Serializable, so a single entry can be serialized while the
 * top-level bean cannot. Lists are held by reference and are null until set.
 */
package com.work.freedomworker.model;

import java.io.Serializable;
import java.util.List;

public class TalentWorkIntentionModel {
    public int code;
    public String status;
    private List<TalentWorkIntentionBean> data;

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

    public List<TalentWorkIntentionBean> getData() {
        return data;
    }

    public void setData(List<TalentWorkIntentionBean> data) {
        this.data = data;
    }

    public static class TalentWorkIntentionBean {
        /**
         * Unlike the root bean, each child is an entry that also carries an id, a title and a
         * select flag.
         */
        private List<TalentWorkIntentionBean.TalentWorkIntentionEntry> children;
        private String text;

        public List<TalentWorkIntentionBean.TalentWorkIntentionEntry> getChildren() {
            return children;
        }

        public void setChildren(List<TalentWorkIntentionBean.TalentWorkIntentionEntry> children) {
            this.children = children;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public static class TalentWorkIntentionEntry implements Serializable {
            /**
             * Recursive: an entry's children are entries too, so walking the tree needs recursion
             * or a stack, and serializing an entry writes its whole subtree.
             */
            private List<TalentWorkIntentionBean.TalentWorkIntentionEntry> children;
            private int id;
            private String text;
            private String title;
            /**
             * Defaults to false and is plain mutable state with no link to children, so selecting
             * a parent neither marks nor clears its children.
             */
            private boolean select;

            public List<TalentWorkIntentionBean.TalentWorkIntentionEntry> getChildren() {
                return children;
            }

            public void setChildren(List<TalentWorkIntentionBean.TalentWorkIntentionEntry> children) {
                this.children = children;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
