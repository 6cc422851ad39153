/*
 * Holds one response as a tree of mutable beans. The root carries a status pair of code and text,
 * plus a list of entries. Each entry pairs a member profile with one order record, and that order
 * nests four more profile beans. No method here parses, checks, converts or computes anything, so
 * each getter returns exactly what its setter last stored. If the setter was never called, the
 * getter returns null, 0 or 0.0. A caller builds the tree top down with each class's implicit
 * no-argument constructor and reads it by walking getters from the root, testing for null at every
 * level.
 */
package com.valtedor.fortune.Data;

import java.util.List;

/**
 * Root of the tree. Its two parts are set independently, so a holder may carry a message with no
 * data list, a data list with no message, or neither, and readers must test each for null. No
 * class in this file overrides equals, hashCode or toString. Two beans with identical content
 * therefore compare unequal under equals and print as a class name with a hash.
 */
public class ServicedCustomData {

    /**
     * Stays null until its setter runs. There is one message per root, shared by every element of
     * the data list rather than repeated per entry.
     */
    private SysResponseMessageBean sys_response_message;
    /**
     * Declared with the List interface, so whatever implementation a caller or mapper supplies is
     * kept as is, including an unmodifiable one on which add would throw
     * UnsupportedOperationException.
     */
    private List<SysResponseDataBean> sys_response_data;

    /**
     * JavaBeans introspection strips the get prefix and lowercases the first letter, so this
     * getter and its setter define a property literally named sys_response_message, underscores
     * included. Renaming either method renames the property seen by any tool that works through
     * accessors.
     */
    public SysResponseMessageBean getSys_response_message() {
        return sys_response_message;
    }

    /**
     * Stores the reference as given, with no null check. Passing null returns the root to its
     * unset state. A caller that later mutates the bean it passed in changes what this root
     * reports.
     */
    public void setSys_response_message(SysResponseMessageBean sys_response_message) {
        this.sys_response_message = sys_response_message;
    }

    /**
     * May return null or an empty list. Calling get(0) throws NullPointerException when the list
     * was never set and IndexOutOfBoundsException when it is empty, so check both before indexing.
     */
    public List<SysResponseDataBean> getSys_response_data() {
        return sys_response_data;
    }

    /**
     * Keeps the caller's list object itself. Elements the caller adds to that list after this call
     * appear here too, and two roots given the same list share every entry.
     */
    public void setSys_response_data(List<SysResponseDataBean> sys_response_data) {
        this.sys_response_data = sys_response_data;
    }

    /**
     * A static nested class, so new ServicedCustomData.SysResponseMessageBean() works without any
     * outer instance, and the bean holds no reference back to the root that contains it.
     */
    public static class SysResponseMessageBean {

        /**
         * Kept as text, not a number. Codes that differ only in form, such as 0 and 00, are
         * different strings and fail an equals test against each other. Integer.parseInt on this
         * value throws NumberFormatException for null, empty or non-digit text.
         */
        private String code;
        /**
         * Free text stored as given; nothing here trims, translates or limits its length.
         */
        private String message;

        /**
         * Compare the result by calling equals on a known literal, with the literal first, so that
         * a null code yields false instead of a NullPointerException. The == operator compares
         * references and can miss equal text built at runtime.
         */
        public String getCode() {
            return code;
        }

        /**
         * Accepts any text, including null and the empty string, and the two are distinct. An
         * empty code is not null and passes a null test, so a check meant to catch a missing code
         * must look for both.
         */
        public void setCode(String code) {
            this.code = code;
        }

        /**
         * Returns the stored message or null. Concatenating a null message into a longer string
         * with + inserts the text null rather than failing.
         */
        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    /**
     * One element of the data list. Its two children are independent: an entry may have a member
     * profile but no order, or the reverse, and setting one never touches the other.
     */
    public static class SysResponseDataBean {

        /**
         * Null until set. Nothing records whether this profile describes the same account as any
         * of the profiles nested inside last_order_model.
         */
        private MemberModelBean member_model;
        /**
         * Holds one order bean, not a list, so an entry carries at most one order record; more
         * orders need more entries in the root's list.
         */
        private LastOrderModelBean last_order_model;

