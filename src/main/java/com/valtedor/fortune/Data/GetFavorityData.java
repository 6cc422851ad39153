/*
 * Turns JSON text into a tree of plain objects with Gson. The top-level holder carries one message
 * object and a list of data records. Each record carries a list of weekly time slots and a list of
 * product items, and each product item carries one catalog object. Every class has the same four
 * static entry points: parse an object or a list straight from text, or first parse the text with
 * org.json, take the value under a key and parse that. Gson fills fields by reflection, matching
 * JSON keys to field names exactly, so absent keys leave strings and lists null and numbers at
 * zero. No state is kept between calls, because each call builds its own Gson instance.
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
 * Root of the parsed tree. Gson creates it through the implicit no-argument constructor and writes
 * the fields directly without going through the setters, so the setters matter only to code that
 * builds or edits an object by hand.
 */
public class GetFavorityData {

    /**
     * Filled from the JSON key "sys_response_message". The field name is the key, since no naming
     * policy or annotation maps it, so renaming this field would leave it null after every parse.
     */
    private SysResponseMessageBean sys_response_message;
    /**
     * Filled from the array under "sys_response_data". The generic argument is kept in the field's
     * declared type, which is how Gson knows to build SysResponseDataBean elements without a
     * TypeToken. The field stays null when the key is absent and becomes an empty list for "[]".
     */
    private List<SysResponseDataBean> sys_response_data;

    /**
     * Parses the whole text as one holder object. For an empty string Gson returns null instead of
     * an object. Malformed JSON raises Gson's unchecked JsonSyntaxException, which this method
     * does not catch.
     */
    public static GetFavorityData objectFromData(String str) {

        return new Gson().fromJson(str, GetFavorityData.class);
    }

    /**
     * Two-stage parse: org.json reads the outer object, the value under key is read as a string,
     * and Gson parses that string into the holder. For example, with str
     * {"data":"{\"sys_response_message\":{\"code\":\"1\"}}"} and key "data", the result holds a
     * message whose code is "1" and a null data list.
     */
    public static GetFavorityData objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            // getString throws JSONException when the key is missing, and the JSONObject
            // constructor throws it when str is not a JSON object. These are the failures the
            // catch below handles; a bad inner string fails inside Gson instead and is not caught.
            return new Gson().fromJson(jsonObject.getString(key), GetFavorityData.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only after a caught JSONException, so on this path a failed lookup shows up to
        // the caller as null and the printed stack trace.
        return null;
    }

    /**
     * Parses text whose top level is a JSON array. For example, "[{},{}]" gives a list of two
     * holders with every field null.
     */
    public static List<GetFavorityData> arrayGetFavorityDataFromData(String str) {

        // The empty braces create an anonymous TypeToken subclass, which keeps the generic
        // argument ArrayList<GetFavorityData> at runtime despite erasure. Passing a plain
        // List.class would make Gson fill the list with generic maps instead of GetFavorityData
        // objects.
        Type listType = new TypeToken<ArrayList<GetFavorityData>>() {
        }.getType();

        // Returns null, not an empty list, when str is empty. This differs from the keyed variant
        // below, whose failure result is an empty list.
        return new Gson().fromJson(str, listType);
    }

