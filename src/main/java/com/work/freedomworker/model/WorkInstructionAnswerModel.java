/*
 * Holds a reply whose data is a flat list of question-and-answer entries. It reuses the entry type
 * nested in WorkInstructionCategoryModel instead of declaring its own, so both replies yield the
 * same kind of entry object; the list is null until set.
 */
package com.work.freedomworker.model;

import java.util.List;

public class WorkInstructionAnswerModel {
    public int code;
    public String status;
    private List<WorkInstructionCategoryModel.WorkInstructionCategoryBean.WorkInstructionCategoryEntry> data;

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

    public List<WorkInstructionCategoryModel.WorkInstructionCategoryBean.WorkInstructionCategoryEntry> getData() {
        return data;
    }

    public void setData(List<WorkInstructionCategoryModel.WorkInstructionCategoryBean.WorkInstructionCategoryEntry> data) {
        this.data = data;
    }
}
