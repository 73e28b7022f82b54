/*
 * Holds a check result: a code, a status and a MessageBean that splits workers into two lists of
 * BrokerCheckEntry, black and conflict, with each entry naming a user and a task. Unlike
 * BaseModel, message here is an object rather than a String, so the two message types are not
 * interchangeable.
 */
package com.work.freedomworker.model;

import java.util.List;

public class BrokerCheckModel {
    public int code;
    public String status;
    /**
     * On code 200 the message is an object: the workers on the blacklist and those with a
     * conflicting task.
     */
    private MessageBean message;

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

    public MessageBean getMessage() {
        return message;
    }

    public void setMessage(MessageBean message) {
        this.message = message;
    }

    /**
     * One flagged pairing of a user_name with a task, both kept as Strings.
     */
    public static class BrokerCheckEntry {
        private String task;
        private String user_name;

        public String getTask() {
            return task;
        }

        public void setTask(String task) {
            this.task = task;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }

    public static class MessageBean {
        /**
         * Both lists start null and are set independently, so check each for null before
         * iterating.
         */
        private List<BrokerCheckEntry> black;
        private List<BrokerCheckEntry> conflict;

        public List<BrokerCheckEntry> getBlack() {
            return black;
        }

        public void setBlack(List<BrokerCheckEntry> black) {
            this.black = black;
        }

        public List<BrokerCheckEntry> getConflict() {
            return conflict;
        }

        public void setConflict(List<BrokerCheckEntry> conflict) {
            this.conflict = conflict;
        }
    }
}