        /**
         * Returns the bean itself, not a copy, so setters called on the returned object change
         * this entry in place.
         */
        public MemberModelBean getMember_model() {
            return member_model;
        }

        /**
         * Passing one profile bean to two entries makes them share it, and a setter later called
         * on it shows up in both entries.
         */
        public void setMember_model(MemberModelBean member_model) {
            this.member_model = member_model;
        }

        /**
         * Returns null when no order was set. Callers walking into the nested profiles must test
         * this result first and then each nested bean, because every level can be null on its own.
         */
        public LastOrderModelBean getLast_order_model() {
            return last_order_model;
        }

        public void setLast_order_model(LastOrderModelBean last_order_model) {
            this.last_order_model = last_order_model;
        }

        /**
         * Profile bean at the first level of an entry. The four profile beans under the order
         * declare fields with the same names, but their types differ in places. Here introduction
         * is a String and service_product_items a List; in those beans both are Object. A value
         * therefore cannot move between them by plain assignment, and copying one profile into
         * another needs a conversion field by field.
         */
        public static class MemberModelBean {

            /**
             * Fields are declared alphabetically, while the accessors below follow a different
             * grouping, so find a property by searching for its name rather than by its position.
             */
            private String account;
            private String account_no;
            /**
             * Typed as Object, so the getter hands back whatever reference was stored. Reading it
             * as a particular type needs an instanceof check before the cast. String.valueOf on it
             * gives the four-letter text null when it is unset.
             */
            private Object app_version_type;
            /**
             * Plain text with no parsing. Any date arithmetic has to parse it first, and a
             * malformed value only fails at that point, not when it is stored.
             */
            private String birthday;
            private String country_code;
            private String country_name;
            private Object device_datatime;
            private Object device_ip;
            private Object device_model;
            private Object device_os;
            private Object device_os_version;
            private Object device_sno;
            private String email;
            private Object error_code;
            /**
             * Kept as a plain string; nothing here checks that it is a well-formed address, so a
             * bad value surfaces only when something later tries to load it.
             */
            private String head_image_url;
            private String id_images;
            /**
             * Held as text, so leading zeros survive; parsing it into a number would drop them,
             * turning 0012 into 12.
             */
            private String identity_number;
            private String introduction;
            private String introduction_facebook;
            private String introduction_images;
            /**
             * This field is Object, while introduction_images just above it is a String, so the
             * two image fields cannot go through the same code path without a type check.
             */
            private Object introduction_images_url;
            private String introduction_spec;
            private String introduction_url;
            private String introduction_urlfb_isshow;
            /**
             * A text flag: its states are whatever strings get stored, nothing converts it to a
             * boolean, and null is a further state besides any agreed values.
             */
            private String is_favorite;
            private String login_phone;
            /**
             * The calling code and the number are separate strings, and nothing joins them.
             * Joining them with + when the code is null puts the text null in front of the digits.
             */
            private String login_phone_ccode;
            /**
             * Held as text, not as a date or a boolean, and no method turns it into either. Any
             * test built on it has to decide how to read null and the empty string.
             */
            private String login_phone_verified_at;
            private String login_socialid;
            private String login_socialid_type;
            private String mobile;
            private String name;
            private String nick_name;
            private String old_password;
            /**
             * Enable flag, start and end are unrelated strings, and no check keeps end after
             * start. Comparing start and end with compareTo orders them as text, which follows
             * time order only when both share one fixed-width format: 9:00 sorts after 10:00,
             * because the character 9 is greater than 1.
             */
            private String online_enable;
            private String online_end_time;
            private String online_start_time;
            private String password;
            private String recom_account_no;
            private String regist_type;
            private String review_memo;
            /**
             * Status and memo are independent strings. Changing the status leaves an older memo in
             * place unless the memo setter is called as well.
             */
            private String review_status;
            private String role;
            private String service_enable;
            /**
             * The wildcard type accepts a list of any element type. Elements come out as Object,
             * and nothing but null can be added through a List<?> reference, so a caller has to
             * fill the list before passing it to the setter.
             */
            private List<?> service_product_items;
            /**
             * These counters are primitive int, so an unset counter reads 0 and cannot be told
             * apart from a real zero. Adding several of them in int wraps past 2147483647 to a
             * negative number; summing into a long avoids that.
             */
            private int service_total_evaluation;
            /**
             * Stored as a whole number. A caller holding a fraction must convert it before calling
             * the setter, and a plain (int) cast truncates toward zero, so 4.7 becomes 4 and -0.5
             * becomes 0.
             */
            private int service_total_evaluation_rate;
            private int service_total_hours;
            private int service_total_times;
            private int service_total_view_times;
            /**
             * Typed Object, unlike the List<?> used for service_product_items six fields above. A
             * caller that expects a collection must check the runtime type before iterating.
             */
            private Object service_week_items;
            private String sex;
            private String socialid_facebook;
            private String socialid_google;
            private String socialid_line;
            private String socialid_wechat;
            private String telephone;

