/*
 * Models one query response as a tree of plain data objects. The top-level object carries a
 * message part with two text values and a list of data entries. Each entry pairs a member record
 * with that member's last order record, plus a local selection flag, and the order record nests
 * four account records and one catalog record. Every method only reads or replaces a single field,
 * so nothing here validates, converts, copies or derives values, and no type overrides equals,
 * hashCode or toString. Instances start from implicit no-argument constructors with null
 * references, zero numbers and false flags, and are filled through the setters.
 */
package com.valtedor.fortune.Data;

import java.util.List;

/**
 * Top-level holder whose two fields are independent. A response can carry a message with a null
 * data list, or a list with a null message, so callers must null-check each before use. Equality
 * is reference identity because equals is not overridden: two separately built objects with the
 * same content compare unequal.
 */
public class QueryCustomData {

    /**
     * Message part. It stays null until setSys_response_message is called, so
     * getSys_response_message().getCode() throws NullPointerException on an object that never
     * received one.
     */
    private SysResponseMessageBean sys_response_message;
    /**
     * Entries in list order. A null list and an empty list are distinct states here and nothing
     * turns one into the other, so a loop over getSys_response_data() needs a null check first.
     */
    private List<SysResponseDataBean> sys_response_data;

    /**
     * Under JavaBeans naming this getter defines the property sys_response_message. The text after
     * get is Sys_response_message, and because its second character is lowercase only the first
     * letter is lowercased, which gives back exactly the field's spelling.
     */
    public SysResponseMessageBean getSys_response_message() {
        return sys_response_message;
    }

    /**
     * Replaces the previous message object outright. Passing null clears it, and the old object is
     * left untouched.
     */
    public void setSys_response_message(SysResponseMessageBean sys_response_message) {
        this.sys_response_message = sys_response_message;
    }

    /**
     * Hands back the stored list itself, not a copy. Adding or removing entries, or flipping an
     * entry's select flag, through this reference changes what every later caller of this getter
     * sees.
     */
    public List<SysResponseDataBean> getSys_response_data() {
        return sys_response_data;
    }

    /**
     * Keeps the caller's list reference, so edits the caller later makes to that same list show
     * through getSys_response_data. To detach the two, pass a newly built list.
     */
    public void setSys_response_data(List<SysResponseDataBean> sys_response_data) {
        this.sys_response_data = sys_response_data;
    }

    /**
     * Declared static, so it can be created with new QueryCustomData.SysResponseMessageBean()
     * without an enclosing QueryCustomData. A non-static inner class would instead need an
     * enclosing instance passed to its constructor.
     */
    public static class SysResponseMessageBean {

        /**
         * Free text held beside the code. Nothing here ties the two together, so either can be
         * null while the other is set.
         */
        private String message;
        /**
         * Held as a String even when it looks numeric. Compare it by text with equals, for example
         * expected.equals(getCode()), rather than with ==, which tests reference identity.
         * Comparing it as a number means parsing first and handling NumberFormatException for
         * non-digit text.
         */
        private String code;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Returns null when no code was set, so put the known non-null operand first in equals
         * comparisons.
         */
        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }

    /**
     * One list entry. The member record and that member's last order record are held side by side
     * and set independently, so an entry can carry one without the other. The select flag is extra
     * state belonging to the entry object, not to either record.
     */
    public static class SysResponseDataBean {

        /**
         * The explicit false matches the default a boolean field gets anyway. This is the one
         * field in this file with an initializer, and no other type here has a selection flag.
         * Moving an entry object between lists therefore keeps its flag, while building a new
         * entry resets it to false.
         */
        private boolean select =false;
        private MemberModelBean member_model;
        private LastOrderModelBean last_order_model;

        /**
         * Overwrites the flag with no side effect. Toggling is done as setSelect(!isSelect()).
         */
        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * Uses the is prefix that JavaBeans allows for primitive boolean properties, so the
         * property is named select even though no getSelect method exists.
         */
        public boolean isSelect() {
            return select;
        }

        /**
         * Returns null when the entry was built without a member record, so check it before
         * reading fields such as getName().
         */
        public MemberModelBean getMember_model() {
            return member_model;
        }

        public void setMember_model(MemberModelBean member_model) {
            this.member_model = member_model;
        }

        /**
         * Returns null when no last order was set, so chains like
         * getLast_order_model().getOrder_no() need a guard.
         */
        public LastOrderModelBean getLast_order_model() {
            return last_order_model;
        }

        public void setLast_order_model(LastOrderModelBean last_order_model) {
            this.last_order_model = last_order_model;
        }

