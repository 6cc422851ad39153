/*
 * Holds a list of catalog entries, each with a number, four name variants and a minimum price,
 * through plain getters and setters with no logic. Unlike AllUserData it has no status part, only
 * the data list.
 */
package com.valtedor.fortune.Data;

import java.util.List;

/**
 * The list is null until setSys_response_data runs, and the getter returns the same reference, so
 * changes to the returned list affect this object.
 */
public class CategroyData {


    private List<SysResponseDataBean> sys_response_data;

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
         * The minimum price is a double that defaults to 0.0, so an entry with no price set reads
         * back 0.0.
         */
        private double catalog_price_min;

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

        public double getCatalog_price_min() {
            return catalog_price_min;
        }

        public void setCatalog_price_min(double catalog_price_min) {
            this.catalog_price_min = catalog_price_min;
        }
    }
}