    /**
     * Same two-stage route as the keyed objectFromData, but the string under key must hold a JSON
     * array. For str {"a":1} and key "b", getString throws, the trace is printed and an empty
     * ArrayList comes back.
     */
    public static List<GetFavorityData> arrayGetFavorityDataFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<GetFavorityData>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A new mutable ArrayList is built on each failure, so a caller adding to it changes
        // nothing shared between calls.
        return new ArrayList();
    }

    public SysResponseMessageBean getSys_response_message() {
        return sys_response_message;
    }

    public void setSys_response_message(SysResponseMessageBean sys_response_message) {
        this.sys_response_message = sys_response_message;
    }

    /**
     * Returns the list Gson built, not a copy, so changes a caller makes to it are visible through
     * this holder.
     */
    public List<SysResponseDataBean> getSys_response_data() {
        return sys_response_data;
    }

    public void setSys_response_data(List<SysResponseDataBean> sys_response_data) {
        this.sys_response_data = sys_response_data;
    }

    /**
     * Status part of the response, made of two string fields. It is static so that Gson can create
     * it without an enclosing GetFavorityData instance. Its parse helpers behave like the outer
     * ones: null from a failed keyed object parse and an empty list from a failed keyed list
     * parse.
     */
    public static class SysResponseMessageBean {

        /**
         * Kept as a string. Gson turns a numeric JSON value such as 200 into the text "200", so
         * callers must compare it as text rather than as a number.
         */
        private String code;
        private String message;

        public static SysResponseMessageBean objectFromData(String str) {

            return new Gson().fromJson(str, SysResponseMessageBean.class);
        }

        /**
         * Fails with null and a printed trace when str is not a JSON object or has no entry under
         * key.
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

        public static List<SysResponseMessageBean> arraySysResponseMessageBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<SysResponseMessageBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * Expects the string under key to be a JSON array of message objects. On a JSONException
         * the result is an empty list, never null.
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
     * One record of the sys_response_data array. Apart from five numeric totals and three lists,
     * every field is a String, so dates, times and flags keep exactly the text found in the JSON
     * and no parsing or validation happens here.
     */
    public static class SysResponseDataBean {

        private String name;
        private String email;
        private String birthday;
        private String sex;
        private String head_image_url;
        private String account_no;
        private String login_phone_ccode;
        private String login_phone;
        private String login_phone_verified_at;
        private String login_socialid_type;
        private String login_socialid;
        private String socialid_wechat;
        private String socialid_facebook;
        private String socialid_line;
        private String socialid_google;
        private String role;
        private String review_status;
        private String review_memo;
        private String recom_account_no;
        private String nick_name;
        private String country_code;
        private String country_name;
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
        private String online_enable;
        private String online_start_time;
        private String online_end_time;
        /**
         * Primitive field: when the key is absent or its JSON value is null, Gson leaves it at 0,
         * which cannot be told apart from a real zero count.
         */
        private int service_total_times;
        /**
         * A JSON integer such as 12 reads into this double as 12.0, and an absent key leaves 0.0.
         */
        private double service_total_hours;
        private int service_total_view_times;
        /**
         * Stored as read, with no rounding or range check. For example, 4.75 stays 4.75.
         */
        private double service_total_evaluation_rate;
        private int service_total_evaluation;
        /**
         * A string flag, so callers compare it as text, not as a boolean.
         */
        private String is_favorite;
        private String account;
        private String password;
        private String regist_type;
        private String device_sno;
        private String error_code;
        private String device_ip;
        private String device_os;
        private String device_os_version;
        private String device_model;
        private String device_datatime;
        private String app_version_type;
        /**
         * Null when the key is absent, not an empty list, so code that loops over it needs a null
         * check first.
         */
        private List<String> introduction_images_url;
        /**
         * The declared element type lets Gson build ServiceWeekItemsBean objects for each array
         * element with no TypeToken.
         */
        private List<ServiceWeekItemsBean> service_week_items;
        /**
         * Each element becomes a ServiceProductItemsBean, and each of those can hold its own
         * nested ProdCatalogBean.
         */
        private List<ServiceProductItemsBean> service_product_items;

        /**
         * Parses one record on its own, for text holding a single record object rather than the
         * full response holder.
         */
        public static SysResponseDataBean objectFromData(String str) {

            return new Gson().fromJson(str, SysResponseDataBean.class);
        }

        /**
         * Returns null when str cannot be read as a JSON object or has no key entry; otherwise
         * Gson parses the string stored under key.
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
         * Parses a bare JSON array of records. The TypeToken below keeps the element type for
         * Gson, as in the outer class.
         */
        public static List<SysResponseDataBean> arraySysResponseDataBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<SysResponseDataBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * Returns an empty list instead of null when the org.json stage fails, so callers only
         * need to handle Gson's own exceptions.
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

        public String getDevice_sno() {
            return device_sno;
        }

        public void setDevice_sno(String device_sno) {
            this.device_sno = device_sno;
        }

        public String getError_code() {
            return error_code;
        }

        public void setError_code(String error_code) {
            this.error_code = error_code;
        }

        public String getDevice_ip() {
            return device_ip;
        }

        public void setDevice_ip(String device_ip) {
            this.device_ip = device_ip;
        }

        public String getDevice_os() {
            return device_os;
        }

        public void setDevice_os(String device_os) {
            this.device_os = device_os;
        }

        public String getDevice_os_version() {
            return device_os_version;
        }

        public void setDevice_os_version(String device_os_version) {
            this.device_os_version = device_os_version;
        }

        public String getDevice_model() {
            return device_model;
        }

        public void setDevice_model(String device_model) {
            this.device_model = device_model;
        }

        public String getDevice_datatime() {
            return device_datatime;
        }

        public void setDevice_datatime(String device_datatime) {
            this.device_datatime = device_datatime;
        }

        public String getApp_version_type() {
            return app_version_type;
        }

        public void setApp_version_type(String app_version_type) {
            this.app_version_type = app_version_type;
        }

        /**
         * Returns the list exactly as Gson produced it, which is null when the JSON had no such
         * key.
         */
        public List<String> getIntroduction_images_url() {
            return introduction_images_url;
        }

        public void setIntroduction_images_url(List<String> introduction_images_url) {
            this.introduction_images_url = introduction_images_url;
        }

        /**
         * Returns the list Gson built, not a copy, in the order of the JSON array.
         */
        public List<ServiceWeekItemsBean> getService_week_items() {
            return service_week_items;
        }

        public void setService_week_items(List<ServiceWeekItemsBean> service_week_items) {
            this.service_week_items = service_week_items;
        }

        public List<ServiceProductItemsBean> getService_product_items() {
            return service_product_items;
        }

        public void setService_product_items(List<ServiceProductItemsBean> service_product_items) {
            this.service_product_items = service_product_items;
        }

        /**
         * One weekly slot. The day and both times are kept as the strings found in the JSON, and
         * nothing here checks their format or that the start comes before the end.
         */
        public static class ServiceWeekItemsBean {

            private String week;
            private String start_time;
            private String end_time;

            public static ServiceWeekItemsBean objectFromData(String str) {

                return new Gson().fromJson(str, ServiceWeekItemsBean.class);
            }

            /**
             * Returns null after printing a trace when the outer text is not a JSON object or the
             * key is missing.
             */
            public static ServiceWeekItemsBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);
                    return new Gson().fromJson(jsonObject.getString(key), ServiceWeekItemsBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            public static List<ServiceWeekItemsBean> arrayServiceWeekItemsBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<ServiceWeekItemsBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            /**
             * The string under key must be a JSON array of slot objects. On a JSONException the
             * result is an empty list.
             */
            public static List<ServiceWeekItemsBean> arrayServiceWeekItemsBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);
                    Type listType = new TypeToken<ArrayList<ServiceWeekItemsBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new ArrayList();
            }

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
         * One product item of a record. It combines identifiers, one nested catalog object, a
         * duration, three separate prices and upload data, all filled independently by Gson from
         * same-named keys.
         */
        public static class ServiceProductItemsBean {

            /**
             * Filled from this item's own account_no key. Nothing here checks that it matches the
             * enclosing record's account_no.
             */
            private String account_no;
            private String prod_no;
            private String prod_name;
            private String catalog_no;
            /**
             * A single nested object that Gson parses into ProdCatalogBean. It stays null when the
             * key is absent or its JSON value is null, so callers must check it before reading
             * catalog names.
             */
            private ProdCatalogBean prod_catalog;
            /**
             * An int, so an integer JSON value such as 30 reads as 30. A fractional value such as
             * 30.5 makes Gson throw JsonSyntaxException during the parse.
             */
            private int service_time;
            /**
             * Each of the three prices is its own double with default 0.0, and none is computed
             * from another here.
             */
            private double price_booking;
            private double price_online;
            private double price_tohome;
            /**
             * A string flag read separately from price_tohome; no rule here ties the two together.
             */
            private String isopen_tohome;
            private String uploadfile_desc;
            /**
             * A single string, separate from the uploadfile_url list below. Nothing here derives
             * one from the other.
             */
            private String uploadfiles;
            /**
             * Null when the key is absent, and an empty list for "[]".
             */
            private List<String> uploadfile_url;

            public static ServiceProductItemsBean objectFromData(String str) {

                return new Gson().fromJson(str, ServiceProductItemsBean.class);
            }

            /**
             * Returns null after printing a trace when str has no entry under key or is not a JSON
             * object.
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

            public static List<ServiceProductItemsBean> arrayServiceProductItemsBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<ServiceProductItemsBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            /**
             * The string under key must hold a JSON array of product objects. Any JSONException
             * yields an empty list.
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
             * Returns the nested catalog object Gson built, or null when the JSON had none.
             */
            public ProdCatalogBean getProd_catalog() {
                return prod_catalog;
            }

            public void setProd_catalog(ProdCatalogBean prod_catalog) {
                this.prod_catalog = prod_catalog;
            }

            /**
             * Returns 0 when the JSON had no service_time, because the field is a primitive.
             */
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

            public List<String> getUploadfile_url() {
                return uploadfile_url;
            }

            public void setUploadfile_url(List<String> uploadfile_url) {
                this.uploadfile_url = uploadfile_url;
            }

            /**
             * Catalog entry that belongs to a product item. It holds a number plus several name
             * variants, all read as plain strings; choosing which name to show is left to callers.
             */
            public static class ProdCatalogBean {

                /**
                 * Filled separately from the product item's own catalog_no key, and nothing here
                 * checks that the two values agree.
                 */
                private String catalog_no;
                private String catalog_name;
                private String catalog_name_en;
                private String catalog_name_tw;
                private String catalog_name_cn;

                public static ProdCatalogBean objectFromData(String str) {

                    return new Gson().fromJson(str, ProdCatalogBean.class);
                }

                /**
                 * Parses the string under key into one catalog object. A failed org.json lookup
                 * yields null and a printed trace.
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

                public static List<ProdCatalogBean> arrayProdCatalogBeanFromData(String str) {

                    Type listType = new TypeToken<ArrayList<ProdCatalogBean>>() {
                    }.getType();

                    return new Gson().fromJson(str, listType);
                }

                /**
                 * Expects a JSON array of catalog objects under key. When the org.json stage
                 * fails, the result is an empty list instead of null.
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

                /**
                 * Returns whichever name text the JSON held under "catalog_name", or null when
                 * that key was absent.
                 */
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