        /**
         * Flat record of one member: identity, contact, social login ids, profile texts, service
         * counters and device fields. Its field names match those of the four account-info types
         * nested in LastOrderModelBean, but several types differ. Here country_code, mobile,
         * telephone, nick_name, identity_number, id_images, most introduction fields, the is_
         * flags, service_enable, online_enable and login_phone_verified_at are String, while there
         * they are Object; service_product_items is a List here and Object there. Code moving
         * values between these types must convert, not just assign.
         */
        public static class MemberModelBean {

            /**
             * Login account text, kept apart from account_no. Nothing here requires either to be
             * non-null or links one to the other.
             */
            private String account;
            private String account_no;
            /**
             * Fields typed Object, like this one, carry no compile-time type. The stored value can
             * be any reference or null, so readers must test with instanceof before casting, and a
             * wrong cast fails with ClassCastException at run time rather than at compile time.
             */
            private Object app_version_type;
            /**
             * Raw text with no parsing or format check. Any date arithmetic needs the caller to
             * parse it first.
             */
            private String birthday;
            /**
             * String here but Object in the account-info types. Copying from one of those into
             * this field needs a conversion such as String.valueOf, which on an Object-typed null
             * yields the four-letter text null rather than a null reference.
             */
            private String country_code;
            /**
             * Kept as Object even though country_code beside it is String, so the pair cannot be
             * handled by one typed code path.
             */
            private Object country_name;
            private Object device_datatime;
            private Object device_ip;
            private Object device_model;
            private Object device_os;
            private Object device_os_version;
            private Object device_sno;
            /**
             * Contact text with no format check. An empty string and null are distinct values here
             * and are not normalised.
             */
            private String email;
            private Object error_code;
            /**
             * Image address held as text. Nothing in this class loads, resolves or checks it.
             */
            private String head_image_url;
            /**
             * Text in this type but Object in the account-info types, so copying across needs a
             * cast or conversion.
             */
            private String id_images;
            /**
             * Stored as text in this type, while the account-info types declare the same name as
             * Object.
             */
            private String identity_number;
            private String introduction;
            private String introduction_facebook;
            /**
             * introduction_images is String while introduction_images_url is Object, so only the
             * latter can hold a non-text value, and the two are set separately.
             */
            private String introduction_images;
            private Object introduction_images_url;
            private String introduction_spec;
            private String introduction_url;
            /**
             * Flag kept as text rather than boolean, so its meaning is decided by comparing the
             * string. Null, empty and any unexpected text all fall to the caller to handle.
             */
            private String introduction_urlfb_isshow;
            /**
             * Same text-flag pattern. Compare with equals and treat null on its own, since a null
             * here is not turned into false by this class.
             */
            private String is_favorite;
            /**
             * Another text flag. In the account-info types this name is Object, so the same check
             * needs an instanceof String test there first.
             */
            private String is_open_home_service;
            /**
             * login_phone and login_phone_ccode are separate strings. Composing a full number from
             * them is up to callers, and either may be null independently.
             */
            private String login_phone;
            private String login_phone_ccode;
            /**
             * Text here but Object in the account-info types.
             */
            private String login_phone_verified_at;
            /**
             * login_socialid and login_socialid_type are Object in all five person records of this
             * file. The provider-specific socialid_ fields below are String in every one of them.
             */
            private Object login_socialid;
            private Object login_socialid_type;
            private String mobile;
            private String name;
            private String nick_name;
            /**
             * Object while password below is String. password.equals(old_password) compiles, but
             * is true only when the Object is itself a String with the same characters.
             */
            private Object old_password;
            /**
             * Text flag; the account-info types declare it as Object.
             */
            private String online_enable;
            /**
             * Start and end times are both Object, so nothing here guarantees that both exist or
             * that start precedes end.
             */
            private Object online_end_time;
            private Object online_start_time;
            /**
             * Ordinary String field with a public getter and setter. Nothing in this class treats
             * it differently from the other fields.
             */
            private String password;
            /**
             * Set independently of recom_account_role below, which is Object, so either can be
             * present without the other.
             */
            private String recom_account_no;
            private Object recom_account_role;
            private Object regist_type;
            private Object review_memo;
            /**
             * review_status is String while review_memo above is Object; each is read and written
             * on its own.
             */
            private String review_status;
            /**
             * Free text. Nothing here restricts it to a fixed set of values.
             */
            private String role;
            /**
             * Text flag like online_enable; both are Object in the account-info types.
             */
            private String service_enable;
            /**
             * The wildcard List<?> lets elements be read only as Object. Adding anything except
             * null through this type fails to compile, and the setter accepts a list of any
             * element type.
             */
            private List<?> service_product_items;
            /**
             * The five counters are int. Unset ones read as 0, so a missing count and a real zero
             * look the same, and values are whole numbers no larger than 2147483647.
             */
            private int service_total_evaluation;
            /**
             * Declared int, so a value such as 4.5 cannot be stored without first rounding or
             * truncating; the cast (int) 4.5 gives 4.
             */
            private int service_total_evaluation_rate;
            private int service_total_hours;
            private int service_total_times;
            private int service_total_view_times;
            /**
             * Object, unlike service_product_items above, which is a List<?>; the two need
             * different handling.
             */
            private Object service_week_items;
            /**
             * Raw text. Nothing here maps it to a fixed set.
             */
            private String sex;
            /**
             * The four socialid_ fields are String in all five person records of this file, so
             * they copy between those types by plain assignment.
             */
            private String socialid_facebook;
            private String socialid_google;
            private String socialid_line;
            private String socialid_wechat;
            /**
             * String here and Object in the account-info types. It is independent of mobile, and
             * both may be set at once.
             */
            private String telephone;

