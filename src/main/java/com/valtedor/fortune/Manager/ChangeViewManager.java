/*
 * Keeps a stack of full-screen pages as children of one RelativeLayout container supplied by the
 * main activity. Opening a page appends it on top, and closing removes the topmost RelativeLayout
 * child and makes the child below it current. A single shared instance must be given the activity
 * and container through setManager before changePage, closePage or isCustomView run, since those
 * use mainView directly. Alongside the stack it remembers the open video or photo page, and it
 * reports whether the top page belongs to a fixed set of view types.
 */
package com.valtedor.fortune.Manager;

import android.widget.RelativeLayout;

import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.customView.AddServiceInfo;
import com.valtedor.fortune.customView.ApplyForExpertView;
import com.valtedor.fortune.customView.BirthdayLoopView;
import com.valtedor.fortune.customView.ChangePwd;
import com.valtedor.fortune.customView.CustomFileView;
import com.valtedor.fortune.customView.DenialReasonView;
import com.valtedor.fortune.customView.ExpertDayList;
import com.valtedor.fortune.customView.ExpertInfo;
import com.valtedor.fortune.customView.ExpertInfoEdit;
import com.valtedor.fortune.customView.ExpertResDetail;
import com.valtedor.fortune.customView.ExpertResOpen;
import com.valtedor.fortune.customView.ExpertSelectPay;
import com.valtedor.fortune.customView.ExportHourView;
import com.valtedor.fortune.customView.FileDetailView;
import com.valtedor.fortune.customView.ForgetPwdView;
import com.valtedor.fortune.customView.GameHome;
import com.valtedor.fortune.customView.GiveStart;
import com.valtedor.fortune.customView.IdTest;
import com.valtedor.fortune.customView.KeywordSearchView;
import com.valtedor.fortune.customView.LoginView;
import com.valtedor.fortune.customView.MemberProfileEditView;
import com.valtedor.fortune.customView.NotifyView;
import com.valtedor.fortune.customView.OnlineAppeal;
import com.valtedor.fortune.customView.PayView;
import com.valtedor.fortune.customView.PayWebView;
import com.valtedor.fortune.customView.PhotoVideView;
import com.valtedor.fortune.customView.PointFinish;
import com.valtedor.fortune.customView.PointTest;
import com.valtedor.fortune.customView.PrivacyView;
import com.valtedor.fortune.customView.ResDetail;
import com.valtedor.fortune.customView.ResReviewView;
import com.valtedor.fortune.customView.ReservationServiceAcceptAppointmentView;
import com.valtedor.fortune.customView.ReservationServiceCalendarView;
import com.valtedor.fortune.customView.ReservationServiceCheckView;
import com.valtedor.fortune.customView.ReservationServiceOnlineCheckView;
import com.valtedor.fortune.customView.ReservationServiceOnlineTimeView;
import com.valtedor.fortune.customView.ReservationServiceOnlineView;
import com.valtedor.fortune.customView.ReservationServiceView;
import com.valtedor.fortune.customView.SamplePhotoFeedView;
import com.valtedor.fortune.customView.SearchCustomList;
import com.valtedor.fortune.customView.SearchResultsView;
import com.valtedor.fortune.customView.SelectPhoneSt;
import com.valtedor.fortune.customView.SerDetail;
import com.valtedor.fortune.customView.ServiceDetail;
import com.valtedor.fortune.customView.ServiceInfoControlView;
import com.valtedor.fortune.customView.SetTimeDialog;
import com.valtedor.fortune.customView.SetTimeView;
import com.valtedor.fortune.customView.ShowImgVideo;
import com.valtedor.fortune.customView.SingleLoopView;
import com.valtedor.fortune.customView.TransactionRecordView;
import com.valtedor.fortune.customView.UploadFileExampleView;
import com.valtedor.fortune.customView.UserToExpertReviewView;
import com.valtedor.fortune.customView.VideoView;

public class ChangeViewManager {

    /**
     * Container whose child order is the page stack: the last child is the top page, because
     * RelativeLayout draws later children over earlier ones.
     */
    private RelativeLayout mainView;
    /**
     * Page treated as current; changePage sets it and closePage moves it down, and closePage reads
     * it before removing to decide which side effects apply.
     */
    private RelativeLayout nowView;
    /**
     * Set when a VideoView or PhotoVideView is pushed and cleared when one is closed while
     * current; otherwise null.
     */
    private RelativeLayout videoView;

    /**
     * Lazily created shared instance, so the state set through setManager is seen by every caller
     * of getInstance.
     */
    private static ChangeViewManager manager;

    /**
     * The first call creates the instance and later calls return that same object; nothing here
     * sets activity or mainView.
     */
    public static ChangeViewManager getInstance(){
        if (manager == null){
            manager = new ChangeViewManager();
        }
        return manager;
    }