            /**
             * name and nick_name are separate fields, and neither falls back to the other. A
             * display that wants one when the other is null has to test both itself.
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

            /**
             * Returns the raw text. Sorting profiles by it sorts them as strings, which follows
             * calendar order only when every value uses the same zero-padded, year-first layout.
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
             * Returned as stored, so a leading plus sign or zeros survive; converting it to an int
             * would drop them, turning 007 into 7.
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

            public String getLogin_phone_verified_at() {
                return login_phone_verified_at;
            }

            public void setLogin_phone_verified_at(String login_phone_verified_at) {
                this.login_phone_verified_at = login_phone_verified_at;
            }

            /**
             * The type and the id are separate fields set by separate calls. Updating one leaves
             * the other as it was, so both setters have to be called when the login changes.
             */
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

            /**
             * One field per provider, each set on its own. Several can be non-null at once, and
             * none of them is tied in code to login_socialid or login_socialid_type.
             */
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
             * Role is text, and nothing here limits it to a fixed set. Any branch on it must
             * handle unexpected values and null.
             */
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

            /**
             * Points to another account only by its number string, with no bean attached, so
             * resolving it takes a separate lookup by the caller.
             */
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

            /**
             * Code and name are stored separately and never cross-checked, so they can disagree
             * after a partial update.
             */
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

            /**
             * mobile, telephone and login_phone are three independent strings; setting one never
             * fills the others, and a contact lookup has to choose which one to read.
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

            public String getIdentity_number() {
                return identity_number;
            }

            public void setIdentity_number(String identity_number) {
                this.identity_number = identity_number;
            }

            /**
             * A String in this bean and in FromAccountInfoBean, but Object in
             * ProfessionalAccountInfoBean, ToAccountInfoBean and UserAccountInfoBean.
             */
            public String getId_images() {
                return id_images;
            }

            public void setId_images(String id_images) {
                this.id_images = id_images;
            }

            /**
             * Returns a String here, while the getter of the same name in the four profile beans
             * under the order returns Object. A helper written against this one needs a cast or
             * String.valueOf before it can be reused there.
             */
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

            public Object getIntroduction_images_url() {
                return introduction_images_url;
            }

            public void setIntroduction_images_url(Object introduction_images_url) {
                this.introduction_images_url = introduction_images_url;
            }

            /**
             * A text flag stored without interpretation, separate from introduction_facebook and
             * introduction_url; setting either of those never changes it.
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
             * service_enable is a String here, in FromAccountInfoBean and in ToAccountInfoBean,
             * and Object in ProfessionalAccountInfoBean and UserAccountInfoBean.
             */
            public String getService_enable() {
                return service_enable;
            }

            public void setService_enable(String service_enable) {
                this.service_enable = service_enable;
            }

            /**
             * Returns the stored reference as Object. If that reference is a mutable collection,
             * changes made through it alter this bean's state without any setter call.
             */
            public Object getService_week_items() {
                return service_week_items;
            }

            public void setService_week_items(Object service_week_items) {
                this.service_week_items = service_week_items;
            }

            /**
             * The online group is String here and in FromAccountInfoBean, and Object in
             * ProfessionalAccountInfoBean, ToAccountInfoBean and UserAccountInfoBean.
             */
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

            /**
             * Returns 0 both for a profile whose count is zero and for one whose setter was never
             * called; no separate flag tells the two apart.
             */
            public int getService_total_times() {
                return service_total_times;
            }

