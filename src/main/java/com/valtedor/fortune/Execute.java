/*
 * Wraps each server endpoint the app calls in a static method that packs its String arguments into
 * a request body and hands it to the private post sender. Most methods build a URL-encoded form
 * with FormBody. The upload methods and MeetingUserRegist build multipart forms instead. post
 * prefixes the path with one fixed host and enqueues the call. Each sending method therefore
 * returns at once, and the result reaches the caller only through its Callback, on an OkHttp
 * background thread. No state is shared between calls, and getPayCardUrl is the one method that
 * returns a URL instead of sending anything.
 */
package com.valtedor.fortune;

import android.os.Build;
import android.util.Log;

import com.valtedor.fortune.Helper.Calculation;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

/**
 * Has no fields and only static methods, so callers use it without creating an instance, and no
 * method depends on an earlier call.
 */
public class Execute {

    /**
     * Every public sending method ends here, passing a path that starts with "/api/" so that plain
     * string concatenation with the host yields a well-formed URL.
     */
    private static void post(String url, RequestBody requestBody, Callback callback) {
        // A new client is built on every call with 30-second limits for connecting, writing and
        // reading. A stall past any of them ends the call through callback.onFailure rather than
        // blocking the caller.
        final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();

        // The path is appended to the fixed host prefix as given, so upper- and lower-case
        // segments such as "member" and "Member" reach the server exactly as each caller wrote
        // them.
        Request request = new Request.Builder()
                .url("https://203.0.113.10" + url)
                .post(requestBody)
                .addHeader("content-Type", "application/x-www-form-urlencoded")
                .build();
        // enqueue runs the call on OkHttp's dispatcher threads and returns immediately. Code in
        // onResponse or onFailure must switch to the main thread itself before touching views.
        client.newCall(request).enqueue(callback);
    }

    /**
     * Same client setup as post, but issues a GET, so it carries no body and takes only the path
     * and callback.
     */
    private static void get(String url, Callback callback) {
        final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();

        // The request is built with get(), which makes it a bodyless GET. Any parameters would
        // have to be part of the url string passed in.
        Request request = new Request.Builder()
                .url("https://203.0.113.10" + url)
                .get()
                .addHeader("content-Type", "application/x-www-form-urlencoded")
                .build();
        // Like post, this hands the call to OkHttp's background dispatcher and returns without
        // waiting.
        client.newCall(request).enqueue(callback);
    }

    /**
     * Renders a request's body as UTF-8 text for logging, returning a fixed fallback string
     * instead of throwing when the body cannot be read.
     */
    private static String bodyToString(final Request request) {

        try {
            // newBuilder().build() produces a second Request with the same body, so the original
            // request object itself is left unchanged.
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            // A bodyless request, such as one from get, returns null from body(). The write then
            // throws, and the catch below returns the fallback text.
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final Exception e) {
            // Any failure, including a null body or an I/O error while writing, is logged under
            // the "Execute" tag before the fallback is returned.
            Log.e("Execute", "bodyToString : " + e.toString());
            return "did not work";
        }
    }

    /**
     * Sends a form with a single sortby field to the country-info endpoint and leaves parsing of
     * the reply to the callback.
     */
    public static void getCountryInfo(Callback callback) {
        RequestBody requestBody = new FormBody.Builder()
                .add("sortby", "")
                .build();
        post("/api/SYSConfig/GetCountryInfo", requestBody, callback);
    }

    /**
     * Registers an account by sending the ten caller-supplied fields plus three device fields
     * filled in here, so callers never pass device details themselves.
     */
    public static void regist(String account_no, String login_phone, String login_phone_ccode, String password, String email,
                              String name, String sex, String birthday, String birthday_hour, String recom_account_no, Callback callback) {
        // SDK_INT is the device's Android API level as an integer. It is converted with
        // String.valueOf below because form fields take only strings.
        int device_os_version = Build.VERSION.SDK_INT;
        // Build.BRAND, the device's brand name, is the value sent under the device_model key.
        String device_model = Build.BRAND;

        // FormBody encodes these pairs as application/x-www-form-urlencoded in the order they are
        // added, each name and value percent-encoded.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .add("login_phone", login_phone)
                .add("login_phone_ccode", login_phone_ccode)
                .add("password", password)
                .add("email", email)
                .add("name", name)
                .add("sex", sex)
                .add("birthday", birthday)
                .add("birthday_hour", birthday_hour)
                .add("recom_account_no", recom_account_no)
                .add("device_os", "Android")
                .add("device_os_version", String.valueOf(device_os_version))
                .add("device_model", device_model)
                .build();
        // The reply, success or failure, is delivered only to the supplied callback.
        post("/api/member/Regist", requestBody, callback);
    }

