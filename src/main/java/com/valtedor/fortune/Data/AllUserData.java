/*
 * Holds one user record as a tree of plain beans. At the top is a status part with a code and a
 * message, and a data part with account, profile, social login, review, schedule and service
 * statistics fields. The data part nests a list of weekly schedule entries and a list of service
 * products, and each product nests one catalog entry. No method computes or validates anything:
 * each setter stores the value or reference it is given, and each getter returns it unchanged, so
 * callers build and read the tree field by field. Field and accessor names keep their snake_case
 * spelling, so any reflection-based lookup sees exactly these names.
 */
package com.valtedor.fortune.Data;

import java.util.List;

/**
 * Root of the tree. Both parts start as null and stay null until their setters run, so code that
 * reads through getSys_response_message() or getSys_response_data() must check for null first, or
 * it will get a NullPointerException.
 */
public class AllUserData {

    /**
     * Status part of the record, stored independently of the data part; setting one never touches
     * the other.
     */
    private SysResponseMessageBean sys_response_message;
    private SysResponseDataBean sys_response_data;

    public SysResponseMessageBean getSys_response_message() {
        return sys_response_message;
    }

    public void setSys_response_message(SysResponseMessageBean sys_response_message) {
        this.sys_response_message = sys_response_message;
    }

    public SysResponseDataBean getSys_response_data() {
        return sys_response_data;
    }

    public void setSys_response_data(SysResponseDataBean sys_response_data) {
        this.sys_response_data = sys_response_data;
    }

    /**
     * Code and message are both kept as Strings with no parsing, so a code such as "0" has to be
     * compared with equals and not numerically; nothing here checks that the code and message
     * agree.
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
     * Profile and service data for one account. Reference fields start as null, while the int and
     * double fields start as 0 and 0.0, so an unset count or rate cannot be told apart from one
     * set to zero.
     */
    public static class SysResponseDataBean {

        /**
         * Credentials are held as ordinary Strings, like every other text field, and getPassword
         * and getOld_password return them exactly as stored.
         */
        private String password;
        /**
         * account_no is a separate field from account below, and no code links the two. Each is
         * set and read on its own.
         */
        private String account_no;
        private String regist_type;
        /**
         * The device fields and error_code are typed Object, so any value is accepted. A caller
         * must check the runtime type before casting a getter's result, or the cast throws
         * ClassCastException.
         */
        private Object device_sno;
        private Object error_code;
        private Object device_ip;
        private Object device_os;
        private Object device_os_version;
        private Object device_model;
        private Object device_datatime;
        private Object app_version_type;
        /**
         * name and nick_name are independent fields with no fallback: getNick_name returns null
         * when only name was set.
         */
        private String name;
        private String email;
        private String sex;
        /**
         * birthday and birthday_hour are separate Strings with no format check, so whatever text
         * was stored is returned unchanged.
         */
        private String birthday;
        private String head_image_url;
        /**
         * login_phone and login_phone_ccode are stored apart and never combined here. A caller
         * that needs the full number has to join them itself.
         */
        private String login_phone;
        private String login_phone_ccode;
        private String mobile;
        private String telephone;
        private String login_phone_verified_at;
        /**
         * login_socialid_type and login_socialid describe one login, while the four socialid_*
         * fields hold per-network ids. No code keeps the pair consistent with the matching
         * per-network field.
         */
        private String login_socialid_type;
        private String login_socialid;
        private String socialid_wechat;
        private String socialid_facebook;
        private String socialid_line;
        private String socialid_google;
        private String role;
        /**
         * review_status and review_memo are free text, and no value of review_status is checked or
         * required.
         */
        private String review_status;
        private String review_memo;
        /**
         * id_images, like introduction_images below, is a single String and is never split into a
         * list here.
         */
        private String id_images;
        private String recom_account_no;
        private String nick_name;
        private String country_code;
        private String country_name;
        private String identity_number;
        private String introduction_facebook;
        /**
         * service_enable and online_enable are Strings, not booleans, so any text is accepted and
         * callers must compare the text themselves.
         */
        private String service_enable;
        private String online_enable;
        /**
         * Online start and end times are unparsed Strings, and nothing checks that the start comes
         * before the end.
         */
        private String online_start_time;
        private String online_end_time;
        /**
         * These statistics are set independently. For example, after
         * setService_total_evaluation(4) and setService_total_evaluation_rate(4.5) the bean holds
         * exactly those two values, and nothing derives one from the other.
         */
        private int service_total_times;
        private double service_total_hours;
        private int service_total_view_times;
        private double service_total_evaluation_rate;
        private int service_total_evaluation;
        /**
         * Flag-like fields held as Strings. is_favorite, is_open_home_service and is_open accept
         * any text, and an unset flag reads back as null, not false.
         */
        private String is_favorite;
        private String is_open_home_service;
        private String old_password;
        private String recom_account_role;
        private String birthday_hour;
        private String banner_type;
        private String is_open;
        /**
         * The lists are null until set, and their getters return the stored reference itself, so
         * adding to or removing from a returned list changes this bean's contents.
         */
        private List<ServiceWeekItemsBean> service_week_items;
        private List<ServiceProductItemsBean> service_product_items;
        /**
         * introduction_images_url (a list) and introduction_images (a String) are separate fields;
         * setting one leaves the other as it was.
         */
        private List<String> introduction_images_url;
        private String account;
        private String introduction;
        private String introduction_spec;
        private String introduction_images;
        private String introduction_urlfb_isshow;
        private String introduction_url;