            /**
             * Takes an int, so a caller holding a long has to cast, and the cast wraps silently:
             * 3000000000L becomes -1294967296.
             */
            public void setService_total_times(int service_total_times) {
                this.service_total_times = service_total_times;
            }

            public int getService_total_hours() {
                return service_total_hours;
            }

            /**
             * Takes whole hours. A caller holding 2.5 hours must convert first, and a plain (int)
             * cast stores 2, losing the half hour.
             */
            public void setService_total_hours(int service_total_hours) {
                this.service_total_hours = service_total_hours;
            }

            public int getService_total_view_times() {
                return service_total_view_times;
            }

            /**
             * Any int is accepted, negatives included. No method here checks that a counter only
             * grows or stays at or above zero.
             */
            public void setService_total_view_times(int service_total_view_times) {
                this.service_total_view_times = service_total_view_times;
            }

            public int getService_total_evaluation_rate() {
                return service_total_evaluation_rate;
            }

            /**
             * Stores the argument as is, so values outside whatever scale callers assume, such as
             * -1 or 500, are kept without complaint.
             */
            public void setService_total_evaluation_rate(int service_total_evaluation_rate) {
                this.service_total_evaluation_rate = service_total_evaluation_rate;
            }

            /**
             * Independent of the rate field: nothing here recomputes the rate when this count
             * changes, so the two can drift apart after separate updates.
             */
            public int getService_total_evaluation() {
                return service_total_evaluation;
            }

            public void setService_total_evaluation(int service_total_evaluation) {
                this.service_total_evaluation = service_total_evaluation;
            }

            /**
             * is_favorite is a String in every profile bean except ToAccountInfoBean, where it is
             * Object.
             */
            public String getIs_favorite() {
                return is_favorite;
            }

            public void setIs_favorite(String is_favorite) {
                this.is_favorite = is_favorite;
            }

            public String getOld_password() {
                return old_password;
            }

            public void setOld_password(String old_password) {
                this.old_password = old_password;
            }

            /**
             * account and account_no are two different strings, neither derived from the other. A
             * lookup keyed on one will not find a bean filed under the other.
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

            public String getAccount_no() {
                return account_no;
            }

            public void setAccount_no(String account_no) {
                this.account_no = account_no;
            }

            /**
             * regist_type is a String here, in FromAccountInfoBean and in UserAccountInfoBean. It
             * is Object in ProfessionalAccountInfoBean, in ToAccountInfoBean and at the order
             * level in LastOrderModelBean.
             */
            public String getRegist_type() {
                return regist_type;
            }

            public void setRegist_type(String regist_type) {
                this.regist_type = regist_type;
            }

            /**
             * All six device fields are typed Object, as are error_code and app_version_type, in
             * every bean that declares them. One handling rule therefore covers them all: check
             * the runtime type before use.
             */
            public Object getDevice_sno() {
                return device_sno;
            }

            public void setDevice_sno(Object device_sno) {
                this.device_sno = device_sno;
            }

            /**
             * Separate from the code in SysResponseMessageBean; nothing copies one into the other,
             * so a reader looking for a failure has to check both places.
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
             * Returns the same list the setter received, so a caller that modifies it through its
             * own typed reference changes this bean as well.
             */
            public List<?> getService_product_items() {
                return service_product_items;
            }

            /**
             * Because the declared type is List<?>, the bean cannot check or learn the element
             * type, and each reader casts elements itself.
             */
            public void setService_product_items(List<?> service_product_items) {
                this.service_product_items = service_product_items;
            }
        }

        /**
         * The single order record of an entry. Each party appears twice, as an account number
         * string and as a nested profile bean. The two are set by separate calls, and nothing
         * checks that the bean's account_no equals the string, so after a partial update they can
         * name different accounts.
         */
        public static class LastOrderModelBean {

