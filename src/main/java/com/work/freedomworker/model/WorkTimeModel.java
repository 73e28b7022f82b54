/*
 * Holds a work-time reply as nested Serializable objects: the outer model carries code, status, a
 * job task id with start and end time strings, and a WorkTimeBean. The bean holds ids, two int
 * type codes and a list of WorkTimeEnytry entries, each with a selection flag, a start and end
 * date pair and its own list of WorkTime items. All accessors read or write fields directly, with
 * no copying or validation.
 */
package com.work.freedomworker.model;

import java.io.Serializable;
import java.util.List;

/**
 * Because the nested types are inner classes, serializing a WorkTimeBean or WorkTimeEnytry also
 * writes its hidden reference to the enclosing WorkTimeModel, which works only because that class
 * is Serializable too.
 */
public class WorkTimeModel implements Serializable {
    public int code;
    public String status;
    private int job_task_id;
    private String work_start_time;
    private String work_end_time;
    private WorkTimeBean data;

    public int getJob_task_id() {
        return job_task_id;
    }

    public void setJob_task_id(int job_task_id) {
        this.job_task_id = job_task_id;
    }

    public String getWork_start_time() {
        return work_start_time;
    }

    public void setWork_start_time(String work_start_time) {
        this.work_start_time = work_start_time;
    }

    public String getWork_end_time() {
        return work_end_time;
    }

    public void setWork_end_time(String work_end_time) {
        this.work_end_time = work_end_time;
    }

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

    public WorkTimeBean getData() {
        return data;
    }

    public void setData(WorkTimeBean data) {
        this.data = data;
    }

    public class WorkTimeBean implements Serializable {
        private int id;

        /**
         * publish_task_id is a String while id is an int; the two are stored independently and
         * nothing here converts between them.
         */
        private String publish_task_id;
        private int job_type;
        private int work_time_type;
        private List<WorkTimeEnytry> work_date_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPublish_task_id() {
            return publish_task_id;
        }

        public void setPublish_task_id(String publish_task_id) {
            this.publish_task_id = publish_task_id;
        }

        public int getJob_type() {
            return job_type;
        }

        public void setJob_type(int job_type) {
            this.job_type = job_type;
        }

        public int getWork_time_type() {
            return work_time_type;
        }

        public void setWork_time_type(int work_time_type) {
            this.work_time_type = work_time_type;
        }

        /**
         * Returns the stored list itself, so edits through it change this bean; Java serialization
         * succeeds only if the list assigned here, and its elements, are serializable.
         */
        public List<WorkTimeEnytry> getWork_date_time() {
            return work_date_time;
        }

        public void setWork_date_time(List<WorkTimeEnytry> work_date_time) {
            this.work_date_time = work_date_time;
        }
    }


    public class WorkTimeEnytry implements Serializable {


        /**
         * select defaults to false and is not set from any other field here.
         */
        private boolean select;

        //连续时间区间
        private String start_date;
        private String end_date;


        //断续工作时间
        private List<WorkTime> time;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public List<WorkTime> getTime() {
            return time;
        }

        public void setTime(List<WorkTime> time) {
            this.time = time;
        }
    }


}
