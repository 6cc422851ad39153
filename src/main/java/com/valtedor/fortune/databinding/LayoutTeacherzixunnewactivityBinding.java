/*
 * Holds direct references to the views of a large layout rooted in a LinearLayout: setting bars,
 * shape buttons, several recycler lists, two tab indicators, a radar chart, a rating bar, a banner
 * and many text views, each found anywhere under that root. inflate builds the tree from
 * R.layout.layout_teacherzixunnewactivity and passes its root to bind. bind looks up every view by
 * ID in a fixed order. It calls the private constructor only when every lookup returns a view, so
 * a finished object never holds a null field; otherwise it throws with the name of the first
 * missing ID. All fields are final and set once, so callers read them directly instead of
 * searching the tree again.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.github.mikephil.charting.charts.RadarChart;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.layout.SettingBar;
import com.hjq.widget.view.DrawableTextView;
import com.hjq.widget.view.MediumBoldTextView;
import com.hjq.widget.view.SimpleRatingBar;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutTeacherzixunnewactivityBinding implements ViewBinding {
    /**
     * Private and returned by getRoot. It is the same object bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SettingBar barWend;

    /**
     * One of two ShapeButton fields; buyService1 has the same type. A layout that swaps their IDs
     * still binds cleanly, with each field pointing at the other button.
     */
    @NonNull
    public final ShapeButton buyService;

    @NonNull
    public final ShapeButton buyService1;

    @NonNull
    public final ConstraintLayout conFensi;

    /**
     * Bound from the resource ID fl_sink, not flSink. Several fields drop the underscores of their
     * IDs (tv_green, tv_name, tv_nianxian, tv_number, tv_pinfen, tv_red, tv_teacherOrdernum), so
     * search the layout by the constant used in bind, not by the field name.
     */
    @NonNull
    public final FrameLayout flSink;

    @NonNull
    public final SuperImageView ivTeacherLogo;

    @NonNull
    public final LinearLayout llRatingbar;

    @NonNull
    public final LinearLayout llTopInfo;

    @NonNull
    public final LinearLayout llfuwu;

    @NonNull
    public final LinearLayout llshuoming;

    @NonNull
    public final SettingBar lookAllArticle;

    @NonNull
    public final SettingBar lookAllGoods;

    @NonNull
    public final SettingBar lookAllPinjia;

    /**
     * Shares its type with magicTab. If the two IDs were exchanged in the layout, both lookups
     * would still succeed and each field would quietly refer to the other indicator.
     */
    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final MagicIndicator magicTab;

    /**
     * One of eight RecyclerView fields. Each shows nothing until its caller gives it a layout
     * manager and an adapter.
     */
    @NonNull
    public final RecyclerView pinglun;

    @NonNull
    public final RadarChart radarChart;

    @NonNull
    public final SimpleRatingBar ratingbar;

    @NonNull
    public final RecyclerView rcSpeciality;

    @NonNull
    public final RecyclerView recyclerQunstion;

    @NonNull
    public final RecyclerView recyclerViewArticle;

    @NonNull
    public final RecyclerView recyclerViewGoods;

    @NonNull
    public final RecyclerView recyclerViewPeiXun;

    @NonNull
    public final RecyclerView recyclercCurse;

    @NonNull
    public final RecyclerView recyclercVideo;

    @NonNull
    public final ConsecutiveScrollerLayout scrollerLayout;

    @NonNull
    public final SettingBar setbarKechen;

    @NonNull
    public final SettingBar setbarVideo;

    @NonNull
    public final AppCompatImageView teacherBadgeUrl;

    @NonNull
    public final TextView teacherCommentnum;

    @NonNull
    public final TextView teacherFansnum;

    /**
     * teacherLable1 through teacherLable4 are four TextViews of the same type, so only the IDs in
     * bind decide which on-screen view each field is.
     */
    @NonNull
    public final TextView teacherLable1;

    @NonNull
    public final TextView teacherLable2;

    @NonNull
    public final TextView teacherLable3;

    @NonNull
    public final TextView teacherLable4;

    @NonNull
    public final ShapeTextView teacherfollow;

    @NonNull
    public final ShapeTextView teacherfollow1;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final Banner tvBanner;

    @NonNull
    public final TextView tvCenterName;

    @NonNull
    public final ShapeTextView tvGreen;

    @NonNull
    public final TextView tvMaxLeiDa;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvName1;

    @NonNull
    public final MediumBoldTextView tvNianxian;

    @NonNull
    public final DrawableTextView tvNumber;

    @NonNull
    public final TextView tvOpenStatus;

    @NonNull
    public final TextView tvPinfen;

    @NonNull
    public final ShapeTextView tvRed;

    @NonNull
    public final TextView tvSeivicePrice;

    @NonNull
    public final TextView tvSeivicename;

    @NonNull
    public final TextView tvTeacherJieShao;

    @NonNull
    public final TextView tvTeacherOrdernum;

    @NonNull
    public final ShapeTextView tvYuan;

    /**
     * Typed as plain View, so a view of any class with this ID passes the lookup; only its absence
     * makes bind fail.
     */
    @NonNull
    public final View viewTableLine;

    /**
     * Private, so instances come only from bind, the one place that has checked every argument for
     * null. The parameter order must match the call in bind exactly. Many adjacent parameters
     * share a type (TextView, RecyclerView, SettingBar, ShapeTextView), so swapping two of them
     * still compiles and binds the wrong view to a field.
     */
    private LayoutTeacherzixunnewactivityBinding(@NonNull LinearLayout rootView,
                                                 @NonNull SettingBar barWend, @NonNull ShapeButton buyService,
                                                 @NonNull ShapeButton buyService1, @NonNull ConstraintLayout conFensi,
                                                 @NonNull FrameLayout flSink, @NonNull SuperImageView ivTeacherLogo,
                                                 @NonNull LinearLayout llRatingbar, @NonNull LinearLayout llTopInfo,
                                                 @NonNull LinearLayout llfuwu, @NonNull LinearLayout llshuoming,
                                                 @NonNull SettingBar lookAllArticle, @NonNull SettingBar lookAllGoods,
                                                 @NonNull SettingBar lookAllPinjia, @NonNull MagicIndicator magicIndicator,
                                                 @NonNull MagicIndicator magicTab, @NonNull RecyclerView pinglun,
                                                 @NonNull RadarChart radarChart, @NonNull SimpleRatingBar ratingbar,
                                                 @NonNull RecyclerView rcSpeciality, @NonNull RecyclerView recyclerQunstion,
                                                 @NonNull RecyclerView recyclerViewArticle, @NonNull RecyclerView recyclerViewGoods,
                                                 @NonNull RecyclerView recyclerViewPeiXun, @NonNull RecyclerView recyclercCurse,
                                                 @NonNull RecyclerView recyclercVideo, @NonNull ConsecutiveScrollerLayout scrollerLayout,
                                                 @NonNull SettingBar setbarKechen, @NonNull SettingBar setbarVideo,
                                                 @NonNull AppCompatImageView teacherBadgeUrl, @NonNull TextView teacherCommentnum,
                                                 @NonNull TextView teacherFansnum, @NonNull TextView teacherLable1,
                                                 @NonNull TextView teacherLable2, @NonNull TextView teacherLable3,
                                                 @NonNull TextView teacherLable4, @NonNull ShapeTextView teacherfollow,
                                                 @NonNull ShapeTextView teacherfollow1, @NonNull TitleBar titleBar,
                                                 @NonNull Banner tvBanner, @NonNull TextView tvCenterName,
                                                 @NonNull ShapeTextView tvGreen, @NonNull TextView tvMaxLeiDa,
                                                 @NonNull TextView tvName, @NonNull TextView tvName1,
                                                 @NonNull MediumBoldTextView tvNianxian, @NonNull DrawableTextView tvNumber,
                                                 @NonNull TextView tvOpenStatus, @NonNull TextView tvPinfen,
                                                 @NonNull ShapeTextView tvRed, @NonNull TextView tvSeivicePrice,
                                                 @NonNull TextView tvSeivicename, @NonNull TextView tvTeacherJieShao,
                                                 @NonNull TextView tvTeacherOrdernum, @NonNull ShapeTextView tvYuan,
                                                 @NonNull View viewTableLine) {
        // The fields are final and assigned only here. They keep the views found at bind time; a
        // view later removed from or replaced in the tree is not reflected.
        this.rootView = rootView;
        this.barWend = barWend;
        this.buyService = buyService;
        this.buyService1 = buyService1;
        this.conFensi = conFensi;
        this.flSink = flSink;
        this.ivTeacherLogo = ivTeacherLogo;
        this.llRatingbar = llRatingbar;
        this.llTopInfo = llTopInfo;
        this.llfuwu = llfuwu;
        this.llshuoming = llshuoming;
        this.lookAllArticle = lookAllArticle;
        this.lookAllGoods = lookAllGoods;
        this.lookAllPinjia = lookAllPinjia;
        this.magicIndicator = magicIndicator;
        this.magicTab = magicTab;
        this.pinglun = pinglun;
        this.radarChart = radarChart;
        this.ratingbar = ratingbar;
        this.rcSpeciality = rcSpeciality;
        this.recyclerQunstion = recyclerQunstion;
        this.recyclerViewArticle = recyclerViewArticle;
        this.recyclerViewGoods = recyclerViewGoods;
        this.recyclerViewPeiXun = recyclerViewPeiXun;
        this.recyclercCurse = recyclercCurse;
        this.recyclercVideo = recyclercVideo;
        this.scrollerLayout = scrollerLayout;
        this.setbarKechen = setbarKechen;
        this.setbarVideo = setbarVideo;
        this.teacherBadgeUrl = teacherBadgeUrl;
        this.teacherCommentnum = teacherCommentnum;
        this.teacherFansnum = teacherFansnum;
        this.teacherLable1 = teacherLable1;
        this.teacherLable2 = teacherLable2;
        this.teacherLable3 = teacherLable3;
        this.teacherLable4 = teacherLable4;
        this.teacherfollow = teacherfollow;
        this.teacherfollow1 = teacherfollow1;
        this.titleBar = titleBar;
        this.tvBanner = tvBanner;
        this.tvCenterName = tvCenterName;
        this.tvGreen = tvGreen;
        this.tvMaxLeiDa = tvMaxLeiDa;
        this.tvName = tvName;
        this.tvName1 = tvName1;
        this.tvNianxian = tvNianxian;
        this.tvNumber = tvNumber;
        this.tvOpenStatus = tvOpenStatus;
        this.tvPinfen = tvPinfen;
        this.tvRed = tvRed;
        this.tvSeivicePrice = tvSeivicePrice;
        this.tvSeivicename = tvSeivicename;
        this.tvTeacherJieShao = tvTeacherJieShao;
        this.tvTeacherOrdernum = tvTeacherOrdernum;
        this.tvYuan = tvYuan;
        this.viewTableLine = viewTableLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root passed to bind, which inflate also adds to a parent when asked. This is
        // the view to hand to setContentView or to add to a container.
        return rootView;
    }

    @NonNull
    public static LayoutTeacherzixunnewactivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent. The root's own layout_ attributes then produce no
        // LayoutParams, so whoever adds this view to a container later must supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTeacherzixunnewactivityBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the view, while a non-null parent still supplies
        // LayoutParams for the root. Attaching is done separately so the view is added only when
        // attachToParent asks for it.
        View root = inflater.inflate(R.layout.layout_teacherzixunnewactivity, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it without
        // a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws here, root has already been added to parent when attachToParent was true.
        return bind(root);
    }

    @NonNull
    public static LayoutTeacherzixunnewactivityBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its ID.
        int id;
        // The labeled block gives every failure a single exit. Each null check breaks out of it
        // and skips the return, while success returns from inside, so the two statements after the
        // block run only when a view is missing.
        missingId: {
            // id is set before each lookup, not after, so a break leaves it naming the view just
            // searched for. For example, if barWend and buyService are found but buyService1 is
            // not, id ends as R.id.buyService1. Because barWend is checked first, it is the one
            // reported when several views are missing, including it.
            id = R.id.barWend;
            // findViewById searches rootView and its descendants and returns at most one view. If
            // the layout repeats an ID, only one of those views gets bound. A view with this ID
            // but a different class throws ClassCastException on this assignment, before the null
            // check, so the missing-view message only ever covers absent IDs.
            SettingBar barWend = rootView.findViewById(R.id.barWend);
            if (barWend == null) {
                break missingId;
            }

            id = R.id.buyService;
            ShapeButton buyService = rootView.findViewById(R.id.buyService);
            if (buyService == null) {
                break missingId;
            }

            id = R.id.buyService1;
            ShapeButton buyService1 = rootView.findViewById(R.id.buyService1);
            if (buyService1 == null) {
                break missingId;
            }

            id = R.id.conFensi;
            ConstraintLayout conFensi = rootView.findViewById(R.id.conFensi);
            if (conFensi == null) {
                break missingId;
            }

            // The constant given to id and the one given to findViewById must stay the same in
            // each step. If they differ, a failure reports a different view from the one that came
            // back null.
            id = R.id.fl_sink;
            FrameLayout flSink = rootView.findViewById(R.id.fl_sink);
            if (flSink == null) {
                break missingId;
            }

            id = R.id.ivTeacherLogo;
            SuperImageView ivTeacherLogo = rootView.findViewById(R.id.ivTeacherLogo);
            if (ivTeacherLogo == null) {
                break missingId;
            }

            id = R.id.llRatingbar;
            LinearLayout llRatingbar = rootView.findViewById(R.id.llRatingbar);
            if (llRatingbar == null) {
                break missingId;
            }

            id = R.id.llTopInfo;
            LinearLayout llTopInfo = rootView.findViewById(R.id.llTopInfo);
            if (llTopInfo == null) {
                break missingId;
            }

            id = R.id.llfuwu;
            LinearLayout llfuwu = rootView.findViewById(R.id.llfuwu);
            if (llfuwu == null) {
                break missingId;
            }

            id = R.id.llshuoming;
            LinearLayout llshuoming = rootView.findViewById(R.id.llshuoming);
            if (llshuoming == null) {
                break missingId;
            }

            id = R.id.lookAllArticle;
            SettingBar lookAllArticle = rootView.findViewById(R.id.lookAllArticle);
            if (lookAllArticle == null) {
                break missingId;
            }

            id = R.id.lookAllGoods;
            SettingBar lookAllGoods = rootView.findViewById(R.id.lookAllGoods);
            if (lookAllGoods == null) {
                break missingId;
            }

            id = R.id.lookAllPinjia;
            SettingBar lookAllPinjia = rootView.findViewById(R.id.lookAllPinjia);
            if (lookAllPinjia == null) {
                break missingId;
            }

            id = R.id.magicIndicator;
            MagicIndicator magicIndicator = rootView.findViewById(R.id.magicIndicator);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.magicTab;
            MagicIndicator magicTab = rootView.findViewById(R.id.magicTab);
            if (magicTab == null) {
                break missingId;
            }

            id = R.id.pinglun;
            RecyclerView pinglun = rootView.findViewById(R.id.pinglun);
            if (pinglun == null) {
                break missingId;
            }

            id = R.id.radarChart;
            RadarChart radarChart = rootView.findViewById(R.id.radarChart);
            if (radarChart == null) {
                break missingId;
            }

            id = R.id.ratingbar;
            SimpleRatingBar ratingbar = rootView.findViewById(R.id.ratingbar);
            if (ratingbar == null) {
                break missingId;
            }

            id = R.id.rcSpeciality;
            RecyclerView rcSpeciality = rootView.findViewById(R.id.rcSpeciality);
            if (rcSpeciality == null) {
                break missingId;
            }

            id = R.id.recyclerQunstion;
            RecyclerView recyclerQunstion = rootView.findViewById(R.id.recyclerQunstion);
            if (recyclerQunstion == null) {
                break missingId;
            }

            id = R.id.recyclerViewArticle;
            RecyclerView recyclerViewArticle = rootView.findViewById(R.id.recyclerViewArticle);
            if (recyclerViewArticle == null) {
                break missingId;
            }

            id = R.id.recyclerViewGoods;
            RecyclerView recyclerViewGoods = rootView.findViewById(R.id.recyclerViewGoods);
            if (recyclerViewGoods == null) {
                break missingId;
            }

            id = R.id.recyclerViewPeiXun;
            RecyclerView recyclerViewPeiXun = rootView.findViewById(R.id.recyclerViewPeiXun);
            if (recyclerViewPeiXun == null) {
                break missingId;
            }

            id = R.id.recyclercCurse;
            RecyclerView recyclercCurse = rootView.findViewById(R.id.recyclercCurse);
            if (recyclercCurse == null) {
                break missingId;
            }

            id = R.id.recyclercVideo;
            RecyclerView recyclercVideo = rootView.findViewById(R.id.recyclercVideo);
            if (recyclercVideo == null) {
                break missingId;
            }

            // Each lookup starts again from rootView, so the order of checks need not follow the
            // nesting in the layout. Looking up a container after its children is fine; the order
            // only decides which ID is reported when more than one is missing.
            id = R.id.scrollerLayout;
            ConsecutiveScrollerLayout scrollerLayout = rootView.findViewById(R.id.scrollerLayout);
            if (scrollerLayout == null) {
                break missingId;
            }

            id = R.id.setbarKechen;
            SettingBar setbarKechen = rootView.findViewById(R.id.setbarKechen);
            if (setbarKechen == null) {
                break missingId;
            }

            id = R.id.setbarVideo;
            SettingBar setbarVideo = rootView.findViewById(R.id.setbarVideo);
            if (setbarVideo == null) {
                break missingId;
            }

            id = R.id.teacherBadgeUrl;
            AppCompatImageView teacherBadgeUrl = rootView.findViewById(R.id.teacherBadgeUrl);
            if (teacherBadgeUrl == null) {
                break missingId;
            }

            id = R.id.teacherCommentnum;
            TextView teacherCommentnum = rootView.findViewById(R.id.teacherCommentnum);
            if (teacherCommentnum == null) {
                break missingId;
            }

            id = R.id.teacherFansnum;
            TextView teacherFansnum = rootView.findViewById(R.id.teacherFansnum);
            if (teacherFansnum == null) {
                break missingId;
            }

            id = R.id.teacherLable1;
            TextView teacherLable1 = rootView.findViewById(R.id.teacherLable1);
            if (teacherLable1 == null) {
                break missingId;
            }

            id = R.id.teacherLable2;
            TextView teacherLable2 = rootView.findViewById(R.id.teacherLable2);
            if (teacherLable2 == null) {
                break missingId;
            }

            id = R.id.teacherLable3;
            TextView teacherLable3 = rootView.findViewById(R.id.teacherLable3);
            if (teacherLable3 == null) {
                break missingId;
            }

            id = R.id.teacherLable4;
            TextView teacherLable4 = rootView.findViewById(R.id.teacherLable4);
            if (teacherLable4 == null) {
                break missingId;
            }

            id = R.id.teacherfollow;
            ShapeTextView teacherfollow = rootView.findViewById(R.id.teacherfollow);
            if (teacherfollow == null) {
                break missingId;
            }

            id = R.id.teacherfollow1;
            ShapeTextView teacherfollow1 = rootView.findViewById(R.id.teacherfollow1);
            if (teacherfollow1 == null) {
                break missingId;
            }

            // IDs are shared across the app's layouts, so the same titleBar constant also serves
            // other layouts. Only the tree under this rootView is searched.
            id = R.id.titleBar;
            TitleBar titleBar = rootView.findViewById(R.id.titleBar);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvBanner;
            Banner tvBanner = rootView.findViewById(R.id.tvBanner);
            if (tvBanner == null) {
                break missingId;
            }

            id = R.id.tvCenterName;
            TextView tvCenterName = rootView.findViewById(R.id.tvCenterName);
            if (tvCenterName == null) {
                break missingId;
            }

            // Uses the underscored ID tv_green for the field tvGreen. tv_red and tvRed follow the
            // same pattern.
            id = R.id.tv_green;
            ShapeTextView tvGreen = rootView.findViewById(R.id.tv_green);
            if (tvGreen == null) {
                break missingId;
            }

            id = R.id.tvMaxLeiDa;
            TextView tvMaxLeiDa = rootView.findViewById(R.id.tvMaxLeiDa);
            if (tvMaxLeiDa == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_name1;
            TextView tvName1 = rootView.findViewById(R.id.tv_name1);
            if (tvName1 == null) {
                break missingId;
            }

            id = R.id.tv_nianxian;
            MediumBoldTextView tvNianxian = rootView.findViewById(R.id.tv_nianxian);
            if (tvNianxian == null) {
                break missingId;
            }

            id = R.id.tv_number;
            DrawableTextView tvNumber = rootView.findViewById(R.id.tv_number);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tvOpenStatus;
            TextView tvOpenStatus = rootView.findViewById(R.id.tvOpenStatus);
            if (tvOpenStatus == null) {
                break missingId;
            }

            id = R.id.tv_pinfen;
            TextView tvPinfen = rootView.findViewById(R.id.tv_pinfen);
            if (tvPinfen == null) {
                break missingId;
            }

            id = R.id.tv_red;
            ShapeTextView tvRed = rootView.findViewById(R.id.tv_red);
            if (tvRed == null) {
                break missingId;
            }

            id = R.id.tvSeivicePrice;
            TextView tvSeivicePrice = rootView.findViewById(R.id.tvSeivicePrice);
            if (tvSeivicePrice == null) {
                break missingId;
            }

            id = R.id.tvSeivicename;
            TextView tvSeivicename = rootView.findViewById(R.id.tvSeivicename);
            if (tvSeivicename == null) {
                break missingId;
            }

            id = R.id.tvTeacherJieShao;
            TextView tvTeacherJieShao = rootView.findViewById(R.id.tvTeacherJieShao);
            if (tvTeacherJieShao == null) {
                break missingId;
            }

            id = R.id.tv_teacherOrdernum;
            TextView tvTeacherOrdernum = rootView.findViewById(R.id.tv_teacherOrdernum);
            if (tvTeacherOrdernum == null) {
                break missingId;
            }

            id = R.id.tvYuan;
            ShapeTextView tvYuan = rootView.findViewById(R.id.tvYuan);
            if (tvYuan == null) {
                break missingId;
            }

            // Checked as a plain View, so this step fails only when no view at all carries the ID.
            id = R.id.viewTableLine;
            View viewTableLine = rootView.findViewById(R.id.viewTableLine);
            if (viewTableLine == null) {
                break missingId;
            }

            // Reached only when every check above found a view. The cast requires the layout's
            // root to be a LinearLayout; any other root fails here with ClassCastException rather
            // than the missing-view message. The arguments must follow the constructor's parameter
            // order one for one.
            return new LayoutTeacherzixunnewactivityBinding((LinearLayout) rootView, barWend, buyService,
                    buyService1, conFensi, flSink, ivTeacherLogo, llRatingbar, llTopInfo, llfuwu,
                    llshuoming, lookAllArticle, lookAllGoods, lookAllPinjia, magicIndicator, magicTab,
                    pinglun, radarChart, ratingbar, rcSpeciality, recyclerQunstion, recyclerViewArticle,
                    recyclerViewGoods, recyclerViewPeiXun, recyclercCurse, recyclercVideo, scrollerLayout,
                    setbarKechen, setbarVideo, teacherBadgeUrl, teacherCommentnum, teacherFansnum,
                    teacherLable1, teacherLable2, teacherLable3, teacherLable4, teacherfollow,
                    teacherfollow1, titleBar, tvBanner, tvCenterName, tvGreen, tvMaxLeiDa, tvName, tvName1,
                    tvNianxian, tvNumber, tvOpenStatus, tvPinfen, tvRed, tvSeivicePrice, tvSeivicename,
                    tvTeacherJieShao, tvTeacherOrdernum, tvYuan, viewTableLine);
        }
        // getResourceName returns the full name in package:type/entry form, so the message ends
        // with something like id/buyService1 and points straight to the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so a caller that wants to recover from a layout without
        // one of these views has to catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