            /**
             * The order has its own account, password and account_no fields, separate from those
             * inside its four nested profiles. Reading them here gives whatever was stored at this
             * level, not a profile's values.
             */
            private String account;
            private String account_no;
            private Object app_version_type;
            /**
             * Each date is separate text. A null means the setter was never called or null was
             * set, and no method infers an order state from which dates are present.
             */
            private String cancel_date;
            private String catalog_name;
            private String catalog_no;
            private Object device_datatime;
            private Object device_ip;
            private Object device_model;
            private Object device_os;
            private Object device_os_version;
            private Object device_sno;
            private Object error_code;
            private String finish_date;
            /**
             * Plain text with no fixed set of values in this class. A switch on it needs a default
             * branch and a null check first, because switching on a null String throws
             * NullPointerException.
             */
            private String fold_type;
            /**
             * Holds a FromAccountInfoBean. That type is distinct from the to, user and
             * professional profile types even though all four share field names, so a method that
             * takes one of them cannot accept the others.
             */
            private FromAccountInfoBean from_account_info;
            private String from_account_no;
            private String order_date;
            private String order_memo;
            private String order_no;
            private String password;
            private String pay_date;
            /**
             * Stored apart from service_time and from the start and end strings; nothing
             * recomputes any of these from the others.
             */
            private int pay_hour;
            private String pay_orderno;
            /**
             * pay_price is a whole-number int, while service_price is a double. Arithmetic that
             * mixes them promotes the int to double, so 300 minus 299.5 gives 0.5. Casting the
             * double to int first truncates 299.5 to 299 and gives 1 instead.
             */
            private int pay_price;
            /**
             * Currency text kept apart from pay_price. The amount alone does not say which
             * currency it is in, and service_price has no currency field of its own.
             */
            private String pay_price_cur;
            private String pay_type;
            private String prod_name;
            private String prod_no;
            private ProfessionalAccountInfoBean professional_account_info;
            private String professional_account_no;
            /**
             * At this level regist_type is Object, not the String that MemberModelBean uses.
             */
            private Object regist_type;
            private String response_date;
            /**
             * Kept as text, so values with leading zeros or letters are preserved exactly; compare
             * them with equals.
             */
            private String room_no;
            /**
             * Start and end are strings set separately. No check keeps end after start, and
             * service_time is not computed from their difference.
             */
            private String service_end_time;
            private String service_images;
            /**
             * Object, while service_images two fields above is a String, so handling both images
             * the same way needs a type check on this one.
             */
            private Object service_images_url;
            /**
             * A double holds most decimal fractions only approximately: 0.1 plus 0.2 gives
             * 0.30000000000000004. Comparing prices with == or printing unformatted sums shows the
             * difference.
             */
            private double service_price;
            private String service_start_time;
            /**
             * service_status and service_status_app are two independent strings; updating one
             * leaves the other unchanged, so they can disagree.
             */
            private String service_status;
            private String service_status_app;
            /**
             * An int, like pay_hour, and unset reads 0. Nothing ties it to the start and end
             * strings or to the price.
             */
            private int service_time;
            private String service_type;
            private ToAccountInfoBean to_account_info;
            private String to_account_no;
            private UserAccountInfoBean user_account_info;
            private String user_account_no;

            /**
             * Tell whether two order beans describe the same order by this text, not by object
             * identity; compare with equals after a null check.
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

            /**
             * The number string and from_account_info are stored by separate setters. Setting the
             * bean does not update this string, and the reverse is also true.
             */
            public String getFrom_account_no() {
                return from_account_no;
            }

            public void setFrom_account_no(String from_account_no) {
                this.from_account_no = from_account_no;
            }

            /**
             * Returns the nested profile bean or null. A chain from the root, through the first
             * data entry and its order, to this getter and then getName can throw
             * NullPointerException at any link, so every link needs its own check.
             */
            public FromAccountInfoBean getFrom_account_info() {
                return from_account_info;
            }

            public void setFrom_account_info(FromAccountInfoBean from_account_info) {
                this.from_account_info = from_account_info;
            }

            /**
             * Unrelated in code to from_account_no; the same account number can appear in both,
             * and nothing here prevents that.
             */
            public String getTo_account_no() {
                return to_account_no;
            }

            public void setTo_account_no(String to_account_no) {
                this.to_account_no = to_account_no;
            }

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

            public UserAccountInfoBean getUser_account_info() {
                return user_account_info;
            }

            public void setUser_account_info(UserAccountInfoBean user_account_info) {
                this.user_account_info = user_account_info;
            }

            /**
             * Like the other party numbers, a plain string that is never checked against the
             * account_no inside professional_account_info.
             */
            public String getProfessional_account_no() {
                return professional_account_no;
            }

