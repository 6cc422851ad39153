/*
 * Holds a response carrying a list of reviews as plain mutable beans: a status pair of code and
 * message, and a list of review entries, each of which nests one EvaluationMemberBean with a
 * member's profile, service counters and device fields. Nothing here parses, validates or links
 * values; every getter returns the stored field as is and every setter overwrites it with no
 * checks, so null, empty and out-of-range values pass straight through. Field names keep their
 * snake_case spelling, so a mapper that binds JSON keys to field names by identical spelling fills
 * them directly. Callers read down the tree: status first, then the list, then each entry's
 * member.
 */
package com.valtedor.fortune.Data;

import java.util.List;

public class GetReviewData {

    /**
     * Status part of the response; it stays null until set, so callers need a null check before
     * reading code or message.
     */
    private SysResponseMessageBean sys_response_message;
    /**
     * Review entries in response order; null when never set, which differs from an empty list, so
     * check for both before iterating.
     */
    private List<SysResponseDataBean> sys_response_data;

    public SysResponseMessageBean getSys_response_message() {
        // Returns the held object itself, so changes made through it are seen by every other
        // holder of this response.
        return sys_response_message;
    }

    public void setSys_response_message(SysResponseMessageBean sys_response_message) {
        this.sys_response_message = sys_response_message;
    }

    public List<SysResponseDataBean> getSys_response_data() {
        // Returns the same list instance, not a copy; adding or removing entries through it
        // changes this response's contents.
        return sys_response_data;
    }

    public void setSys_response_data(List<SysResponseDataBean> sys_response_data) {
        // Keeps the caller's list reference as given, null included, so later changes the caller
        // makes to that list show up here too.
        this.sys_response_data = sys_response_data;
    }

    /**
     * Status pair for this response type; it is a separate class from the same-named nested
     * classes in the other response beans, so instances can't be passed between them even though
     * the fields match.
     */
    public static class SysResponseMessageBean {

        /**
         * The code is text, so compare it with equals rather than ==; a numeric-looking value is
         * still a String here.
         */
        private String code;
        /**
         * Message text as received; null when absent.
         */
        private String message;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            // Stores any value, null or empty included; nothing checks it against a known set of
            // codes.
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
     * One review entry: identifiers, the rating with its text and date, a product name and the
     * nested member record.
     */
    public static class SysResponseDataBean {

        /**
         * Identifiers are kept as Strings, so leading zeros and non-digit characters survive
         * unchanged and ordering by them is textual: "10" sorts before "9".
         */
        private String review_no;
        private String order_no;
        /**
         * This account_no and p_account_no are two separate fields; nothing here ties either one
         * to the account_no inside evaluation_member.
         */
        private String account_no;
        private String p_account_no;
        private String evaluation_message;
        /**
         * Primitive double: when never set it reads 0.0, so a missing rating and a zero rating
         * look the same to callers.
         */
        private double evaluation_rate;
        /**
         * Kept as raw text; no date parsing happens here, so format checks and time zones are left
         * to the reader.
         */
        private String evaluation_date;
        private String prod_name;
        /**
         * Nested member record; null when not set, so chained calls like
         * getEvaluation_member().getName() need a null check first.
         */
        private EvaluationMemberBean evaluation_member;

        public String getReview_no() {
            return review_no;
        }

        public void setReview_no(String review_no) {
            // Overwrites the id with any value, null included; there is no uniqueness check
            // against other entries in the list.
            this.review_no = review_no;
        }

        public String getAccount_no() {
            return account_no;
        }

        public void setAccount_no(String account_no) {
            this.account_no = account_no;
        }

        public String getP_account_no() {
            return p_account_no;
        }

        public void setP_account_no(String p_account_no) {
            this.p_account_no = p_account_no;
        }

        public String getEvaluation_message() {
            return evaluation_message;
        }

        public void setEvaluation_message(String evaluation_message) {
            this.evaluation_message = evaluation_message;
        }

        public double getEvaluation_rate() {
            // Returns the stored value with no rounding; a rate stored as 4.25 comes back as 4.25.
            return evaluation_rate;
        }

        public void setEvaluation_rate(double evaluation_rate) {
            // No range check: negative values, values above any rating scale and NaN are all
            // stored as given.
            this.evaluation_rate = evaluation_rate;
        }

        public String getEvaluation_date() {
            // Returns the date text exactly as stored, or null.
            return evaluation_date;
        }

