/*
 * Like HomeBrokerBusinessModel, the top level holds only code and status and has no field of the
 * nested type, so HomeBrokerBusinessEntry objects are created and filled apart from the envelope.
 * Each entry describes one listing: title, position_name, mechant_name, start and end dates, two
 * headcounts, salary, distance, an is_urgent marker with urgent_unit_fee, and an accpet flag.
 */
package com.work.freedomworker.model;

public class HomeBrokerUrgentModel {
    public int code;
    public String status;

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

    public static class HomeBrokerBusinessEntry {
        /**
         * distance, salary and urgent_unit_fee are doubles and carry binary floating-point
         * rounding; for example, 0.1 + 0.2 gives 0.30000000000000004, so sums built from these
         * need rounding before display.
         */
        private double distance;
        /**
         * is_urgent is an int rather than a boolean, and nothing here limits it to 0 and 1, so a
         * test such as is_urgent == 1 treats any other value as not urgent.
         */
        private int is_urgent;
        private String mechant_name;
        /**
         * offical_number and require_number are independent ints, and nothing here keeps one at or
         * below the other.
         */
        private int offical_number;
        private String position_name;
        private int require_number;
        private double salary;
        private String title;
        private double urgent_unit_fee;
        /**
         * work_end_date and work_start_date are Strings, so comparing their order needs parsing;
         * plain string comparison matches date order only when both use one fixed-width format.
         */
        private String work_end_date;
        private String work_start_date;
        private boolean accpet;

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public int getIs_urgent() {
            return is_urgent;
        }

        public void setIs_urgent(int is_urgent) {
            this.is_urgent = is_urgent;
        }

        public String getMechant_name() {
            return mechant_name;
        }

        public void setMechant_name(String mechant_name) {
            this.mechant_name = mechant_name;
        }

        public int getOffical_number() {
            return offical_number;
        }

        public void setOffical_number(int offical_number) {
            this.offical_number = offical_number;
        }

        public String getPosition_name() {
            return position_name;
        }

        public void setPosition_name(String position_name) {
            this.position_name = position_name;
        }

        public int getRequire_number() {
            return require_number;
        }

        public void setRequire_number(int require_number) {
            this.require_number = require_number;
        }

        public double getSalary() {
            return salary;
        }

        public void setSalary(double salary) {
            this.salary = salary;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public double getUrgent_unit_fee() {
            return urgent_unit_fee;
        }

        public void setUrgent_unit_fee(double urgent_unit_fee) {
            this.urgent_unit_fee = urgent_unit_fee;
        }

        public String getWork_end_date() {
            return work_end_date;
        }

        public void setWork_end_date(String work_end_date) {
            this.work_end_date = work_end_date;
        }

        public String getWork_start_date() {
            return work_start_date;
        }

        public void setWork_start_date(String work_start_date) {
            this.work_start_date = work_start_date;
        }

        public boolean isAccpet() {
            return accpet;
        }

        public void setAccpet(boolean accpet) {
            this.accpet = accpet;
        }
    }
}