            public void setProfessional_account_no(String professional_account_no) {
                this.professional_account_no = professional_account_no;
            }

            /**
             * Returns the professional profile, whose type differs from the other three nested
             * profiles in which fields are String and which are Object.
             */
            public ProfessionalAccountInfoBean getProfessional_account_info() {
                return professional_account_info;
            }

            public void setProfessional_account_info(ProfessionalAccountInfoBean professional_account_info) {
                this.professional_account_info = professional_account_info;
            }

            /**
             * Product number and name are stored as given and never checked against each other, so
             * after a partial update a bean can carry a name that belongs to a different number.
             */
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

            /**
             * catalog_no and prod_no are independent strings; nothing here checks that the product
             * belongs to the catalog named.
             */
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

            public int getService_time() {
                return service_time;
            }

            public void setService_time(int service_time) {
                this.service_time = service_time;
            }

            /**
             * Returns the stored double, or 0.0 if the setter was never called, which is
             * indistinguishable from a real price of zero.
             */
            public double getService_price() {
                return service_price;
            }

            /**
             * Accepts NaN and the infinities as well as negatives, since double allows them. NaN
             * compares unequal even to itself, so a later == test on this price fails.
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

            /**
             * A separate string from order_no and not derived from it; a payment lookup must use
             * this field, not the order number.
             */
            public String getPay_orderno() {
                return pay_orderno;
            }

            public void setPay_orderno(String pay_orderno) {
                this.pay_orderno = pay_orderno;
            }

            /**
             * Returns an int, so any fractional part was lost before the setter was called; the
             * bean has no record of it.
             */
            public int getPay_price() {
                return pay_price;
            }

            public void setPay_price(int pay_price) {
                this.pay_price = pay_price;
            }

            public String getPay_price_cur() {
                return pay_price_cur;
            }

            public void setPay_price_cur(String pay_price_cur) {
                this.pay_price_cur = pay_price_cur;
            }

            /**
             * Returns 0 when unset, the same as a real zero; the value is not checked against
             * service_time.
             */
            public int getPay_hour() {
                return pay_hour;
            }

            public void setPay_hour(int pay_hour) {
                this.pay_hour = pay_hour;
            }

            public String getFold_type() {
                return fold_type;
            }

            public void setFold_type(String fold_type) {
                this.fold_type = fold_type;
            }

            /**
             * Free text stored unchanged, null included.
             */
            public String getOrder_memo() {
                return order_memo;
            }

