/*
 * Turns layout resource ids into data binding objects for the app's layouts, and turns layout tags
 * back into resource ids. INTERNAL_LAYOUT_ID_LOOKUP first maps a resource id to a dense internal
 * number from 1 to 116. getDataBinder uses that number to choose one of three switch methods,
 * checks the root view's tag against the tag expected for that layout, and constructs the matching
 * binding class. getLayoutId goes the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup. convertBrIdToString and collectDependencies answer the library's remaining
 * queries, and every table is static and is only read once its initializer has run.
 */
package com.valtedor.fortune;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtedor.fortune.databinding.ActivityMainBindingImpl;
import com.valtedor.fortune.databinding.ActivityReportBindingImpl;
import com.valtedor.fortune.databinding.AddServiceInfoBindingImpl;
import com.valtedor.fortune.databinding.AlongCompassViewBindingImpl;
import com.valtedor.fortune.databinding.ApplyForExpertViewBindingImpl;
import com.valtedor.fortune.databinding.ArrSeekbarBindingImpl;
import com.valtedor.fortune.databinding.CaremaPhotoSelectBindingImpl;
import com.valtedor.fortune.databinding.ChangePwdBindingImpl;
import com.valtedor.fortune.databinding.CheckDayTimeViewBindingImpl;
import com.valtedor.fortune.databinding.CompassPageBindingImpl;
import com.valtedor.fortune.databinding.CustomCalendarViewBindingImpl;
import com.valtedor.fortune.databinding.CustomEditViewBindingImpl;
import com.valtedor.fortune.databinding.CustomFileBindingImpl;
import com.valtedor.fortune.databinding.CustomMemberBtnBindingImpl;
import com.valtedor.fortune.databinding.DayListThingBindingImpl;
import com.valtedor.fortune.databinding.DayViewBindingImpl;
import com.valtedor.fortune.databinding.DenialReasonViewBindingImpl;
import com.valtedor.fortune.databinding.DetailTimeSetBindingImpl;
import com.valtedor.fortune.databinding.EditPhoneViewBindingImpl;
import com.valtedor.fortune.databinding.EleCompassViewBindingImpl;
import com.valtedor.fortune.databinding.ExpertBannerItemViewBindingImpl;
import com.valtedor.fortune.databinding.ExpertChoiceItemViewBindingImpl;
import com.valtedor.fortune.databinding.ExpertDayListBindingImpl;
import com.valtedor.fortune.databinding.ExpertEditBindingImpl;
import com.valtedor.fortune.databinding.ExpertInfoBindingImpl;
import com.valtedor.fortune.databinding.ExpertInfoEditBindingImpl;
import com.valtedor.fortune.databinding.ExpertIntroductionBannerItemViewBindingImpl;
import com.valtedor.fortune.databinding.ExpertItemViewBindingImpl;
import com.valtedor.fortune.databinding.ExpertOnlineBtnBindingImpl;
import com.valtedor.fortune.databinding.ExpertResDetailBindingImpl;
import com.valtedor.fortune.databinding.ExpertResOpenBindingImpl;
import com.valtedor.fortune.databinding.ExpertReviewListItemViewBindingImpl;
import com.valtedor.fortune.databinding.ExpertSelectPayBindingImpl;
import com.valtedor.fortune.databinding.ExpertServicesListItemViewBindingImpl;
import com.valtedor.fortune.databinding.ExportHourViewBindingImpl;
import com.valtedor.fortune.databinding.FileDetailViiewBindingImpl;
import com.valtedor.fortune.databinding.FileViewBindingImpl;
import com.valtedor.fortune.databinding.ForgetPwdViewBindingImpl;
import com.valtedor.fortune.databinding.FragmentAccBindingImpl;
import com.valtedor.fortune.databinding.FragmentAppTeachBindingImpl;
import com.valtedor.fortune.databinding.FragmentCompassBindingImpl;
import com.valtedor.fortune.databinding.FragmentControlBindingImpl;
import com.valtedor.fortune.databinding.FragmentControlDetailBindingImpl;
import com.valtedor.fortune.databinding.FragmentExprotInfoBindingImpl;
import com.valtedor.fortune.databinding.FragmentFileBindingImpl;
import com.valtedor.fortune.databinding.FragmentMemInfoBindingImpl;
import com.valtedor.fortune.databinding.FragmentMemberBindingImpl;
import com.valtedor.fortune.databinding.FragmentMemberProfileBindingImpl;
import com.valtedor.fortune.databinding.FragmentNewsBindingImpl;
import com.valtedor.fortune.databinding.FragmentNewsDetailBindingImpl;
import com.valtedor.fortune.databinding.FragmentNewsListBindingImpl;
import com.valtedor.fortune.databinding.FragmentResListBindingImpl;
import com.valtedor.fortune.databinding.FragmentSearchBindingImpl;
import com.valtedor.fortune.databinding.FragmentSearchCategoryBindingImpl;
import com.valtedor.fortune.databinding.FragmentSearchCollectionBindingImpl;
import com.valtedor.fortune.databinding.FragmentSearchIntroductionBindingImpl;
import com.valtedor.fortune.databinding.FragmentSysSetBindingImpl;
import com.valtedor.fortune.databinding.FragmentTotalHourBindingImpl;
import com.valtedor.fortune.databinding.GameHomeBindingImpl;
import com.valtedor.fortune.databinding.GiveStartBindingImpl;
import com.valtedor.fortune.databinding.IdTestBindingImpl;
import com.valtedor.fortune.databinding.IdTestFinishBindingImpl;
import com.valtedor.fortune.databinding.InfoTextViewBindingImpl;
import com.valtedor.fortune.databinding.JoinPhotoCheckListItemBindingImpl;
import com.valtedor.fortune.databinding.JoinPhotoListAddBindingImpl;
import com.valtedor.fortune.databinding.JoinPhotoListItemBindingImpl;
import com.valtedor.fortune.databinding.KeywordSearchViewBindingImpl;
import com.valtedor.fortune.databinding.LoginViewBindingImpl;
import com.valtedor.fortune.databinding.LoopViewBindingImpl;
import com.valtedor.fortune.databinding.MemberProfileEditViewBindingImpl;
import com.valtedor.fortune.databinding.NewsListItemBindingImpl;
import com.valtedor.fortune.databinding.NoticeItemViewBindingImpl;
import com.valtedor.fortune.databinding.NotifyViewBindingImpl;
import com.valtedor.fortune.databinding.OnlineAppelBindingImpl;
import com.valtedor.fortune.databinding.OverRadioBtnBindingImpl;
import com.valtedor.fortune.databinding.PayViewBindingImpl;
import com.valtedor.fortune.databinding.PayWebViewBindingImpl;
import com.valtedor.fortune.databinding.PhotoVideoViewBindingImpl;
import com.valtedor.fortune.databinding.PointFinishBindingImpl;
import com.valtedor.fortune.databinding.PointTestBindingImpl;
import com.valtedor.fortune.databinding.PrivacyViewBindingImpl;
import com.valtedor.fortune.databinding.RecoveryViewBindingImpl;
import com.valtedor.fortune.databinding.RegistViewBindingImpl;
import com.valtedor.fortune.databinding.ResDetailBindingImpl;
import com.valtedor.fortune.databinding.ResListViewBindingImpl;
import com.valtedor.fortune.databinding.ResReviewViewBindingImpl;
import com.valtedor.fortune.databinding.ReservationServiceAcceptAppointmentViewBindingImpl;
import com.valtedor.fortune.databinding.ReservationServiceCalendarViewBindingImpl;
import com.valtedor.fortune.databinding.ReservationServiceCheckViewBindingImpl;
import com.valtedor.fortune.databinding.ReservationServiceOnlineCheckViewBindingImpl;
import com.valtedor.fortune.databinding.ReservationServiceOnlineTimeViewBindingImpl;
import com.valtedor.fortune.databinding.ReservationServiceOnlineViewBindingImpl;
import com.valtedor.fortune.databinding.ReservationServiceViewBindingImpl;
import com.valtedor.fortune.databinding.SamplePhotoFeedViewBindingImpl;
import com.valtedor.fortune.databinding.SearchCustomListBindingImpl;
import com.valtedor.fortune.databinding.SearchResultsViewBindingImpl;
import com.valtedor.fortune.databinding.SelectPhoneStBindingImpl;
import com.valtedor.fortune.databinding.SerDetailBindingImpl;
import com.valtedor.fortune.databinding.SerTimeDialogBindingImpl;
import com.valtedor.fortune.databinding.ServiceDetailBindingImpl;
import com.valtedor.fortune.databinding.ServiceDetailListBindingImpl;
import com.valtedor.fortune.databinding.ServiceInfoControlBindingImpl;
import com.valtedor.fortune.databinding.ServiceItemSelectItemBindingImpl;
import com.valtedor.fortune.databinding.ServiceItemSelectViewBindingImpl;
import com.valtedor.fortune.databinding.ServiceStyleSelectItemBindingImpl;
import com.valtedor.fortune.databinding.ServiceStyleSelectViewBindingImpl;
import com.valtedor.fortune.databinding.SetExpertViewBindingImpl;
import com.valtedor.fortune.databinding.SetTimeViewBindingImpl;
import com.valtedor.fortune.databinding.ShowImgVideoBindingImpl;
import com.valtedor.fortune.databinding.SingleLoopViewBindingImpl;
import com.valtedor.fortune.databinding.TransViewBindingImpl;
import com.valtedor.fortune.databinding.TransactionRecordListItemBindingImpl;
import com.valtedor.fortune.databinding.TransactionRecordViewBindingImpl;
import com.valtedor.fortune.databinding.UploadFileExampleViewBindingImpl;
import com.valtedor.fortune.databinding.UserToExpertReviewViewBindingImpl;
import com.valtedor.fortune.databinding.VideoViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper. It holds no instance fields, so every
 * instance reads the same static tables and behaves the same way. Its overrides answer four
 * questions: which binding object fits an inflated view, which layout id a tag names, which name a
 * BR id has, and which other mappers should also be consulted. Any new layout must be added in
 * four places that stay in step: a constant, a lookup entry, a switch case and a tag entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because getDataBinder reads 0 from INTERNAL_LAYOUT_ID_LOOKUP as
   * "layout not handled here". SparseIntArray.get returns 0 for a missing key. A constant with the
   * value 0 would therefore make its layout unreachable, and getDataBinder would return null for
   * it.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * Each constant needs a distinct value. Two layouts sharing a number would produce duplicate
   * case labels in a switch method, and the code would not compile.
   */
  private static final int LAYOUT_ACTIVITYREPORT = 2;

  private static final int LAYOUT_ADDSERVICEINFO = 3;

  private static final int LAYOUT_ALONGCOMPASSVIEW = 4;

  private static final int LAYOUT_APPLYFOREXPERTVIEW = 5;

  private static final int LAYOUT_ARRSEEKBAR = 6;

  /**
   * Constants are declared in order of their underscore-free names, but the values follow the
   * order of the static block below, which sorts by layout file name. The two orders agree here,
   * but they diverge in a few places further down.
   */
  private static final int LAYOUT_CAREMAPHOTOSELECT = 7;

  private static final int LAYOUT_CHANGEPWD = 8;

  private static final int LAYOUT_CHECKDAYTIMEVIEW = 9;

  private static final int LAYOUT_COMPASSPAGE = 10;

  private static final int LAYOUT_CUSTOMCALENDARVIEW = 11;

  private static final int LAYOUT_CUSTOMEDITVIEW = 12;

  private static final int LAYOUT_CUSTOMFILE = 13;

  private static final int LAYOUT_CUSTOMMEMBERBTN = 14;

  private static final int LAYOUT_DAYLISTTHING = 15;

  private static final int LAYOUT_DAYVIEW = 16;

  private static final int LAYOUT_DENIALREASONVIEW = 17;

  private static final int LAYOUT_DETAILTIMESET = 18;

  private static final int LAYOUT_EDITPHONEVIEW = 19;

  private static final int LAYOUT_ELECOMPASSVIEW = 20;

  private static final int LAYOUT_EXPERTBANNERITEMVIEW = 21;

  private static final int LAYOUT_EXPERTCHOICEITEMVIEW = 22;

  private static final int LAYOUT_EXPERTDAYLIST = 23;

  private static final int LAYOUT_EXPERTEDIT = 24;

  private static final int LAYOUT_EXPERTINFO = 25;

  private static final int LAYOUT_EXPERTINFOEDIT = 26;

  private static final int LAYOUT_EXPERTINTRODUCTIONBANNERITEMVIEW = 27;

  private static final int LAYOUT_EXPERTITEMVIEW = 28;

  private static final int LAYOUT_EXPERTONLINEBTN = 29;

  private static final int LAYOUT_EXPERTRESDETAIL = 30;

  private static final int LAYOUT_EXPERTRESOPEN = 31;

  private static final int LAYOUT_EXPERTREVIEWLISTITEMVIEW = 32;

  private static final int LAYOUT_EXPERTSELECTPAY = 33;

  private static final int LAYOUT_EXPERTSERVICESLISTITEMVIEW = 34;

  private static final int LAYOUT_EXPORTHOURVIEW = 35;

  private static final int LAYOUT_FILEDETAILVIIEW = 36;

  private static final int LAYOUT_FILEVIEW = 37;

  private static final int LAYOUT_FORGETPWDVIEW = 38;

  private static final int LAYOUT_FRAGMENTACC = 39;

  private static final int LAYOUT_FRAGMENTAPPTEACH = 40;

  private static final int LAYOUT_FRAGMENTCOMPASS = 41;

  private static final int LAYOUT_FRAGMENTCONTROL = 42;

  private static final int LAYOUT_FRAGMENTCONTROLDETAIL = 43;

  private static final int LAYOUT_FRAGMENTEXPROTINFO = 44;

  private static final int LAYOUT_FRAGMENTFILE = 45;

  /**
   * This value is 47, not 46, although it is declared before LAYOUT_FRAGMENTMEMINFO. Numbering
   * follows the static block's file-name order: fragment_mem_info, then fragment_member, then
   * fragment_member_profile, giving 46, 47 and 48.
   */
  private static final int LAYOUT_FRAGMENTMEMBER = 47;

  private static final int LAYOUT_FRAGMENTMEMBERPROFILE = 48;

  /**
   * Holds 46, the number just after LAYOUT_FRAGMENTFILE (45). It is declared after the two member
   * constants only because its underscore-free name sorts after theirs.
   */
  private static final int LAYOUT_FRAGMENTMEMINFO = 46;

  private static final int LAYOUT_FRAGMENTNEWS = 49;

  /**
   * 50 is the highest number served by internalGetViewDataBinding0. (50 - 1) / 50 = 0 in integer
   * division, so getDataBinder routes it to the first switch method.
   */
  private static final int LAYOUT_FRAGMENTNEWSDETAIL = 50;

  /**
   * 51 is the first number served by internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   * Renumbering layouts across this boundary means moving their cases between switch methods too,
   * or getDataBinder will reach a method with no case for them and return null.
   */
  private static final int LAYOUT_FRAGMENTNEWSLIST = 51;

  private static final int LAYOUT_FRAGMENTRESLIST = 52;

  private static final int LAYOUT_FRAGMENTSEARCH = 53;

  private static final int LAYOUT_FRAGMENTSEARCHCATEGORY = 54;

  private static final int LAYOUT_FRAGMENTSEARCHCOLLECTION = 55;

  private static final int LAYOUT_FRAGMENTSEARCHINTRODUCTION = 56;

  private static final int LAYOUT_FRAGMENTSYSSET = 57;

  private static final int LAYOUT_FRAGMENTTOTALHOUR = 58;

  private static final int LAYOUT_GAMEHOME = 59;

  private static final int LAYOUT_GIVESTART = 60;

  private static final int LAYOUT_IDTEST = 61;

  private static final int LAYOUT_IDTESTFINISH = 62;

  private static final int LAYOUT_INFOTEXTVIEW = 63;

  private static final int LAYOUT_JOINPHOTOCHECKLISTITEM = 64;

  private static final int LAYOUT_JOINPHOTOLISTADD = 65;

  private static final int LAYOUT_JOINPHOTOLISTITEM = 66;

  private static final int LAYOUT_KEYWORDSEARCHVIEW = 67;

  private static final int LAYOUT_LOGINVIEW = 68;

  private static final int LAYOUT_LOOPVIEW = 69;

  private static final int LAYOUT_MEMBERPROFILEEDITVIEW = 70;

  private static final int LAYOUT_NEWSLISTITEM = 71;

  private static final int LAYOUT_NOTICEITEMVIEW = 72;

  private static final int LAYOUT_NOTIFYVIEW = 73;

  private static final int LAYOUT_ONLINEAPPEL = 74;

  private static final int LAYOUT_OVERRADIOBTN = 75;

  private static final int LAYOUT_PAYVIEW = 76;

  private static final int LAYOUT_PAYWEBVIEW = 77;

  private static final int LAYOUT_PHOTOVIDEOVIEW = 78;

  private static final int LAYOUT_POINTFINISH = 79;

  private static final int LAYOUT_POINTTEST = 80;

  private static final int LAYOUT_PRIVACYVIEW = 81;

  private static final int LAYOUT_RECOVERYVIEW = 82;

  private static final int LAYOUT_REGISTVIEW = 83;

  /**
   * res_detail takes 84. The next two numbers, 85 and 86, go to res_list_view and res_review_view,
   * which sort before the reservation_ layouts by file name even though their constants are
   * declared after them.
   */
  private static final int LAYOUT_RESDETAIL = 84;

  /**
   * Holds 87, not 85. The reservation_service_ layouts follow res_list_view (85) and
   * res_review_view (86) in the static block, and they keep consecutive numbers 87 to 93 in that
   * same order.
   */
  private static final int LAYOUT_RESERVATIONSERVICEACCEPTAPPOINTMENTVIEW = 87;

  private static final int LAYOUT_RESERVATIONSERVICECALENDARVIEW = 88;

  private static final int LAYOUT_RESERVATIONSERVICECHECKVIEW = 89;

  private static final int LAYOUT_RESERVATIONSERVICEONLINECHECKVIEW = 90;

  private static final int LAYOUT_RESERVATIONSERVICEONLINETIMEVIEW = 91;

  private static final int LAYOUT_RESERVATIONSERVICEONLINEVIEW = 92;

  private static final int LAYOUT_RESERVATIONSERVICEVIEW = 93;

  /**
   * Holds 85 although it is declared after the 87 to 93 group. Only the value matters for
   * dispatch: (85 - 1) / 50 = 1, so it is served by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_RESLISTVIEW = 85;

  private static final int LAYOUT_RESREVIEWVIEW = 86;

  private static final int LAYOUT_SAMPLEPHOTOFEEDVIEW = 94;

  private static final int LAYOUT_SEARCHCUSTOMLIST = 95;

  private static final int LAYOUT_SEARCHRESULTSVIEW = 96;

  private static final int LAYOUT_SELECTPHONEST = 97;

  private static final int LAYOUT_SERDETAIL = 98;

  private static final int LAYOUT_SERTIMEDIALOG = 99;

  /**
   * 100 is the last number in the middle range. (100 - 1) / 50 = 1, so service_detail is handled
   * by internalGetViewDataBinding1, while service_detail_list at 101 goes to the third method.
   */
  private static final int LAYOUT_SERVICEDETAIL = 100;

  /**
   * 101 opens the third range, since (101 - 1) / 50 = 2. This range holds internal numbers 101 to
   * 116 and is served by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_SERVICEDETAILLIST = 101;

  private static final int LAYOUT_SERVICEINFOCONTROL = 102;

  private static final int LAYOUT_SERVICEITEMSELECTITEM = 103;

  private static final int LAYOUT_SERVICEITEMSELECTVIEW = 104;

  private static final int LAYOUT_SERVICESTYLESELECTITEM = 105;

  private static final int LAYOUT_SERVICESTYLESELECTVIEW = 106;

  private static final int LAYOUT_SETEXPERTVIEW = 107;

  private static final int LAYOUT_SETTIMEVIEW = 108;

  private static final int LAYOUT_SHOWIMGVIDEO = 109;

  private static final int LAYOUT_SINGLELOOPVIEW = 110;

  /**
   * Holds 112, after LAYOUT_TRANSVIEW at 111. The file trans_view sorts before
   * transaction_record_list_item, so the static block assigns numbers in that order, while the
   * constants are declared in the opposite order.
   */
  private static final int LAYOUT_TRANSACTIONRECORDLISTITEM = 112;

  private static final int LAYOUT_TRANSACTIONRECORDVIEW = 113;

  /**
   * 111 belongs to trans_view. It shares the third range with both transaction_record constants,
   * so its case sits in internalGetViewDataBinding2 just before theirs.
   */
  private static final int LAYOUT_TRANSVIEW = 111;

  private static final int LAYOUT_UPLOADFILEEXAMPLEVIEW = 114;

  private static final int LAYOUT_USERTOEXPERTREVIEWVIEW = 115;

  /**
   * 116 is the largest internal number, equal to the count of layouts. New layouts numbered 117 to
   * 150 would still be routed to internalGetViewDataBinding2 and need cases there. A number of 151
   * or more gives bucket 3, which getDataBinder has no case for, so such a layout would silently
   * get null.
   */
  private static final int LAYOUT_VIDEOVIEW = 116;

  /**
   * Maps R.layout resource ids to the internal numbers above. The SparseIntArray holds primitive
   * ints without boxing. The argument 116 is only an initial capacity, matching the number of puts
   * below, and not a size limit. A lookup of any resource id not put here yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(116);

  static {
    // Runs once when the class is initialized, before any override can read the table. Each layout
    // resource id is put exactly once. A repeated key would overwrite the earlier internal number,
    // and the earlier layout would then be served by the wrong switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    // The keys are R.layout values assigned by the resource build, so no code here depends on
    // their numeric size or order. Only the internal numbers on the right-hand side drive
    // dispatch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_service_info, LAYOUT_ADDSERVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.along_compass_view, LAYOUT_ALONGCOMPASSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apply_for_expert_view, LAYOUT_APPLYFOREXPERTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.arr_seekbar, LAYOUT_ARRSEEKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carema_photo_select, LAYOUT_CAREMAPHOTOSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_pwd, LAYOUT_CHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_day_time_view, LAYOUT_CHECKDAYTIMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compass_page, LAYOUT_COMPASSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_calendar_view, LAYOUT_CUSTOMCALENDARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_edit_view, LAYOUT_CUSTOMEDITVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_file, LAYOUT_CUSTOMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_member_btn, LAYOUT_CUSTOMMEMBERBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.day_list_thing, LAYOUT_DAYLISTTHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.day_view, LAYOUT_DAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.denial_reason_view, LAYOUT_DENIALREASONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_time_set, LAYOUT_DETAILTIMESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_phone_view, LAYOUT_EDITPHONEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ele_compass_view, LAYOUT_ELECOMPASSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expert_banner_item_view, LAYOUT_EXPERTBANNERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expert_choice_item_view, LAYOUT_EXPERTCHOICEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expert_day_list, LAYOUT_EXPERTDAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expert_edit, LAYOUT_EXPERTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expert_info, LAYOUT_EXPERTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expert_info_edit, LAYOUT_EXPERTINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expert_introduction_banner_item_view, LAYOUT_EXPERTINTRODUCTIONBANNERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expert_item_view, LAYOUT_EXPERTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expert_online_btn, LAYOUT_EXPERTONLINEBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expert_res_detail, LAYOUT_EXPERTRESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expert_res_open, LAYOUT_EXPERTRESOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expert_review_list_item_view, LAYOUT_EXPERTREVIEWLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expert_select_pay, LAYOUT_EXPERTSELECTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expert_services_list_item_view, LAYOUT_EXPERTSERVICESLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.export_hour_view, LAYOUT_EXPORTHOURVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_detail_viiew, LAYOUT_FILEDETAILVIIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_view, LAYOUT_FILEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forget_pwd_view, LAYOUT_FORGETPWDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_acc, LAYOUT_FRAGMENTACC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_teach, LAYOUT_FRAGMENTAPPTEACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compass, LAYOUT_FRAGMENTCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_control, LAYOUT_FRAGMENTCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_control_detail, LAYOUT_FRAGMENTCONTROLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exprot_info, LAYOUT_FRAGMENTEXPROTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file, LAYOUT_FRAGMENTFILE);
    // fragment_mem_info is put before fragment_member. This is why LAYOUT_FRAGMENTMEMINFO has the
    // lower number (46), even though its constant is declared after LAYOUT_FRAGMENTMEMBER.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mem_info, LAYOUT_FRAGMENTMEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member, LAYOUT_FRAGMENTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_profile, LAYOUT_FRAGMENTMEMBERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_detail, LAYOUT_FRAGMENTNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_list, LAYOUT_FRAGMENTNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_res_list, LAYOUT_FRAGMENTRESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_category, LAYOUT_FRAGMENTSEARCHCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_collection, LAYOUT_FRAGMENTSEARCHCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_introduction, LAYOUT_FRAGMENTSEARCHINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sys_set, LAYOUT_FRAGMENTSYSSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_total_hour, LAYOUT_FRAGMENTTOTALHOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_home, LAYOUT_GAMEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.give_start, LAYOUT_GIVESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.id_test, LAYOUT_IDTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.id_test_finish, LAYOUT_IDTESTFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_text_view, LAYOUT_INFOTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.join_photo_check_list_item, LAYOUT_JOINPHOTOCHECKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.join_photo_list_add, LAYOUT_JOINPHOTOLISTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.join_photo_list_item, LAYOUT_JOINPHOTOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.keyword_search_view, LAYOUT_KEYWORDSEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_view, LAYOUT_LOGINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loop_view, LAYOUT_LOOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_profile_edit_view, LAYOUT_MEMBERPROFILEEDITVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_list_item, LAYOUT_NEWSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_item_view, LAYOUT_NOTICEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notify_view, LAYOUT_NOTIFYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.online_appel, LAYOUT_ONLINEAPPEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.over_radio_btn, LAYOUT_OVERRADIOBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_view, LAYOUT_PAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_web_view, LAYOUT_PAYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_video_view, LAYOUT_PHOTOVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_finish, LAYOUT_POINTFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_test, LAYOUT_POINTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_view, LAYOUT_PRIVACYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recovery_view, LAYOUT_RECOVERYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.regist_view, LAYOUT_REGISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.res_detail, LAYOUT_RESDETAIL);
    // res_list_view and res_review_view come right after res_detail here, which is what gives them
    // 85 and 86, ahead of every reservation_service_ layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.res_list_view, LAYOUT_RESLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.res_review_view, LAYOUT_RESREVIEWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reservation_service_accept_appointment_view, LAYOUT_RESERVATIONSERVICEACCEPTAPPOINTMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reservation_service_calendar_view, LAYOUT_RESERVATIONSERVICECALENDARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reservation_service_check_view, LAYOUT_RESERVATIONSERVICECHECKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reservation_service_online_check_view, LAYOUT_RESERVATIONSERVICEONLINECHECKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reservation_service_online_time_view, LAYOUT_RESERVATIONSERVICEONLINETIMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reservation_service_online_view, LAYOUT_RESERVATIONSERVICEONLINEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reservation_service_view, LAYOUT_RESERVATIONSERVICEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sample_photo_feed_view, LAYOUT_SAMPLEPHOTOFEEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_custom_list, LAYOUT_SEARCHCUSTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_results_view, LAYOUT_SEARCHRESULTSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_phone_st, LAYOUT_SELECTPHONEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ser_detail, LAYOUT_SERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ser_time_dialog, LAYOUT_SERTIMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_detail, LAYOUT_SERVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_detail_list, LAYOUT_SERVICEDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_info_control, LAYOUT_SERVICEINFOCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_item_select_item, LAYOUT_SERVICEITEMSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_item_select_view, LAYOUT_SERVICEITEMSELECTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_style_select_item, LAYOUT_SERVICESTYLESELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_style_select_view, LAYOUT_SERVICESTYLESELECTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_expert_view, LAYOUT_SETEXPERTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_time_view, LAYOUT_SETTIMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_img_video, LAYOUT_SHOWIMGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_loop_view, LAYOUT_SINGLELOOPVIEW);
    // trans_view comes before both transaction_record layouts in this file-name order, matching
    // its lower internal number of 111.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trans_view, LAYOUT_TRANSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_record_list_item, LAYOUT_TRANSACTIONRECORDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_record_view, LAYOUT_TRANSACTIONRECORDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_file_example_view, LAYOUT_UPLOADFILEEXAMPLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_to_expert_review_view, LAYOUT_USERTOEXPERTREVIEWVIEW);
    // The last entry, video_view, maps to 116. The table now holds 116 entries, one for each
    // constant, and none maps to 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_view, LAYOUT_VIDEOVIEW);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. getDataBinder calls it only after it has
   * confirmed the number is known and the tag is non-null. Each case compares the tag with the one
   * exact string its layout expects and then either constructs that layout's binding class or
   * throws. No case falls through to the next, because each one ends in a return or a throw.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch runs on the dense internal number, not on the raw resource id, so the case labels
    // are small consecutive constants rather than build-assigned ids.
    switch(internalId) {
      // Every case follows one pattern: the expected tag is "layout/" plus the layout file name
      // plus "_0". For example, a view tagged "layout/activity_main_0" produces an
      // ActivityMainBindingImpl. A view from the same layout tagged "layout/activity_main_1" would
      // throw instead.
      case  LAYOUT_ACTIVITYMAIN: {
        // The string literal is the receiver of equals. A tag that is not a String, or is a
        // different string, makes equals return false and leads to the throw below, rather than to
        // a ClassCastException.
        if ("layout/activity_main_0".equals(tag)) {
          // The constructor receives the same DataBindingComponent and root view that were passed
          // to getDataBinder, unchanged.
          return new ActivityMainBindingImpl(component, view);
        }
        // A layout that is known but carries the wrong tag fails loudly with the received tag in
        // the message, instead of returning null. A caller can therefore tell a mismatched view
        // apart from a layout this mapper does not handle.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORT: {
        if ("layout/activity_report_0".equals(tag)) {
          return new ActivityReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      // Same tag pattern, for internal number 3: only the exact "layout/add_service_info_0" is
      // accepted.
      case  LAYOUT_ADDSERVICEINFO: {
        if ("layout/add_service_info_0".equals(tag)) {
          return new AddServiceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_service_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ALONGCOMPASSVIEW: {
        if ("layout/along_compass_view_0".equals(tag)) {
          return new AlongCompassViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for along_compass_view is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLYFOREXPERTVIEW: {
        if ("layout/apply_for_expert_view_0".equals(tag)) {
          return new ApplyForExpertViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for apply_for_expert_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ARRSEEKBAR: {
        if ("layout/arr_seekbar_0".equals(tag)) {
          return new ArrSeekbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for arr_seekbar is invalid. Received: " + tag);
      }
      case  LAYOUT_CAREMAPHOTOSELECT: {
        if ("layout/carema_photo_select_0".equals(tag)) {
          return new CaremaPhotoSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carema_photo_select is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEPWD: {
        if ("layout/change_pwd_0".equals(tag)) {
          return new ChangePwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKDAYTIMEVIEW: {
        if ("layout/check_day_time_view_0".equals(tag)) {
          return new CheckDayTimeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_day_time_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPASSPAGE: {
        if ("layout/compass_page_0".equals(tag)) {
          return new CompassPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for compass_page is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMCALENDARVIEW: {
        if ("layout/custom_calendar_view_0".equals(tag)) {
          return new CustomCalendarViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_calendar_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMEDITVIEW: {
        if ("layout/custom_edit_view_0".equals(tag)) {
          return new CustomEditViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_edit_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMFILE: {
        if ("layout/custom_file_0".equals(tag)) {
          return new CustomFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_file is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMMEMBERBTN: {
        if ("layout/custom_member_btn_0".equals(tag)) {
          return new CustomMemberBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_member_btn is invalid. Received: " + tag);
      }
      // Number 15. The tag text repeats the layout file name, day_list_thing, which matches both
      // the R.layout key and the InnerLayoutIdLookup entry for the same layout.
      case  LAYOUT_DAYLISTTHING: {
        if ("layout/day_list_thing_0".equals(tag)) {
          return new DayListThingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for day_list_thing is invalid. Received: " + tag);
      }
      case  LAYOUT_DAYVIEW: {
        if ("layout/day_view_0".equals(tag)) {
          return new DayViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for day_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DENIALREASONVIEW: {
        if ("layout/denial_reason_view_0".equals(tag)) {
          return new DenialReasonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for denial_reason_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILTIMESET: {
        if ("layout/detail_time_set_0".equals(tag)) {
          return new DetailTimeSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_time_set is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITPHONEVIEW: {
        if ("layout/edit_phone_view_0".equals(tag)) {
          return new EditPhoneViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_phone_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ELECOMPASSVIEW: {
        if ("layout/ele_compass_view_0".equals(tag)) {
          return new EleCompassViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ele_compass_view is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPERTBANNERITEMVIEW: {
        if ("layout/expert_banner_item_view_0".equals(tag)) {
          return new ExpertBannerItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expert_banner_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPERTCHOICEITEMVIEW: {
        if ("layout/expert_choice_item_view_0".equals(tag)) {
          return new ExpertChoiceItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expert_choice_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPERTDAYLIST: {
        if ("layout/expert_day_list_0".equals(tag)) {
          return new ExpertDayListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expert_day_list is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPERTEDIT: {
        if ("layout/expert_edit_0".equals(tag)) {
          return new ExpertEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expert_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPERTINFO: {
        if ("layout/expert_info_0".equals(tag)) {
          return new ExpertInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expert_info is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPERTINFOEDIT: {
        if ("layout/expert_info_edit_0".equals(tag)) {
          return new ExpertInfoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expert_info_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPERTINTRODUCTIONBANNERITEMVIEW: {
        if ("layout/expert_introduction_banner_item_view_0".equals(tag)) {
          return new ExpertIntroductionBannerItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expert_introduction_banner_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPERTITEMVIEW: {
        if ("layout/expert_item_view_0".equals(tag)) {
          return new ExpertItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expert_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPERTONLINEBTN: {
        if ("layout/expert_online_btn_0".equals(tag)) {
          return new ExpertOnlineBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expert_online_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPERTRESDETAIL: {
        if ("layout/expert_res_detail_0".equals(tag)) {
          return new ExpertResDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expert_res_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPERTRESOPEN: {
        if ("layout/expert_res_open_0".equals(tag)) {
          return new ExpertResOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expert_res_open is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPERTREVIEWLISTITEMVIEW: {
        if ("layout/expert_review_list_item_view_0".equals(tag)) {
          return new ExpertReviewListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expert_review_list_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPERTSELECTPAY: {
        if ("layout/expert_select_pay_0".equals(tag)) {
          return new ExpertSelectPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expert_select_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPERTSERVICESLISTITEMVIEW: {
        if ("layout/expert_services_list_item_view_0".equals(tag)) {
          return new ExpertServicesListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expert_services_list_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPORTHOURVIEW: {
        if ("layout/export_hour_view_0".equals(tag)) {
          return new ExportHourViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for export_hour_view is invalid. Received: " + tag);
      }
      // The tag and the binding class keep the layout's own spelling, file_detail_viiew. Any
      // renamed spelling would have to change here, in R.layout, in the lookup table and in
      // InnerLayoutIdLookup together.
      case  LAYOUT_FILEDETAILVIIEW: {
        if ("layout/file_detail_viiew_0".equals(tag)) {
          return new FileDetailViiewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for file_detail_viiew is invalid. Received: " + tag);
      }
      case  LAYOUT_FILEVIEW: {
        if ("layout/file_view_0".equals(tag)) {
          return new FileViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for file_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FORGETPWDVIEW: {
        if ("layout/forget_pwd_view_0".equals(tag)) {
          return new ForgetPwdViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forget_pwd_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACC: {
        if ("layout/fragment_acc_0".equals(tag)) {
          return new FragmentAccBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_acc is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPTEACH: {
        if ("layout/fragment_app_teach_0".equals(tag)) {
          return new FragmentAppTeachBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_teach is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPASS: {
        if ("layout/fragment_compass_0".equals(tag)) {
          return new FragmentCompassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_compass is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTROL: {
        if ("layout/fragment_control_0".equals(tag)) {
          return new FragmentControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_control is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTROLDETAIL: {
        if ("layout/fragment_control_detail_0".equals(tag)) {
          return new FragmentControlDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_control_detail is invalid. Received: " + tag);
      }
      // The layout name fragment_exprot_info is used exactly as it stands, in the tag string, the
      // class name and the error message alike.
      case  LAYOUT_FRAGMENTEXPROTINFO: {
        if ("layout/fragment_exprot_info_0".equals(tag)) {
          return new FragmentExprotInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exprot_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILE: {
        if ("layout/fragment_file_0".equals(tag)) {
          return new FragmentFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file is invalid. Received: " + tag);
      }
      // The case for 46 comes before 47 and 48, matching the numbering. Case order in a switch
      // does not affect which case is chosen, but here it keeps the cases readable against the
      // constants.
      case  LAYOUT_FRAGMENTMEMINFO: {
        if ("layout/fragment_mem_info_0".equals(tag)) {
          return new FragmentMemInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mem_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBER: {
        if ("layout/fragment_member_0".equals(tag)) {
          return new FragmentMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERPROFILE: {
        if ("layout/fragment_member_profile_0".equals(tag)) {
          return new FragmentMemberProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      // Case 50 is the last one this method serves. A number of 51 or above never arrives here
      // from getDataBinder, because the bucket calculation sends it elsewhere.
      case  LAYOUT_FRAGMENTNEWSDETAIL: {
        if ("layout/fragment_news_detail_0".equals(tag)) {
          return new FragmentNewsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_detail is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case above. getDataBinder sends this method only 1 to 50,
    // and each of those has a case that returns or throws, so callers going through getDataBinder
    // do not get this null.
    return null;
  }

  /**
   * Builds bindings for internal numbers 51 to 100, following the same rules as
   * internalGetViewDataBinding0. Each case requires the exact "layout/<name>_0" tag, returns a new
   * binding on a match and throws IllegalArgumentException otherwise.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 51 is the first case here. Its tag must be exactly "layout/fragment_news_list_0";
      // any other value, including one for a different layout, throws.
      case  LAYOUT_FRAGMENTNEWSLIST: {
        if ("layout/fragment_news_list_0".equals(tag)) {
          return new FragmentNewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESLIST: {
        if ("layout/fragment_res_list_0".equals(tag)) {
          return new FragmentResListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_res_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHCATEGORY: {
        if ("layout/fragment_search_category_0".equals(tag)) {
          return new FragmentSearchCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHCOLLECTION: {
        if ("layout/fragment_search_collection_0".equals(tag)) {
          return new FragmentSearchCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHINTRODUCTION: {
        if ("layout/fragment_search_introduction_0".equals(tag)) {
          return new FragmentSearchIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_introduction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSYSSET: {
        if ("layout/fragment_sys_set_0".equals(tag)) {
          return new FragmentSysSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sys_set is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOTALHOUR: {
        if ("layout/fragment_total_hour_0".equals(tag)) {
          return new FragmentTotalHourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_total_hour is invalid. Received: " + tag);
      }
      // Number 59. Layouts whose names do not start with fragment_ share the same tag rule and
      // dispatch path; the layout's name has no effect on routing.
      case  LAYOUT_GAMEHOME: {
        if ("layout/game_home_0".equals(tag)) {
          return new GameHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_home is invalid. Received: " + tag);
      }
      case  LAYOUT_GIVESTART: {
        if ("layout/give_start_0".equals(tag)) {
          return new GiveStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for give_start is invalid. Received: " + tag);
      }
      case  LAYOUT_IDTEST: {
        if ("layout/id_test_0".equals(tag)) {
          return new IdTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for id_test is invalid. Received: " + tag);
      }
      case  LAYOUT_IDTESTFINISH: {
        if ("layout/id_test_finish_0".equals(tag)) {
          return new IdTestFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for id_test_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_INFOTEXTVIEW: {
        if ("layout/info_text_view_0".equals(tag)) {
          return new InfoTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_text_view is invalid. Received: " + tag);
      }
      case  LAYOUT_JOINPHOTOCHECKLISTITEM: {
        if ("layout/join_photo_check_list_item_0".equals(tag)) {
          return new JoinPhotoCheckListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for join_photo_check_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_JOINPHOTOLISTADD: {
        if ("layout/join_photo_list_add_0".equals(tag)) {
          return new JoinPhotoListAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for join_photo_list_add is invalid. Received: " + tag);
      }
      case  LAYOUT_JOINPHOTOLISTITEM: {
        if ("layout/join_photo_list_item_0".equals(tag)) {
          return new JoinPhotoListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for join_photo_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_KEYWORDSEARCHVIEW: {
        if ("layout/keyword_search_view_0".equals(tag)) {
          return new KeywordSearchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for keyword_search_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINVIEW: {
        if ("layout/login_view_0".equals(tag)) {
          return new LoginViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LOOPVIEW: {
        if ("layout/loop_view_0".equals(tag)) {
          return new LoopViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loop_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MEMBERPROFILEEDITVIEW: {
        if ("layout/member_profile_edit_view_0".equals(tag)) {
          return new MemberProfileEditViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for member_profile_edit_view is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSLISTITEM: {
        if ("layout/news_list_item_0".equals(tag)) {
          return new NewsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTICEITEMVIEW: {
        if ("layout/notice_item_view_0".equals(tag)) {
          return new NoticeItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFYVIEW: {
        if ("layout/notify_view_0".equals(tag)) {
          return new NotifyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notify_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ONLINEAPPEL: {
        if ("layout/online_appel_0".equals(tag)) {
          return new OnlineAppelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for online_appel is invalid. Received: " + tag);
      }
      case  LAYOUT_OVERRADIOBTN: {
        if ("layout/over_radio_btn_0".equals(tag)) {
          return new OverRadioBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for over_radio_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYVIEW: {
        if ("layout/pay_view_0".equals(tag)) {
          return new PayViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYWEBVIEW: {
        if ("layout/pay_web_view_0".equals(tag)) {
          return new PayWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PHOTOVIDEOVIEW: {
        if ("layout/photo_video_view_0".equals(tag)) {
          return new PhotoVideoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_video_view is invalid. Received: " + tag);
      }
      case  LAYOUT_POINTFINISH: {
        if ("layout/point_finish_0".equals(tag)) {
          return new PointFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for point_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_POINTTEST: {
        if ("layout/point_test_0".equals(tag)) {
          return new PointTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for point_test is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIVACYVIEW: {
        if ("layout/privacy_view_0".equals(tag)) {
          return new PrivacyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for privacy_view is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOVERYVIEW: {
        if ("layout/recovery_view_0".equals(tag)) {
          return new RecoveryViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recovery_view is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTVIEW: {
        if ("layout/regist_view_0".equals(tag)) {
          return new RegistViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for regist_view is invalid. Received: " + tag);
      }
      case  LAYOUT_RESDETAIL: {
        if ("layout/res_detail_0".equals(tag)) {
          return new ResDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_detail is invalid. Received: " + tag);
      }
      // Case 85, res_list_view. It sits after res_detail (84) and before the reservation_service_
      // cases (87 to 93), in numeric rather than declaration order.
      case  LAYOUT_RESLISTVIEW: {
        if ("layout/res_list_view_0".equals(tag)) {
          return new ResListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_list_view is invalid. Received: " + tag);
      }
      // Case 86 completes the pair that pushed the reservation_service_ numbers up to start at 87.
      case  LAYOUT_RESREVIEWVIEW: {
        if ("layout/res_review_view_0".equals(tag)) {
          return new ResReviewViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_review_view is invalid. Received: " + tag);
      }
      // Case 87 opens the run of seven reservation_service_ layouts, 87 to 93. Each has its own
      // full tag, so a shared prefix in the names never lets one layout's view satisfy another's
      // case.
      case  LAYOUT_RESERVATIONSERVICEACCEPTAPPOINTMENTVIEW: {
        if ("layout/reservation_service_accept_appointment_view_0".equals(tag)) {
          return new ReservationServiceAcceptAppointmentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reservation_service_accept_appointment_view is invalid. Received: " + tag);
      }
      case  LAYOUT_RESERVATIONSERVICECALENDARVIEW: {
        if ("layout/reservation_service_calendar_view_0".equals(tag)) {
          return new ReservationServiceCalendarViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reservation_service_calendar_view is invalid. Received: " + tag);
      }
      case  LAYOUT_RESERVATIONSERVICECHECKVIEW: {
        if ("layout/reservation_service_check_view_0".equals(tag)) {
          return new ReservationServiceCheckViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reservation_service_check_view is invalid. Received: " + tag);
      }
      case  LAYOUT_RESERVATIONSERVICEONLINECHECKVIEW: {
        if ("layout/reservation_service_online_check_view_0".equals(tag)) {
          return new ReservationServiceOnlineCheckViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reservation_service_online_check_view is invalid. Received: " + tag);
      }
      case  LAYOUT_RESERVATIONSERVICEONLINETIMEVIEW: {
        if ("layout/reservation_service_online_time_view_0".equals(tag)) {
          return new ReservationServiceOnlineTimeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reservation_service_online_time_view is invalid. Received: " + tag);
      }
      case  LAYOUT_RESERVATIONSERVICEONLINEVIEW: {
        if ("layout/reservation_service_online_view_0".equals(tag)) {
          return new ReservationServiceOnlineViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reservation_service_online_view is invalid. Received: " + tag);
      }
      // Number 93, reservation_service_view, closes that run. Its tag must not be confused with
      // the longer tags of its siblings: equals matches whole strings, so
      // "layout/reservation_service_view_0" is accepted only for this case.
      case  LAYOUT_RESERVATIONSERVICEVIEW: {
        if ("layout/reservation_service_view_0".equals(tag)) {
          return new ReservationServiceViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reservation_service_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SAMPLEPHOTOFEEDVIEW: {
        if ("layout/sample_photo_feed_view_0".equals(tag)) {
          return new SamplePhotoFeedViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sample_photo_feed_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHCUSTOMLIST: {
        if ("layout/search_custom_list_0".equals(tag)) {
          return new SearchCustomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_custom_list is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHRESULTSVIEW: {
        if ("layout/search_results_view_0".equals(tag)) {
          return new SearchResultsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_results_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTPHONEST: {
        if ("layout/select_phone_st_0".equals(tag)) {
          return new SelectPhoneStBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_phone_st is invalid. Received: " + tag);
      }
      case  LAYOUT_SERDETAIL: {
        if ("layout/ser_detail_0".equals(tag)) {
          return new SerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ser_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_SERTIMEDIALOG: {
        if ("layout/ser_time_dialog_0".equals(tag)) {
          return new SerTimeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ser_time_dialog is invalid. Received: " + tag);
      }
      // Case 100 ends this method's range. service_detail_list at 101 looks similar by name but is
      // handled in internalGetViewDataBinding2.
      case  LAYOUT_SERVICEDETAIL: {
        if ("layout/service_detail_0".equals(tag)) {
          return new ServiceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_detail is invalid. Received: " + tag);
      }
    }
    // As in the first method, getDataBinder only sends this method 51 to 100, and each of those
    // values has a case, so this null is not reached through that path.
    return null;
  }

  /**
   * Builds bindings for internal numbers 101 to 116, the last and smallest range, again by
   * matching each layout's exact tag. Numbers 117 to 150 would also be routed here by
   * getDataBinder, but they have no case and end at the null return.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 101. Its tag, "layout/service_detail_list_0", differs from service_detail's tag
      // only in the name, and equals tells the two apart.
      case  LAYOUT_SERVICEDETAILLIST: {
        if ("layout/service_detail_list_0".equals(tag)) {
          return new ServiceDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_detail_list is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEINFOCONTROL: {
        if ("layout/service_info_control_0".equals(tag)) {
          return new ServiceInfoControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_info_control is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEITEMSELECTITEM: {
        if ("layout/service_item_select_item_0".equals(tag)) {
          return new ServiceItemSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_item_select_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEITEMSELECTVIEW: {
        if ("layout/service_item_select_view_0".equals(tag)) {
          return new ServiceItemSelectViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_item_select_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICESTYLESELECTITEM: {
        if ("layout/service_style_select_item_0".equals(tag)) {
          return new ServiceStyleSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_style_select_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICESTYLESELECTVIEW: {
        if ("layout/service_style_select_view_0".equals(tag)) {
          return new ServiceStyleSelectViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_style_select_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SETEXPERTVIEW: {
        if ("layout/set_expert_view_0".equals(tag)) {
          return new SetExpertViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for set_expert_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTIMEVIEW: {
        if ("layout/set_time_view_0".equals(tag)) {
          return new SetTimeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for set_time_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOWIMGVIDEO: {
        if ("layout/show_img_video_0".equals(tag)) {
          return new ShowImgVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for show_img_video is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLELOOPVIEW: {
        if ("layout/single_loop_view_0".equals(tag)) {
          return new SingleLoopViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_loop_view is invalid. Received: " + tag);
      }
      // Case 111 comes before 112 and 113 because trans_view was numbered first in the static
      // block.
      case  LAYOUT_TRANSVIEW: {
        if ("layout/trans_view_0".equals(tag)) {
          return new TransViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trans_view is invalid. Received: " + tag);
      }
      // Case 112. The matching constant is declared before LAYOUT_TRANSVIEW, but only its value,
      // 112, places it here.
      case  LAYOUT_TRANSACTIONRECORDLISTITEM: {
        if ("layout/transaction_record_list_item_0".equals(tag)) {
          return new TransactionRecordListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transaction_record_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSACTIONRECORDVIEW: {
        if ("layout/transaction_record_view_0".equals(tag)) {
          return new TransactionRecordViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transaction_record_view is invalid. Received: " + tag);
      }
      case  LAYOUT_UPLOADFILEEXAMPLEVIEW: {
        if ("layout/upload_file_example_view_0".equals(tag)) {
          return new UploadFileExampleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upload_file_example_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERTOEXPERTREVIEWVIEW: {
        if ("layout/user_to_expert_review_view_0".equals(tag)) {
          return new UserToExpertReviewViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_to_expert_review_view is invalid. Received: " + tag);
      }
      // Case 116, the highest number in use, so this is the last layout with a case.
      case  LAYOUT_VIDEOVIEW: {
        if ("layout/video_view_0".equals(tag)) {
          return new VideoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_view is invalid. Received: " + tag);
      }
    }
    // Reached for a number between 101 and 150 with no case. Of these, only 117 to 150 exist as
    // possible inputs, and none are defined now.
    return null;
  }

  /**
   * Produces a binding for a single root view. It translates layoutId into an internal number,
   * rejects a null tag, and splits numbers into ranges of 50 so that each switch method stays
   * small. It returns null when the layout is unknown here, and otherwise either returns a new
   * binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing layoutId yields 0 here, which is the value that marks the layout as not handled by
    // this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored internal number is at least 1, so this test is true exactly for the 116 layouts
    // in the table.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. For an unknown layout the view is never inspected,
      // and the method returns null even if the view has no tag.
      final Object tag = view.getTag();
      // A missing tag fails here with a RuntimeException, before any switch method runs. The
      // IllegalArgumentException inside the switch methods therefore only ever reports a non-null
      // tag that does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division assigns ranges of 50. For example, 1 gives 0 / 50 = 0; 50 gives 49 / 50 =
      // 0; 51 gives 50 / 50 = 1; 100 gives 99 / 50 = 1; 101 gives 100 / 50 = 2; and 116 gives 115
      // / 50 = 2. Subtracting 1 first keeps 50 and 100 in the lower range.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout is unknown, or when a range above 2 occurs, which would require an
    // internal number of 151 or more.
    return null;
  }

  /**
   * Variant that receives several root views for one layout. It checks the first view's tag for a
   * known layout and throws if that tag is null. Apart from that throw, every path returns null,
   * since none of the layouts in this table is dispatched from here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an
    // ArrayIndexOutOfBoundsException on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view variant, so 0 again means the layout is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both a known layout with a tagged first view and an unknown layout end here with null.
    return null;
  }

  /**
   * Returns the R.layout resource id for a tag such as "layout/video_view_0", or 0 if the tag is
   * null or unknown. The lookup goes through InnerLayoutIdLookup, whose static initializer runs
   * the first time this method reaches it.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly, without the table being consulted or its nested class being
    // initialized.
    if (tag == null) {
      return 0;
    }
    // The value is an Integer, so a miss yields null. The check below is needed because unboxing a
    // null Integer to int throws NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives 0, the same result as a null tag, so callers cannot tell those two
    // cases apart from the return value.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a BR id's name in InnerBrLookup. SparseArray.get returns null for a missing key, so
   * only 0 yields a name ("_all"), and every other id returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns the other mappers the library should also consult. The list is newly built on each
   * call, so callers may change it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // An initial capacity of 1 matches the single mapper added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the base adapters mapper from the data binding library, so that its layouts and BR ids
    // are resolved alongside this app's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id to name table. As a static nested class it is initialized on first use, so its
   * table is built only when convertBrIdToString first needs it.
   */
  private static class InnerBrLookup {
    /**
     * The 2 is an initial capacity, not a count; the table holds one entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is named "_all", the only name convertBrIdToString can return.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag to resource id table that getLayoutId reads. Like InnerBrLookup, it is built on
   * first access rather than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 116 is an initial capacity matching the number of puts. The HashMap grows past that
     * under its load factor, so it is not an upper bound.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(116);

    static {
      // Keys must be exactly the tag strings checked in the switch methods, and values are the
      // same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. A tag can therefore go to
      // getLayoutId, and the result to getDataBinder, to reach the matching case. For example,
      // "layout/activity_main_0" leads to activity_main's id, then to 1, then to
      // ActivityMainBindingImpl.
      sKeys.put("layout/activity_main_0", com.valtedor.fortune.R.layout.activity_main);
      sKeys.put("layout/activity_report_0", com.valtedor.fortune.R.layout.activity_report);
      sKeys.put("layout/add_service_info_0", com.valtedor.fortune.R.layout.add_service_info);
      sKeys.put("layout/along_compass_view_0", com.valtedor.fortune.R.layout.along_compass_view);
      sKeys.put("layout/apply_for_expert_view_0", com.valtedor.fortune.R.layout.apply_for_expert_view);
      sKeys.put("layout/arr_seekbar_0", com.valtedor.fortune.R.layout.arr_seekbar);
      sKeys.put("layout/carema_photo_select_0", com.valtedor.fortune.R.layout.carema_photo_select);
      sKeys.put("layout/change_pwd_0", com.valtedor.fortune.R.layout.change_pwd);
      sKeys.put("layout/check_day_time_view_0", com.valtedor.fortune.R.layout.check_day_time_view);
      sKeys.put("layout/compass_page_0", com.valtedor.fortune.R.layout.compass_page);
      sKeys.put("layout/custom_calendar_view_0", com.valtedor.fortune.R.layout.custom_calendar_view);
      sKeys.put("layout/custom_edit_view_0", com.valtedor.fortune.R.layout.custom_edit_view);
      sKeys.put("layout/custom_file_0", com.valtedor.fortune.R.layout.custom_file);
      sKeys.put("layout/custom_member_btn_0", com.valtedor.fortune.R.layout.custom_member_btn);
      sKeys.put("layout/day_list_thing_0", com.valtedor.fortune.R.layout.day_list_thing);
      sKeys.put("layout/day_view_0", com.valtedor.fortune.R.layout.day_view);
      sKeys.put("layout/denial_reason_view_0", com.valtedor.fortune.R.layout.denial_reason_view);
      sKeys.put("layout/detail_time_set_0", com.valtedor.fortune.R.layout.detail_time_set);
      sKeys.put("layout/edit_phone_view_0", com.valtedor.fortune.R.layout.edit_phone_view);
      sKeys.put("layout/ele_compass_view_0", com.valtedor.fortune.R.layout.ele_compass_view);
      sKeys.put("layout/expert_banner_item_view_0", com.valtedor.fortune.R.layout.expert_banner_item_view);
      sKeys.put("layout/expert_choice_item_view_0", com.valtedor.fortune.R.layout.expert_choice_item_view);
      sKeys.put("layout/expert_day_list_0", com.valtedor.fortune.R.layout.expert_day_list);
      sKeys.put("layout/expert_edit_0", com.valtedor.fortune.R.layout.expert_edit);
      sKeys.put("layout/expert_info_0", com.valtedor.fortune.R.layout.expert_info);
      sKeys.put("layout/expert_info_edit_0", com.valtedor.fortune.R.layout.expert_info_edit);
      sKeys.put("layout/expert_introduction_banner_item_view_0", com.valtedor.fortune.R.layout.expert_introduction_banner_item_view);
      sKeys.put("layout/expert_item_view_0", com.valtedor.fortune.R.layout.expert_item_view);
      sKeys.put("layout/expert_online_btn_0", com.valtedor.fortune.R.layout.expert_online_btn);
      sKeys.put("layout/expert_res_detail_0", com.valtedor.fortune.R.layout.expert_res_detail);
      sKeys.put("layout/expert_res_open_0", com.valtedor.fortune.R.layout.expert_res_open);
      sKeys.put("layout/expert_review_list_item_view_0", com.valtedor.fortune.R.layout.expert_review_list_item_view);
      sKeys.put("layout/expert_select_pay_0", com.valtedor.fortune.R.layout.expert_select_pay);
      sKeys.put("layout/expert_services_list_item_view_0", com.valtedor.fortune.R.layout.expert_services_list_item_view);
      sKeys.put("layout/export_hour_view_0", com.valtedor.fortune.R.layout.export_hour_view);
      sKeys.put("layout/file_detail_viiew_0", com.valtedor.fortune.R.layout.file_detail_viiew);
      sKeys.put("layout/file_view_0", com.valtedor.fortune.R.layout.file_view);
      sKeys.put("layout/forget_pwd_view_0", com.valtedor.fortune.R.layout.forget_pwd_view);
      sKeys.put("layout/fragment_acc_0", com.valtedor.fortune.R.layout.fragment_acc);
      sKeys.put("layout/fragment_app_teach_0", com.valtedor.fortune.R.layout.fragment_app_teach);
      sKeys.put("layout/fragment_compass_0", com.valtedor.fortune.R.layout.fragment_compass);
      sKeys.put("layout/fragment_control_0", com.valtedor.fortune.R.layout.fragment_control);
      sKeys.put("layout/fragment_control_detail_0", com.valtedor.fortune.R.layout.fragment_control_detail);
      sKeys.put("layout/fragment_exprot_info_0", com.valtedor.fortune.R.layout.fragment_exprot_info);
      sKeys.put("layout/fragment_file_0", com.valtedor.fortune.R.layout.fragment_file);
      // The entry order here has no effect, because a HashMap does not use it. The mem_info entry
      // could sit anywhere, and its internal number 46 comes only from the other table.
      sKeys.put("layout/fragment_mem_info_0", com.valtedor.fortune.R.layout.fragment_mem_info);
      sKeys.put("layout/fragment_member_0", com.valtedor.fortune.R.layout.fragment_member);
      sKeys.put("layout/fragment_member_profile_0", com.valtedor.fortune.R.layout.fragment_member_profile);
      sKeys.put("layout/fragment_news_0", com.valtedor.fortune.R.layout.fragment_news);
      sKeys.put("layout/fragment_news_detail_0", com.valtedor.fortune.R.layout.fragment_news_detail);
      sKeys.put("layout/fragment_news_list_0", com.valtedor.fortune.R.layout.fragment_news_list);
      sKeys.put("layout/fragment_res_list_0", com.valtedor.fortune.R.layout.fragment_res_list);
      sKeys.put("layout/fragment_search_0", com.valtedor.fortune.R.layout.fragment_search);
      sKeys.put("layout/fragment_search_category_0", com.valtedor.fortune.R.layout.fragment_search_category);
      sKeys.put("layout/fragment_search_collection_0", com.valtedor.fortune.R.layout.fragment_search_collection);
      sKeys.put("layout/fragment_search_introduction_0", com.valtedor.fortune.R.layout.fragment_search_introduction);
      sKeys.put("layout/fragment_sys_set_0", com.valtedor.fortune.R.layout.fragment_sys_set);
      sKeys.put("layout/fragment_total_hour_0", com.valtedor.fortune.R.layout.fragment_total_hour);
      sKeys.put("layout/game_home_0", com.valtedor.fortune.R.layout.game_home);
      sKeys.put("layout/give_start_0", com.valtedor.fortune.R.layout.give_start);
      sKeys.put("layout/id_test_0", com.valtedor.fortune.R.layout.id_test);
      sKeys.put("layout/id_test_finish_0", com.valtedor.fortune.R.layout.id_test_finish);
      sKeys.put("layout/info_text_view_0", com.valtedor.fortune.R.layout.info_text_view);
      sKeys.put("layout/join_photo_check_list_item_0", com.valtedor.fortune.R.layout.join_photo_check_list_item);
      sKeys.put("layout/join_photo_list_add_0", com.valtedor.fortune.R.layout.join_photo_list_add);
      sKeys.put("layout/join_photo_list_item_0", com.valtedor.fortune.R.layout.join_photo_list_item);
      sKeys.put("layout/keyword_search_view_0", com.valtedor.fortune.R.layout.keyword_search_view);
      sKeys.put("layout/login_view_0", com.valtedor.fortune.R.layout.login_view);
      sKeys.put("layout/loop_view_0", com.valtedor.fortune.R.layout.loop_view);
      sKeys.put("layout/member_profile_edit_view_0", com.valtedor.fortune.R.layout.member_profile_edit_view);
      sKeys.put("layout/news_list_item_0", com.valtedor.fortune.R.layout.news_list_item);
      sKeys.put("layout/notice_item_view_0", com.valtedor.fortune.R.layout.notice_item_view);
      sKeys.put("layout/notify_view_0", com.valtedor.fortune.R.layout.notify_view);
      sKeys.put("layout/online_appel_0", com.valtedor.fortune.R.layout.online_appel);
      sKeys.put("layout/over_radio_btn_0", com.valtedor.fortune.R.layout.over_radio_btn);
      sKeys.put("layout/pay_view_0", com.valtedor.fortune.R.layout.pay_view);
      sKeys.put("layout/pay_web_view_0", com.valtedor.fortune.R.layout.pay_web_view);
      sKeys.put("layout/photo_video_view_0", com.valtedor.fortune.R.layout.photo_video_view);
      sKeys.put("layout/point_finish_0", com.valtedor.fortune.R.layout.point_finish);
      sKeys.put("layout/point_test_0", com.valtedor.fortune.R.layout.point_test);
      sKeys.put("layout/privacy_view_0", com.valtedor.fortune.R.layout.privacy_view);
      sKeys.put("layout/recovery_view_0", com.valtedor.fortune.R.layout.recovery_view);
      sKeys.put("layout/regist_view_0", com.valtedor.fortune.R.layout.regist_view);
      sKeys.put("layout/res_detail_0", com.valtedor.fortune.R.layout.res_detail);
      // A tag typed differently here than in its switch case would break the round trip.
      // getLayoutId would return 0 even though getDataBinder accepts the view.
      sKeys.put("layout/res_list_view_0", com.valtedor.fortune.R.layout.res_list_view);
      sKeys.put("layout/res_review_view_0", com.valtedor.fortune.R.layout.res_review_view);
      sKeys.put("layout/reservation_service_accept_appointment_view_0", com.valtedor.fortune.R.layout.reservation_service_accept_appointment_view);
      sKeys.put("layout/reservation_service_calendar_view_0", com.valtedor.fortune.R.layout.reservation_service_calendar_view);
      sKeys.put("layout/reservation_service_check_view_0", com.valtedor.fortune.R.layout.reservation_service_check_view);
      sKeys.put("layout/reservation_service_online_check_view_0", com.valtedor.fortune.R.layout.reservation_service_online_check_view);
      sKeys.put("layout/reservation_service_online_time_view_0", com.valtedor.fortune.R.layout.reservation_service_online_time_view);
      sKeys.put("layout/reservation_service_online_view_0", com.valtedor.fortune.R.layout.reservation_service_online_view);
      sKeys.put("layout/reservation_service_view_0", com.valtedor.fortune.R.layout.reservation_service_view);
      sKeys.put("layout/sample_photo_feed_view_0", com.valtedor.fortune.R.layout.sample_photo_feed_view);
      sKeys.put("layout/search_custom_list_0", com.valtedor.fortune.R.layout.search_custom_list);
      sKeys.put("layout/search_results_view_0", com.valtedor.fortune.R.layout.search_results_view);
      sKeys.put("layout/select_phone_st_0", com.valtedor.fortune.R.layout.select_phone_st);
      sKeys.put("layout/ser_detail_0", com.valtedor.fortune.R.layout.ser_detail);
      sKeys.put("layout/ser_time_dialog_0", com.valtedor.fortune.R.layout.ser_time_dialog);
      sKeys.put("layout/service_detail_0", com.valtedor.fortune.R.layout.service_detail);
      sKeys.put("layout/service_detail_list_0", com.valtedor.fortune.R.layout.service_detail_list);
      sKeys.put("layout/service_info_control_0", com.valtedor.fortune.R.layout.service_info_control);
      sKeys.put("layout/service_item_select_item_0", com.valtedor.fortune.R.layout.service_item_select_item);
      sKeys.put("layout/service_item_select_view_0", com.valtedor.fortune.R.layout.service_item_select_view);
      sKeys.put("layout/service_style_select_item_0", com.valtedor.fortune.R.layout.service_style_select_item);
      sKeys.put("layout/service_style_select_view_0", com.valtedor.fortune.R.layout.service_style_select_view);
      sKeys.put("layout/set_expert_view_0", com.valtedor.fortune.R.layout.set_expert_view);
      sKeys.put("layout/set_time_view_0", com.valtedor.fortune.R.layout.set_time_view);
      sKeys.put("layout/show_img_video_0", com.valtedor.fortune.R.layout.show_img_video);
      sKeys.put("layout/single_loop_view_0", com.valtedor.fortune.R.layout.single_loop_view);
      // trans_view's tag maps to its resource id just as the others do. Which switch method later
      // serves it, the third, depends only on its internal number, 111.
      sKeys.put("layout/trans_view_0", com.valtedor.fortune.R.layout.trans_view);
      sKeys.put("layout/transaction_record_list_item_0", com.valtedor.fortune.R.layout.transaction_record_list_item);
      sKeys.put("layout/transaction_record_view_0", com.valtedor.fortune.R.layout.transaction_record_view);
      sKeys.put("layout/upload_file_example_view_0", com.valtedor.fortune.R.layout.upload_file_example_view);
      sKeys.put("layout/user_to_expert_review_view_0", com.valtedor.fortune.R.layout.user_to_expert_review_view);
      // The final entry, for video_view, brings the table to 116 tags, one for each layout in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/video_view_0", com.valtedor.fortune.R.layout.video_view);
    }
  }
}
