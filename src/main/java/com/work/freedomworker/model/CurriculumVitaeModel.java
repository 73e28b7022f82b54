/*
 * Models a resume response: the envelope's code and status wrap one Serializable bean holding
 * personal details, job objectives, availability days, and lists of education, work, project,
 * skill and attachment records. Each list element type is a nested Serializable bean, so the bean
 * can be written by Java object serialization if the List objects stored in it are serializable
 * too. Several pairs of fields share an element type, such as edu and cv_edu or work_exp and
 * cv_work_exp, yet they are stored separately, so writing one leaves its partner unchanged.
 */
package com.work.freedomworker.model;

import java.io.Serializable;
import java.util.List;

public class CurriculumVitaeModel {
    /**
     * The field is public and also exposed through getCode and setCode; both paths touch the same
     * value.
     */
    public int code;
    public String status;
    /**
     * This is null until setData is called, so code reading the nested lists must check both this
     * field and each list for null.
     */
    private CurriculumVitaeBean data;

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

    public CurriculumVitaeBean getData() {
        return data;
    }

    public void setData(CurriculumVitaeBean data) {
        this.data = data;
    }

    /**
     * The enclosing CurriculumVitaeModel is not Serializable, so only this bean, not the full
     * response, can be serialized as an object.
     */
    public static class CurriculumVitaeBean implements Serializable {
        /**
         * attach and cv_attach are independent lists of the same element type, so code that
         * updates one must update the other itself if both are meant to match.
         */
        private List<CurriculumVitaeBean.AttachExpBean> attach;
        private List<CurriculumVitaeBean.AttachExpBean> cv_attach;
        private List<CurriculumVitaeBean.EduExpBean> cv_edu;
        private List<CurriculumVitaeBean.ProjectExpBean> cv_project_exp;
        private List<CurriculumVitaeBean.WorkCertificateBean> cv_skill;
        private List<CurriculumVitaeBean.WorkExpBean> cv_work_exp;
        /**
         * edu is separate from cv_edu above; reading one after setting the other returns whatever
         * was last stored there, or null.
         */
        private List<CurriculumVitaeBean.EduExpBean> edu;
        /**
         * An int with no range check; nothing here derives it from the edu_level_ext values in the
         * education list.
         */
        private int edu_top_level_ext;
        /**
         * The full avatar URL is passed through unchecked and is null when absent.
         */
        private String full_avatar_url;
        /**
         * Holds day entries as plain strings, not WorkIntentionDayBean objects, and nothing here
         * converts between the two.
         */
        private List<String> intent_day;
        /**
         * Flags such as is_verified, job_status and user_sex are ints, so any integer is accepted
         * and an unset one reads as 0.
         */
        private int is_verified;
        /**
         * A list, so several objectives can be held; an empty list and null are both possible, and
         * a null check tells them apart.
         */
        private List<JobObjectiveBean> job_objective;
        private int job_status;
        private String nickname;
        /**
         * A list of position and work-time pairs, distinct from both work-experience lists; its
         * element type has no id.
         */
        private List<CurriculumVitaeBean.OccupationExpBean> position_list;
        /**
         * profile and remark are separate free-text fields, and neither is trimmed or
         * length-limited here.
         */
        private String profile;
        private List<CurriculumVitaeBean.ProjectExpBean> project_exp;
        private String remark;
        private List<CurriculumVitaeBean.WorkCertificateBean> skills;
        /**
         * user_age and user_height are ints with no bounds check; an unset value reads as 0, which
         * callers cannot tell apart from a stored zero.
         */
        private int user_age;
        private int user_height;
        /**
         * Kept as text, so leading zeros and symbols survive; no format is checked.
         */
        private String user_phone;
        private int user_sex;
        private List<CurriculumVitaeBean.WorkExpBean> work_exp;

        /**
         * Every list getter returns the stored list itself, not a copy, so adding or removing
         * through it changes this bean.
         */
        public List<CurriculumVitaeBean.AttachExpBean> getAttach() {
            return attach;
        }

        public void setAttach(List<CurriculumVitaeBean.AttachExpBean> attach) {
            this.attach = attach;
        }

        public List<CurriculumVitaeBean.AttachExpBean> getCv_attach() {
            return cv_attach;
        }

        public void setCv_attach(List<CurriculumVitaeBean.AttachExpBean> cv_attach) {
            this.cv_attach = cv_attach;
        }

        public List<CurriculumVitaeBean.EduExpBean> getCv_edu() {
            return cv_edu;
        }

