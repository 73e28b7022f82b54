/*
 * Holds a reply whose data is a list of day records; each day has a date string, an integer status
 * and a list of task entries, and each task entry may carry a ClockBean with clock start and end
 * strings. The types only store values: no getter or setter parses, checks or fills in defaults,
 * so int and double fields read 0 and object fields read null until they are set. Callers walk
 * from data to tasks to clock and must allow for null at each step.
 */
package com.work.freedomworker.model;

import java.util.List;

public class WorkAttendanceModel {
    public int code;
    public String status;
    /**
     * Null until setData is called; getData hands back this same list, not a copy.
     */
    private List<WorkAttendanceBean> data;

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

    public List<WorkAttendanceBean> getData() {
        return data;
    }

    public void setData(List<WorkAttendanceBean> data) {
        this.data = data;
    }

    /**
     * One day's record. The date stays a string, so any sorting or comparing of days is left to
     * the caller.
     */
    public static class WorkAttendanceBean {
        private String date;
        /**
         * Integer status stored as given; no range is enforced here.
         */
        private int status;
        /**
         * Null until set. An empty list and a missing one are both possible, and this class does
         * not tell them apart.
         */
        private List<WorkAttendanceBean.TaskEntry> tasks;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<WorkAttendanceBean.TaskEntry> getTasks() {
            return tasks;
        }

        public void setTasks(List<WorkAttendanceBean.TaskEntry> tasks) {
            this.tasks = tasks;
        }

        /**
         * One task listed under a day. It is a flat record that mixes ids, business names,
         * location, pay and work hours, and it computes nothing from them.
         */
        public static class TaskEntry {
            private int app_attendance;
            private int business_is_secret;
            /**
             * business_name and business_show_name are independent strings, and nothing here
             * copies one into the other.
             */
            private String business_name;
            private String business_show_name;
            /**
             * Null when no clock times were set, so check it before reading its start and end.
             */
            private ClockBean clock;
            /**
             * Distance is already a double, while lat and lng are strings; a caller that wants to
             * compute from the coordinates has to parse them first.
             */
            private double distance;
            /**
             * id, job_task_id and publish_task_id are three separate integers, and none of them is
             * derived from another here.
             */
            private int id;
            private int job_task_id;
            private String lat;
            private String lng;
            private int open_share_earn;
            private String position;
            private int publish_task_id;
            /**
             * The amount is a double, and salary_unit_ext is kept alongside as a separate int that
             * this class never combines with it.
             */
            private double salary;
            private int salary_unit_ext;
            private int task_type;
            private String title;
            private String[] welfare_grp;
            /**
             * Start and end times are plain strings; nothing here checks their format or that the
             * end comes after the start.
             */
            private String work_end_time;
            private String work_start_time;
            private int work_time_type;

            public int getApp_attendance() {
                return app_attendance;
            }

            public void setApp_attendance(int app_attendance) {
                this.app_attendance = app_attendance;
            }

            public int getBusiness_is_secret() {
                return business_is_secret;
            }

            public void setBusiness_is_secret(int business_is_secret) {
                this.business_is_secret = business_is_secret;
            }

            public String getBusiness_name() {
                return business_name;
            }

            public void setBusiness_name(String business_name) {
                this.business_name = business_name;
            }

            public String getBusiness_show_name() {
                return business_show_name;
            }

            public void setBusiness_show_name(String business_show_name) {
                this.business_show_name = business_show_name;
            }

            public ClockBean getClock() {
                return clock;
            }

            public void setClock(ClockBean clock) {
                this.clock = clock;
            }

            public double getDistance() {
                return distance;
            }

            public void setDistance(double distance) {
                this.distance = distance;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getJob_task_id() {
                return job_task_id;
            }

            public void setJob_task_id(int job_task_id) {
                this.job_task_id = job_task_id;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public int getOpen_share_earn() {
                return open_share_earn;
            }

            public void setOpen_share_earn(int open_share_earn) {
                this.open_share_earn = open_share_earn;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public int getPublish_task_id() {
                return publish_task_id;
            }

            public void setPublish_task_id(int publish_task_id) {
                this.publish_task_id = publish_task_id;
            }

            public double getSalary() {
                return salary;
            }

            public void setSalary(double salary) {
                this.salary = salary;
            }

            public int getSalary_unit_ext() {
                return salary_unit_ext;
            }

            public void setSalary_unit_ext(int salary_unit_ext) {
                this.salary_unit_ext = salary_unit_ext;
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

            /**
             * Returns the stored array itself, so writing into it changes this entry.
             */
            public String[] getWelfare_grp() {
                return welfare_grp;
            }

            /**
             * Keeps the caller's array rather than a copy, so later changes to that array show up
             * here.
             */
            public void setWelfare_grp(String[] welfare_grp) {
                this.welfare_grp = welfare_grp;
            }

            public String getWork_end_time() {
                return work_end_time;
            }

            public void setWork_end_time(String work_end_time) {
                this.work_end_time = work_end_time;
            }

            public String getWork_start_time() {
                return work_start_time;
            }

            public void setWork_start_time(String work_start_time) {
                this.work_start_time = work_start_time;
            }

            public int getWork_time_type() {
                return work_time_type;
            }

            public void setWork_time_type(int work_time_type) {
                this.work_time_type = work_time_type;
            }

            /**
             * Clock start and end times as strings, with no parsing or ordering check.
             */
            public static class ClockBean {
                private String clock_end_time;
                private String clock_start_time;

                public String getClock_end_time() {
                    return clock_end_time;
                }

                public void setClock_end_time(String clock_end_time) {
                    this.clock_end_time = clock_end_time;
                }

                public String getClock_start_time() {
                    return clock_start_time;
                }

                public void setClock_start_time(String clock_start_time) {
                    this.clock_start_time = clock_start_time;
                }
            }
        }
    }
}
