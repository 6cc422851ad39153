package com.valtedor.fortune.Factory;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;

import com.valtedor.fortune.Data.ExpertItemData;
import com.valtedor.fortune.Data.GetReviewData;
import com.valtedor.fortune.Data.NewsData;
import com.valtedor.fortune.Data.NoSelectTimeData;
import com.valtedor.fortune.Data.NoticeData;
import com.valtedor.fortune.Data.QueryServiceData;
import com.valtedor.fortune.Data.TransactionRecordData;
import com.valtedor.fortune.R;
import com.valtedor.fortune.Type.BannerUrlType;
import com.valtedor.fortune.Type.PayType;
import com.valtedor.fortune.Util.CalendarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method is static and stateless, so the factory is never instantiated; the annotation only
 * silences spell checking of the literal sample text.
 */
@SuppressWarnings("SpellCheckingInspection")
public class FakeDataFactory {

    // 假資料

    // 搜尋首頁-廣告陣列
    public static List<ExpertItemData> getSearchBannerDataList(Context context, int num) {
        // Even indices get the first banner drawable and odd ones the second, so for num = 3 the
        // result is banner, banner_2, banner. The url type is marked DRAWABLE_ID so consumers
        // treat the URL as a local resource.
        List<ExpertItemData> expertItemDataList = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            ExpertItemData expertItemDataListData = new ExpertItemData();
            expertItemDataListData.setUrlType(BannerUrlType.DRAWABLE_ID);
            switch (i % 2) {
                case 0:
                    // getUriFromDrawableRes needs a Context whose Resources can resolve this id; a
                    // null context fails here on the first item.
                    expertItemDataListData.setBannerUrl(getUriFromDrawableRes(context, R.drawable.banner));
                    break;

                case 1:
                    expertItemDataListData.setBannerUrl(getUriFromDrawableRes(context, R.drawable.banner_2));
                    break;
            }

            expertItemDataList.add(expertItemDataListData);
        }
        return expertItemDataList;
    }

    // 專家精選 Data List
    public static List<ExpertItemData> getExpertChoiceItemDataList(Context context, int num) {
        // Alternates two sample experts by index parity, using the lbn avatars; favourites are
        // false on even indices and true on odd ones.
        List<ExpertItemData> expertItemDataList = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            ExpertItemData expertItemDataListData = new ExpertItemData();
            switch (i % 2) {
                case 0:
                    expertItemDataListData.setName("依依依");
                    expertItemDataListData.setNickName("依依");
                    expertItemDataListData.setHeadImgUrl(getUriFromDrawableRes(context, R.drawable.lbn01));
                    expertItemDataListData.setFavorites(false);
                    break;

                case 1:
                    expertItemDataListData.setName("貳貳貳");
                    expertItemDataListData.setNickName("貳貳");
                    expertItemDataListData.setHeadImgUrl(getUriFromDrawableRes(context, R.drawable.lbn02));
                    expertItemDataListData.setFavorites(true);
                    break;
            }
            // Counts grow with the index, so item 0 has all zeros and item 3 has rating 3, 3333
            // services, 333333 views and 3333 reviewers. The rating is not capped, and 111111 * i
            // exceeds int range once i passes 19327 and wraps negative.
            expertItemDataListData.setRating(i);
            expertItemDataListData.setServicesNumber(1111 * i);
            expertItemDataListData.setViewNumber(111111 * i);
            expertItemDataListData.setReviewUserNum(1111 * i);
            expertItemDataList.add(expertItemDataListData);
        }
        return expertItemDataList;
    }

    // 專家Data List
    public static List<ExpertItemData> getExpertItemDataList(Context context, int num) {
        // Same cycle and counts as getExpertChoiceItemDataList; only the avatar drawables differ
        // (sbn instead of lbn).
        List<ExpertItemData> expertItemDataList = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            ExpertItemData expertItemDataListData = new ExpertItemData();
            switch (i % 2) {
                case 0:
                    expertItemDataListData.setName("依依依");
                    expertItemDataListData.setNickName("依依");
                    expertItemDataListData.setHeadImgUrl(getUriFromDrawableRes(context, R.drawable.sbn01));
                    expertItemDataListData.setFavorites(false);
                    break;

                case 1:
                    expertItemDataListData.setName("貳貳貳");
                    expertItemDataListData.setNickName("貳貳");
                    expertItemDataListData.setHeadImgUrl(getUriFromDrawableRes(context, R.drawable.sbn02));
                    expertItemDataListData.setFavorites(true);
                    break;
            }
            expertItemDataListData.setRating(i);
            expertItemDataListData.setServicesNumber(1111 * i);
            expertItemDataListData.setViewNumber(111111 * i);
            expertItemDataListData.setReviewUserNum(1111 * i);
            expertItemDataList.add(expertItemDataListData);
        }
        return expertItemDataList;
    }

    // 廣告陣列(搜尋)
    public static List<ExpertItemData> getSearchBannerData(Context context, int num) {
        // Same two-way alternation as getSearchBannerDataList, but with the banner_02 and
        // banner_00 drawables, starting with banner_02 at index 0.
        List<ExpertItemData> expertItemDataList = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            ExpertItemData expertItemDataListData = new ExpertItemData();
            expertItemDataListData.setUrlType(BannerUrlType.DRAWABLE_ID);
            switch (i % 2) {
                case 0:
                    expertItemDataListData.setBannerUrl(getUriFromDrawableRes(context, R.drawable.banner_02));
                    break;

                case 1:
                    expertItemDataListData.setBannerUrl(getUriFromDrawableRes(context, R.drawable.banner_00));
                    break;
            }

            expertItemDataList.add(expertItemDataListData);
        }
        return expertItemDataList;
    }

    // 服務列表
    public static QueryServiceData.SysResponseDataBean getExpertServicesListData(int num) {
        // Wraps the products in a response bean shaped like the service-query reply, so screens
        // can use it like parsed server data. Four products cycle by `i % 4`; for num = 6 the
        // order is indices 0,1,2,3,0,1.
        QueryServiceData.SysResponseDataBean sysResponseDataBean = new QueryServiceData.SysResponseDataBean();
        List<QueryServiceData.SysResponseDataBean.ServiceProductItemsBean> servicesProductList = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            QueryServiceData.SysResponseDataBean.ServiceProductItemsBean servicesProduct = new QueryServiceData.SysResponseDataBean.ServiceProductItemsBean();
            switch (i % 4) {
                case 0:
                    servicesProduct.setProd_name("阳宅风水勘舆");
                    // Service time and booking price differ per product; the first product uses
                    // 999 and 9999999, far larger than the other three.
                    servicesProduct.setService_time(999);
                    servicesProduct.setPrice_booking(9999999);
                    break;

                case 1:
                    servicesProduct.setProd_name("小儿成人公司取名");
                    servicesProduct.setService_time(90);
                    servicesProduct.setPrice_booking(18000);
                    break;

                case 2:
                    servicesProduct.setProd_name("文王卜卦预测问事");
                    servicesProduct.setService_time(60);
                    servicesProduct.setPrice_booking(5000);
                    break;

                case 3:
                    servicesProduct.setProd_name("子平八字命运详批");
                    servicesProduct.setService_time(30);
                    servicesProduct.setPrice_booking(3000);
                    break;
            }
            servicesProductList.add(servicesProduct);
        }
        sysResponseDataBean.setService_product_items(servicesProductList);
        return sysResponseDataBean;
    }

    // 留言列表
    public static GetReviewData getExpertReviewList(int num) {
        // Every review has the same product, reviewer and message; only the rating changes,
        // cycling 0 to 5 by `i % 6`, so index 7 gets rating 1.
        GetReviewData getReviewData = new GetReviewData();
        List<GetReviewData.SysResponseDataBean> reviewList = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            GetReviewData.SysResponseDataBean reviewData = new GetReviewData.SysResponseDataBean();
            GetReviewData.SysResponseDataBean.EvaluationMemberBean evaluationMemberBean = new GetReviewData.SysResponseDataBean.EvaluationMemberBean();
            reviewData.setProd_name("阳宅风水勘舆");
            evaluationMemberBean.setName("尐嬑甯");
            reviewData.setEvaluation_rate(i % 6);
            // The evaluation date is read again for each item, so items built within one call can
            // show different times if the clock moves.
            reviewData.setEvaluation_date(CalendarUtils.getTime());
            reviewData.setEvaluation_message("厲害");
            // The member bean is attached after its name is set; a new bean is made per review, so
            // no two reviews share one member object.
            reviewData.setEvaluation_member(evaluationMemberBean);
            reviewList.add(reviewData);
        }
        // The list is placed inside a GetReviewData envelope, mirroring the structure of the real
        // review response.
        getReviewData.setSys_response_data(reviewList);
        return getReviewData;
    }

    // 通知資料
    public static List<NoticeData> getNoticeDataList(int num) {
        // Every notice has the same long repeated message; date and time come from one
        // CalendarUtils.getTime() string per item.
        List<NoticeData> noticeDataList = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            NoticeData data = new NoticeData();
            String foo = "\u60a8\u6709\u9810\u7d04 \u60a8\u6709\u9810\u7d04 \u60a8\u6709\u9810\u7d04 \u60a8\u6709\u9810\u7d04 \u60a8\u6709\u9810\u7d04 \u60a8\u6709\u9810\u7d04 \u60a8\u6709\u9810\u7d04 \u60a8\u6709\u9810\u7d04 \u60a8\u6709\u9810\u7d04 \u60a8\u6709\u9810\u7d04 \u60a8\u6709\u9810\u7d04 \u60a8\u6709\u9810\u7d04 \u60a8\u6709\u9810\u7d04 \u60a8\u6709\u9810\u7d04 \u60a8\u6709\u9810\u7d04 \u60a8\u6709\u9810\u7d04 \u60a8\u6709\u9810\u7d04 \u60a8\u6709\u9810\u7d04 \u60a8\u6709\u9810\u7d04 \u60a8\u6709\u9810\u7d04 \u60a8\u6709\u9810\u7d04 \u60a8\u6709\u9810\u7d04 \u60a8\u6709\u9810\u7d04 \u60a8\u6709\u9810\u7d04 \u60a8\u6709\u9810\u7d04 \u60a8\u6709\u9810\u7d04 \u60a8\u6709\u9810\u7d04 \u60a8\u6709\u9810\u7d04 \u60a8\u6709\u9810\u7d04 \u60a8\u6709\u9810\u7d04 \u60a8\u6709\u9810\u7d04 \u60a8\u6709\u9810\u7d04 \u60a8\u6709\u9810\u7d04 ";

            data.setMsg(foo);
            String date = CalendarUtils.getTime();
            // The time string must contain a space: the part before the first space becomes the
            // date and the next part the time. Without a space, index 1 does not exist and an
            // ArrayIndexOutOfBoundsException is thrown.
            String[] dateSplitte = date.split(" ");
            data.setDate(dateSplitte[0]);
            data.setTime(dateSplitte[1]);

            // Even-indexed notices show the dot and odd ones do not, so for num = 3 the dots read
            // shown, hidden, shown.
            if (i % 2 == 0) {
                data.setShowDot(true);
            } else {
                data.setShowDot(false);
            }

            noticeDataList.add(data);
        }

        return noticeDataList;
    }

    // drawable 資源轉成 android.resource:// 路徑
    public static String getUriFromDrawableRes(Context context, int id) {
        Resources resources = context.getResources();
        return ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                resources.getResourcePackageName(id) + '/' +
                resources.getResourceTypeName(id) + '/' +
                resources.getResourceEntryName(id);
    }

    /**
     * Returns only the product names, in the same four-way cycle and order as
     * getExpertServicesListData, so an index in either list refers to the same service.
     */
    public static List<String> getReservationServiceItem(int num) {
        List<String> list = new ArrayList<>();
        for(int i=0 ; i<num ; i++){
            switch (i % 4) {
                case 0:
                    list.add("阳宅风水勘舆");
                    break;

                case 1:
                    list.add("小儿成人公司取名");
                    break;

                case 2:
                    list.add("文王卜卦预测问事");
                    break;

                case 3:
                    list.add("子平八字命运详批");
                    break;
            }
        }
        return list;
    }

    /**
     * Splits today's date from CalendarUtils.getDate() on "-" and keeps the first two fields, then
     * appends days 5, 10, 15, 20 and 25. This assumes at least two dash-separated fields. The day
     * numbers are not zero-padded, so an entry ends in "-5" rather than "-05".
     */
    public static List<String> getNoSelectDateList(){
        List<String> list = new ArrayList<>();
        String foo = CalendarUtils.getDate();
        String[] fooSplitte = foo.split("-");
        list.add(fooSplitte[0]+"-"+fooSplitte[1]+"-"+5);
        list.add(fooSplitte[0]+"-"+fooSplitte[1]+"-"+10);
        list.add(fooSplitte[0]+"-"+fooSplitte[1]+"-"+15);
        list.add(fooSplitte[0]+"-"+fooSplitte[1]+"-"+20);
        list.add(fooSplitte[0]+"-"+fooSplitte[1]+"-"+25);

        return list;
    }

    /**
     * Returns two fixed blocked ranges, 8:00 to 9:15 and 16:00 to 24:59, each as start and end
     * hour and minute.
     */
    public static List<NoSelectTimeData> getNoSelectTimeList(){
        List<NoSelectTimeData> noSelectTimeList = new ArrayList<>();
        NoSelectTimeData foo = new NoSelectTimeData();
        foo.setStarHour(8);
        foo.setStarMin(0);
        foo.setEndHour(9);
        foo.setEndMin(15);
        noSelectTimeList.add(foo);
        // A new object is made before the second range is set; reusing the first would overwrite
        // the entry already in the list.
        foo = new NoSelectTimeData();
        foo.setStarHour(16);
        foo.setStarMin(0);
        foo.setEndHour(24);
        foo.setEndMin(59);
        noSelectTimeList.add(foo);
        return noSelectTimeList;
    }

    /**
     * Every news item is identical except that the date is read per item; the same remote image
     * URL, title and body text are used throughout.
     */
    public static List<NewsData> getNewsData(int num){
        List<NewsData> newsDataList = new ArrayList<>();
        for(int i=0 ; i<num ; i++){
            NewsData newsData = new NewsData();
            newsData.setImgUrl("https://play.nownews.com/wp-content/uploads/2018/09/%E8%B6%95%E6%90%AD%E3%80%8A%E5%BB%B6%E7%A6%A7%E6%94%BB%E7%95%A5%E3%80%8B%E7%86%B1%E6%BD%AE%EF%BC%8C%E6%89%93%E9%80%A0%E5%B1%85%E5%AE%B6%E5%85%B8%E9%9B%85%E4%B8%AD%E5%9C%8B%E9%A2%A8%E3%80%82%E5%9C%96%E7%82%BA%E9%87%87%E9%87%91%E6%88%BF%E8%A8%AD%E8%A8%88%E7%B8%BD%E7%9B%A3%E6%9E%97%E8%89%AF%E7%A9%97%E4%BD%9C%E5%93%81%E3%80%82%EF%BC%88%E5%9C%96%E9%87%87%E9%87%91%E6%88%BF%E6%8F%90%E4%BE%9B%EF%BC%89-1200x640.jpg");
            newsData.setDate(CalendarUtils.getDate());
            newsData.setTitle("招財風水布置!免動裝潢，家裡3個小改變打造旺財格局");
            newsData.setInnerText("招財風水布置!免動裝潢，家裡3個小改變打造旺財格局");
            newsDataList.add(newsData);
        }
        return newsDataList;
    }

    public static List<TransactionRecordData> getTransactionRecordDataList(int num){
        List<TransactionRecordData> transactionRecordList = new ArrayList<>();
        // Cycles three payment types by `i % 3`: credit card, Alipay and WeChat Pay. The amounts
        // are 15100, 8100 and 15100, so index 4 is an Alipay record of 8100.
        for(int i=0 ; i<num ; i++){
            TransactionRecordData transactionRecordData = new TransactionRecordData();
            switch (i % 3) {
                case 0:
                    transactionRecordData.setPayType(PayType.CREDITCARD);
                    // Payment and reservation dates both come from CalendarUtils.getDate() at call
                    // time. The duration of 60 and the order number are the same in every case.
                    transactionRecordData.setPayDate(CalendarUtils.getDate());
                    transactionRecordData.setServiceName("阳宅风水勘舆");
                    transactionRecordData.setName("依依依");
                    transactionRecordData.setNickname("依依");
                    transactionRecordData.setReservationDate(CalendarUtils.getDate());
                    transactionRecordData.setReservationTime(60);
                    transactionRecordData.setReservationOrderNumber("987654321");
                    transactionRecordData.setMoney(15100);
                    break;

                case 1:
                    transactionRecordData.setPayType(PayType.ALIPAY);
                    transactionRecordData.setPayDate(CalendarUtils.getDate());
                    transactionRecordData.setServiceName("阳宅风水勘舆");
                    transactionRecordData.setName("貳貳貳");
                    transactionRecordData.setNickname("貳貳");
                    transactionRecordData.setReservationDate(CalendarUtils.getDate());
                    transactionRecordData.setReservationTime(60);
                    transactionRecordData.setReservationOrderNumber("987654321");
                    transactionRecordData.setMoney(8100);
                    break;

                case 2:
                    transactionRecordData.setPayType(PayType.WECHATPAY);
                    transactionRecordData.setPayDate(CalendarUtils.getDate());
                    transactionRecordData.setServiceName("阳宅风水勘舆");
                    transactionRecordData.setName("參參參");
                    transactionRecordData.setNickname("參");
                    transactionRecordData.setReservationDate(CalendarUtils.getDate());
                    transactionRecordData.setReservationTime(60);
                    transactionRecordData.setReservationOrderNumber("987654321");
                    transactionRecordData.setMoney(15100);
                    break;
            }
            transactionRecordList.add(transactionRecordData);
        }
        return transactionRecordList;
    }

}