            /**
             * Returns null when unset. name is String in all five person records, so it copies
             * across those types without conversion.
             */
            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * String in every person record here. There is no format check on set or get.
             */
            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            /**
             * Returns the raw text exactly as it was set. Callers parse it if they need a date.
             */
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

            /**
             * Returns only the code part. Pair it with getLogin_phone to build a full number,
             * since neither getter combines them.
             */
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
             * Returns String here, while the account-info getters of the same name return Object.
             */
            public String getLogin_phone_verified_at() {
                return login_phone_verified_at;
            }

            public void setLogin_phone_verified_at(String login_phone_verified_at) {
                this.login_phone_verified_at = login_phone_verified_at;
            }

            /**
             * Object return, so test with instanceof before casting to a concrete type.
             */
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

            /**
             * Returns whatever text was set; nothing here checks it against known roles.
             */
            public String getRole() {
                return role;
            }

            public void setRole(String role) {
                this.role = role;
            }

            /**
             * Text status, independent of the memo returned by getReview_memo.
             */
            public String getReview_status() {
                return review_status;
            }

            public void setReview_status(String review_status) {
                this.review_status = review_status;
            }

            /**
             * Object return. A null means the value was never set or was cleared; this class makes
             * no difference between those two cases.
             */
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

            public Object getRecom_account_role() {
                return recom_account_role;
            }

            public void setRecom_account_role(Object recom_account_role) {
                this.recom_account_role = recom_account_role;
            }

            /**
             * String here but Object in the account-info types, so assigning from those into
             * setNick_name needs a conversion.
             */
            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            /**
             * String in this type only. The account-info getters of the same name return Object.
             */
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

            /**
             * Returns String here; getMobile on the account-info types returns Object.
             */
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

            /**
             * Text in this type. The same name is Object in the account-info types.
             */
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

            /**
             * Object in every type of this file that has it, so it always needs a type test before
             * use.
             */
            public Object getIntroduction_images_url() {
                return introduction_images_url;
            }

            public void setIntroduction_images_url(Object introduction_images_url) {
                this.introduction_images_url = introduction_images_url;
            }

            /**
             * Returns the flag as text, so a caller must decide which strings count as set.
             */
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

            /**
             * Returns text; compare with equals rather than using it as a boolean.
             */
            public String getService_enable() {
                return service_enable;
            }

            public void setService_enable(String service_enable) {
                this.service_enable = service_enable;
            }

            /**
             * Object return, unlike getService_product_items, which returns a List<?>.
             */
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

            /**
             * Object return. Together with getOnline_end_time it gives no ordering guarantee.
             */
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
             * Returns 0 when the count was never set, with nothing here to tell that apart from a
             * real zero.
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
             * Whole-number rate. Fractional values are not representable in this field.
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
             * Returns text. Boolean.parseBoolean on it is true only for true in any letter case,
             * and false for null or any other text.
             */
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

            /**
             * Object return, while getPassword returns String.
             */
            public Object getOld_password() {
                return old_password;
            }

            public void setOld_password(Object old_password) {
                this.old_password = old_password;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            /**
             * Returns the stored text as it was set, with no transformation.
             */
            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            /**
             * String here, while LastOrderModelBean's own account_no is Object.
             */
            public String getAccount_no() {
                return account_no;
            }

            public void setAccount_no(String account_no) {
                this.account_no = account_no;
            }

            /**
             * Object return. Casting it needs a prior instanceof check.
             */
            public Object getRegist_type() {
                return regist_type;
            }

            public void setRegist_type(Object regist_type) {
                this.regist_type = regist_type;
            }

            /**
             * The device getters and setters from here down all use Object, so every read needs a
             * type test and every write accepts any reference.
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

            /**
             * Spelled datatime as the field is. Renaming the getter changes the JavaBeans property
             * name.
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
             * Returns the stored list itself, so changes made through it are visible to every
             * holder of this record.
             */
            public List<?> getService_product_items() {
                return service_product_items;
            }

            /**
             * Stores the given list reference without copying. Both a List<String> and a
             * List<Object> are accepted because of the wildcard.
             */
            public void setService_product_items(List<?> service_product_items) {
                this.service_product_items = service_product_items;
            }
        }

