/*
 * Holds a response envelope as plain mutable objects: a ResListData pairs one
 * SysResponseMessageBean, which has a string code and message, with a list of SysResponseDataBean
 * records. Each record nests one bean for each of four account parties plus a product-catalog
 * bean. No method here computes, validates or converts anything: each getter returns the stored
 * reference or primitive, and each setter overwrites it. The only shared state is the object graph
 * that callers build or receive, and there is no required call order. Unset reference fields read
 * as null, int fields as 0 and double fields as 0.0. Several values appear twice in the graph,
 * such as an account number on the record and inside its account bean, and nothing keeps the two
 * copies in step.
 */
package com.valtedor.fortune.Data;

import java.util.List;

/**
 * Top of the object graph: one status bean and one list of records, each reached only through its
 * getter and setter pair. A new instance has both fields null. Code that reads the list straight
 * after construction must handle null before iterating it or calling size().
 */
public class ResListData {

    /**
     * Status part of the envelope. It stays null until setSys_response_message is called, and
     * nothing here creates a default bean. On an unfilled instance,
     * getSys_response_message().getCode() therefore throws NullPointerException.
     */
    private SysResponseMessageBean sys_response_message;
    /**
     * Records carried by the envelope. Null (never set) and an empty list (set with no records)
     * are distinct states, and the accessors pass both through unchanged. Callers that treat both
     * as "no data" must test for each.
     */
    private List<SysResponseDataBean> sys_response_data;

    /**
     * Returns the held bean itself, not a copy. Setting code or message on the returned object
     * changes what every other holder of this envelope sees.
     */
    public SysResponseMessageBean getSys_response_message() {
        return sys_response_message;
    }

    /**
     * Replaces the held bean outright, with no null check. Passing null clears the field. The
     * previous bean keeps its own values for any other code that still refers to it.
     */
    public void setSys_response_message(SysResponseMessageBean sys_response_message) {
        this.sys_response_message = sys_response_message;
    }

    /**
     * Returns the same list instance that was stored, so adding to or removing from the result
     * edits this envelope's record list directly. If the stored list does not support changes,
     * such calls throw UnsupportedOperationException under the List contract.
     */
    public List<SysResponseDataBean> getSys_response_data() {
        return sys_response_data;
    }

    /**
     * Keeps the caller's list reference as it is. Later changes the caller makes to that list show
     * through getSys_response_data, and no element is checked for null.
     */
    public void setSys_response_data(List<SysResponseDataBean> sys_response_data) {
        this.sys_response_data = sys_response_data;
    }

    /**
     * Status pair for the envelope. Both members are strings and are never parsed, so they must be
     * compared as text: a code set to "00" and one set to "0" are different values here.
     */
    public static class SysResponseMessageBean {

        /**
         * Compare this with equals rather than ==, because two strings with the same characters
         * can be separate objects. A null code makes code.equals(x) throw NullPointerException,
         * while x.equals(code) simply returns false.
         */
        private String code;
        /**
         * Free text held exactly as given. No trimming or length limit is applied anywhere in this
         * class.
         */
        private String message;

        public String getCode() {
            return code;
        }

        /**
         * Stores the argument unchanged, including null or an empty string. getCode afterwards
         * returns that same reference.
         */
        public void setCode(String code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        /**
         * Overwrites the previous text; there is no append. A second call discards whatever the
         * first call stored.
         */
        public void setMessage(String message) {
            this.message = message;
        }
    }

    /**
     * One record of the list. It holds flat scalar values for identifiers, dates, prices and
     * statuses, plus five nested beans: four account parties and the product catalog. Each nested
     * reference starts null and is set on its own. A record may therefore carry an account number
     * while the matching info bean is still null, or the reverse.
     */
    public static class SysResponseDataBean {

