/*
 * Gson-mapped beans for a JSON response envelope: one message object plus a list of data records,
 * where each record holds service product items and each item holds one catalog object. Each bean
 * has the same four static parsers: one for a whole JSON string, one for the string stored under a
 * key of an outer JSON object, and list forms of both built on a TypeToken. One outer parse fills
 * every nested bean, because Gson follows the declared field types. Field names must match the
 * JSON keys exactly, since every parser uses a default Gson with no naming policy or annotations.
 */
package com.valtedor.fortune.Data;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Root of the envelope. Gson fills it through reflection, so the field names below act as the wire
 * contract. Renaming a field silently leaves it null after parsing instead of raising an error.
 */
public class QueryServiceData {

    /**
     * Filled from the JSON key sys_response_message. If that key is absent or null, the field
     * stays null, so callers must check it before reading code or message.
     */
    private SysResponseMessageBean sys_response_message;
    /**
     * Filled from the JSON array sys_response_data. Each element becomes a SysResponseDataBean.
     * The field stays null, not empty, when the key is missing.
     */
    private List<SysResponseDataBean> sys_response_data;

    /**
     * Parses str as a whole envelope. Gson returns null for null input, and unknown keys in the
     * JSON are ignored. Malformed JSON makes Gson throw JsonSyntaxException, which is unchecked
     * and is not caught here.
     */
    public static QueryServiceData objectFromData(String str) {

        return new Gson().fromJson(str, QueryServiceData.class);
    }