        /**
         * One order. It holds identifiers and timestamps; four parties, each as an account number
         * plus a nested record; product and catalog; service and payment details; and device
         * fields typed Object. Each *_account_no string and its nested *_account_info object are
         * set separately, and nothing keeps them consistent, so from_account_no may differ from
         * getFrom_account_info().getAccount_no(), or either may be null. The same holds for
         * catalog_no and catalog_name versus prod_catalog_info.
         */
        public static class LastOrderModelBean {

            /**
             * Text identifier. It is independent of room_no, and neither is checked for presence.
             */
            private String order_no;
            private String room_no;
            /**
             * order_date, response_date and pay_date are String, while finish_date and cancel_date
             * are Object. Nothing orders or parses any of them.
             */
            private String order_date;
            private String response_date;
            private String pay_date;
            /**
             * Object, so a date-like value must be type-tested before use. It is null until set.
             */
            private Object finish_date;
            private Object cancel_date;
            /**
             * Account number text. It is paired with from_account_info below, but nothing links
             * the two.
             */
            private String from_account_no;
            /**
             * Nested record, null unless set. Its type is distinct from the To, User and
             * Professional record types even though their fields match.
             */
            private FromAccountInfoBean from_account_info;
            private String to_account_no;
            private ToAccountInfoBean to_account_info;
            /**
             * User account number, held apart from the nested user_account_info record.
             */
            private String user_account_no;
            private UserAccountInfoBean user_account_info;
            /**
             * Professional account number, held apart from professional_account_info.
             */
            private String professional_account_no;
            private ProfessionalAccountInfoBean professional_account_info;
            private String prod_no;
            private String prod_name;
            /**
             * Duplicates the catalog_no inside prod_catalog_info. The two are set independently.
             */
            private String catalog_no;
            private String catalog_name;
            private ProdCatalogInfoBean prod_catalog_info;
            /**
             * Whole number, 0 when unset. Nothing here relates it to pay_hour or to the start and
             * end times.
             */
            private int service_time;
            /**
             * double, while pay_price is int. Converting with (int) truncates toward zero, so 99.9
             * becomes 99. A double also holds many decimal fractions inexactly; for example 0.1 +
             * 0.2 evaluates to 0.30000000000000004.
             */
            private double service_price;
            private String service_type;
            private String service_start_time;
            private String service_end_time;
            /**
             * service_images is String while service_images_url is Object, matching the
             * introduction pair in MemberModelBean.
             */
            private String service_images;
            private Object service_images_url;
            /**
             * service_status and service_status_app are separate strings. Updating one does not
             * touch the other.
             */
            private String service_status;
            private String service_status_app;
            /**
             * pay_type and pay_orderno are plain text set independently of the amounts.
             */
            private String pay_type;
            private String pay_orderno;
            /**
             * int, so it holds only whole amounts. It is 0 when unset, which looks the same as a
             * real zero amount.
             */
            private int pay_price;
            /**
             * int rate. Fractional rates cannot be stored here.
             */
            private int pay_price_rate;
            /**
             * Currency text. It is not linked to pay_price by anything in this class.
             */
            private String pay_price_cur;
            private Object pay_memo;
            /**
             * Object, unlike the String service_status, so a status comparison here needs a type
             * test first.
             */
            private Object pay_status;
            /**
             * int, 0 when unset. It is independent of service_time.
             */
            private int pay_hour;
            /**
             * Object; cast only after an instanceof check.
             */
            private Object fold_type;
            /**
             * order_memo is String while order_type below is Object.
             */
            private String order_memo;
            private Object order_type;
            /**
             * From here down, account, password, account_no and the device fields are Object.
             * MemberModelBean types account, password and account_no as String, so values moved
             * between them need a cast or conversion.
             */
            private Object account;
            private Object password;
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
             * Returns null until set. No other field in this class derives from it.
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

            /**
             * Object return. Both an unset date and an explicitly cleared one read as null.
             */
            public Object getFinish_date() {
                return finish_date;
            }

            public void setFinish_date(Object finish_date) {
                this.finish_date = finish_date;
            }

            public Object getCancel_date() {
                return cancel_date;
            }

            public void setCancel_date(Object cancel_date) {
                this.cancel_date = cancel_date;
            }

            /**
             * Returns the number text alone. getFrom_account_info holds a separate record that may
             * disagree with it.
             */
            public String getFrom_account_no() {
                return from_account_no;
            }

            public void setFrom_account_no(String from_account_no) {
                this.from_account_no = from_account_no;
            }