        /**
         * Kept as raw text, like every String in this record. Whatever formatting it arrives with,
         * including line breaks, is preserved.
         */
        private String booking_memo;
        private String tohome_info;
        /**
         * Identifier held as text, so leading zeros survive: "007" and "7" are different values.
         * This matters to any code that matches or deduplicates records by this field.
         */
        private String order_no;
        private String room_no;
        /**
         * Dates in this record are strings, not date types, and nothing here parses or validates
         * them. Ordering them with String.compareTo matches time order only when every value uses
         * one fixed-width layout; as text, "9" sorts after "10".
         */
        private String order_date;
        private String response_date;
        private String pay_date;
        private String finish_date;
        /**
         * Each dated step has its own field, and none is derived from another. Setting cancel_date
         * does not clear finish_date or pay_date, so code that infers state from these dates must
         * decide which ones to rely on.
         */
        private String cancel_date;
        /**
         * Party account number stored apart from from_account_info, whose own account_no is a
         * second copy. Neither setter updates the other: after setFrom_account_no("A2"), the
         * nested bean can still report "A1".
         */
        private String from_account_no;
        /**
         * Nested bean of type FromAccountInfoBean. It has the same member layout as the other
         * account beans but is a distinct class. An instance cannot be placed in the to, user or
         * professional slot without copying each field across.
         */
        private FromAccountInfoBean from_account_info;
        /**
         * Same pairing as from_account_no: plain text beside to_account_info, with no link kept
         * between the two values.
         */
        private String to_account_no;
        /**
         * Null until setTo_account_info is called. Reading any member through it before then
         * throws NullPointerException.
         */
        private ToAccountInfoBean to_account_info;
        /**
         * Independent of user_account_info.account_no. Changing one leaves the other as it was.
         */
        private String user_account_no;
        /**
         * Typed as UserAccountInfoBean, so only that class, or null, can be stored here.
         */
        private UserAccountInfoBean user_account_info;
        /**
         * Text number for the professional party, again stored apart from the bean below.
         */
        private String professional_account_no;
        /**
         * This is the only account slot whose bean declares nick_name as String. Generic code that
         * reads a nick name from all four beans must also handle the Object-typed field in the
         * other three.
         */
        private ProfessionalAccountInfoBean professional_account_info;
        /**
         * prod_no and prod_name are two independent strings. Changing the name neither checks nor
         * changes the number.
         */
        private String prod_no;
        private String prod_name;
        /**
         * catalog_no and catalog_name on the record are plain strings. They are filled separately
         * from prod_catalog_info below.
         */
        private String catalog_no;
        private String catalog_name;
        /**
         * Nested catalog bean that repeats catalog_no and catalog_name from the two fields above.
         * The copies are not synchronised, so a reader should take both values from one source
         * consistently.
         */
        private ProdCatalogInfoBean prod_catalog_info;
        /**
         * Primitive int, so it reads 0 both when never set and when set to 0; absence cannot be
         * told apart from a real zero. No unit is attached anywhere in this class.
         */
        private int service_time;
        /**
         * Primitive double, so amounts use binary floating point: adding 0.1 three times gives
         * 0.30000000000000004, not 0.3. Totals built from this field should be rounded for
         * display, or moved to BigDecimal where exact cents matter. An unset field reads 0.0.
         */
        private double service_price;
        /**
         * Service kind as free text. No set of allowed values is enforced here.
         */
        private String service_type;
        /**
         * Start and end are separate strings with no check that the end follows the start, and no
         * link to service_time. A caller that needs a duration must parse both strings and
         * subtract.
         */
        private String service_start_time;
        private String service_end_time;
        /**
         * Single string stored beside the service_images_url list below. The two are independent,
         * so filling one leaves the other null.
         */
        private String service_images;
        /**
         * Two status strings that this class never compares or reconciles. setService_status
         * leaves service_status_app unchanged, and either one may be null while the other is set.
         */
        private String service_status;
        private String service_status_app;
        /**
         * Payment kind as free text, checked against nothing here.
         */
        private String pay_type;
        /**
         * Separate from order_no. Neither value is derived from the other.
         */
        private String pay_orderno;
        /**
         * Amount kept as a double beside a separate currency string, and the two are set
         * independently. A price of 100.0 carries no currency until setPay_price_cur is also
         * called.
         */
        private double pay_price;
        private String pay_price_cur;
        /**
         * Declared as Object, so it can hold any value, such as a boxed number, a string or a map.
         * Test it with instanceof before casting, because a wrong cast throws ClassCastException.
         */
        private Object pay_memo;
        /**
         * Object rather than String or a number. Code that switches on it has to inspect the
         * runtime type first.
         */
        private Object pay_status;
        /**
         * An int like service_time, with the same zero-versus-unset ambiguity. It is a separate
         * field and is not derived from service_time or from the start and end strings.
         */
        private int pay_hour;
        private Object fold_type;
        /**
         * Distinct from booking_memo and pay_memo. Each memo is read and written only through its
         * own accessors.
         */
        private String order_memo;
        /**
         * The block from here to app_version_type repeats names found inside each account bean,
         * but these record-level fields are separate. Setting device_os here leaves the nested
         * beans' device_os as it was. account, account_no and password are Object here but String
         * inside the beans.
         */
        private Object account;
        private Object password;
        /**
         * Object-typed although the nested beans declare account_no as String, so assigning it to
         * a String variable needs a cast or String.valueOf. String.valueOf on a null Object
         * reference yields the four-letter text "null", not null.
         */
        private Object account_no;
        private Object regist_type;
        private Object device_sno;
        /**
         * Held on each record, independently of the code in the envelope's status bean. Nothing
         * here copies one into the other.
         */
        private Object error_code;
        private Object device_ip;
        private Object device_os;
        private Object device_os_version;
        private Object device_model;
        /**
         * Object like the other device fields. Whatever timestamp form is stored keeps its type,
         * with no parsing.
         */
        private Object device_datatime;
        private Object app_version_type;
        /**
         * List of strings kept by reference. The setter does not copy it, so later edits to the
         * passed list show up here. As with the envelope list, null and empty remain distinct.
         */
        private List<String> service_images_url;