    /**
     * Two-stage parse: str must be a JSON object, and the value under key is read as a string and
     * parsed as the envelope. For example, with str {"d": "<envelope text>"} and key "d", the
     * inner text becomes the result; with key "x", getString throws.
     */
    public static QueryServiceData objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // Only org.json's JSONException is caught below. A Gson syntax error in the inner text
            // still propagates to the caller.
            return new Gson().fromJson(jsonObject.getString(key), QueryServiceData.class);
        } catch (JSONException e) {
            // Printing the trace is the only record of the failure. The caller just sees the null
            // returned next, which looks the same as a null from Gson.
            e.printStackTrace();
        }
        return null;

    }

    /**
     * The input must be a JSON array of envelopes. An empty array "[]" yields an empty list, while
     * null input yields null, so callers should handle both.
     */
    public static List<QueryServiceData> arrayQueryServiceDataFromData(String str) {

        // The anonymous TypeToken subclass keeps the generic element type, which erasure would
        // otherwise lose. Without it, Gson would build its own maps instead of QueryServiceData
        // objects.
        Type listType = new TypeToken<ArrayList<QueryServiceData>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Keyed list form. It reads the text under key from the outer object and parses it as an array
     * of envelopes.
     */
    public static List<QueryServiceData> arrayQueryServiceDataFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<QueryServiceData>>() {
            }.getType();

            // A new Gson is created on every call, so nothing is shared between calls or threads.
            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A JSONException here gives an empty mutable list rather than null. The object form
        // returns null instead, so the two variants signal failure differently.
        return new ArrayList();


    }

    /**
     * Returns the stored bean itself, so changes made through it are seen by every holder of this
     * envelope.
     */
    public SysResponseMessageBean getSys_response_message() {
        return sys_response_message;
    }

    public void setSys_response_message(SysResponseMessageBean sys_response_message) {
        this.sys_response_message = sys_response_message;
    }

    /**
     * Returns the stored list, not a copy. Adding or removing entries changes this envelope
     * directly.
     */
    public List<SysResponseDataBean> getSys_response_data() {
        return sys_response_data;
    }

    public void setSys_response_data(List<SysResponseDataBean> sys_response_data) {
        this.sys_response_data = sys_response_data;
    }

    /**
     * Status part of the envelope. Both fields are strings, so a numeric code in the JSON is read
     * into its text form.
     */
    public static class SysResponseMessageBean {

        private String code;
        private String message;

        /**
         * Same contract as the envelope parser, but for a standalone message object.
         */
        public static SysResponseMessageBean objectFromData(String str) {

            return new Gson().fromJson(str, SysResponseMessageBean.class);
        }

        /**
         * Keyed form. It returns null both when the outer text is not a JSON object and when key
         * is absent.
         */
        public static SysResponseMessageBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), SysResponseMessageBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;

        }

        /**
         * List form for an array of message objects. Null input gives null, and "[]" gives an
         * empty list.
         */
        public static List<SysResponseMessageBean> arraySysResponseMessageBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<SysResponseMessageBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * Keyed list form. On a JSONException it returns an empty list after printing the trace.
         */
        public static List<SysResponseMessageBean> arraySysResponseMessageBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<SysResponseMessageBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList();


        }

        /**
         * Holds the raw value of the code key, or null if that key was absent.
         */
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
     * One record inside sys_response_data. It mixes profile, contact, service statistics and
     * device fields, and it nests a list of product items. Gson fills it through the implicit
     * no-argument constructor, so field initializers such as select still run before the JSON
     * values are applied.
     */
    public static class SysResponseDataBean {

        private String name;
        private String email;
        private String birthday;
        private String sex;
        private String head_image_url;
        private String login_phone_ccode;
        private String login_phone;
        private String login_phone_verified_at;
        /**
         * Fields typed Object take whatever JSON value appears under their key. Gson turns objects
         * into maps, arrays into lists, numbers into Double, and strings or booleans into their
         * Java types, so readers must check the runtime type before casting.
         */
        private Object login_socialid_type;
        private Object login_socialid;
        private String socialid_wechat;
        private String socialid_facebook;
        private String socialid_line;
        private String socialid_google;
        private String role;
        private String review_status;
        private Object review_memo;
        private String recom_account_no;
        private String nick_name;
        private String country_code;
        private Object country_name;
        private String mobile;
        private String telephone;
        private String identity_number;
        private String id_images;
        private String introduction;
        private String introduction_spec;
        private String introduction_images;
        private String introduction_urlfb_isshow;
        private String introduction_url;
        private String introduction_facebook;
        private String service_enable;
        private Object service_week_items;
        private String online_enable;
        private Object online_start_time;
        private Object online_end_time;
        /**
         * Primitive counters default to 0 when their key is missing or null. A non-numeric value
         * makes Gson throw during parsing, and a fractional value such as 3.5 in an int field does
         * too.
         */
        private int service_total_times;
        /**
         * Doubles accept both whole and fractional JSON numbers. For example, 2 is read as 2.0 and
         * 2.5 is kept as 2.5.
         */
        private double service_total_hours;
        private int service_total_view_times;
        private double service_total_evaluation_rate;
        private int service_total_evaluation;
        /**
         * Flag-like values such as this one are strings, not booleans. Callers compare their text,
         * and a missing key leaves null rather than false.
         */
        private String is_favorite;
        private String account;
        private String password;
        private String account_no;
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
         * Parsed from a JSON array of strings. It is separate from the introduction_images string
         * field, and Gson fills each one only from its own key.
         */
        private List<String> introduction_images_url;
        /**
         * Each element is parsed as a ServiceProductItemsBean, and each of those carries its own
         * catalog bean, so one outer parse builds the whole tree.
         */
        private List<ServiceProductItemsBean> service_product_items;
        private String is_open_home_service;
        private String banner_type;
        /**
         * Starts false and changes only through setSelect or a select key in the parsed JSON. It
         * is client-side state kept alongside the response data.
         */
        private boolean select = false;

        /**
         * Parses one standalone data record, with the same null and exception behaviour as the
         * envelope parser.
         */
        public static SysResponseDataBean objectFromData(String str) {

            return new Gson().fromJson(str, SysResponseDataBean.class);
        }

        /**
         * Keyed form for a single record stored as text under key. It prints the trace and returns
         * null on a JSONException.
         */
        public static SysResponseDataBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), SysResponseDataBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;

        }

        /**
         * Parses a JSON array of records directly. This is useful when the caller already holds
         * only the sys_response_data fragment.
         */
        public static List<SysResponseDataBean> arraySysResponseDataBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<SysResponseDataBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * Keyed list form. A missing key or a non-object outer string gives an empty list, not
         * null.
         */
        public static List<SysResponseDataBean> arraySysResponseDataBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<SysResponseDataBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList();


        }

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

        public Object getCountry_name() {
            return country_name;
        }

        public void setCountry_name(Object country_name) {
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

        public Object getService_week_items() {
            return service_week_items;
        }

        public void setService_week_items(Object service_week_items) {
            this.service_week_items = service_week_items;
        }

        public String getOnline_enable() {
            return online_enable;
        }

        public void setOnline_enable(String online_enable) {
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

        /**
         * Returns the stored list reference, which may be null when the key was absent.
         */
        public List<String> getIntroduction_images_url() {
            return introduction_images_url;
        }

        public void setIntroduction_images_url(List<String> introduction_images_url) {
            this.introduction_images_url = introduction_images_url;
        }

        /**
         * May be null when the record has no service_product_items key. Iterate only after a null
         * check.
         */
        public List<ServiceProductItemsBean> getService_product_items() {
            return service_product_items;
        }

        public void setService_product_items(List<ServiceProductItemsBean> service_product_items) {
            this.service_product_items = service_product_items;
        }

        /**
         * Boolean getter in is-form. This is the only non-string, non-numeric scalar on the
         * record.
         */
        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getIs_open_home_service() {
            return is_open_home_service;
        }

        public void setIs_open_home_service(String is_open_home_service) {
            this.is_open_home_service = is_open_home_service;
        }

        public String getBanner_type() {
            return banner_type;
        }

        public void setBanner_type(String banner_type) {
            this.banner_type = banner_type;
        }

        /**
         * One product or service item of a record. It holds identifiers, a nested catalog object,
         * a duration and three price fields.
         */
        public static class ServiceProductItemsBean {

            private String account_no;
            private String prod_no;
            private String prod_name;
            private String catalog_no;
            private ProdCatalogBean prod_catalog;
            /**
             * Read as an int from the JSON number. It defaults to 0 when missing.
             */
            private int service_time;
            /**
             * The three prices are separate doubles, each defaulting to 0.0 when its key is
             * absent. A 0.0 therefore cannot be told apart from a missing price.
             */
            private double price_booking;
            private double price_online;
            private double price_tohome;
            /**
             * A string flag, parsed as text like the other flag-like fields.
             */
            private String isopen_tohome;
            private String uploadfile_desc;
            private String uploadfiles;
            private List<String> uploadfile_url;

            /**
             * Parses one standalone item object. Gson returns null for null input.
             */
            public static ServiceProductItemsBean objectFromData(String str) {

                return new Gson().fromJson(str, ServiceProductItemsBean.class);
            }

            /**
             * Keyed form. It prints the trace and returns null when the outer parse fails or key
             * is absent.
             */
            public static ServiceProductItemsBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), ServiceProductItemsBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;

            }

            /**
             * Parses a JSON array of items. Null input gives null, and "[]" gives an empty list.
             */
            public static List<ServiceProductItemsBean> arrayServiceProductItemsBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<ServiceProductItemsBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            /**
             * Keyed list form. It falls back to an empty list on a JSONException.
             */
            public static List<ServiceProductItemsBean> arrayServiceProductItemsBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);
                    Type listType = new TypeToken<ArrayList<ServiceProductItemsBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new ArrayList();


            }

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

            /**
             * Returns the nested catalog bean, or null when prod_catalog was absent or JSON null.
             */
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
             * Parsed from a JSON array of strings. It is distinct from the uploadfiles string
             * field, and each is filled only from its own key.
             */
            public List<String> getUploadfile_url() {
                return uploadfile_url;
            }

            public void setUploadfile_url(List<String> uploadfile_url) {
                this.uploadfile_url = uploadfile_url;
            }

            /**
             * Catalog object nested in each item. It repeats catalog_no alongside several name
             * strings, and every field is a plain string that stays null when missing.
             */
            public static class ProdCatalogBean {

                private String catalog_no;
                private String catalog_name;
                private String catalog_name_en;
                private String catalog_name_tw;
                private String catalog_name_cn;

                /**
                 * Parses one standalone catalog object, with the same null and exception behaviour
                 * as the other parsers.
                 */
                public static ProdCatalogBean objectFromData(String str) {

                    return new Gson().fromJson(str, ProdCatalogBean.class);
                }

                /**
                 * Keyed form for a catalog stored as text under key. It returns null after
                 * printing the trace on a JSONException.
                 */
                public static ProdCatalogBean objectFromData(String str, String key) {

                    try {
                        JSONObject jsonObject = new JSONObject(str);

                        return new Gson().fromJson(jsonObject.getString(key), ProdCatalogBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return null;

                }

                /**
                 * Parses a JSON array of catalog objects, using a TypeToken so that elements
                 * become ProdCatalogBean.
                 */
                public static List<ProdCatalogBean> arrayProdCatalogBeanFromData(String str) {

                    Type listType = new TypeToken<ArrayList<ProdCatalogBean>>() {
                    }.getType();

                    return new Gson().fromJson(str, listType);
                }

                /**
                 * Keyed list form. It gives an empty list on a JSONException, while Gson syntax
                 * errors still propagate.
                 */
                public static List<ProdCatalogBean> arrayProdCatalogBeanFromData(String str, String key) {

                    try {
                        JSONObject jsonObject = new JSONObject(str);
                        Type listType = new TypeToken<ArrayList<ProdCatalogBean>>() {
                        }.getType();

                        return new Gson().fromJson(jsonObject.getString(key), listType);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return new ArrayList();


                }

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
            }
        }
    }
}
