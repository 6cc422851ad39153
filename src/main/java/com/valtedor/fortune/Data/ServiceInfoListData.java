/*
 * Holds a product listing reply: one SysResponseMessageBean status (a code and a message) paired
 * with a list of SysResponseDataBean entries. Each entry carries its own prices, duration and
 * upload details, plus a nested ProdCatalogBean describing its catalog. All types are plain field
 * holders whose getters hand back exactly what the setters stored, with no validation or derived
 * values. The catalog is reachable twice, as the plain catalog_no string on the entry and as the
 * nested object, and nothing here keeps the two in step.
 */
package com.valtedor.fortune.Data;

import java.util.List;

public class ServiceInfoListData {

    private SysResponseMessageBean sys_response_message;
    /**
     * Stored and returned by reference and null until set, so callers must handle a null list as
     * well as an empty one.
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

    public static class SysResponseDataBean {

        private String account_no;
        private String prod_no;
        private String prod_name;
        private String catalog_no;
        /**
         * The nested catalog object is set independently of catalog_no above. It may be null while
         * catalog_no holds a value, so code should not assume one implies the other.
         */
        private ProdCatalogBean prod_catalog;
        private int service_time;
        /**
         * The three prices are doubles and read 0.0 when never set, so a zero price cannot be told
         * apart from a missing one. Being binary floating point, their sums can carry rounding
         * error; for example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double price_booking;
        private double price_online;
        private double price_tohome;
        /**
         * This flag is a string, not a boolean, so any check of it must compare text. No allowed
         * values are defined in this class.
         */
        private String isopen_tohome;
        private String uploadfile_desc;
        /**
         * uploadfiles is a single string, while uploadfile_url below is a list of strings. They
         * are separate fields, and neither is built from the other here.
         */
        private String uploadfiles;
        /**
         * ProdCatalogBean has its own catalog_price_min. The two fields are independent, so
         * setting one leaves the other unchanged.
         */
        private double catalog_price_min;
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

        public List<String> getUploadfile_url() {
            return uploadfile_url;
        }

        public void setUploadfile_url(List<String> uploadfile_url) {
            this.uploadfile_url = uploadfile_url;
        }

        public double getCatalog_price_min() {
            return catalog_price_min;
        }

        public void setCatalog_price_min(double catalog_price_min) {
            this.catalog_price_min = catalog_price_min;
        }

        /**
         * Catalog description with one name field per language variant. Choosing which name to
         * show is left to the caller, and any of them may be null if never set.
         */
        public static class ProdCatalogBean {

            private String catalog_no;
            private String catalog_name;
            private String catalog_name_en;
            private String catalog_name_tw;
            private String catalog_name_cn;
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
}