    //LoginByAccount
    public static void loginByAccount(String login_phone, String login_phone_ccode, String password, String recom_account_no, Callback callback) {

        // Login repeats the same three device fields as registration, so the server receives the
        // same device details from both paths.
        int device_os_version = Build.VERSION.SDK_INT;
        String device_model = Build.BRAND;

        // The phone number and its country code travel as separate fields, matching how
        // registration sends them.
        RequestBody requestBody = new FormBody.Builder()
                .add("login_phone", login_phone)
                .add("login_phone_ccode", login_phone_ccode)
                .add("password", password)
                .add("recom_account_no", recom_account_no)
                .add("device_os", "Android")
                .add("device_os_version", String.valueOf(device_os_version))
                .add("device_model", device_model)
                .build();
        // Completion is reported only through callback.
        post("/api/member/LoginByAccount", requestBody, callback);
    }

    //LoginBySocialId
    public static void loginBySocialid(String login_socialid_type, String login_socialid, String recom_account_no, Callback callback) {

        // Social-ID login sends the same device details as account login.
        int device_os_version = Build.VERSION.SDK_INT;
        String device_model = Build.BRAND;

        // Carries the social-ID type and value in place of the phone and password used by
        // loginByAccount.
        RequestBody requestBody = new FormBody.Builder()
                .add("login_socialid_type", login_socialid_type)
                .add("login_socialid", login_socialid)
                .add("recom_account_no", recom_account_no)
                .add("device_os", "Android")
                .add("device_os_version", String.valueOf(device_os_version))
                .add("device_model", device_model)
                .build();
        // Posts to the social-ID login endpoint and returns at once.
        post("/api/member/LoginBySocialId", requestBody, callback);
    }

    //ForgetPassword
    public static void forgetPassword(String login_phone_ccode, String login_phone, Callback callback) {
        // Takes the country code first in its parameter list but adds login_phone first in the
        // form. Form order follows these add calls, not the parameters.
        RequestBody requestBody = new FormBody.Builder()
                .add("login_phone", login_phone)
                .add("login_phone_ccode", login_phone_ccode)
                .build();
        // Posts the password-reset request, and the server's reply goes to the callback.
        post("/api/member/ForgetPassword", requestBody, callback);
    }

    //SendPhoneVerCode
    public static void SendPhoneVerCode(String login_phone_ccode, String login_phone, Callback callback) {
        // Same two phone fields as forgetPassword, sent to the SMS code endpoint.
        RequestBody requestBody = new FormBody.Builder()
                .add("login_phone", login_phone)
                .add("login_phone_ccode", login_phone_ccode)
                .build();
        post("/api/SMS/SendPhoneVerCode", requestBody, callback);
    }

    //VerifPhoneCode
    public static void VerifPhoneCode(String account_no, String password, Callback callback) {
        // Sends account_no and the value passed in as password to the code-verification endpoint,
        // so the code being checked travels in the password field.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .add("password", password)
                .build();
        // Outcome of the verification arrives in the callback.
        post("/api/SMS/VerifPhoneCode", requestBody, callback);
    }

    //UploadHeadImage

    /**
     * 最常見的情形是使用 MultipartBody 請求主體來發送二進制檔案，例如圖片文件。
     * MultipartBody 繼承於 RequestBody，因此也能作為 HTTP 請求端的主體。相較於
     * FormBody，MultipartBody 中可以有多個請求數據塊，而且每個數據塊可以是任意格
     * 式。"multipart/form-data" 在 HTML 表單上傳文件時是支援的。這種請求格式在Android 開
     * 發中也經常被使用，例如上傳語音文件到服務器等。
     * MultipartBody 封裝了要傳輸的數據和數據格 式，使用 Builder 類來建立
     * MultipartBody，看下面這個簡單的例子。
     */
    public static void uploadHeadImage(String account_no, File headImgFile, Callback callback) {
        // 建立 RequestBody
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // MultipartBody.FORM makes the body multipart/form-data, and the account number goes in as
        // a plain text part before any file part.
        builder
                .setType(MultipartBody.FORM) // 設定類型為表單
                .addFormDataPart("account_no", account_no);
        // 添加欄位的鍵值
        if (headImgFile != null) {
            // 設定輸入資料的 mediaType 為圖片格式"image/jpeg"
            builder.addFormDataPart("filename", "headimg123456.jpg",
                    RequestBody.create(MediaType.parse("image/jpeg"), headImgFile));
        }

        // When headImgFile is null the built body holds only the account_no part, and it is still
        // posted.
        MultipartBody multipartBody = builder.build();

        // Multipart bodies go through the same post helper as the URL-encoded ones.
        post("/api/Member/UploadHeadImage", multipartBody, callback);
    }