            /**
             * Returns the nested record or null. Chains such as getFrom_account_info().getName()
             * throw NullPointerException when it was never set.
             */
            public FromAccountInfoBean getFrom_account_info() {
                return from_account_info;
            }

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
             * Same null rule as the other nested records. Check before reading any field of it.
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
             * Returns the nested user record. It is set separately from user_account_no.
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
             * Returns the nested professional record, or null when it was never set.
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

            /**
             * Product name text. It is independent of the catalog record's names.
             */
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
             * Returns the nested catalog record. Its catalog_no and catalog_name may differ from
             * this class's own fields of those names.
             */
            public ProdCatalogInfoBean getProd_catalog_info() {
                return prod_catalog_info;
            }

            public void setProd_catalog_info(ProdCatalogInfoBean prod_catalog_info) {
                this.prod_catalog_info = prod_catalog_info;
            }

            /**
             * Returns 0 when unset.
             */
            public int getService_time() {
                return service_time;
            }

            public void setService_time(int service_time) {
                this.service_time = service_time;
            }

            /**
             * Returns a double. Formatting it for display or comparing it with the int
             * getPay_price needs an explicit conversion.
             */
            public double getService_price() {
                return service_price;
            }

            /**
             * Accepts any double, including negative values and NaN, with no range check.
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

            public String getService_images() {
                return service_images;
            }

            public void setService_images(String service_images) {
                this.service_images = service_images;
            }

            public Object getService_images_url() {
                return service_images_url;
            }

            public void setService_images_url(Object service_images_url) {
                this.service_images_url = service_images_url;
            }

            /**
             * Returns the status text. getService_status_app is a separate field and may differ.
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
             * Returns an int, 0 when unset.
             */
            public int getPay_price() {
                return pay_price;
            }

            /**
             * No range check, so a negative amount is stored as given.
             */
            public void setPay_price(int pay_price) {
                this.pay_price = pay_price;
            }

            public int getPay_price_rate() {
                return pay_price_rate;
            }

            public void setPay_price_rate(int pay_price_rate) {
                this.pay_price_rate = pay_price_rate;
            }

            public String getPay_price_cur() {
                return pay_price_cur;
            }

            public void setPay_price_cur(String pay_price_cur) {
                this.pay_price_cur = pay_price_cur;
            }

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
             * Returns an int hour count, 0 when unset.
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

            public Object getOrder_type() {
                return order_type;
            }

            public void setOrder_type(Object order_type) {
                this.order_type = order_type;
            }

            /**
             * Object return here, where MemberModelBean's getAccount returns String.
             */
            public Object getAccount() {
                return account;
            }

            public void setAccount(Object account) {
                this.account = account;
            }

            /**
             * Object return in this type; the person records type password as String.
             */
            public Object getPassword() {
                return password;
            }

            public void setPassword(Object password) {
                this.password = password;
            }

            /**
             * Object here. The from, to, user and professional account numbers above are separate
             * String fields.
             */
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

            /**
             * Device getters here mirror those of MemberModelBean and are all Object-typed.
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
             * Account record for the from party. Its field names and types are the same as those
             * of ToAccountInfoBean, UserAccountInfoBean and ProfessionalAccountInfoBean, but there
             * is no shared supertype or interface. A method written for one of them cannot take
             * the others, and converting between them means copying field by field. Compared with
             * MemberModelBean, most profile, contact and flag fields are Object here.
             */
            public static class FromAccountInfoBean {

                /**
                 * account and account_no are String, as in MemberModelBean, so they copy between
                 * those types by plain assignment.
                 */
                private String account;
                private String account_no;
                private Object app_version_type;
                private String birthday;
                /**
                 * Object here, String in MemberModelBean.
                 */
                private Object country_code;
                private Object country_name;
                private Object device_datatime;
                private Object device_ip;
                private Object device_model;
                private Object device_os;
                private Object device_os_version;
                private Object device_sno;
                private String email;
                private Object error_code;
                private String head_image_url;
                /**
                 * Object here, so id_images and identity_number need type tests before text use.
                 */
                private Object id_images;
                private Object identity_number;
                /**
                 * All introduction fields are Object in this type.
                 */
                private Object introduction;
                private Object introduction_facebook;
                private Object introduction_images;
                private Object introduction_images_url;
                private Object introduction_spec;
                private Object introduction_url;
                private Object introduction_urlfb_isshow;
                /**
                 * Object-typed flag. Boolean.parseBoolean takes a String, so test with instanceof
                 * String and cast before parsing.
                 */
                private Object is_favorite;
                private Object is_open_home_service;
                private String login_phone;
                private String login_phone_ccode;
                /**
                 * Object here, String in MemberModelBean.
                 */
                private Object login_phone_verified_at;
                private Object login_socialid;
                private Object login_socialid_type;
                /**
                 * mobile and telephone are both Object in this type.
                 */
                private Object mobile;
                private String name;
                /**
                 * Object, while name below is String.
                 */
                private Object nick_name;
                private Object old_password;
                private Object online_enable;
                private Object online_end_time;
                private Object online_start_time;
                /**
                 * String here but Object in LastOrderModelBean's own password field.
                 */
                private String password;
                private String recom_account_no;
                private Object recom_account_role;
                private Object regist_type;
                private Object review_memo;
                /**
                 * review_status and role are String in this type, unlike most other profile fields
                 * here.
                 */
                private String review_status;
                private String role;
                /**
                 * Object-typed flag.
                 */
                private Object service_enable;
                /**
                 * Object here but List<?> in MemberModelBean. Assigning it there needs an
                 * instanceof List check and a cast.
                 */
                private Object service_product_items;
                /**
                 * Counters are int and read as 0 when unset.
                 */
                private int service_total_evaluation;
                private int service_total_evaluation_rate;
                private int service_total_hours;
                private int service_total_times;
                private int service_total_view_times;
                private Object service_week_items;
                private String sex;
                private String socialid_facebook;
                private String socialid_google;
                private String socialid_line;
                private String socialid_wechat;
                /**
                 * Object in this type.
                 */
                private Object telephone;

