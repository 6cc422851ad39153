/*
 * Holds an hour-history search response as plain mutable beans: a status pair and a list of
 * entries. Each entry carries a history date and type, a minute count and a price, a query year
 * and month as text, account fields and Object-typed device fields. Getters return fields as
 * stored and setters overwrite them with no checks; nothing here parses or computes. Field names
 * keep their snake_case spelling, matching keys spelled the same way for a mapper that binds by
 * field name.
 */
package com.valtedor.fortune.Data;

import java.util.List;

public class HourSearchData {

    private SysResponseMessageBean sys_response_message;
    /**
     * Null when never set, which differs from an empty list; the getter hands out this same list
     * instance.
     */
    private List<SysResponseDataBean> sys_response_data;

    public SysResponseMessageBean getSys_response_message() {
        return sys_response_message;
    }

    public void setSys_response_message(SysResponseMessageBean sys_response_message) {
        this.sys_response_message = sys_response_message;
    }

    public List<SysResponseDataBean> getSys_response_data() {
        return sys_response_data;
    }

    public void setSys_response_data(List<SysResponseDataBean> sys_response_data) {
        this.sys_response_data = sys_response_data;
    }

    /**
     * A separate class from the same-named classes in the other response beans, even though the
     * fields match.
     */
    public static class SysResponseMessageBean {

        private String code;
        private String message;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    /**
     * One history record. Its Object fields accept any value, so check the type before casting.
     */
    public static class SysResponseDataBean {

        /**
         * The date is kept as raw text, with no parsing or validation here.
         */
        private String hist_date;
        private String hist_type;
        /**
         * Minutes as an int: reads 0 when never set and holds whole minutes only.
         */
        private int hist_min;
        /**
         * Price as a double, reading 0.0 when unset. Binary doubles can't hold every decimal
         * exactly, so adding 0.1 and 0.2 gives 0.30000000000000004 in sums.
         */
        private double hist_price;
        /**
         * Year and month are Strings, so "3" and "03" differ and ordering is textual; convert them
         * before comparing as numbers.
         */
        private String q_year;
        private String q_month;
        private String account;
        private String password;
        private String account_no;
        /**
         * regist_type is a String here, while the member bean in the review data types its field
         * of the same name as Object.
         */
        private String regist_type;
        /**
         * Device fields are Object-typed and take any value, null included.
         */
        private Object device_sno;
        private Object error_code;
        private Object device_ip;
        private Object device_os;
        private Object device_os_version;
        private Object device_model;
        private Object device_datatime;
        private Object app_version_type;

        public String getHist_date() {
            return hist_date;
        }

        public void setHist_date(String hist_date) {
            this.hist_date = hist_date;
        }

        public String getHist_type() {
            return hist_type;
        }

        public void setHist_type(String hist_type) {
            this.hist_type = hist_type;
        }

        public int getHist_min() {
            return hist_min;
        }

        public void setHist_min(int hist_min) {
            // No range check; negative minutes are stored as given.
            this.hist_min = hist_min;
        }

        public double getHist_price() {
            return hist_price;
        }

        public void setHist_price(double hist_price) {
            // Stores the price exactly as the double passed in, with no rounding.
            this.hist_price = hist_price;
        }

        public String getQ_year() {
            return q_year;
        }

        public void setQ_year(String q_year) {
            this.q_year = q_year;
        }

        public String getQ_month() {
            return q_month;
        }

        public void setQ_month(String q_month) {
            this.q_month = q_month;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getAccount_no() {
            return account_no;
        }

        public void setAccount_no(String account_no) {
            // Overwrites account_no only; the account field beside it is independent.
            this.account_no = account_no;
        }

        public String getRegist_type() {
            return regist_type;
        }

        public void setRegist_type(String regist_type) {
            this.regist_type = regist_type;
        }

        public Object getDevice_sno() {
            return device_sno;
        }

        public void setDevice_sno(Object device_sno) {
            this.device_sno = device_sno;
        }

        public Object getError_code() {
            return error_code;
        }

        public void setError_code(Object error_code) {
            this.error_code = error_code;
        }

        public Object getDevice_ip() {
            return device_ip;
        }

        public void setDevice_ip(Object device_ip) {
            this.device_ip = device_ip;
        }

        public Object getDevice_os() {
            return device_os;
        }

        public void setDevice_os(Object device_os) {
            this.device_os = device_os;
        }

        public Object getDevice_os_version() {
            return device_os_version;
        }

        public void setDevice_os_version(Object device_os_version) {
            this.device_os_version = device_os_version;
        }

        public Object getDevice_model() {
            return device_model;
        }

        public void setDevice_model(Object device_model) {
            this.device_model = device_model;
        }

        public Object getDevice_datatime() {
            return device_datatime;
        }

        public void setDevice_datatime(Object device_datatime) {
            this.device_datatime = device_datatime;
        }

        public Object getApp_version_type() {
            return app_version_type;
        }

        public void setApp_version_type(Object app_version_type) {
            // Accepts any object and replaces the old value.
            this.app_version_type = app_version_type;
        }
    }
}