    //UploadMemberFile
    public static void uploadMemberFile(String account_no, File headImgFile, Callback callback) {

        // Calculation.getFolderSize is given the image file, and its result is treated as bytes by
        // the division on the next line.
        long fileSize = Calculation.getFolderSize(headImgFile); //輸出圖片大小
        // Integer division converts to KiB and truncates. For example, 2,621,440 becomes 2560,
        // while 1,049,599 becomes exactly 1024.
        fileSize = fileSize / 1024;
        Log.e("checkSize", "before : " + fileSize);

        // Only sizes strictly above 1024 KiB enter the loop. A file of 1,049,599 bytes truncates
        // to 1024 and is sent unchanged, while 2560 KiB enters and repeats until a measurement
        // comes out at 1024 or below.
        while (fileSize > 1024) {
            // The parameter is reassigned, so the multipart part built below uses the file
            // returned by the last changeImgSize call rather than the original.
            headImgFile = Calculation.changeImgSize(headImgFile);
            // Each pass re-measures the new file in KiB the same way, and that value alone decides
            // whether another pass runs.
            long twc = Calculation.getFolderSize(headImgFile) / 1024;
            fileSize = twc;
        }

        // Logs the final KiB figure, which equals the starting figure when the loop did not run.
        Log.e("checkSize", "after : " + fileSize);


        // 建立 RequestBody
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // Same multipart layout as uploadHeadImage: form type, then the account number as a text
        // part.
        builder
                .setType(MultipartBody.FORM) // 設定類型為表單
                .addFormDataPart("account_no", account_no);
        // 添加欄位的鍵值
        if (headImgFile != null) {
            // 設定輸入資料的 mediaType 為圖片格式"image/jpeg"
            builder.addFormDataPart("filename", "headimg123456.jpg",
                    RequestBody.create(MediaType.parse("image/jpeg"), headImgFile));
        }

        // When headImgFile is null the body again carries only account_no.
        MultipartBody multipartBody = builder.build();

        // Shares its endpoint with uploadMemberVideo. The two differ only in part file name and
        // media type.
        post("/api/Member/UploadMemberFile", multipartBody, callback);
    }

    //UploadMemberFile for video

    public static void uploadMemberVideo(String account_no, File videoFile, String video_type, Callback callback) {
        // 建立 RequestBody
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // Builds the same multipart form shape as the image uploads, with the account number as a
        // text part.
        builder
                .setType(MultipartBody.FORM) // 設定類型為表單
                .addFormDataPart("account_no", account_no);
        // 添加欄位的鍵值
        if (videoFile != null) {
            // 設定輸入資料的 mediaType 為影片格式"video/*"
            builder.addFormDataPart("filename", video_type,
                    RequestBody.create(MediaType.parse("video/*"), videoFile));
        }

        MultipartBody multipartBody = builder.build();

        // Posted to the same member-file endpoint as images.
        post("/api/Member/UploadMemberFile", multipartBody, callback);
    }

    //GetBooking
    public static void getBooking(String account_no, String fold_type, String order_no, Callback callback) {
        // Sends the account, fold_type and order_no fields as given.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .add("fold_type", fold_type)
                .add("order_no", order_no)
                .build();
        // The booking data in the reply is handed to the callback unparsed.
        post("/api/Booking/GetBooking", requestBody, callback);
    }

    //GetCatalog
    public static void getCatalog(Callback callback) {
        // POST in OkHttp requires a non-null body, so endpoints without parameters send an empty
        // FormBody rather than none.
        RequestBody requestBody = new FormBody.Builder()
                .build();
        // Catalog reply goes to the callback.
        post("/api/Service/GetCatalog", requestBody, callback);
    }

    //AddOrUpdateMemService
    public static void addOrUpdateMemService(
            String prod_no,
            String account_no,
            String catalog_no,
            String prod_name,
            String service_time,
            String price_booking,
            String price_online,
            String price_tohome,
            String isopen_tohome,
            String uploadfile_desc,
            String uploadfiles,
            Callback callback) {

        // All eleven service fields are sent as strings, including the price values and the
        // isopen_tohome flag, so callers format numbers and flags themselves.
        RequestBody requestBody = new FormBody.Builder()
                .add("prod_no", prod_no)
                .add("account_no", account_no)
                .add("catalog_no", catalog_no)
                .add("prod_name", prod_name)
                .add("service_time", service_time)
                .add("price_booking", price_booking)
                .add("price_online", price_online)
                .add("price_tohome", price_tohome)
                .add("isopen_tohome", isopen_tohome)
                .add("uploadfile_desc", uploadfile_desc)
                .add("uploadfiles", uploadfiles)
                .build();
        // One endpoint serves both adding and updating a service.
        post("/api/Service/AddOrUpdateMemService", requestBody, callback);
    }