                /**
                 * String return, 0 conversion needed when copying to MemberModelBean.setName.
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

                /**
                 * Returns the code part only. It is String here, like login_phone.
                 */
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
                 * Object return here. MemberModelBean's getter of the same name returns String.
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

                public Object getRecom_account_role() {
                    return recom_account_role;
                }

                public void setRecom_account_role(Object recom_account_role) {
                    this.recom_account_role = recom_account_role;
                }

                /**
                 * Object return. Passing it to MemberModelBean.setNick_name needs a cast or
                 * conversion.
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

                /**
                 * Object return, unlike MemberModelBean.getMobile.
                 */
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

                /**
                 * Object return. Casting to List is needed before iterating.
                 */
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

                /**
                 * Returns 0 when unset.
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
                 * Object return, so a cast is needed before any text comparison.
                 */
                public Object getIs_favorite() {
                    return is_favorite;
                }

                public void setIs_favorite(Object is_favorite) {
                    this.is_favorite = is_favorite;
                }

                public Object getIs_open_home_service() {
                    return is_open_home_service;
                }

                public void setIs_open_home_service(Object is_open_home_service) {
                    this.is_open_home_service = is_open_home_service;
                }

                public Object getOld_password() {
                    return old_password;
                }

                public void setOld_password(Object old_password) {
                    this.old_password = old_password;
                }

                /**
                 * String return, directly assignable to MemberModelBean.setAccount.
                 */
                public String getAccount() {
                    return account;
                }

                public void setAccount(String account) {
                    this.account = account;
                }

                /**
                 * String return here, while LastOrderModelBean.getPassword returns Object.
                 */
                public String getPassword() {
                    return password;
                }

                public void setPassword(String password) {
                    this.password = password;
                }

                /**
                 * Returns the record's own account number, which may differ from
                 * LastOrderModelBean.getFrom_account_no.
                 */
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
            }

            /**
             * Account record for the to party. It has the same field layout as FromAccountInfoBean
             * but is a separate type, so instances of the two are not interchangeable without
             * copying.
             */
            public static class ToAccountInfoBean {

                /**
                 * String, like account_no below. It can disagree with
                 * LastOrderModelBean.getTo_account_no since the two are set independently.
                 */
                private String account;
                private String account_no;
                private Object app_version_type;
                private String birthday;
                /**
                 * Object in this type, as in the other account-info records.
                 */
                private Object country_code;
                private Object country_name;
                private Object device_datatime;
                private Object device_ip;
                private Object device_model;
                private Object device_os;
                private Object device_os_version;
                private Object device_sno;
                private String email;
                private Object error_code;
                private String head_image_url;
                private Object id_images;
                private Object identity_number;
                private Object introduction;
                private Object introduction_facebook;
                private Object introduction_images;
                private Object introduction_images_url;
                private Object introduction_spec;
                private Object introduction_url;
                private Object introduction_urlfb_isshow;
                private Object is_favorite;
                private Object is_open_home_service;
                private String login_phone;
                private String login_phone_ccode;
                private Object login_phone_verified_at;
                private Object login_socialid;
                private Object login_socialid_type;
                /**
                 * mobile is Object here, as is telephone.
                 */
                private Object mobile;
                private String name;
                private Object nick_name;
                private Object old_password;
                private Object online_enable;
                private Object online_end_time;
                private Object online_start_time;
                private String password;
                private String recom_account_no;
                private Object recom_account_role;
                private Object regist_type;
                private Object review_memo;
                private String review_status;
                private String role;
                private Object service_enable;
                /**
                 * Object here rather than the List<?> used in MemberModelBean.
                 */
                private Object service_product_items;
                /**
                 * int counters, 0 when unset.
                 */
                private int service_total_evaluation;
                private int service_total_evaluation_rate;
                private int service_total_hours;
                private int service_total_times;
                private int service_total_view_times;
                private Object service_week_items;
                private String sex;
                private String socialid_facebook;
                private String socialid_google;
                private String socialid_line;
                private String socialid_wechat;
                private Object telephone;