        public String getName() {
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

        public String getLogin_phone_verified_at() {
            return login_phone_verified_at;
        }

        public void setLogin_phone_verified_at(String login_phone_verified_at) {
            this.login_phone_verified_at = login_phone_verified_at;
        }

        public String getLogin_socialid_type() {
            return login_socialid_type;
        }

        public void setLogin_socialid_type(String login_socialid_type) {
            this.login_socialid_type = login_socialid_type;
        }

        public String getLogin_socialid() {
            return login_socialid;
        }

        public void setLogin_socialid(String login_socialid) {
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

        public String getReview_memo() {
            return review_memo;
        }

        public void setReview_memo(String review_memo) {
            this.review_memo = review_memo;
        }

        public String getRecom_account_no() {
            return recom_account_no;
        }

        public void setRecom_account_no(String recom_account_no) {
            this.recom_account_no = recom_account_no;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getCountry_code() {
            return country_code;
        }

        public void setCountry_code(String country_code) {
            this.country_code = country_code;
        }

        public String getCountry_name() {
            return country_name;
        }

        public void setCountry_name(String country_name) {
            this.country_name = country_name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getIdentity_number() {
            return identity_number;
        }

        public void setIdentity_number(String identity_number) {
            this.identity_number = identity_number;
        }

        public String getId_images() {
            return id_images;
        }

        public void setId_images(String id_images) {
            this.id_images = id_images;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getIntroduction_spec() {
            return introduction_spec;
        }

        public void setIntroduction_spec(String introduction_spec) {
            this.introduction_spec = introduction_spec;
        }

        public String getIntroduction_images() {
            return introduction_images;
        }

        public void setIntroduction_images(String introduction_images) {
            this.introduction_images = introduction_images;
        }

        public String getIntroduction_urlfb_isshow() {
            return introduction_urlfb_isshow;
        }

        public void setIntroduction_urlfb_isshow(String introduction_urlfb_isshow) {
            this.introduction_urlfb_isshow = introduction_urlfb_isshow;
        }

        public String getIntroduction_url() {
            return introduction_url;
        }

        public void setIntroduction_url(String introduction_url) {
            this.introduction_url = introduction_url;
        }

        public String getIntroduction_facebook() {
            return introduction_facebook;
        }

        public void setIntroduction_facebook(String introduction_facebook) {
            this.introduction_facebook = introduction_facebook;
        }

        public String getService_enable() {
            return service_enable;
        }

        public void setService_enable(String service_enable) {
            this.service_enable = service_enable;
        }

        public String getOnline_enable() {
            return online_enable;
        }

        public void setOnline_enable(String online_enable) {
            this.online_enable = online_enable;
        }

        public String getOnline_start_time() {
            return online_start_time;
        }

        public void setOnline_start_time(String online_start_time) {
            this.online_start_time = online_start_time;
        }

        public String getOnline_end_time() {
            return online_end_time;
        }

        public void setOnline_end_time(String online_end_time) {
            this.online_end_time = online_end_time;
        }

        public int getService_total_times() {
            return service_total_times;
        }

        public void setService_total_times(int service_total_times) {
            this.service_total_times = service_total_times;
        }

        public double getService_total_hours() {
            return service_total_hours;
        }

        public void setService_total_hours(double service_total_hours) {
            this.service_total_hours = service_total_hours;
        }

        public int getService_total_view_times() {
            return service_total_view_times;
        }

        public void setService_total_view_times(int service_total_view_times) {
            this.service_total_view_times = service_total_view_times;
        }

        public double getService_total_evaluation_rate() {
            return service_total_evaluation_rate;
        }

        public void setService_total_evaluation_rate(double service_total_evaluation_rate) {
            this.service_total_evaluation_rate = service_total_evaluation_rate;
        }

        public int getService_total_evaluation() {
            return service_total_evaluation;
        }

        public void setService_total_evaluation(int service_total_evaluation) {
            this.service_total_evaluation = service_total_evaluation;
        }

        public String getIs_favorite() {
            return is_favorite;
        }

        public void setIs_favorite(String is_favorite) {
            this.is_favorite = is_favorite;
        }

        public String getIs_open_home_service() {
            return is_open_home_service;
        }

        public void setIs_open_home_service(String is_open_home_service) {
            this.is_open_home_service = is_open_home_service;
        }

        public String getOld_password() {
            return old_password;
        }

        public void setOld_password(String old_password) {
            this.old_password = old_password;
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
            this.account_no = account_no;
        }

        public String getRegist_type() {
            return regist_type;
        }

        public void setRegist_type(String regist_type) {
            this.regist_type = regist_type;
        }

        /**
         * Returns the raw Object as stored, which may be null or of any type.
         */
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

        /**
         * Hands back the live list and not a copy, so changes made through it show up on every
         * later call.
         */
        public List<String> getIntroduction_images_url() {
            return introduction_images_url;
        }

        public void setIntroduction_images_url(List<String> introduction_images_url) {
            this.introduction_images_url = introduction_images_url;
        }

        /**
         * The same list instance is returned on each call. It is null if setService_week_items was
         * never called.
         */
        public List<ServiceWeekItemsBean> getService_week_items() {
            return service_week_items;
        }

        public void setService_week_items(List<ServiceWeekItemsBean> service_week_items) {
            this.service_week_items = service_week_items;
        }

        /**
         * The product list shares the same ownership rule: callers that change the returned list
         * change the bean.
         */
        public List<ServiceProductItemsBean> getService_product_items() {
            return service_product_items;
        }

        public void setService_product_items(List<ServiceProductItemsBean> service_product_items) {
            this.service_product_items = service_product_items;
        }

        public String getRecom_account_role() {
            return recom_account_role;
        }

        public void setRecom_account_role(String recom_account_role) {
            this.recom_account_role = recom_account_role;
        }

        public String getBirthday_hour() {
            return birthday_hour;
        }

        public void setBirthday_hour(String birthday_hour) {
            this.birthday_hour = birthday_hour;
        }

        public String getBanner_type() {
            return banner_type;
        }

        public void setBanner_type(String banner_type) {
            this.banner_type = banner_type;
        }

        public String getIs_open() {
            return is_open;
        }

        public void setIs_open(String is_open) {
            this.is_open = is_open;
        }

        /**
         * One weekly availability entry. week, start_time and end_time are unvalidated Strings, so
         * an entry whose end is earlier than its start is stored as given.
         */
        public static class ServiceWeekItemsBean {

            private String week;
            private String start_time;
            private String end_time;

            public String getWeek() {
                return week;
            }

            public void setWeek(String week) {
                this.week = week;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }
        }

        /**
         * One service product of the account. Its account_no duplicates the parent's field by name
         * only, and no code keeps the two equal.
         */
        public static class ServiceProductItemsBean {

            private String account_no;
            private String prod_no;
            private String prod_name;
            /**
             * catalog_no here and prod_catalog.catalog_no are independent, so replacing
             * prod_catalog does not update this field, and the reverse is also true.
             */
            private String catalog_no;
            private ProdCatalogBean prod_catalog;
            /**
             * service_time is an int that defaults to 0 when unset, the same value a product
             * explicitly set to 0 would hold.
             */
            private int service_time;
            /**
             * Prices are doubles that default to 0.0. For example, a product with only
             * setPrice_online(300) reads back 300.0 online, 0.0 for booking and 0.0 for home.
             */
            private double price_booking;
            private double price_online;
            private double price_tohome;
            /**
             * isopen_tohome is a String flag stored apart from price_tohome. A non-zero home price
             * does not set it, and the flag does not clear the price.
             */
            private String isopen_tohome;
            /**
             * uploadfiles (one String) and uploadfile_url (a list) are unrelated fields here, and
             * neither is derived from the other.
             */
            private String uploadfile_desc;
            private String uploadfiles;
            private List<String> uploadfile_url;

            public String getAccount_no() {
                return account_no;
            }

            public void setAccount_no(String account_no) {
                this.account_no = account_no;
            }

            public String getProd_no() {
                return prod_no;
            }

            public void setProd_no(String prod_no) {
                this.prod_no = prod_no;
            }

            public String getProd_name() {
                return prod_name;
            }

            public void setProd_name(String prod_name) {
                this.prod_name = prod_name;
            }

            public String getCatalog_no() {
                return catalog_no;
            }

            public void setCatalog_no(String catalog_no) {
                this.catalog_no = catalog_no;
            }

            public ProdCatalogBean getProd_catalog() {
                return prod_catalog;
            }

            public void setProd_catalog(ProdCatalogBean prod_catalog) {
                this.prod_catalog = prod_catalog;
            }

            public int getService_time() {
                return service_time;
            }

            public void setService_time(int service_time) {
                this.service_time = service_time;
            }

            public double getPrice_booking() {
                return price_booking;
            }

            public void setPrice_booking(double price_booking) {
                this.price_booking = price_booking;
            }

            public double getPrice_online() {
                return price_online;
            }

            public void setPrice_online(double price_online) {
                this.price_online = price_online;
            }

            public double getPrice_tohome() {
                return price_tohome;
            }

            public void setPrice_tohome(double price_tohome) {
                this.price_tohome = price_tohome;
            }

            public String getIsopen_tohome() {
                return isopen_tohome;
            }

            public void setIsopen_tohome(String isopen_tohome) {
                this.isopen_tohome = isopen_tohome;
            }

            public String getUploadfile_desc() {
                return uploadfile_desc;
            }

            public void setUploadfile_desc(String uploadfile_desc) {
                this.uploadfile_desc = uploadfile_desc;
            }

            public String getUploadfiles() {
                return uploadfiles;
            }

            public void setUploadfiles(String uploadfiles) {
                this.uploadfiles = uploadfiles;
            }

            /**
             * Returns the stored list reference, so it shares the same aliasing rule as the other
             * list getters.
             */
            public List<String> getUploadfile_url() {
                return uploadfile_url;
            }

            public void setUploadfile_url(List<String> uploadfile_url) {
                this.uploadfile_url = uploadfile_url;
            }

            /**
             * Catalog entry attached to one product. It holds a generic name and three language
             * variants with no fallback among them: getCatalog_name_tw returns null if only
             * catalog_name was set.
             */
            public static class ProdCatalogBean {

                private String catalog_no;
                private String catalog_name;
                private String catalog_name_en;
                private String catalog_name_tw;
                private String catalog_name_cn;
                /**
                 * catalog_type is free text, and no value is checked.
                 */
                private String catalog_type;

                public String getCatalog_no() {
                    return catalog_no;
                }

                public void setCatalog_no(String catalog_no) {
                    this.catalog_no = catalog_no;
                }

                public String getCatalog_name() {
                    return catalog_name;
                }

                public void setCatalog_name(String catalog_name) {
                    this.catalog_name = catalog_name;
                }

                public String getCatalog_name_en() {
                    return catalog_name_en;
                }

                public void setCatalog_name_en(String catalog_name_en) {
                    this.catalog_name_en = catalog_name_en;
                }

                public String getCatalog_name_tw() {
                    return catalog_name_tw;
                }

                public void setCatalog_name_tw(String catalog_name_tw) {
                    this.catalog_name_tw = catalog_name_tw;
                }

                public String getCatalog_name_cn() {
                    return catalog_name_cn;
                }

                public void setCatalog_name_cn(String catalog_name_cn) {
                    this.catalog_name_cn = catalog_name_cn;
                }

                public String getCatalog_type() {
                    return catalog_type;
                }

                public void setCatalog_type(String catalog_type) {
                    this.catalog_type = catalog_type;
                }
            }
        }
    }
}