    //GetMemService
    public static void getMemService(String account_no, String prod_no, Callback callback) {
        // Identifies the service by the account and prod_no pair.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .add("prod_no", prod_no)
                .build();
        // Reply delivered through callback.
        post("/api/Service/GetMemService", requestBody, callback);
    }

    //DeleteMemService
    public static void deleteMemService(String account_no, String prod_no, Callback callback) {
        // Uses the same account and prod_no pair as getMemService to name the service to delete.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .add("prod_no", prod_no)
                .build();
        // Deletion result comes back only via callback.
        post("/api/Service/DeleteMemService", requestBody, callback);
    }

    //UpdateServiceWeekTime
    public static void updateServiceWeekTime(String account_no, String service_enable, String week, String week_time, String online_enable, String online_start_time, String online_end_time, Callback callback) {
        // Weekly schedule and online-hours fields are passed through as strings. Their format is
        // whatever the caller supplies.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .add("service_enable", service_enable)
                .add("week", week)
                .add("week_time", week_time)
                .add("online_enable", online_enable)
                .add("online_start_time", online_start_time)
                .add("online_end_time", online_end_time)
                .build();
        // Posts the schedule update.
        post("/api/Member/UpdateServiceWeekTime", requestBody, callback);
    }

    //UpdateProfessionalInfo
    public static void updateProfessionAllnfo(String account_no,
                                              String nick_name,
                                              String introduction,
                                              String introduction_spec,
                                              String introduction_url,
                                              String introduction_facebook,
                                              String introduction_images,
                                              Callback callback) {
        // The public method name spells "Allnfo", but the endpoint path below is
        // UpdateProfessionalInfo, so callers must use the method name as written.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .add("nick_name", nick_name)
                .add("introduction", introduction)
                .add("introduction_spec", introduction_spec)
                .add("introduction_url", introduction_url)
                .add("introduction_facebook", introduction_facebook)
                .add("introduction_images", introduction_images)
                .build();
        // Profile text, links and image list go to the professional-info endpoint.
        post("/api/member/UpdateProfessionalInfo", requestBody, callback);
    }

    //QueryService
    public static void queryService(String account_no,
                                    String query_type,
                                    String catalog_no,
                                    String keyword,
                                    String sort_type,
                                    String p_account_no, Callback callback) {
        // Sends the six search fields, p_account_no included, exactly as the caller passes them.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .add("query_type", query_type)
                .add("catalog_no", catalog_no)
                .add("keyword", keyword)
                .add("sort_type", sort_type)
                .add("p_account_no", p_account_no)
                .build();
        // Search results arrive in the callback.
        post("/api/Service/QueryService", requestBody, callback);
    }

    //AddFavority
    public static void addFavority(String account_no,
                                   String p_account_no,
                                   Callback callback) {
        // Pairs the current account with p_account_no.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .add("p_account_no", p_account_no)
                .build();
        // Posts the add-favourite request.
        post("/api/Member/AddFavority", requestBody, callback);
    }

    //RemoveFavority
    public static void removeFavority(String account_no,
                                      String p_account_no,

                                      Callback callback) {
        // Same two fields as addFavority, sent to the removal endpoint.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .add("p_account_no", p_account_no)
                .build();
        // Removal result goes to the callback.
        post("/api/Member/RemoveFavority", requestBody, callback);
    }

    //GetScheduleBooking
    public static void GetScheduleBooking(String account_no,
                                          String user_account_no,
                                          String service_start_time,
                                          String service_end_time,
                                          Callback callback) {
        // Four fields: the two accounts and the start and end of the time range.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .add("user_account_no", user_account_no)
                .add("service_start_time", service_start_time)
                .add("service_end_time", service_end_time)
                .build();
        // GetScheduleBookingAll posts to this same endpoint, adding one more field.
        post("/api/Booking/GetScheduleBooking", requestBody, callback);
    }

    //GetScheduleBooking ALL
    public static void GetScheduleBookingAll(String account_no,
                                             String user_account_no,
                                             String service_start_time,
                                             String service_end_time,
                                             Callback callback) {
        // Identical to GetScheduleBooking except for the extra fold_type field set to "ALL" below.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .add("user_account_no", user_account_no)
                .add("service_start_time", service_start_time)
                .add("service_end_time", service_end_time)
                .add("fold_type", "ALL")
                .build();
        // Shares the schedule endpoint with GetScheduleBooking.
        post("/api/Booking/GetScheduleBooking", requestBody, callback);
    }

    //GetMemberInfo
    public static void GetMemberInfo(String account_no, Callback callback) {
        // Only the account number is sent.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .build();
        // Member details are returned through callback.
        post("/api/Member/GetMemberInfo", requestBody, callback);
    }