        public void setEvaluation_date(String evaluation_date) {
            this.evaluation_date = evaluation_date;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getProd_name() {
            // Product name as text; null when the entry has none.
            return prod_name;
        }

        public void setProd_name(String prod_name) {
            this.prod_name = prod_name;
        }

        public EvaluationMemberBean getEvaluation_member() {
            // Returns null for an entry with no member attached.
            return evaluation_member;
        }

        public void setEvaluation_member(EvaluationMemberBean evaluation_member) {
            // Stores the given member object by reference, so later edits to that object show
            // through this entry.
            this.evaluation_member = evaluation_member;
        }

        /**
         * Profile of the member attached to a review entry. Fields typed Object take whatever
         * value they are given, while String and int fields hold only those types. An int field
         * reads 0 when never set.
         */
        public static class EvaluationMemberBean {

            private String name;
            private String email;
            private String birthday;
            private String sex;
            private String head_image_url;
            private String login_phone_ccode;
            private String login_phone;
            /**
             * Object-typed: the held value can be of any type, so test it with instanceof before
             * casting; a cast to the wrong type throws ClassCastException at runtime.
             */
            private Object login_phone_verified_at;
            private Object login_socialid_type;
            private Object login_socialid;
            /**
             * There is a separate String slot for each social service, and these are independent
             * of login_socialid_type and login_socialid, which are Object-typed.
             */
            private String socialid_wechat;
            private String socialid_facebook;
            private String socialid_line;
            private String socialid_google;
            private String role;
            /**
             * review_status is a String while review_memo beside it is an Object, so the two need
             * different handling when read.
             */
            private String review_status;
            private Object review_memo;
            /**
             * Account number as text; nothing here resolves it to another record.
             */
            private String recom_account_no;
            private Object nick_name;
            private Object country_code;
            private Object country_name;
            private Object mobile;
            private Object telephone;
            private Object identity_number;
            private Object id_images;
            private Object introduction;
            private Object introduction_spec;
            private Object introduction_images;
            private Object introduction_images_url;
            private Object introduction_urlfb_isshow;
            private Object introduction_url;
            private Object introduction_facebook;
            private Object service_enable;
            private Object service_week_items;
            private Object service_product_items;
            private Object online_enable;
            private Object online_start_time;
            private Object online_end_time;
            /**
             * Primitive int counters: each reads 0 when never set, so an absent count and a true
             * zero can't be told apart.
             */
            private int service_total_times;
            private int service_total_hours;
            private int service_total_view_times;
            /**
             * This is an int, unlike the double evaluation_rate on review entries, so it holds no
             * fraction: 4.5 has no int form and must be rounded or truncated before it can be
             * stored.
             */
            private int service_total_evaluation_rate;
            private int service_total_evaluation;
            /**
             * Typed Object rather than boolean, so an unset value stays null instead of false;
             * test its type before treating it as a flag.
             */
            private Object is_favorite;
            private String password;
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
             * account and account_no are two separate Strings; setting one never changes the
             * other.
             */
            private String account;
            /**
             * The member's own account_no, a different field from SysResponseDataBean.account_no
             * on the enclosing entry.
             */
            private String account_no;

            public String getName() {
                // Getters here return the field directly with no defaulting, so an unset String
                // reads null.
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getHead_image_url() {
                return head_image_url;
            }

            public void setHead_image_url(String head_image_url) {
                this.head_image_url = head_image_url;
            }

            public String getLogin_phone_ccode() {
                return login_phone_ccode;
            }

            public void setLogin_phone_ccode(String login_phone_ccode) {
                this.login_phone_ccode = login_phone_ccode;
            }

            public String getLogin_phone() {
                return login_phone;
            }

            public void setLogin_phone(String login_phone) {
                this.login_phone = login_phone;
            }

            public Object getLogin_phone_verified_at() {
                return login_phone_verified_at;
            }

            public void setLogin_phone_verified_at(Object login_phone_verified_at) {
                // Accepts any object, null included, and replaces the old value.
                this.login_phone_verified_at = login_phone_verified_at;
            }

            public Object getLogin_socialid_type() {
                return login_socialid_type;
            }

            public void setLogin_socialid_type(Object login_socialid_type) {
                this.login_socialid_type = login_socialid_type;
            }

            public Object getLogin_socialid() {
                return login_socialid;
            }

            public void setLogin_socialid(Object login_socialid) {
                this.login_socialid = login_socialid;
            }

            public String getSocialid_wechat() {
                return socialid_wechat;
            }

            public void setSocialid_wechat(String socialid_wechat) {
                this.socialid_wechat = socialid_wechat;
            }

            public String getSocialid_facebook() {
                return socialid_facebook;
            }

            public void setSocialid_facebook(String socialid_facebook) {
                this.socialid_facebook = socialid_facebook;
            }

            public String getSocialid_line() {
                return socialid_line;
            }

            public void setSocialid_line(String socialid_line) {
                this.socialid_line = socialid_line;
            }

            public String getSocialid_google() {
                return socialid_google;
            }

            public void setSocialid_google(String socialid_google) {
                this.socialid_google = socialid_google;
            }

            public String getRole() {
                return role;
            }

            public void setRole(String role) {
                this.role = role;
            }

            public String getReview_status() {
                return review_status;
            }

            public void setReview_status(String review_status) {
                this.review_status = review_status;
            }

            public Object getReview_memo() {
                return review_memo;
            }

            public void setReview_memo(Object review_memo) {
                this.review_memo = review_memo;
            }

            public String getRecom_account_no() {
                return recom_account_no;
            }

            public void setRecom_account_no(String recom_account_no) {
                this.recom_account_no = recom_account_no;
            }

            public Object getNick_name() {
                return nick_name;
            }

            public void setNick_name(Object nick_name) {
                this.nick_name = nick_name;
            }

            public Object getCountry_code() {
                return country_code;
            }

            public void setCountry_code(Object country_code) {
                this.country_code = country_code;
            }

            public Object getCountry_name() {
                return country_name;
            }

            public void setCountry_name(Object country_name) {
                this.country_name = country_name;
            }

            public Object getMobile() {
                return mobile;
            }

            public void setMobile(Object mobile) {
                this.mobile = mobile;
            }

            public Object getTelephone() {
                return telephone;
            }

            public void setTelephone(Object telephone) {
                this.telephone = telephone;
            }

            public Object getIdentity_number() {
                return identity_number;
            }

            public void setIdentity_number(Object identity_number) {
                this.identity_number = identity_number;
            }

            public Object getId_images() {
                return id_images;
            }

            public void setId_images(Object id_images) {
                this.id_images = id_images;
            }

            public Object getIntroduction() {
                return introduction;
            }

            public void setIntroduction(Object introduction) {
                this.introduction = introduction;
            }

            public Object getIntroduction_spec() {
                return introduction_spec;
            }

            public void setIntroduction_spec(Object introduction_spec) {
                this.introduction_spec = introduction_spec;
            }

            public Object getIntroduction_images() {
                return introduction_images;
            }

            public void setIntroduction_images(Object introduction_images) {
                this.introduction_images = introduction_images;
            }

            public Object getIntroduction_images_url() {
                return introduction_images_url;
            }

            public void setIntroduction_images_url(Object introduction_images_url) {
                this.introduction_images_url = introduction_images_url;
            }

            public Object getIntroduction_urlfb_isshow() {
                return introduction_urlfb_isshow;
            }

            public void setIntroduction_urlfb_isshow(Object introduction_urlfb_isshow) {
                this.introduction_urlfb_isshow = introduction_urlfb_isshow;
            }

            public Object getIntroduction_url() {
                return introduction_url;
            }

            public void setIntroduction_url(Object introduction_url) {
                this.introduction_url = introduction_url;
            }

            public Object getIntroduction_facebook() {
                return introduction_facebook;
            }

            public void setIntroduction_facebook(Object introduction_facebook) {
                this.introduction_facebook = introduction_facebook;
            }

            public Object getService_enable() {
                return service_enable;
            }

            public void setService_enable(Object service_enable) {
                this.service_enable = service_enable;
            }

            public Object getService_week_items() {
                return service_week_items;
            }

            public void setService_week_items(Object service_week_items) {
                this.service_week_items = service_week_items;
            }

            public Object getService_product_items() {
                return service_product_items;
            }

            public void setService_product_items(Object service_product_items) {
                this.service_product_items = service_product_items;
            }

            public Object getOnline_enable() {
                return online_enable;
            }

            public void setOnline_enable(Object online_enable) {
                this.online_enable = online_enable;
            }

            public Object getOnline_start_time() {
                return online_start_time;
            }

            public void setOnline_start_time(Object online_start_time) {
                this.online_start_time = online_start_time;
            }

            public Object getOnline_end_time() {
                return online_end_time;
            }

            public void setOnline_end_time(Object online_end_time) {
                this.online_end_time = online_end_time;
            }

            public int getService_total_times() {
                // Returns 0 when the count was never set.
                return service_total_times;
            }

            public void setService_total_times(int service_total_times) {
                // No lower bound: negative counts are stored as given.
                this.service_total_times = service_total_times;
            }

            public int getService_total_hours() {
                return service_total_hours;
            }

            public void setService_total_hours(int service_total_hours) {
                this.service_total_hours = service_total_hours;
            }

            public int getService_total_view_times() {
                return service_total_view_times;
            }

            public void setService_total_view_times(int service_total_view_times) {
                this.service_total_view_times = service_total_view_times;
            }

            public int getService_total_evaluation_rate() {
                return service_total_evaluation_rate;
            }

            public void setService_total_evaluation_rate(int service_total_evaluation_rate) {
                // Takes an int only, so a fractional rate must be converted before this call.
                this.service_total_evaluation_rate = service_total_evaluation_rate;
            }

            public int getService_total_evaluation() {
                return service_total_evaluation;
            }

            public void setService_total_evaluation(int service_total_evaluation) {
                this.service_total_evaluation = service_total_evaluation;
            }

            public Object getIs_favorite() {
                return is_favorite;
            }

            public void setIs_favorite(Object is_favorite) {
                // Any type may be stored here; the next reader must check it before casting.
                this.is_favorite = is_favorite;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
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
                // Object setter with no type or null check.
                this.app_version_type = app_version_type;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getAccount_no() {
                // Returns the member's account number, or null when unset.
                return account_no;
            }

            public void setAccount_no(String account_no) {
                // Overwrites only the member's account_no; the entry-level account_no is
                // untouched.
                this.account_no = account_no;
            }
        }
    }
}
