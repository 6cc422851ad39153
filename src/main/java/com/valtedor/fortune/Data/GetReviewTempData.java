/*
 * Reads a review-template response from JSON with Gson into a status pair and a list of entries,
 * each holding a template number and text in several language variants. Each class carries four
 * static parsers: one builds a single object from JSON text and one builds a list, and each of
 * these has a keyed form. The keyed form first parses an outer org.json object, reads the value
 * under key as a string and hands that text to Gson. When a keyed form hits a JSONException it
 * prints the trace and falls back to null for a single object or an empty list for a list. Gson
 * binds keys to the snake_case field names by identical spelling and sets the fields directly, not
 * through the setters.
 */
package com.valtedor.fortune.Data;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GetReviewTempData {

    private SysResponseMessageBean sys_response_message;
    private List<SysResponseDataBean> sys_response_data;

    public static GetReviewTempData objectFromData(String str) {

        // Parses the whole string as one object, and a null str yields null. Keys not present
        // leave fields null. Malformed JSON raises Gson's unchecked JsonSyntaxException, which is
        // not caught here.
        return new Gson().fromJson(str, GetReviewTempData.class);
    }

    public static GetReviewTempData objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // The value under key must itself be JSON text, since it is read as a string and
            // parsed a second time: for {"a":"{}"} with key "a" the result is an object whose
            // fields are all null.
            return new Gson().fromJson(jsonObject.getString(key), GetReviewTempData.class);
        } catch (JSONException e) {
            // A missing key or unparsable outer JSON ends up here: the trace is printed and null
            // is returned below, so callers must check for null.
            e.printStackTrace();
        }

        return null;
    }

    public static List<GetReviewTempData> arrayGetReviewTempDataFromData(String str) {

        // The anonymous TypeToken subclass keeps the element type ArrayList<GetReviewTempData> at
        // runtime; a plain List.class would lose it, and Gson would then fill the list with
        // generic maps.
        Type listType = new TypeToken<ArrayList<GetReviewTempData>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<GetReviewTempData> arrayGetReviewTempDataFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<GetReviewTempData>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The fallback is a new empty mutable list rather than null, unlike the single-object
        // form.
        return new ArrayList();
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

    public static class SysResponseMessageBean {

        private String code;
        private String message;

        /**
         * Follows the same four-parser pattern as the outer class, with the same null and
         * empty-list fallbacks.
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

    public static class SysResponseDataBean {

        /**
         * A template number plus one text field per language variant; any variant is null when the
         * JSON lacks it.
         */
        private String review_temp_no;
        private String review_temp_text;
        private String review_temp_text_en;
        private String review_temp_text_cn;
        private String review_temp_text_tw;

        /**
         * A fresh Gson instance is built on each call; no parser state is shared between calls.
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

            return new ArrayList();
        }

        public String getReview_temp_no() {
            return review_temp_no;
        }

        public void setReview_temp_no(String review_temp_no) {
            this.review_temp_no = review_temp_no;
        }

        public String getReview_temp_text() {
            return review_temp_text;
        }

        public void setReview_temp_text(String review_temp_text) {
            this.review_temp_text = review_temp_text;
        }

        public String getReview_temp_text_en() {
            return review_temp_text_en;
        }

        public void setReview_temp_text_en(String review_temp_text_en) {
            this.review_temp_text_en = review_temp_text_en;
        }

        public String getReview_temp_text_cn() {
            return review_temp_text_cn;
        }

        public void setReview_temp_text_cn(String review_temp_text_cn) {
            this.review_temp_text_cn = review_temp_text_cn;
        }

        public String getReview_temp_text_tw() {
            return review_temp_text_tw;
        }

        public void setReview_temp_text_tw(String review_temp_text_tw) {
            this.review_temp_text_tw = review_temp_text_tw;
        }
    }
}