    //AddBooking
    public static void AddBooking(
            String account_no,
            String from_account_no,
            String to_account_no,
            String professional_account_no,
            String user_account_no,
            String prod_no,
            String service_type,
            String order_date,
            String service_start_time,
            String service_end_time,
            String pay_type,
            String pay_hour,
            String service_images,
            Callback callback) {
        // Thirteen fields. The other AddBooking overloads add tohome_info, or tohome_info and
        // booking_memo, to this same list.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .add("from_account_no", from_account_no)
                .add("to_account_no", to_account_no)
                .add("professional_account_no", professional_account_no)
                .add("user_account_no", user_account_no)
                .add("prod_no", prod_no)
                .add("service_type", service_type)
                .add("order_date", order_date)
                .add("service_start_time", service_start_time)
                .add("service_end_time", service_end_time)
                .add("pay_type", pay_type)
                .add("pay_hour", pay_hour)
                .add("service_images", service_images)
                .build();
        // All three AddBooking overloads post to this endpoint.
        post("/api/Booking/AddBooking", requestBody, callback);
    }

    /**
     * With every parameter a String, the number of arguments picks the overload. Fifteen strings
     * plus a callback lands here and also sends tohome_info and booking_memo.
     */
    public static void AddBooking(
            String account_no,
            String from_account_no,
            String to_account_no,
            String professional_account_no,
            String user_account_no,
            String prod_no,
            String service_type,
            String order_date,
            String service_start_time,
            String service_end_time,
            String pay_type,
            String pay_hour,
            String service_images,
            String tohome_info,
            String booking_memo,
            Callback callback) {
        // Same thirteen fields as the shortest overload, followed by tohome_info and booking_memo.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .add("from_account_no", from_account_no)
                .add("to_account_no", to_account_no)
                .add("professional_account_no", professional_account_no)
                .add("user_account_no", user_account_no)
                .add("prod_no", prod_no)
                .add("service_type", service_type)
                .add("order_date", order_date)
                .add("service_start_time", service_start_time)
                .add("service_end_time", service_end_time)
                .add("pay_type", pay_type)
                .add("pay_hour", pay_hour)
                .add("service_images", service_images)
                .add("tohome_info", tohome_info)
                .add("booking_memo", booking_memo)
                .build();
        // Same endpoint as the other overloads.
        post("/api/Booking/AddBooking", requestBody, callback);
    }

    /**
     * The fourteen-string overload: tohome_info is sent, booking_memo is not.
     */
    public static void AddBooking(
            String account_no,
            String from_account_no,
            String to_account_no,
            String professional_account_no,
            String user_account_no,
            String prod_no,
            String service_type,
            String order_date,
            String service_start_time,
            String service_end_time,
            String pay_type,
            String pay_hour,
            String service_images,
            String tohome_info,
            Callback callback) {
        // Matches the fifteen-field list minus booking_memo.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .add("from_account_no", from_account_no)
                .add("to_account_no", to_account_no)
                .add("professional_account_no", professional_account_no)
                .add("user_account_no", user_account_no)
                .add("prod_no", prod_no)
                .add("service_type", service_type)
                .add("order_date", order_date)
                .add("service_start_time", service_start_time)
                .add("service_end_time", service_end_time)
                .add("pay_type", pay_type)
                .add("pay_hour", pay_hour)
                .add("service_images", service_images)
                .add("tohome_info", tohome_info)
                .build();
        // Posts to the shared booking endpoint.
        post("/api/Booking/AddBooking", requestBody, callback);
    }

    //GetReview
    public static void getReview(String p_account_no,
                                 String order_no,
                                 Callback callback) {
        // Reviews are selected by p_account_no and order_no.
        RequestBody requestBody = new FormBody.Builder()
                .add("p_account_no", p_account_no)
                .add("order_no", order_no)
                .build();
        // Review data arrives in the callback.
        post("/api/Member/GetReview", requestBody, callback);
    }

    //AddReview
    public static void AddReview(String account_no,
                                 String p_account_no,
                                 String order_no,
                                 String evaluation_message,
                                 String evaluation_rate,
                                 Callback callback) {
        // The rating travels as a string like every other field, so callers convert numbers before
        // calling.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .add("p_account_no", p_account_no)
                .add("order_no", order_no)
                .add("evaluation_message", evaluation_message)
                .add("evaluation_rate", evaluation_rate)
                .build();
        // Posts the new review.
        post("/api/Member/AddReview", requestBody, callback);
    }

    //UpdateStatus
    public static void UpdateStatus(String account_no, String order_no, String service_status,
                                    String order_memo,
                                    String service_images,
                                    Callback callback) {
        // Sends the order's new status together with a memo and the image list.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .add("order_no", order_no)
                .add("service_status", service_status)

                .add("order_memo", order_memo)
                .add("service_images", service_images)

                .build();
        // Status update result goes to callback.
        post("/api/Booking/UpdateStatus", requestBody, callback);
    }