        public void setCv_edu(List<CurriculumVitaeBean.EduExpBean> cv_edu) {
            this.cv_edu = cv_edu;
        }

        public List<CurriculumVitaeBean.ProjectExpBean> getCv_project_exp() {
            return cv_project_exp;
        }

        public void setCv_project_exp(List<CurriculumVitaeBean.ProjectExpBean> cv_project_exp) {
            this.cv_project_exp = cv_project_exp;
        }

        public List<CurriculumVitaeBean.WorkCertificateBean> getCv_skill() {
            return cv_skill;
        }

        public void setCv_skill(List<CurriculumVitaeBean.WorkCertificateBean> cv_skill) {
            this.cv_skill = cv_skill;
        }

        public List<CurriculumVitaeBean.WorkExpBean> getCv_work_exp() {
            return cv_work_exp;
        }

        public void setCv_work_exp(List<CurriculumVitaeBean.WorkExpBean> cv_work_exp) {
            this.cv_work_exp = cv_work_exp;
        }

        public List<CurriculumVitaeBean.EduExpBean> getEdu() {
            return edu;
        }

        public void setEdu(List<CurriculumVitaeBean.EduExpBean> edu) {
            this.edu = edu;
        }

        public int getEdu_top_level_ext() {
            return edu_top_level_ext;
        }

        public void setEdu_top_level_ext(int edu_top_level_ext) {
            this.edu_top_level_ext = edu_top_level_ext;
        }

        public String getFull_avatar_url() {
            return full_avatar_url;
        }

        public void setFull_avatar_url(String full_avatar_url) {
            this.full_avatar_url = full_avatar_url;
        }

        public List<String> getIntent_day() {
            return intent_day;
        }

        public void setIntent_day(List<String> intent_day) {
            this.intent_day = intent_day;
        }

        public int getIs_verified() {
            return is_verified;
        }

        public void setIs_verified(int is_verified) {
            this.is_verified = is_verified;
        }

        public List<JobObjectiveBean> getJob_objective() {
            return job_objective;
        }

        public void setJob_objective(List<JobObjectiveBean> job_objective) {
            this.job_objective = job_objective;
        }

        public int getJob_status() {
            return job_status;
        }