    /**
     * Used by closePage to ask the activity for the notice count again after a NotifyView is
     * closed.
     */
    public MainActivity activity;

    /**
     * Must run before any page is opened or closed. Calling it again points the manager at a new
     * container but leaves pages already added to the old one where they are.
     */
    public void setManager(MainActivity activity,RelativeLayout mainView){

        this.activity = activity;
        this.mainView = mainView;

    }

    /**
     * Appends the view as the last child so it covers every earlier page, and makes it current.
     * Android's addView throws if the view already has a parent, so each page object can be pushed
     * only while it is detached.
     */
    public void changePage(RelativeLayout view) {
        nowView = view;
        mainView.addView(view);
        // Only the two media page types are remembered here; pushing another page on top later
        // leaves videoView still pointing at the media page below.
        if (nowView instanceof VideoView) {
            videoView = nowView;
        }else if (nowView instanceof PhotoVideView) {
            videoView = nowView;
        }
    }

    /**
     * Returns the last pushed VideoView or PhotoVideView that has not been closed while current,
     * or null.
     */
    public RelativeLayout getVideoView(){
        return videoView;
    }

    /**
     * The checks on nowView come first because nowView is reassigned to the page below once the
     * top child is removed.
     */
    public void closePage() {


        if (nowView instanceof VideoView) {
            videoView = null;
        }else if (nowView instanceof PhotoVideView) {
            videoView = null;
        }

        // Closing the notifications page makes the activity fetch the notice count again through
        // getNoticeCount.
        if(nowView instanceof NotifyView){

            activity.getNoticeCount();

        }

        // With an empty container nothing is removed. A top child that is not a RelativeLayout is
        // also left in place, which blocks removal of everything beneath it.
        if (mainView.getChildCount() - 1 >= 0) {
            if (mainView.getChildAt(mainView.getChildCount() - 1) instanceof RelativeLayout) {
                mainView.removeView(mainView.getChildAt(mainView.getChildCount() - 1));
            }
        }

        // Makes the new top child current. If the container is now empty, or the top child is not
        // a RelativeLayout, nowView keeps the previous reference, which can be the page just
        // removed.
        if (mainView.getChildCount() - 1 >= 0) {
            if (mainView.getChildAt(mainView.getChildCount() - 1) instanceof RelativeLayout) {
                nowView = (RelativeLayout) mainView.getChildAt(mainView.getChildCount() - 1);
            }
        }

    }


    /**
     * Repeats closePage num times; for example num 3 on a stack of 5 pages leaves 2, and a zero or
     * negative num closes nothing. Each pass re-reads nowView, so the media and notice handling
     * follows the page removed in that pass.
     */
    public void closePage(int num){
        for (int i=0;i<num;i++){
            closePage();
        }
    }

    /**
     * Returns the page set by the latest changePage or closePage, which is not always the
     * container's actual last child (see closePage).
     */
    public RelativeLayout getNowView(){
        return nowView;
    }

    /**
     * Tests only the container's last child against a fixed list of page classes, returning true
     * on the first match; instanceof also matches subclasses of the listed classes.
     */
    public boolean isCustomView(){ //是自定義的View 則結束
        // When the container is empty, getChildAt(-1) returns null, every instanceof test fails,
        // and the method returns false instead of throwing.
        if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof LoginView){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof PrivacyView){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof BirthdayLoopView){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof ForgetPwdView){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof CustomFileView){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof FileDetailView){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof UserToExpertReviewView){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof SingleLoopView){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof ExportHourView){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof PayView){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof SetTimeView){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof ServiceInfoControlView){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof ReservationServiceView){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof SetTimeDialog){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof ExpertInfo){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof ExpertInfoEdit){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof ChangePwd){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof ReservationServiceCalendarView){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof OnlineAppeal){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof ResDetail){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof ReservationServiceCheckView){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof KeywordSearchView){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof SearchResultsView){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof ExpertDayList){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof NotifyView){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof MemberProfileEditView){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof TransactionRecordView){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof ApplyForExpertView){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof SamplePhotoFeedView){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof ExpertResOpen){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof SearchCustomList){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof ExpertSelectPay){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof ExpertResDetail){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof SelectPhoneSt){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof ReservationServiceAcceptAppointmentView){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof ResReviewView){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof ShowImgVideo){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof PayWebView){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof UploadFileExampleView){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof DenialReasonView){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof AddServiceInfo){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof SerDetail){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof GameHome){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof ReservationServiceOnlineView){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof ReservationServiceOnlineTimeView){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof PointTest){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof PointFinish){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof GiveStart){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof IdTest){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof ReservationServiceOnlineCheckView){
            return true;
        }else if(mainView.getChildAt(mainView.getChildCount() - 1) instanceof ServiceDetail){
            return true;
        }
        // Reached when the top child matches none of the listed classes; VideoView and
        // PhotoVideView are absent from the list, so either one on top gives false.
        return false;
    }

}