    //ApplyProfessional
    public static void ApplyProfessional(String account_no, String account_new_no, String name, String sex, String identity_number, String country_code, String mobile, String telephone, String id_images, Callback callback) {
        // Nine application fields, identity and contact data included, are sent as URL-encoded
        // form values.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .add("account_new_no", account_new_no)
                .add("name", name)
                .add("sex", sex)
                .add("identity_number", identity_number)
                .add("country_code", country_code)
                .add("mobile", mobile)
                .add("telephone", telephone)
                .add("id_images", id_images)
                .build();
        // Posts the professional application.
        post("/api/member/ApplyProfessional", requestBody, callback);
    }

    //getCustomerByPNO
    public static void getCustomerByPNO(String p_account_no, Callback callback) {
        // The p_account_no argument is sent under the key "account_no".
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", p_account_no)
                .build();
        // Customer list for that account arrives in the callback.
        post("/api/Member/getCustomerByPNO", requestBody, callback);
    }

    //CleanMeetingData
    public static void CleanMeetingData(String account_no, Callback callback) {
        // Sends only the account number.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .build();
        // Posts the meeting-data clearing request.
        post("/api/Meeting/CleanMeetingData", requestBody, callback);
    }

    //MeetingUserRegist
    public static void MeetingUserRegist(String account_no, String room_no, Callback callback) {
        // Starts as null and is assigned the built multipart body below before post is called.
        RequestBody requestBody = null;
        // 建立 RequestBody
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // Uses a multipart form holding only two text parts and no file.
        builder
                .setType(MultipartBody.FORM) // 設定類型為表單
                .addFormDataPart("account_no", account_no)
                .addFormDataPart("room_no", room_no);
        // 添加欄位的鍵值

        requestBody = builder.build();

        // Posts the meeting registration.
        post("/api/Meeting/MeetingUserRegist", requestBody, callback);
    }

    //GetMemMedias
    public static void GetMemMedias(String account_no, String med_no, Callback callback) {
        // Selects media by account and med_no.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .add("med_no", med_no)
                .build();
        // Media list returned via callback.
        post("/api/Member/GetMemMedias", requestBody, callback);
    }

    //RemoveMemMedias
    public static void RemoveMemMedias(String account_no, String med_no, Callback callback) {
        // Same fields as GetMemMedias, sent to the removal endpoint.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .add("med_no", med_no)
                .build();
        // Removal outcome goes to the callback.
        post("/api/Member/RemoveMemMedias", requestBody, callback);
    }

    //AddMemMedias
    public static void AddMemMedias(String account_no, String filename, Callback callback) {
        // Sends a file name string, not file content. Any upload happens separately.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .add("filename", filename)
                .build();
        // Posts the media record.
        post("/api/Member/AddMemMedias", requestBody, callback);
    }

    //GetPushMessage
    public static void GetPushMessage(String account_no, String message_type, Callback callback) {
        // Messages are requested by account and message_type.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .add("message_type", message_type)
                .build();
        // Messages arrive via callback.
        post("/api/Message/GetPushMessage", requestBody, callback);
    }

    //GetActiveNews
    public static void GetActiveNews(String no, String account_no, Callback callback) {
        // Sends the no and account_no fields.
        RequestBody requestBody = new FormBody.Builder()
                .add("no", no)
                .add("account_no", account_no)
                .build();
        // Posts the news request.
        post("/api/Message/GetActiveNews", requestBody, callback);
    }

    //GetMemMediasByPNO
    public static void GetMemMediasByPNO(String account_no, String p_account_no, String u_account_no, String order_no, String med_no, Callback callback) {
        // Five selectors sent together: the account, the p_ and u_ accounts, the order and med_no.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .add("p_account_no", p_account_no)
                .add("u_account_no", u_account_no)
                .add("order_no", order_no)
                .add("med_no", med_no)
                .build();
        // Results are returned through callback.
        post("/api/Member/GetMemMediasByPNO", requestBody, callback);
    }

    //ShareMemMedias
    public static void ShareMemMedias(String from_account_no, String to_account_no, String filename, Callback callback) {
        // Names the sending and receiving accounts and the file name to share.
        RequestBody requestBody = new FormBody.Builder()
                .add("from_account_no", from_account_no)
                .add("to_account_no", to_account_no)
                .add("filename", filename)
                .build();
        // Posts the share request.
        post("/api/Member/ShareMemMedias", requestBody, callback);
    }

    //getPayCardUrl
    public static String getPayCardUrl(String account_no, String pay_type, String order_no) {
        // Only builds the payment page URL and makes no request. The three values are concatenated
        // as given with no encoding step, so account_no "A1", pay_type "2", order_no "O9" yield
        // the query "?account_no=A1&pay_type=2&order_no=O9".
        return "https://203.0.113.10/forms/model/payment/ECPayWebForm.aspx?account_no=" + account_no
                + "&pay_type=" + pay_type + "&order_no=" + order_no;
    }