        /**
         * Returns the stored text, or null when the field was never set.
         */
        public String getBooking_memo() {
            return booking_memo;
        }

        public void setBooking_memo(String booking_memo) {
            this.booking_memo = booking_memo;
        }

        public String getTohome_info() {
            return tohome_info;
        }

        public void setTohome_info(String tohome_info) {
            this.tohome_info = tohome_info;
        }

        /**
         * No normalisation happens on read. Callers comparing identifiers get exactly the
         * characters that were set.
         */
        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getRoom_no() {
            return room_no;
        }

        public void setRoom_no(String room_no) {
            this.room_no = room_no;
        }

        /**
         * Returns the raw date string. Parse it with the format used by whatever filled this
         * record before doing any date arithmetic.
         */
        public String getOrder_date() {
            return order_date;
        }

        public void setOrder_date(String order_date) {
            this.order_date = order_date;
        }

        public String getResponse_date() {
            return response_date;
        }

        public void setResponse_date(String response_date) {
            this.response_date = response_date;
        }

        public String getPay_date() {
            return pay_date;
        }

        public void setPay_date(String pay_date) {
            this.pay_date = pay_date;
        }

        public String getFinish_date() {
            return finish_date;
        }

        public void setFinish_date(String finish_date) {
            this.finish_date = finish_date;
        }

        public String getCancel_date() {
            return cancel_date;
        }

        public void setCancel_date(String cancel_date) {
            this.cancel_date = cancel_date;
        }

        public String getFrom_account_no() {
            return from_account_no;
        }

        public void setFrom_account_no(String from_account_no) {
            this.from_account_no = from_account_no;
        }

        /**
         * Returns the nested bean itself. A chained call such as getFrom_account_info().getName()
         * throws NullPointerException whenever the bean was not set, so check the result first.
         */
        public FromAccountInfoBean getFrom_account_info() {
            return from_account_info;
        }