                /**
                 * String return. Null when the record has no name set.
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

                /**
                 * Object return. A type test is needed before using it as text.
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

                public Object getRecom_account_role() {
                    return recom_account_role;
                }

                public void setRecom_account_role(Object recom_account_role) {
                    this.recom_account_role = recom_account_role;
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

                /**
                 * Object return; cast after an instanceof check.
                 */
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

                /**
                 * Object return; it must be tested and cast to List before element access.
                 */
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
                 * Object flag return, so there is no direct boolean use.
                 */
                public Object getIs_favorite() {
                    return is_favorite;
                }

                public void setIs_favorite(Object is_favorite) {
                    this.is_favorite = is_favorite;
                }

                public Object getIs_open_home_service() {
                    return is_open_home_service;
                }

                public void setIs_open_home_service(Object is_open_home_service) {
                    this.is_open_home_service = is_open_home_service;
                }

                public Object getOld_password() {
                    return old_password;
                }

                public void setOld_password(Object old_password) {
                    this.old_password = old_password;
                }

                /**
                 * String return, matching MemberModelBean.getAccount.
                 */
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

                /**
                 * May differ from the outer to_account_no, which is a separate field.
                 */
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
            }

            /**
             * Account record for the user party. It repeats the field layout of the other three
             * account-info types as a separate class.
             */
            public static class UserAccountInfoBean {

                /**
                 * account and account_no are String. They are independent of
                 * LastOrderModelBean.user_account_no.
                 */
                private String account;
                private String account_no;
                private Object app_version_type;
                private String birthday;
                /**
                 * Object-typed country code, as in the other account-info records.
                 */
                private Object country_code;
                private Object country_name;
                private Object device_datatime;
                private Object device_ip;
                private Object device_model;
                private Object device_os;
                private Object device_os_version;
                private Object device_sno;
                private String email;
                private Object error_code;
                private String head_image_url;
                private Object id_images;
                private Object identity_number;
                private Object introduction;
                private Object introduction_facebook;
                private Object introduction_images;
                private Object introduction_images_url;
                private Object introduction_spec;
                private Object introduction_url;
                private Object introduction_urlfb_isshow;
                private Object is_favorite;
                private Object is_open_home_service;
                private String login_phone;
                private String login_phone_ccode;
                private Object login_phone_verified_at;
                private Object login_socialid;
                private Object login_socialid_type;
                /**
                 * Object here; MemberModelBean types it String.
                 */
                private Object mobile;
                private String name;
                private Object nick_name;
                private Object old_password;
                private Object online_enable;
                private Object online_end_time;
                private Object online_start_time;
                /**
                 * String password field, set and read like any other field here.
                 */
                private String password;
                private String recom_account_no;
                private Object recom_account_role;
                private Object regist_type;
                private Object review_memo;
                private String review_status;
                private String role;
                private Object service_enable;
                /**
                 * Object here, so it needs a cast to List before element access.
                 */
                private Object service_product_items;
                /**
                 * int counters default to 0.
                 */
                private int service_total_evaluation;
                private int service_total_evaluation_rate;
                private int service_total_hours;
                private int service_total_times;
                private int service_total_view_times;
                private Object service_week_items;
                private String sex;
                private String socialid_facebook;
                private String socialid_google;
                private String socialid_line;
                private String socialid_wechat;
                private Object telephone;

                /**
                 * String return. Null when unset.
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

                /**
                 * Object return in this type.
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

                public Object getRecom_account_role() {
                    return recom_account_role;
                }

                public void setRecom_account_role(Object recom_account_role) {
                    this.recom_account_role = recom_account_role;
                }

                /**
                 * Object return; a conversion is needed before use as text.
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

                /**
                 * Object return, unlike the List<?> in MemberModelBean.
                 */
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

                /**
                 * Returns 0 for an unset count.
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

                public Object getIs_favorite() {
                    return is_favorite;
                }

                public void setIs_favorite(Object is_favorite) {
                    this.is_favorite = is_favorite;
                }

                public Object getIs_open_home_service() {
                    return is_open_home_service;
                }

                public void setIs_open_home_service(Object is_open_home_service) {
                    this.is_open_home_service = is_open_home_service;
                }

                public Object getOld_password() {
                    return old_password;
                }

                public void setOld_password(Object old_password) {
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

                /**
                 * The record's own number, which is not synchronised with the outer
                 * user_account_no.
                 */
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
            }