    //UploadNoticeToken
    public static void UploadNoticeToken(String account_no, String token, String device_type, Callback callback) {
        // The package name field is fixed to this app's package, so callers supply only the
        // account, token and device type.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .add("token", token)
                .add("device_type", device_type)
                .add("app_package_name", "com.valtedor.fortune")
                .build();
        // Posts the token registration.
        post("/api/Message/UploadNoticeToken", requestBody, callback);
    }

    //CancelNoticeToken
    public static void CancelNoticeToken(String account_no, String token, Callback callback) {
        // Names the account and the token to cancel.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .add("token", token)
                .build();
        // Posts the cancellation.
        post("/api/Message/CancelNoticeToken", requestBody, callback);
    }

    //ChangePassword
    public static void ChangePassword(String account_no, String old_password, String password, Callback callback) {
        // Sends both the old and the new password for the account.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .add("old_password", old_password)
                .add("password", password)
                .build();
        // Password change result goes to the callback.
        post("/api/member/ChangePassword", requestBody, callback);
    }

    //AddFeeback
    public static void AddFeeback(String account_no, String fb_message, String fb_images, Callback callback) {
        // Feedback text and an image list, each passed as a single string.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .add("fb_message", fb_message)
                .add("fb_images", fb_images)
                .build();
        // Posts the feedback.
        post("/api/SYSConfig/AddFeeback", requestBody, callback);
    }

    //getHelpUrl
    public static void getHelpUrl(Callback callback) {
        // No parameters, so an empty FormBody supplies the body that POST requires.
        RequestBody requestBody = new FormBody.Builder()
                .build();
        // The reply goes to the callback.
        post("/api/SYSConfig/GetHelpUrl", requestBody, callback);
    }

    //SetSocialId
    public static void SetSocialId(String account_no, String login_socialid_type, String login_socialid, Callback callback) {
        // Links a social ID type and value to an existing account.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .add("login_socialid_type", login_socialid_type)
                .add("login_socialid", login_socialid)
                .build();
        // Posts the link request.
        post("/api/member/SetSocialId", requestBody, callback);
    }

    //GetFavority
    public static void GetFavority(String account_no, Callback callback) {
        // Only the account number is sent.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .build();
        // Favourites list arrives in the callback.
        post("/api/Member/GetFavority", requestBody, callback);
    }

    //GetReviewTemp
    public static void GetReviewTemp(Callback callback) {
        // Empty form body, because this POST takes no fields.
        RequestBody requestBody = new FormBody.Builder()
                .build();
        // Posts the request, and the reply goes to the callback.
        post("/api/Member/GetReviewTemp", requestBody, callback);
    }


    //AddMemMediasForCustomer
    public static void AddMemMediasForCustomer(String account_no, String p_account_no, String u_account_no, String order_no, String filename, Callback callback) {
        // Same five-field shape as GetMemMediasByPNO, but with a filename in place of med_no.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .add("p_account_no", p_account_no)
                .add("u_account_no", u_account_no)
                .add("order_no", order_no)
                .add("filename", filename)
                .build();
        // Posts the customer media record.
        post("/api/Member/AddMemMediasForCustomer", requestBody, callback);
    }

    //getServiceOrderByPNO
    public static void getServiceOrderByPNO(String account_no, String p_account_no, Callback callback) {
        // Sends both account numbers.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .add("p_account_no", p_account_no)
                .build();
        // Order data returned through callback.
        post("/api/Member/getServiceOrderByPNO", requestBody, callback);
    }

    //GetNoticeCount
    public static void GetNoticeCount(String account_no, Callback callback) {
        // Only the account number is sent.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .build();
        // The count comes back in the reply body to the callback.
        post("/api/Message/GetNoticeCount", requestBody, callback);
    }

    //UpdateProfile
    public static void UpdateProfile(String account_no, String name, String sex, String birthday, String birthday_hour, Callback callback) {
        // Same personal fields as registration, minus the login data.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .add("name", name)
                .add("sex", sex)
                .add("birthday", birthday)
                .add("birthday_hour", birthday_hour)
                .build();
        // Posts the profile update.
        post("/api/member/UpdateProfile", requestBody, callback);
    }

    //getServiceTotalHour
    public static void getServiceTotalHour(String account_no, Callback callback) {
        // Only the account number is sent.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .build();
        // Hours total arrives in the callback.
        post("/api/Member/getServiceTotalHour", requestBody, callback);
    }

    //GetRemainStoreMin
    public static void GetRemainStoreMin(String account_no, Callback callback) {
        // Only the account number is sent.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .build();
        // Balance returned through callback.
        post("/api/StoreValue/GetRemainStoreMin", requestBody, callback);
    }

