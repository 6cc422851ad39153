/*
 * Holds a reply split into a status part and a list of history rows. The outer class pairs one
 * SysResponseMessageBean, which holds a code and a message, with a list of SysResponseDataBean
 * rows. All three types are plain field holders: each getter returns exactly what its setter
 * stored, and nothing is checked, copied or derived. Whatever fills these objects decides which
 * fields are present, and the snake_case field names are kept exactly as written.
 */
package com.valtedor.fortune.Data;

import java.util.List;

public class RecordData {

    private SysResponseMessageBean sys_response_message;
    /**
     * The list reference is stored and returned as given, not copied, so changes a caller makes
     * through the getter show up in this object. It stays null until set, so callers must handle a
     * null list as well as an empty one.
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
     * Status part of the reply. Both code and message are strings, so any status check must
     * compare text with equals rather than compare numbers or use ==.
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
     * One history row. Only the hist_ fields have concrete types; the rest are typed Object, so a
     * reader must check the runtime type with instanceof before casting. Nothing in this class
     * fixes which runtime type those fields will hold.
     */
    public static class SysResponseDataBean {

        private Object account;
        private Object account_no;
        private Object regist_type;
        private Object device_sno;
        private Object error_code;
        private Object device_ip;
        private Object device_os;
        private Object device_os_version;
        private Object device_model;
        private Object device_datatime;
        private Object app_version_type;
        /**
         * The date is kept as raw text and is never parsed or checked here, so any sorting or
         * comparison by date must parse it first.
         */
        private String hist_date;
        private String hist_type;
        private String hist_no;
        /**
         * Primitive ints default to 0 when never set, so a row without a value here reads the same
         * as one whose value really is 0. The same holds for hist_price below.
         */
        private int hist_min;
        private int hist_price;
        private Object password;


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

        public String getHist_no() {
            return hist_no;
        }

        public void setHist_no(String hist_no) {
            this.hist_no = hist_no;
        }

        public int getHist_min() {
            return hist_min;
        }

        public void setHist_min(int hist_min) {
            this.hist_min = hist_min;
        }

        public int getHist_price() {
            return hist_price;
        }

        public void setHist_price(int hist_price) {
            this.hist_price = hist_price;
        }

        public Object getAccount() {
            return account;
        }

        public void setAccount(Object account) {
            this.account = account;
        }

        public Object getPassword() {
            return password;
        }

        public void setPassword(Object password) {
            this.password = password;
        }

        public Object getAccount_no() {
            return account_no;
        }

        public void setAccount_no(Object account_no) {
            this.account_no = account_no;
        }

        public Object getRegist_type() {
            return regist_type;
        }

        public void setRegist_type(Object regist_type) {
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
            this.app_version_type = app_version_type;
        }
    }
}
