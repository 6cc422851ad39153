/*
 * Abstract binding type for R.layout.fragment_member that holds 32 view references as public final
 * fields. These include buttons of type CustomMemberBtn, text views, layouts, a RatingBar, two
 * ImageViews and a Button. The protected constructor only stores the views that a subclass passes
 * in, each exactly once. The static inflate overloads funnel into ViewDataBinding.inflateInternal
 * with R.layout.fragment_member. The bind overloads funnel into the base bind with the same ID.
 * Overloads that take no component fill in DataBindingUtil.getDefaultComponent(), and the
 * deprecated ones let callers pass their own component as a plain Object.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtedor.fortune.R;

public abstract class FragmentMemberBinding extends ViewDataBinding {
    @NonNull
    public final com.valtedor.fortune.customWidget.CustomMemberBtn expertDetail;
    @NonNull
    public final android.widget.ImageView headImg;
    @NonNull
    public final android.widget.TextView hourUnit;
    @NonNull
    public final com.valtedor.fortune.customWidget.CustomMemberBtn memberAccount;
    @NonNull
    public final com.valtedor.fortune.customWidget.CustomMemberBtn memberApplyForExpert;
    @NonNull
    public final com.valtedor.fortune.customWidget.CustomMemberBtn memberChangePwd;
    @NonNull
    public final android.widget.TextView memberCode;
    @NonNull
    public final com.valtedor.fortune.customWidget.CustomMemberBtn memberContect;
    @NonNull
    public final com.valtedor.fortune.customWidget.CustomMemberBtn memberDetail;
    @NonNull
    public final android.widget.LinearLayout memberGoScore;
    @NonNull
    public final android.widget.LinearLayout memberHourMinute;
    @NonNull
    public final android.widget.Button memberLogout;
    @NonNull
    public final android.widget.TextView memberMonthHour;
    @NonNull
    public final android.widget.TextView memberMyHour;
    @NonNull
    public final android.widget.TextView memberName;
    @NonNull
    public final com.valtedor.fortune.customWidget.CustomMemberBtn memberNews;
    @NonNull
    public final android.widget.ImageView memberNotify;
    @NonNull
    public final com.valtedor.fortune.customWidget.CustomMemberBtn memberProCode;
    @NonNull
    public final com.valtedor.fortune.customWidget.CustomMemberBtn memberReport;
    @NonNull
    public final android.widget.TextView memberScore;
    @NonNull
    public final android.widget.RatingBar memberStar;
    @NonNull
    public final com.valtedor.fortune.customWidget.CustomMemberBtn memberSystem;
    @NonNull
    public final com.valtedor.fortune.customWidget.CustomMemberBtn memberTeach;
    @NonNull
    public final android.widget.LinearLayout memberTeacherInfo;
    @NonNull
    public final android.widget.RelativeLayout memberTopBar;
    @NonNull
    public final android.widget.LinearLayout memberTotalHour;
    @NonNull
    public final android.widget.TextView power;
    @NonNull
    public final android.widget.TextView privacy;
    @NonNull
    public final android.widget.LinearLayout ratingView;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView totalUnit;
    @NonNull
    public final com.valtedor.fortune.customWidget.CustomMemberBtn transactionRecord;

    protected FragmentMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.valtedor.fortune.customWidget.CustomMemberBtn expertDetail
        , android.widget.ImageView headImg
        , android.widget.TextView hourUnit
        , com.valtedor.fortune.customWidget.CustomMemberBtn memberAccount
        , com.valtedor.fortune.customWidget.CustomMemberBtn memberApplyForExpert
        , com.valtedor.fortune.customWidget.CustomMemberBtn memberChangePwd
        , android.widget.TextView memberCode
        , com.valtedor.fortune.customWidget.CustomMemberBtn memberContect
        , com.valtedor.fortune.customWidget.CustomMemberBtn memberDetail
        , android.widget.LinearLayout memberGoScore
        , android.widget.LinearLayout memberHourMinute
        , android.widget.Button memberLogout
        , android.widget.TextView memberMonthHour
        , android.widget.TextView memberMyHour
        , android.widget.TextView memberName
        , com.valtedor.fortune.customWidget.CustomMemberBtn memberNews
        , android.widget.ImageView memberNotify
        , com.valtedor.fortune.customWidget.CustomMemberBtn memberProCode
        , com.valtedor.fortune.customWidget.CustomMemberBtn memberReport
        , android.widget.TextView memberScore
        , android.widget.RatingBar memberStar
        , com.valtedor.fortune.customWidget.CustomMemberBtn memberSystem
        , com.valtedor.fortune.customWidget.CustomMemberBtn memberTeach
        , android.widget.LinearLayout memberTeacherInfo
        , android.widget.RelativeLayout memberTopBar
        , android.widget.LinearLayout memberTotalHour
        , android.widget.TextView power
        , android.widget.TextView privacy
        , android.widget.LinearLayout ratingView
        , android.widget.TextView title
        , android.widget.TextView totalUnit
        , com.valtedor.fortune.customWidget.CustomMemberBtn transactionRecord
    ) {
        // _localFieldCount tells the base how many observable fields to track. The subclass passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment pairs one parameter with its same-named field. Parameters are ordered
        // alphabetically, from expertDetail through transactionRecord, and a subclass must keep
        // that order.
        this.expertDetail = expertDetail;
        this.headImg = headImg;
        this.hourUnit = hourUnit;
        this.memberAccount = memberAccount;
        this.memberApplyForExpert = memberApplyForExpert;
        this.memberChangePwd = memberChangePwd;
        this.memberCode = memberCode;
        this.memberContect = memberContect;
        this.memberDetail = memberDetail;
        this.memberGoScore = memberGoScore;
        this.memberHourMinute = memberHourMinute;
        this.memberLogout = memberLogout;
        this.memberMonthHour = memberMonthHour;
        this.memberMyHour = memberMyHour;
        this.memberName = memberName;
        this.memberNews = memberNews;
        this.memberNotify = memberNotify;
        this.memberProCode = memberProCode;
        this.memberReport = memberReport;
        this.memberScore = memberScore;
        this.memberStar = memberStar;
        this.memberSystem = memberSystem;
        this.memberTeach = memberTeach;
        this.memberTeacherInfo = memberTeacherInfo;
        this.memberTopBar = memberTopBar;
        this.memberTotalHour = memberTotalHour;
        this.power = power;
        this.privacy = privacy;
        this.ratingView = ratingView;
        this.title = title;
        this.totalUnit = totalUnit;
        this.transactionRecord = transactionRecord;
    }

    @NonNull
    public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach. The caller adds binding.getRoot() to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplying root lets the inflated tree take that parent's layout params. With
        // attachToRoot true it is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here. The cast holds only if the library maps
        // fragment_member to a subclass of this type.
        return (FragmentMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_member, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (FragmentMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_member, null, false, bindingComponent);
    }

    public static FragmentMemberBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_member, reusing the binding stored on it if
        // there is one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMemberBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind resolves the binding class from the layout ID. A view from another layout
        // would not yield this type.
        return (FragmentMemberBinding)bind(bindingComponent, view, R.layout.fragment_member);
    }
}