            public void setOrder_memo(String order_memo) {
                this.order_memo = order_memo;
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

            /**
             * Returns Object at this level, so code that reads regist_type from MemberModelBean as
             * a String cannot be reused here without a cast.
             */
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
             * Profile nested in the order as professional_account_info, declaring the same field
             * names as MemberModelBean. More of its fields are Object: id_images, the introduction
             * group, the online group, service_enable, regist_type and service_product_items. Code
             * written against MemberModelBean therefore does not compile against this class
             * unchanged.
             */
            public static class ProfessionalAccountInfoBean {

                private String account;
                private String account_no;
                private Object app_version_type;
                private String birthday;
                private String country_code;
                private String country_name;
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
                 * Object here, while MemberModelBean and FromAccountInfoBean declare it as String.
                 */
                private Object id_images;
                private String identity_number;
                private Object introduction;
                private Object introduction_facebook;
                private Object introduction_images;
                private Object introduction_images_url;
                private Object introduction_spec;
                private Object introduction_url;
                private Object introduction_urlfb_isshow;
                private String is_favorite;
                private String login_phone;
                private String login_phone_ccode;
                private String login_phone_verified_at;
                private String login_socialid;
                private String login_socialid_type;
                private String mobile;
                private String name;
                private String nick_name;
                private String old_password;
                private Object online_enable;
                private Object online_end_time;
                private Object online_start_time;
                private String password;
                private String recom_account_no;
                private Object regist_type;
                private String review_memo;
                private String review_status;
                private String role;
                private Object service_enable;
                /**
                 * Object rather than the List<?> used in MemberModelBean, so iterating it needs an
                 * instanceof List check first.
                 */
                private Object service_product_items;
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
                private String telephone;

                /**
                 * Same name as MemberModelBean.getName but on a different class with no shared
                 * interface. Code that reads a name from any of the five profile beans is written
                 * once per type or goes through reflection.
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

                /**
                 * Returns Object; a caller expecting text uses an instanceof check or
                 * String.valueOf, the latter yielding the text null when unset.
                 */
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

                /**
                 * Returns Object here, but a String in MemberModelBean, FromAccountInfoBean and
                 * ToAccountInfoBean.
                 */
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
                 * The stored reference comes back as Object; whether it is a collection depends
                 * entirely on what the setter received.
                 */
                public Object getService_product_items() {
                    return service_product_items;
                }

                public void setService_product_items(Object service_product_items) {
                    this.service_product_items = service_product_items;
                }

                /**
                 * Object in this bean, so a text comparison on the enable flag needs a type check
                 * or conversion first.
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
                 * The five counters are int in every profile bean, so they can be copied between
                 * any two of them by direct assignment, unlike the Object-typed fields above.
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

                public String getIs_favorite() {
                    return is_favorite;
                }

                public void setIs_favorite(String is_favorite) {
                    this.is_favorite = is_favorite;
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

                /**
                 * Object here, while UserAccountInfoBean, which otherwise matches this class's
                 * field types, declares regist_type as a String.
                 */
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
                 * Returns whatever reference was stored, or null; nothing here checks its type.
                 */
                public Object getApp_version_type() {
                    return app_version_type;
                }

                public void setApp_version_type(Object app_version_type) {
                    this.app_version_type = app_version_type;
                }
            }

            /**
             * Profile nested in the order as from_account_info. Among the four nested profiles it
             * stays closest to MemberModelBean in types: id_images, the online group,
             * service_enable and regist_type are String. The introduction group and
             * service_product_items are Object.
             */
            public static class FromAccountInfoBean {

                private String account;
                private String account_no;
                private Object app_version_type;
                private String birthday;
                private String country_code;
                private String country_name;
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
                 * A String here, unlike the Object used by the other three nested profile beans.
                 */
                private String id_images;
                private String identity_number;
                private Object introduction;
                private Object introduction_facebook;
                private Object introduction_images;
                private Object introduction_images_url;
                private Object introduction_spec;
                private Object introduction_url;
                private Object introduction_urlfb_isshow;
                private String is_favorite;
                private String login_phone;
                private String login_phone_ccode;
                private String login_phone_verified_at;
                private String login_socialid;
                private String login_socialid_type;
                private String mobile;
                private String name;
                private String nick_name;
                private String old_password;
                /**
                 * The online group is String in this bean, so its text can be compared directly
                 * with equals after a null check.
                 */
                private String online_enable;
                private String online_end_time;
                private String online_start_time;
                private String password;
                private String recom_account_no;
                private String regist_type;
                private String review_memo;
                private String review_status;
                private String role;
                private String service_enable;
                private Object service_product_items;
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
                private String telephone;

                /**
                 * Same accessor shape as in the other profile beans, but on its own type; copying
                 * a name in from another profile bean is a per-field call.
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

                /**
                 * Returns a String, so this value can go straight into
                 * MemberModelBean.setId_images, unlike the same getter on the other three nested
                 * profiles.
                 */
                public String getId_images() {
                    return id_images;
                }

                public void setId_images(String id_images) {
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

                /**
                 * Returns a String here, so code written against MemberModelBean.getService_enable
                 * works unchanged on this class for this field.
                 */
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

                public Object getService_product_items() {
                    return service_product_items;
                }

                public void setService_product_items(Object service_product_items) {
                    this.service_product_items = service_product_items;
                }

                /**
                 * Returns the raw String, null when unset.
                 */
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

                public String getIs_favorite() {
                    return is_favorite;
                }

                public void setIs_favorite(String is_favorite) {
                    this.is_favorite = is_favorite;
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

                /**
                 * A String in this bean, so it matches MemberModelBean and UserAccountInfoBean but
                 * not ProfessionalAccountInfoBean, ToAccountInfoBean or the order-level field.
                 */
                public String getRegist_type() {
                    return regist_type;
                }

                public void setRegist_type(String regist_type) {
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
             * Profile nested in the order as to_account_info. It is the only profile bean in which
             * is_favorite and old_password are Object. id_images, the introduction group, the
             * online group and regist_type are Object as well, while service_enable stays a
             * String.
             */
            public static class ToAccountInfoBean {

                private String account;
                private String account_no;
                private Object app_version_type;
                private String birthday;
                private String country_code;
                private String country_name;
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
                private String identity_number;
                private Object introduction;
                private Object introduction_facebook;
                private Object introduction_images;
                private Object introduction_images_url;
                private Object introduction_spec;
                private Object introduction_url;
                private Object introduction_urlfb_isshow;
                /**
                 * Object here, though every other profile bean declares is_favorite as a String.
                 */
                private Object is_favorite;
                private String login_phone;
                private String login_phone_ccode;
                private String login_phone_verified_at;
                private String login_socialid;
                private String login_socialid_type;
                private String mobile;
                private String name;
                private String nick_name;
                private Object old_password;
                private Object online_enable;
                private Object online_end_time;
                private Object online_start_time;
                private String password;
                private String recom_account_no;
                private Object regist_type;
                private String review_memo;
                private String review_status;
                private String role;
                private String service_enable;
                private Object service_product_items;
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
                private String telephone;

                /**
                 * Returns the stored name or null; as in the other profile beans, nothing falls
                 * back to nick_name.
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

                /**
                 * Returns Object, so copying it into MemberModelBean or FromAccountInfoBean, where
                 * id_images is a String, needs a type check and a cast or conversion.
                 */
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

                /**
                 * A String in this bean, unlike ProfessionalAccountInfoBean and
                 * UserAccountInfoBean, where service_enable is Object.
                 */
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
                 * Returns Object, so a text test on the flag first needs an instanceof String
                 * check.
                 */
                public Object getIs_favorite() {
                    return is_favorite;
                }

                public void setIs_favorite(Object is_favorite) {
                    this.is_favorite = is_favorite;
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

                public String getAccount_no() {
                    return account_no;
                }

                public void setAccount_no(String account_no) {
                    this.account_no = account_no;
                }

                /**
                 * Returns Object here, matching ProfessionalAccountInfoBean and the order level
                 * but not the other profile beans.
                 */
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
                 * Returns the stored reference, or null if the setter was never called.
                 */
                public Object getApp_version_type() {
                    return app_version_type;
                }

                public void setApp_version_type(Object app_version_type) {
                    this.app_version_type = app_version_type;
                }
            }

            /**
             * Profile nested in the order as user_account_info. Its field types match
             * ProfessionalAccountInfoBean except regist_type, which is a String here, so code for
             * one of these two classes needs only that field changed to work on the other.
             */
            public static class UserAccountInfoBean {

                private String account;
                private String account_no;
                private Object app_version_type;
                private String birthday;
                private String country_code;
                private String country_name;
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
                private String identity_number;
                private Object introduction;
                private Object introduction_facebook;
                private Object introduction_images;
                private Object introduction_images_url;
                private Object introduction_spec;
                private Object introduction_url;
                private Object introduction_urlfb_isshow;
                private String is_favorite;
                private String login_phone;
                private String login_phone_ccode;
                private String login_phone_verified_at;
                private String login_socialid;
                private String login_socialid_type;
                private String mobile;
                private String name;
                private String nick_name;
                private String old_password;
                private Object online_enable;
                private Object online_end_time;
                private Object online_start_time;
                private String password;
                private String recom_account_no;
                /**
                 * String here, where ProfessionalAccountInfoBean has Object; this is the one type
                 * difference between those two classes.
                 */
                private String regist_type;
                private String review_memo;
                private String review_status;
                private String role;
                private Object service_enable;
                private Object service_product_items;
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
                private String telephone;

                /**
                 * Returns the stored name or null; this class shares no interface with the other
                 * profile beans, so generic name handling works per type.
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

                public String getIs_favorite() {
                    return is_favorite;
                }

                public void setIs_favorite(String is_favorite) {
                    this.is_favorite = is_favorite;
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

                /**
                 * Returns a String, so code written against MemberModelBean.getRegist_type applies
                 * here unchanged.
                 */
                public String getRegist_type() {
                    return regist_type;
                }

                public void setRegist_type(String regist_type) {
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
                 * Returns Object, as app_version_type is typed in every bean of this file; check
                 * the runtime type before use.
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
