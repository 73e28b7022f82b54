/*
 * Holds a response made of an int code, a status string and a list of beans that each carry one
 * skill_name string. The list is stored and returned by reference. It stays null until setData is
 * called, so readers must check it before iterating.
 */
package com.work.freedomworker.model;

import java.util.List;

public class TalentCodeSkillCertificateModel {
    public int code;
    public String status;
    private List<TalentCodeSkillCertificateBean> data;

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

    public List<TalentCodeSkillCertificateBean> getData() {
        return data;
    }

    public void setData(List<TalentCodeSkillCertificateBean> data) {
        this.data = data;
    }

    public static class TalentCodeSkillCertificateBean {
        private String skill_name;

        public String getSkill_name() {
            return skill_name;
        }

        public void setSkill_name(String skill_name) {
            this.skill_name = skill_name;
        }
    }
}
