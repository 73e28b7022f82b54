/*
 * Bean for an outgoing message: a task object, a sender and format code, and a text body, each set
 * independently through its setter, with no check that the format matches which of object_content
 * and content is filled.
 */
package com.work.freedomworker.model;

public class WorkInstructionSendModel {

   /**
    * Starts null; filled with a task entry when the message carries a task rather than plain text.
    */
   private TaskModel.TaskBean.TaskEntry object_content;
    private int from;
    private int content_format;
    //纯文本的时候 ， content 为要发送的文本
    private String content;


    public TaskModel.TaskBean.TaskEntry getObject_content() {
        return object_content;
    }

    public void setObject_content(TaskModel.TaskBean.TaskEntry object_content) {
        this.object_content = object_content;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getContent_format() {
        return content_format;
    }

    public void setContent_format(int content_format) {
        this.content_format = content_format;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