        public void setJob_status(int job_status) {
            this.job_status = job_status;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public List<CurriculumVitaeBean.OccupationExpBean> getPosition_list() {
            return position_list;
        }

        public void setPosition_list(List<CurriculumVitaeBean.OccupationExpBean> position_list) {
            this.position_list = position_list;
        }

        public String getProfile() {
            return profile;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

        public List<CurriculumVitaeBean.ProjectExpBean> getProject_exp() {
            return project_exp;
        }

        public void setProject_exp(List<CurriculumVitaeBean.ProjectExpBean> project_exp) {
            this.project_exp = project_exp;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<CurriculumVitaeBean.WorkCertificateBean> getSkills() {
            return skills;
        }

        public void setSkills(List<CurriculumVitaeBean.WorkCertificateBean> skills) {
            this.skills = skills;
        }

        public int getUser_age() {
            return user_age;
        }

        public void setUser_age(int user_age) {
            this.user_age = user_age;
        }

        public int getUser_height() {
            return user_height;
        }

        public void setUser_height(int user_height) {
            this.user_height = user_height;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }

        public int getUser_sex() {
            return user_sex;
        }

        public void setUser_sex(int user_sex) {
            this.user_sex = user_sex;
        }

        public List<CurriculumVitaeBean.WorkExpBean> getWork_exp() {
            return work_exp;
        }

        public void setWork_exp(List<CurriculumVitaeBean.WorkExpBean> work_exp) {
            this.work_exp = work_exp;
        }

        /**
         * One attachment, made of a URL string and an id; both pass through unchecked.
         */
        public static class AttachExpBean implements Serializable {
            private String full_attach_url;
            private int id;

            public String getFull_attach_url() {
                return full_attach_url;
            }

            public void setFull_attach_url(String full_attach_url) {
                this.full_attach_url = full_attach_url;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }

        /**
         * One education record whose dates are raw strings, so nothing enforces that access_date
         * comes before graduate_date, and any comparison needs parsing first.
         */
        public static class EduExpBean implements Serializable {
            private String access_date;
            /**
             * A per-record level as an int; unlike edu_top_level_ext on the enclosing bean, it
             * belongs to a single school entry.
             */
            private int edu_level_ext;
            private String graduate_date;
            private int id;
            private String major;
            private String school;

            public String getAccess_date() {
                return access_date;
            }

            public void setAccess_date(String access_date) {
                this.access_date = access_date;
            }

            public int getEdu_level_ext() {
                return edu_level_ext;
            }

            public void setEdu_level_ext(int edu_level_ext) {
                this.edu_level_ext = edu_level_ext;
            }

            public String getGraduate_date() {
                return graduate_date;
            }

            public void setGraduate_date(String graduate_date) {
                this.graduate_date = graduate_date;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getMajor() {
                return major;
            }

            public void setMajor(String major) {
                this.major = major;
            }

            public String getSchool() {
                return school;
            }

            public void setSchool(String school) {
                this.school = school;
            }
        }

        /**
         * One job objective: a position label, its numeric id and a title, all stored as given,
         * with no check that the id matches the text.
         */
        public static class JobObjectiveBean implements Serializable {
            private String position;
            private int position_id;
            private String position_title;

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public int getPosition_id() {
                return position_id;
            }

            public void setPosition_id(int position_id) {
                this.position_id = position_id;
            }

            public String getPosition_title() {
                return position_title;
            }

            public void setPosition_title(String position_title) {
                this.position_title = position_title;
            }
        }

        /**
         * A position and a work time, both free text; there is no id field, so entries cannot be
         * matched to other records by key.
         */
        public static class OccupationExpBean implements Serializable {
            private String position;
            private String work_time;

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getWork_time() {
                return work_time;
            }

            public void setWork_time(String work_time) {
                this.work_time = work_time;
            }
        }

        /**
         * One project: a name, its content, and start and end dates as strings; nothing checks
         * that end_date follows start_date or that either date parses.
         */
        public static class ProjectExpBean implements Serializable {
            private String content;
            private String end_date;
            private int id;
            private String name;
            private String start_date;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getEnd_date() {
                return end_date;
            }

            public void setEnd_date(String end_date) {
                this.end_date = end_date;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getStart_date() {
                return start_date;
            }

            public void setStart_date(String start_date) {
                this.start_date = start_date;
            }
        }

        /**
         * Holds a single skill name and serves as the element type of both the skills and cv_skill
         * lists.
         */
        public static class WorkCertificateBean implements Serializable {
            private String skill_name;

            public String getSkill_name() {
                return skill_name;
            }

            public void setSkill_name(String skill_name) {
                this.skill_name = skill_name;
            }
        }

        /**
         * One job held: company, department, position, description, and entry and leave dates kept
         * as raw strings with no ordering check.
         */
        public static class WorkExpBean implements Serializable {
            private String company;
            private String content;
            private String department;
            private String entry_date;
            /**
             * An integer id for each record; duplicates across entries are not detected here.
             */
            private int id;
            private String leave_date;
            private String position;

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getDepartment() {
                return department;
            }

            public void setDepartment(String department) {
                this.department = department;
            }

            public String getEntry_date() {
                return entry_date;
            }

            public void setEntry_date(String entry_date) {
                this.entry_date = entry_date;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getLeave_date() {
                return leave_date;
            }

            public void setLeave_date(String leave_date) {
                this.leave_date = leave_date;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }
        }

        /**
         * A day option with a display name, an index string and a selected flag. Unlike the other
         * nested types it is not Serializable, and no field of CurriculumVitaeBean holds it.
         */
        public static class WorkIntentionDayBean {
            /**
             * The index is a String, not an int, so ordering by number needs parsing.
             */
            private String intent_index;
            private String intent_name;
            /**
             * There is no no-argument constructor, so every instance must be built with all three
             * values.
             */
            private boolean select;

            /**
             * Parameters come in name, index, select order, which differs from the field order
             * above; the first two arguments are both Strings, so swapping them still compiles and
             * stores each value in the wrong field.
             */
            public WorkIntentionDayBean(String intent_name, String intent_index, boolean select) {
                this.intent_name = intent_name;
                this.intent_index = intent_index;
                this.select = select;
            }

            public String getIntent_index() {
                return intent_index;
            }

            public void setIntent_index(String intent_index) {
                this.intent_index = intent_index;
            }

            public String getIntent_name() {
                return intent_name;
            }

            public void setIntent_name(String intent_name) {
                this.intent_name = intent_name;
            }

            /**
             * The boolean getter uses the is prefix, so JavaBeans-style introspection reports this
             * as a property named select.
             */
            public boolean isSelect() {
                return select;
            }

            /**
             * The flag can change after construction, so a list of these can track selection
             * toggles in place.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