            /**
             * Catalog record nested in an order. All its fields are String, and nothing chooses
             * between the _en, _tw and _cn name variants, so a caller picking one must handle null
             * itself.
             */
            public static class ProdCatalogInfoBean {

                /**
                 * Set independently of LastOrderModelBean.catalog_no, so the two may disagree.
                 */
                private String catalog_no;
                private String catalog_name;
                /**
                 * One name variant. A null here is not filled from catalog_name or from the other
                 * variants.
                 */
                private String catalog_name_en;
                private String catalog_name_tw;
                private String catalog_name_cn;
                /**
                 * Text type value. Nothing here restricts it to a fixed set.
                 */
                private String catalog_type;

                /**
                 * Returns the nested record's own number, not the order's catalog_no.
                 */
                public String getCatalog_no() {
                    return catalog_no;
                }

                public void setCatalog_no(String catalog_no) {
                    this.catalog_no = catalog_no;
                }

                /**
                 * Returns the base name. The variant getters below return separate fields.
                 */
                public String getCatalog_name() {
                    return catalog_name;
                }

                public void setCatalog_name(String catalog_name) {
                    this.catalog_name = catalog_name;
                }

                /**
                 * Returns null when this variant was not set, with no fallback.
                 */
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
                 * Returns the raw type text exactly as it was set.
                 */
                public String getCatalog_type() {
                    return catalog_type;
                }

                public void setCatalog_type(String catalog_type) {
                    this.catalog_type = catalog_type;
                }
            }

            /**
             * Account record for the professional party. It has the same field layout as the other
             * account-info types, with no common supertype.
             */
            public static class ProfessionalAccountInfoBean {

                /**
                 * account and account_no are String here, independent of
                 * LastOrderModelBean.professional_account_no.
                 */
                private String account;
                private String account_no;
                private Object app_version_type;
                private String birthday;
                private Object country_code;
                private Object country_name;
                private Object device_datatime;
                private Object device_ip;
                private Object device_model;
                private Object device_os;
                private Object device_os_version;
                private Object device_sno;
                private String email;
                private Object error_code;
                private String head_image_url;
                private Object id_images;
                private Object identity_number;
                private Object introduction;
                private Object introduction_facebook;
                private Object introduction_images;
                private Object introduction_images_url;
                private Object introduction_spec;
                private Object introduction_url;
                private Object introduction_urlfb_isshow;
                private Object is_favorite;
                private Object is_open_home_service;
                /**
                 * login_phone and login_phone_ccode are separate strings. Either may be null.
                 */
                private String login_phone;
                private String login_phone_ccode;
                private Object login_phone_verified_at;
                private Object login_socialid;
                private Object login_socialid_type;
                private Object mobile;
                private String name;
                private Object nick_name;
                private Object old_password;
                private Object online_enable;
                private Object online_end_time;
                private Object online_start_time;
                private String password;
                private String recom_account_no;
                private Object recom_account_role;
                private Object regist_type;
                private Object review_memo;
                private String review_status;
                private String role;
                /**
                 * Object-typed flag in this type.
                 */
                private Object service_enable;
                /**
                 * Object here, not List<?>.
                 */
                private Object service_product_items;
                /**
                 * int counters read as 0 when unset.
                 */
                private int service_total_evaluation;
                private int service_total_evaluation_rate;
                private int service_total_hours;
                private int service_total_times;
                private int service_total_view_times;
                private Object service_week_items;
                private String sex;
                private String socialid_facebook;
                private String socialid_google;
                private String socialid_line;
                private String socialid_wechat;
                private Object telephone;

                /**
                 * String return, directly assignable to MemberModelBean.setName.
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

                /**
                 * Returns the code part only. Callers join it with getLogin_phone themselves.
                 */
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

                public Object getRecom_account_role() {
                    return recom_account_role;
                }

                public void setRecom_account_role(Object recom_account_role) {
                    this.recom_account_role = recom_account_role;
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

                /**
                 * Object return; it needs a conversion for MemberModelBean.setMobile.
                 */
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

                /**
                 * Object return; it must be tested and cast before iteration.
                 */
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
                 * Whole-number rate, 0 when unset.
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

                public Object getIs_open_home_service() {
                    return is_open_home_service;
                }

                public void setIs_open_home_service(Object is_open_home_service) {
                    this.is_open_home_service = is_open_home_service;
                }

                public Object getOld_password() {
                    return old_password;
                }

                public void setOld_password(Object old_password) {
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

                /**
                 * Not kept in step with the outer professional_account_no.
                 */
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

                /**
                 * Object return, like every device-related getter in this file.
                 */
                public Object getApp_version_type() {
                    return app_version_type;
                }

                public void setApp_version_type(Object app_version_type) {
                    this.app_version_type = app_version_type;
                }
            }
        }
    }
}