    //GetServiceOrderHistoryByPNO
    public static void GetServiceOrderHistoryByPNO(String account_no, String q_year, String q_month, Callback callback) {
        // Year and month are sent as separate string fields.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .add("q_year", q_year)
                .add("q_month", q_month)
                .build();
        // History for that month arrives in the callback.
        post("/api/Member/GetServiceOrderHistoryByPNO", requestBody, callback);
    }

    //GetServiceOrderHistory
    public static void getServiceOrderHistory(String account_no, Callback callback) {
        // Only the account number is sent.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .build();
        // History is returned via callback.
        post("/api/Member/getServiceOrderHistory", requestBody, callback);
    }

    //GetServiceOrderHistoryList
    public static void GetServiceOrderHistoryList(String account_no, String q_date, Callback callback) {
        // Filters the history by a single q_date string.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .add("q_date", q_date)
                .build();
        // Posts the list request.
        post("/api/Member/GetServiceOrderHistoryList", requestBody, callback);
    }

    //getPriceList
    public static void getPriceList(String account_no, Callback callback) {
        // Only the account number is sent.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .build();
        // Price list comes back in the callback.
        post("/api/StoreValue/getPriceList", requestBody, callback);
    }

    //AddStoreMin
    public static void AddStoreMin(String account_no, String store_date, String min, String price, String pay_type, Callback callback) {
        // Minutes and price go as strings in whatever format the caller supplies.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .add("store_date", store_date)
                .add("min", min)
                .add("price", price)
                .add("pay_type", pay_type)
                .build();
        // Posts the top-up record.
        post("/api/StoreValue/AddStoreMin", requestBody, callback);
    }

    //GetStoreMinHistory
    public static void GetStoreMinHistory(String account_no, Callback callback) {
        // Only the account number is sent.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .build();
        // Top-up history arrives in the callback.
        post("/api/StoreValue/GetStoreMinHistory", requestBody, callback);
    }

    //GetALIPayParament
    public static void GetALIPayParament(String account_no, Callback callback) {
        // Only the account number is sent.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .build();
        // Payment parameters come back in the reply to the callback.
        post("/api/Payment/GetALIPayParament", requestBody, callback);
    }

    //ALIPayCallback
    public static void ALIPayCallback(String order_type, String account_no, String order_no, String pay_orderno, String pay_price,
                                      String pay_memo, String pay_status, Callback callback) {
        // Seven payment result fields are passed through unchanged to the server.
        RequestBody requestBody = new FormBody.Builder()
                .add("order_type", order_type)
                .add("account_no", account_no)
                .add("order_no", order_no)
                .add("pay_orderno", pay_orderno)
                .add("pay_price", pay_price)
                .add("pay_memo", pay_memo)
                .add("pay_status", pay_status)
                .build();
        // Posts the payment result.
        post("/api/Payment/ALIPayCallback", requestBody, callback);
    }

    //WeChatPayCallback
    public static void WeChatPayCallback(String order_type, String account_no, String order_no, String pay_orderno, String pay_price,
                                         String pay_memo, String pay_status, Callback callback) {
        // Same seven fields as ALIPayCallback, sent to a different endpoint.
        RequestBody requestBody = new FormBody.Builder()
                .add("order_type", order_type)
                .add("account_no", account_no)
                .add("order_no", order_no)
                .add("pay_orderno", pay_orderno)
                .add("pay_price", pay_price)
                .add("pay_memo", pay_memo)
                .add("pay_status", pay_status)
                .build();
        // Posts the payment result.
        post("/api/Payment/WeChatPayCallback", requestBody, callback);
    }

    //ReadPushMessage
    public static void ReadPushMessage(String account_no, String message_no, Callback callback) {
        // Names the account and the message to mark as read.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .add("message_no", message_no)
                .build();
        // Posts the read marker.
        post("/api/Message/ReadPushMessage", requestBody, callback);
    }

    //GetFaceGameResult
    public static void GetFaceGameResult(String account_no, String position_no, String gender, String ranking, Callback callback) {
        // Sends four game input fields.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .add("position_no", position_no)
                .add("gender", gender)
                .add("ranking", ranking)
                .build();
        // Game result arrives in the callback.
        post("/api/Game/GetFaceGameResult", requestBody, callback);
    }

    //GetIDNumGameResult
    public static void GetIDNumGameResult(String account_no, String id_number, String ranking, Callback callback) {
        // The identity number is sent as a plain form field alongside the account and ranking.
        RequestBody requestBody = new FormBody.Builder()
                .add("account_no", account_no)
                .add("id_number", id_number)
                .add("ranking", ranking)
                .build();
        // Game result is delivered via callback.
        post("/api/Game/GetIDNumGameResult", requestBody, callback);
    }

}