        /**
         * Stores the reference, not a copy. If one bean is shared by two records, a change made
         * through one record appears in the other.
         */
        public void setFrom_account_info(FromAccountInfoBean from_account_info) {
            this.from_account_info = from_account_info;
        }

        public String getTo_account_no() {
            return to_account_no;
        }

        public void setTo_account_no(String to_account_no) {
            this.to_account_no = to_account_no;
        }

        /**
         * Same contract as getFrom_account_info: the live nested object, or null.
         */
        public ToAccountInfoBean getTo_account_info() {
            return to_account_info;
        }

        public void setTo_account_info(ToAccountInfoBean to_account_info) {
            this.to_account_info = to_account_info;
        }

        public String getUser_account_no() {
            return user_account_no;
        }

        public void setUser_account_no(String user_account_no) {
            this.user_account_no = user_account_no;
        }

        /**
         * Returns the user party bean or null. Its account_no need not match getUser_account_no().
         */
        public UserAccountInfoBean getUser_account_info() {
            return user_account_info;
        }

        public void setUser_account_info(UserAccountInfoBean user_account_info) {
            this.user_account_info = user_account_info;
        }

        public String getProfessional_account_no() {
            return professional_account_no;
        }

        public void setProfessional_account_no(String professional_account_no) {
            this.professional_account_no = professional_account_no;
        }

        /**
         * Returns the professional party bean, whose getNick_name returns String rather than
         * Object.
         */
        public ProfessionalAccountInfoBean getProfessional_account_info() {
            return professional_account_info;
        }

