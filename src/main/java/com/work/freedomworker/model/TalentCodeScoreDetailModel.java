/*
 * Holds a status, message and code plus one TalentCodeScoreDetailBean with a total score, five
 * part scores, a maximum, a rating and an update date. All values pass through plain getters and
 * setters with no checks; unset numbers read as 0.0 and unset strings as null. status, message and
 * code are public and also have accessors, so both routes reach the same fields.
 */
package com.work.freedomworker.model;

public class TalentCodeScoreDetailModel {
    public String status;
    public String message;
    public int code;
    /**
     * Null until setData is called, so getData must be checked before use.
     */
    private TalentCodeScoreDetailBean data;

    public TalentCodeScoreDetailBean getData() {
        return data;
    }

    public void setData(TalentCodeScoreDetailBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Non-static inner class, so an instance is tied to a TalentCodeScoreDetailModel and, from
     * outside the model, is made as outer.new TalentCodeScoreDetailBean().
     */
    public class TalentCodeScoreDetailBean {
        /**
         * score is stored as given; nothing here adds up the five part scores or checks them
         * against score or max_score.
         */
        private double score ;
        private double active_behavior_score ;
        private double identity_info_score ;
        private double eco_trust_score ;
        private double certificate_skill_score ;
        private double commitment_score ;
        /**
         * Kept as a raw string; no date parsing or format check happens in this class.
         */
        private String update_date ;
        /**
         * Stored on its own; the class never clamps score to this value, so a score above
         * max_score is kept as set.
         */
        private double max_score ;
        /**
         * A free string, not derived from score; whatever is set is returned unchanged.
         */
        private String rating ;

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public double getActive_behavior_score() {
            return active_behavior_score;
        }

        public void setActive_behavior_score(double active_behavior_score) {
            this.active_behavior_score = active_behavior_score;
        }

        public double getIdentity_info_score() {
            return identity_info_score;
        }

        public void setIdentity_info_score(double identity_info_score) {
            this.identity_info_score = identity_info_score;
        }

        public double getEco_trust_score() {
            return eco_trust_score;
        }

        public void setEco_trust_score(double eco_trust_score) {
            this.eco_trust_score = eco_trust_score;
        }

        public double getCertificate_skill_score() {
            return certificate_skill_score;
        }

        public void setCertificate_skill_score(double certificate_skill_score) {
            this.certificate_skill_score = certificate_skill_score;
        }

        public double getCommitment_score() {
            return commitment_score;
        }

        public void setCommitment_score(double commitment_score) {
            this.commitment_score = commitment_score;
        }

        public String getUpdate_date() {
            return update_date;
        }

        public void setUpdate_date(String update_date) {
            this.update_date = update_date;
        }

        public double getMax_score() {
            return max_score;
        }

        public void setMax_score(double max_score) {
            this.max_score = max_score;
        }

        public String getRating() {
            return rating;
        }

        public void setRating(String rating) {
            this.rating = rating;
        }
    }
}
