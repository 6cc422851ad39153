/*
 * Models a catalog-type reply and parses it from JSON text with Gson. The outer object holds one
 * SysResponseMessageBean status and a list of SysResponseDataBean entries, each naming a catalog
 * in several language variants. Each of the three types offers the same four static parsers: a
 * single object or a list, read either from the whole string or from the member under a given key
 * after first opening the string as an org.json object. The keyed forms catch JSONException, print
 * its stack trace and fall back to null for single objects or an empty ArrayList for lists. Errors
 * raised inside Gson are not caught.
 */
package com.valtedor.fortune.Data;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceTypeData {

    private SysResponseMessageBean sys_response_message;
    private List<SysResponseDataBean> sys_response_data;

    /**
     * Parses the whole string as one object. Gson fills fields by matching JSON keys to these
     * snake_case field names, so renaming a field silently drops that value. Malformed JSON throws
     * Gson's unchecked JsonSyntaxException to the caller.
     */
    public static ServiceTypeData objectFromData(String str) {

        return new Gson().fromJson(str, ServiceTypeData.class);
    }

    /**
     * Parses in two steps: str must itself be a JSON object, and the value under key is read as
     * text and then parsed again by Gson. A missing key or an unparsable str ends in the catch and
     * returns null, so callers must check for null.
     */
    public static ServiceTypeData objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), ServiceTypeData.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<ServiceTypeData> arrayGetCatalogDataFromData(String str) {

        // The anonymous TypeToken subclass keeps the element type ArrayList<ServiceTypeData> past
        // erasure. With a raw List.class, Gson would build maps instead of ServiceTypeData
        // objects.
        Type listType = new TypeToken<ArrayList<ServiceTypeData>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Unlike the keyed single-object parser, a failure here yields a new empty ArrayList rather
     * than null. A caller therefore cannot tell a missing key from an empty array by the result
     * alone.
     */
    public static List<ServiceTypeData> arrayGetCatalogDataFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<ServiceTypeData>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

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

    public static class SysResponseDataBean {

        private String catalog_no;
        private String catalog_name;
        private String catalog_name_en;
        private String catalog_name_tw;
        private String catalog_name_cn;

        /**
         * Uses the same parsing pattern as the outer class, aimed at a single catalog entry. The
         * keyed and list forms fail in the same way: null for one object, an empty list for many.
         */
        public static SysResponseDataBean objectFromData(String str) {

            return new Gson().fromJson(str, SysResponseDataBean.class);
        }

        public static SysResponseDataBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), SysResponseDataBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public static List<SysResponseDataBean> arraySysResponseDataBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<SysResponseDataBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static List<SysResponseDataBean> arraySysResponseDataBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<SysResponseDataBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList<>();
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

    public static class SysResponseMessageBean {

        private String code;
        private String message;

        /**
         * The status part gets the same four parsers again. Here too, the keyed forms return null
         * or an empty list when a JSONException is thrown.
         */
        public static SysResponseMessageBean objectFromData(String str) {

            return new Gson().fromJson(str, SysResponseMessageBean.class);
        }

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

        public static List<SysResponseMessageBean> arraySysResponseMessageBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<SysResponseMessageBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList<>();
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
}