        public void setProfessional_account_info(ProfessionalAccountInfoBean professional_account_info) {
            this.professional_account_info = professional_account_info;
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

        public String getCatalog_name() {
            return catalog_name;
        }

        public void setCatalog_name(String catalog_name) {
            this.catalog_name = catalog_name;
        }

        /**
         * Returns the nested catalog bean. Its catalog_no may differ from getCatalog_no() on this
         * record, because the two are set by separate calls.
         */
        public ProdCatalogInfoBean getProd_catalog_info() {
            return prod_catalog_info;
        }

        public void setProd_catalog_info(ProdCatalogInfoBean prod_catalog_info) {
            this.prod_catalog_info = prod_catalog_info;
        }

        /**
         * Returns the primitive value: 0 both for an unset field and for a real zero.
         */
        public int getService_time() {
            return service_time;
        }

        /**
         * Accepts any int, including negatives. No range is enforced.
         */
        public void setService_time(int service_time) {
            this.service_time = service_time;
        }

        public double getService_price() {
            return service_price;
        }

        /**
         * Accepts any double, including negatives, NaN and the infinities. NaN is unequal to
         * everything, itself included, so an == test against a NaN price is always false.
         */
        public void setService_price(double service_price) {
            this.service_price = service_price;
        }

        public String getService_type() {
            return service_type;
        }

        public void setService_type(String service_type) {
            this.service_type = service_type;
        }

        public String getService_start_time() {
            return service_start_time;
        }

        public void setService_start_time(String service_start_time) {
            this.service_start_time = service_start_time;
        }

        public String getService_end_time() {
            return service_end_time;
        }

        public void setService_end_time(String service_end_time) {
            this.service_end_time = service_end_time;
        }

        /**
         * Returns the single image string, unrelated to getService_images_url().
         */
        public String getService_images() {
            return service_images;
        }

        public void setService_images(String service_images) {
            this.service_images = service_images;
        }

        /**
         * Status text returned as set. This class defines no mapping between it and
         * getService_status_app().
         */
        public String getService_status() {
            return service_status;
        }

        public void setService_status(String service_status) {
            this.service_status = service_status;
        }

        public String getService_status_app() {
            return service_status_app;
        }

        public void setService_status_app(String service_status_app) {
            this.service_status_app = service_status_app;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getPay_orderno() {
            return pay_orderno;
        }

        public void setPay_orderno(String pay_orderno) {
            this.pay_orderno = pay_orderno;
        }

        /**
         * Raw double. Format it with a fixed number of decimals for display, since printing 0.1 +
         * 0.2 directly shows 0.30000000000000004.
         */
        public double getPay_price() {
            return pay_price;
        }

        public void setPay_price(double pay_price) {
            this.pay_price = pay_price;
        }

        /**
         * Currency text returned unchanged. Only the caller pairs it with getPay_price().
         */
        public String getPay_price_cur() {
            return pay_price_cur;
        }

        public void setPay_price_cur(String pay_price_cur) {
            this.pay_price_cur = pay_price_cur;
        }

        /**
         * Returns Object. Check the type with instanceof before casting to a concrete class.
         */
        public Object getPay_memo() {
            return pay_memo;
        }

        public void setPay_memo(Object pay_memo) {
            this.pay_memo = pay_memo;
        }

        public Object getPay_status() {
            return pay_status;
        }

        public void setPay_status(Object pay_status) {
            this.pay_status = pay_status;
        }

        /**
         * Returns 0 when unset, like getService_time. It is not computed from any other field.
         */
        public int getPay_hour() {
            return pay_hour;
        }

        public void setPay_hour(int pay_hour) {
            this.pay_hour = pay_hour;
        }

        public Object getFold_type() {
            return fold_type;
        }

        public void setFold_type(Object fold_type) {
            this.fold_type = fold_type;
        }

        public String getOrder_memo() {
            return order_memo;
        }

        public void setOrder_memo(String order_memo) {
            this.order_memo = order_memo;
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

        /**
         * Returns the record-level error value, as whatever object was stored.
         */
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

        /**
         * Returns the stored object as it is. No conversion to a date or time type happens here.
         */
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
         * Returns the live list, so adding an element through it changes this record.
         */
        public List<String> getService_images_url() {
            return service_images_url;
        }

        /**
         * Keeps the passed list reference without copying it or null-checking its elements.
         */
        public void setService_images_url(List<String> service_images_url) {
            this.service_images_url = service_images_url;
        }

        /**
         * Account snapshot nested in a record: identity, contact, social ids, review fields and
         * service counters. It declares the same 57 field names in the same order as the other
         * three account beans. Only ProfessionalAccountInfoBean differs, by declaring nick_name as
         * String. The four classes share no supertype, so code working across them must be written
         * per class. Being static, it can be created without a SysResponseDataBean instance.
         */
        public static class FromAccountInfoBean {

            /**
             * String here, whereas the record's own account field is Object. The two are separate
             * values.
             */
            private String account;
            private String account_no;
            /**
             * Object-typed like most optional members below. Read it with an instanceof check.
             */
            private Object regist_type;
            private Object device_sno;
            private Object error_code;
            private Object device_ip;
            private Object device_os;
            private Object device_os_version;
            private Object device_model;
            private Object device_datatime;
            private Object app_version_type;
            private String name;
            private String email;
            /**
             * Plain string with no parsing. Age or date comparisons need the caller to parse it
             * first.
             */
            private String birthday;
            private String sex;
            private String head_image_url;
            /**
             * login_phone_ccode and login_phone are kept apart. A full number must be joined by
             * the caller, and either part may be null while the other is set.
             */
            private String login_phone_ccode;
            private String login_phone;
            /**
             * Object-typed, so it holds whatever form was stored. Null only means the field was
             * never set or was set to null.
             */
            private Object login_phone_verified_at;
            private Object login_socialid_type;
            private Object login_socialid;
            /**
             * Four social id strings, one field each, independent of login_socialid_type and
             * login_socialid above. Nothing here checks that they agree.
             */
            private String socialid_wechat;
            private String socialid_facebook;
            private String socialid_line;
            private String socialid_google;
            /**
             * role and review_status are free text, with no fixed set enforced.
             */
            private String role;
            private String review_status;
            private Object review_memo;
            /**
             * Holds another account number as text. No lookup or existence check happens here.
             */
            private String recom_account_no;
            /**
             * Object here and in the to and user beans, but String in ProfessionalAccountInfoBean.
             * Shared handling code must accept both.
             */
            private Object nick_name;
            private Object country_code;
            private Object country_name;
            /**
             * mobile and telephone are Object-typed and separate from login_phone. The three
             * values are not linked.
             */
            private Object mobile;
            private Object telephone;
            private Object identity_number;
            private Object id_images;
            /**
             * The introduction group, from here to introduction_facebook, is all Object-typed, so
             * strings, lists or maps can land in it. Inspect the runtime type before use.
             */
            private Object introduction;
            private Object introduction_spec;
            private Object introduction_images;
            private Object introduction_images_url;
            private Object introduction_urlfb_isshow;
            private Object introduction_url;
            private Object introduction_facebook;
            /**
             * Object rather than boolean, so an unset value is null and a set value may be a
             * Boolean, a number or a string. Test it before treating it as a flag.
             */
            private Object service_enable;
            private Object service_week_items;
            private Object service_product_items;
            private Object online_enable;
            /**
             * online_start_time and online_end_time are stored with no ordering check between
             * them.
             */
            private Object online_start_time;
            private Object online_end_time;
            /**
             * The counters from here to service_total_evaluation are primitive ints that read 0
             * when unset. They top out at 2147483647, and incrementing past that wraps to
             * -2147483648.
             */
            private int service_total_times;
            private int service_total_hours;
            private int service_total_view_times;
            /**
             * A rate held as an int keeps whole numbers only. A caller storing a computed average
             * must convert it first, and (int) 4.7 gives 4 because the cast truncates.
             */
            private int service_total_evaluation_rate;
            private int service_total_evaluation;
            /**
             * Object rather than boolean, giving three possible states: null, or whatever
             * true-like or false-like value was stored.
             */
            private Object is_favorite;
            private String password;
            private Object old_password;

            /**
             * Every accessor in this bean follows one pattern: the getter returns the field as
             * stored, and the setter overwrites it without validation.
             */
            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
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

            /**
             * Returns the URL text unchanged. Nothing checks that it is well formed.
             */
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

            /**
             * Object getter. Cast only after checking the runtime type.
             */
            public Object getLogin_phone_verified_at() {
                return login_phone_verified_at;
            }

            public void setLogin_phone_verified_at(Object login_phone_verified_at) {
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

            /**
             * Returns Object here, whereas ProfessionalAccountInfoBean.getNick_name returns
             * String.
             */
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

            /**
             * Returns the stored Object. Boolean.TRUE.equals(getOnline_enable()) is false for null
             * and for non-Boolean values, which avoids a ClassCastException when the stored form
             * is unknown.
             */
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

            /**
             * Returns the primitive count, which is 0 when unset.
             */
            public int getService_total_times() {
                return service_total_times;
            }

            public void setService_total_times(int service_total_times) {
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

            /**
             * Whole-number rate. No scale is applied on read.
             */
            public int getService_total_evaluation_rate() {
                return service_total_evaluation_rate;
            }

            public void setService_total_evaluation_rate(int service_total_evaluation_rate) {
                this.service_total_evaluation_rate = service_total_evaluation_rate;
            }

            public int getService_total_evaluation() {
                return service_total_evaluation;
            }

            public void setService_total_evaluation(int service_total_evaluation) {
                this.service_total_evaluation = service_total_evaluation;
            }

            /**
             * Same three-state Object as getOnline_enable. Compare it with Boolean.TRUE.equals
             * rather than casting.
             */
            public Object getIs_favorite() {
                return is_favorite;
            }

            public void setIs_favorite(Object is_favorite) {
                this.is_favorite = is_favorite;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public Object getOld_password() {
                return old_password;
            }

            public void setOld_password(Object old_password) {
                this.old_password = old_password;
            }
        }

        /**
         * Second account bean, with the same field names, order and types as FromAccountInfoBean.
         * Because it is its own class, a FromAccountInfoBean cannot be passed where this type is
         * expected. Copying between the two means calling each of the 57 getter and setter pairs.
         */
        public static class ToAccountInfoBean {

            /**
             * Separate from the record's to_account_no. The two strings can disagree.
             */
            private String account;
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
            private String name;
            private String email;
            private String birthday;
            private String sex;
            private String head_image_url;
            private String login_phone_ccode;
            private String login_phone;
            private Object login_phone_verified_at;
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
            /**
             * Object-typed, matching the from and user beans rather than the professional one.
             */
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
             * Primitive counter, 0 when unset, with int overflow past 2147483647.
             */
            private int service_total_times;
            private int service_total_hours;
            private int service_total_view_times;
            private int service_total_evaluation_rate;
            private int service_total_evaluation;
            private Object is_favorite;
            private String password;
            private Object old_password;

            /**
             * Accessors here mirror FromAccountInfoBean's: plain reads and unchecked overwrites.
             */
            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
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
             * Returns the name text as stored. It is not filled from nick_name or account.
             */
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

            public Object getLogin_phone_verified_at() {
                return login_phone_verified_at;
            }

            public void setLogin_phone_verified_at(Object login_phone_verified_at) {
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

            /**
             * Returns Object, so nick names pulled from this bean and from the professional bean
             * have different static types.
             */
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

            /**
             * Returns the stored Object as it is. Use Boolean.TRUE.equals on the result instead of
             * a cast when the stored form may not be Boolean.
             */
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

            /**
             * Returns the primitive count; an unset field and a stored zero both give 0.
             */
            public int getService_total_times() {
                return service_total_times;
            }

            public void setService_total_times(int service_total_times) {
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
                this.service_total_evaluation_rate = service_total_evaluation_rate;
            }

            public int getService_total_evaluation() {
                return service_total_evaluation;
            }

            public void setService_total_evaluation(int service_total_evaluation) {
                this.service_total_evaluation = service_total_evaluation;
            }

            /**
             * Three-state Object; null does not by itself mean false.
             */
            public Object getIs_favorite() {
                return is_favorite;
            }

            public void setIs_favorite(Object is_favorite) {
                this.is_favorite = is_favorite;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public Object getOld_password() {
                return old_password;
            }

            public void setOld_password(Object old_password) {
                this.old_password = old_password;
            }
        }

        /**
         * Third account bean, identical in field layout to ToAccountInfoBean and
         * FromAccountInfoBean but a distinct type. It fills the user slot of a record.
         */
        public static class UserAccountInfoBean {

            /**
             * Independent of the record-level user_account_no. Updating one does not touch the
             * other.
             */
            private String account;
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
            private String name;
            private String email;
            private String birthday;
            private String sex;
            private String head_image_url;
            private String login_phone_ccode;
            /**
             * Stored apart from login_phone_ccode, so both must be read to form a full number.
             */
            private String login_phone;
            private Object login_phone_verified_at;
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
            /**
             * Object-typed like the from and to beans.
             */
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
             * Counters start at 0 and wrap at int overflow. None is derived from service_time on
             * the record.
             */
            private int service_total_times;
            private int service_total_hours;
            private int service_total_view_times;
            private int service_total_evaluation_rate;
            private int service_total_evaluation;
            private Object is_favorite;
            private String password;
            private Object old_password;

            /**
             * Every getter and setter here is a direct field read or an unchecked overwrite.
             */
            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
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

            /**
             * Returns the phone text without any formatting applied.
             */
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

            /**
             * Returns Object. Test with instanceof String before casting.
             */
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

            /**
             * Object flag with no fixed runtime type. Check it with Boolean.TRUE.equals rather
             * than casting.
             */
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
                return service_total_times;
            }

            public void setService_total_times(int service_total_times) {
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

            /**
             * Integer rate, truncated by whatever conversion stored it.
             */
            public int getService_total_evaluation_rate() {
                return service_total_evaluation_rate;
            }

            public void setService_total_evaluation_rate(int service_total_evaluation_rate) {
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
                this.is_favorite = is_favorite;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public Object getOld_password() {
                return old_password;
            }

            public void setOld_password(Object old_password) {
                this.old_password = old_password;
            }
        }

        /**
         * Fourth account bean, for the professional slot. Its layout matches the other three
         * except nick_name, which is declared String here, so its getter and setter take String
         * where the others take Object.
         */
        public static class ProfessionalAccountInfoBean {

            /**
             * Kept apart from the record's professional_account_no. Neither value updates the
             * other.
             */
            private String account;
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
            private String name;
            private String email;
            private String birthday;
            private String sex;
            private String head_image_url;
            private String login_phone_ccode;
            private String login_phone;
            private Object login_phone_verified_at;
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
            /**
             * Declared String here, while the other three account beans use Object. Moving a nick
             * name from them into this bean needs a conversion, and String.valueOf on a null
             * Object reference stores the text "null" rather than null.
             */
            private String nick_name;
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
             * Primitive counters, 0 when unset, wrapping past 2147483647.
             */
            private int service_total_times;
            private int service_total_hours;
            private int service_total_view_times;
            private int service_total_evaluation_rate;
            private int service_total_evaluation;
            private Object is_favorite;
            private String password;
            private Object old_password;

            /**
             * Accessors follow the same direct read and unchecked overwrite pattern as the other
             * account beans.
             */
            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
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

            public Object getLogin_phone_verified_at() {
                return login_phone_verified_at;
            }

            public void setLogin_phone_verified_at(Object login_phone_verified_at) {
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

            /**
             * Returns String, so no cast is needed, unlike the Object-typed getNick_name of the
             * other account beans.
             */
            public String getNick_name() {
                return nick_name;
            }

            /**
             * Accepts only a String or null. Values taken from another account bean's Object
             * nick_name must be cast or converted first.
             */
            public void setNick_name(String nick_name) {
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

            /**
             * Returns the stored Object as it is. Test the runtime type before treating it as a
             * flag.
             */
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
                return service_total_times;
            }

            public void setService_total_times(int service_total_times) {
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

            /**
             * Whole-number rate. No scaling or rounding happens on read.
             */
            public int getService_total_evaluation_rate() {
                return service_total_evaluation_rate;
            }

            public void setService_total_evaluation_rate(int service_total_evaluation_rate) {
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
                this.is_favorite = is_favorite;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public Object getOld_password() {
                return old_password;
            }

            public void setOld_password(Object old_password) {
                this.old_password = old_password;
            }
        }

        /**
         * Catalog details carried by a record: a number, a base name, three suffixed name variants
         * and a type, all plain strings. Nothing here chooses among catalog_name, catalog_name_en,
         * catalog_name_tw and catalog_name_cn. Each is set separately, so a caller that picks one
         * should fall back to another when its choice is null.
         */
        public static class ProdCatalogInfoBean {

            /**
             * Repeats the record-level catalog_no. The two are independent copies.
             */
            private String catalog_no;
            private String catalog_name;
            /**
             * Each suffixed variant is its own field, and none is filled from catalog_name or from
             * one another.
             */
            private String catalog_name_en;
            private String catalog_name_tw;
            private String catalog_name_cn;
            /**
             * Free-text type, with no allowed set enforced.
             */
            private String catalog_type;

            public String getCatalog_no() {
                return catalog_no;
            }

            public void setCatalog_no(String catalog_no) {
                this.catalog_no = catalog_no;
            }

            /**
             * Returns the base name as stored, without consulting any of the suffixed variants.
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

            /**
             * Returns the type text as stored. Compare it with equals, not ==.
             */
            public String getCatalog_type() {
                return catalog_type;
            }

            public void setCatalog_type(String catalog_type) {
                this.catalog_type = catalog_type;
            }
        }
    }
}
