/*
 * Binds the layout_teachershujuactivity layout, whose root is a FrameLayout, to 41 final public
 * fields, one per required child view. Among them are a PieChart, a LineChart, a MagicIndicator, a
 * ConsecutiveScrollerLayout with a ConsecutiveViewPager, and a run of plain and shape-styled text
 * views. Both inflate overloads create the tree and pass its root to bind. bind looks up the 41
 * ids one at a time in field order and jumps out at the first one findViewById cannot resolve,
 * throwing with that id's resource name. The private constructor runs only after every lookup
 * succeeds, so a bound instance never holds a null view.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.MediumBoldTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutTeachershujuactivityBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it typed as FrameLayout, so callers get that type without a
   * cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A CardView bound from R.id.addTime. The XML element for that id must be a CardView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView addTime;

  /**
   * The PieChart is bound from R.id.chart1 and the LineChart is held separately in lineChart. Each
   * is declared with its own chart type, so chart-specific calls need no cast.
   */
  @NonNull
  public final PieChart chart1;

  @NonNull
  public final TextView dengruTeacherPersent;

  @NonNull
  public final TextView expertTeacherPersent;

  @NonNull
  public final LineChart lineChart;

  /**
   * Bound from R.id.ll_coupon. This field, llFlows and llGoods use snake_case ids, so an error
   * message for any of them shows ll_coupon, ll_flows or ll_goods rather than the field name.
   */
  @NonNull
  public final LinearLayoutCompat llCoupon;

  @NonNull
  public final LinearLayoutCompat llFlows;

  /**
   * Typed ShapeLinearLayout, unlike its LinearLayoutCompat neighbours llCoupon and llFlows.
   * Changing the XML tag for ll_goods to another type makes the assignment in bind throw
   * ClassCastException at runtime.
   */
  @NonNull
  public final ShapeLinearLayout llGoods;

  /**
   * A framework LinearLayout, while llCoupon, llFlows and llZan use the AndroidX
   * LinearLayoutCompat. The XML tags must match these declared types.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayoutCompat llZan;

  @NonNull
  public final MagicIndicator magicTab;

  @NonNull
  public final TextView platTeacherPersent;

  @NonNull
  public final TextView professorTeacherPersent;

  /**
   * scrollerLayout and viewPager both come from the consecutivescroller library and both are
   * required, so a layout that has only one of them still fails in bind.
   */
  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final TextView teacherCreateTime;

  @NonNull
  public final TextView teacherLevelTime;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView todayFubiIncome;

  @NonNull
  public final TextView todayFubiSpend;

  @NonNull
  public final TextView totalFubiIncome;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvBenxinzeng;

  /**
   * tvBenyue is a MediumBoldTextView, while tvBenyue1 and tvBenyueNumber are plain TextViews. Each
   * must keep its declared type in the XML.
   */
  @NonNull
  public final MediumBoldTextView tvBenyue;

  @NonNull
  public final TextView tvBenyue1;

  @NonNull
  public final TextView tvBenyueNumber;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCopyCode;

  /**
   * tvGrenn, tvRed, tvRed1 and tvTuiJianRen are the ShapeTextView fields. Every other text field
   * is a TextView, except tvBenyue.
   */
  @NonNull
  public final ShapeTextView tvGrenn;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final ShapeTextView tvRed;

  @NonNull
  public final ShapeTextView tvRed1;

  @NonNull
  public final ShapeTextView tvTuiJianRen;

  @NonNull
  public final TextView tvUserLeve;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvXinZeng;

  @NonNull
  public final TextView tvXinZengNumber;

  @NonNull
  public final TextView tvshouyi;

  /**
   * Bound as the app's own SuperImageView. The XML must use that class or a subclass for the
   * assignment to succeed.
   */
  @NonNull
  public final SuperImageView userLogo;

  @NonNull
  public final ConsecutiveViewPager viewPager;

  /**
   * Private and called only from bind after every lookup has succeeded. The parameters follow the
   * lookup order, so adding a view means updating the fields, the parameters, the assignments and
   * bind together.
   */
  private LayoutTeachershujuactivityBinding(@NonNull FrameLayout rootView,
      @NonNull CardView addTime, @NonNull PieChart chart1,
      @NonNull TextView dengruTeacherPersent, @NonNull TextView expertTeacherPersent,
      @NonNull LineChart lineChart, @NonNull LinearLayoutCompat llCoupon,
      @NonNull LinearLayoutCompat llFlows, @NonNull ShapeLinearLayout llGoods,
      @NonNull LinearLayout llTop, @NonNull LinearLayoutCompat llZan,
      @NonNull MagicIndicator magicTab, @NonNull TextView platTeacherPersent,
      @NonNull TextView professorTeacherPersent, @NonNull ConsecutiveScrollerLayout scrollerLayout,
      @NonNull TextView teacherCreateTime, @NonNull TextView teacherLevelTime,
      @NonNull TitleBar titleBar, @NonNull TextView todayFubiIncome,
      @NonNull TextView todayFubiSpend, @NonNull TextView totalFubiIncome, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvBenxinzeng,
      @NonNull MediumBoldTextView tvBenyue, @NonNull TextView tvBenyue1,
      @NonNull TextView tvBenyueNumber, @NonNull TextView tvCode, @NonNull TextView tvCopyCode,
      @NonNull ShapeTextView tvGrenn, @NonNull TextView tvLookMore, @NonNull ShapeTextView tvRed,
      @NonNull ShapeTextView tvRed1, @NonNull ShapeTextView tvTuiJianRen,
      @NonNull TextView tvUserLeve, @NonNull TextView tvUserName, @NonNull TextView tvXinZeng,
      @NonNull TextView tvXinZengNumber, @NonNull TextView tvshouyi,
      @NonNull SuperImageView userLogo, @NonNull ConsecutiveViewPager viewPager) {
    this.rootView = rootView;
    this.addTime = addTime;
    this.chart1 = chart1;
    this.dengruTeacherPersent = dengruTeacherPersent;
    this.expertTeacherPersent = expertTeacherPersent;
    this.lineChart = lineChart;
    this.llCoupon = llCoupon;
    this.llFlows = llFlows;
    this.llGoods = llGoods;
    this.llTop = llTop;
    this.llZan = llZan;
    this.magicTab = magicTab;
    this.platTeacherPersent = platTeacherPersent;
    this.professorTeacherPersent = professorTeacherPersent;
    this.scrollerLayout = scrollerLayout;
    this.teacherCreateTime = teacherCreateTime;
    this.teacherLevelTime = teacherLevelTime;
    this.titleBar = titleBar;
    this.todayFubiIncome = todayFubiIncome;
    this.todayFubiSpend = todayFubiSpend;
    this.totalFubiIncome = totalFubiIncome;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvBenxinzeng = tvBenxinzeng;
    this.tvBenyue = tvBenyue;
    this.tvBenyue1 = tvBenyue1;
    this.tvBenyueNumber = tvBenyueNumber;
    this.tvCode = tvCode;
    this.tvCopyCode = tvCopyCode;
    this.tvGrenn = tvGrenn;
    this.tvLookMore = tvLookMore;
    this.tvRed = tvRed;
    this.tvRed1 = tvRed1;
    this.tvTuiJianRen = tvTuiJianRen;
    this.tvUserLeve = tvUserLeve;
    this.tvUserName = tvUserName;
    this.tvXinZeng = tvXinZeng;
    this.tvXinZengNumber = tvXinZengNumber;
    this.tvshouyi = tvshouyi;
    this.userLogo = userLogo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created without a parent and left
   * detached.
   */
  @NonNull
  public static LayoutTeachershujuactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeachershujuactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_teachershujuactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the 41 findViewById calls searches the whole subtree under rootView, so a matching id
   * at any depth satisfies it.
   */
  @NonNull
  public static LayoutTeachershujuactivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is assigned before each lookup, so whenever a break runs it holds exactly the id that
    // failed. Control never falls off the end of the block, because its last statement returns.
    missingId: {
      id = R.id.addTime;
      CardView addTime = rootView.findViewById(id);
      if (addTime == null) {
        break missingId;
      }

      id = R.id.chart1;
      PieChart chart1 = rootView.findViewById(id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.dengruTeacherPersent;
      TextView dengruTeacherPersent = rootView.findViewById(id);
      if (dengruTeacherPersent == null) {
        break missingId;
      }

      id = R.id.expertTeacherPersent;
      TextView expertTeacherPersent = rootView.findViewById(id);
      if (expertTeacherPersent == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      // The id here is ll_coupon while the field is llCoupon; the error message uses the R.id
      // name.
      id = R.id.ll_coupon;
      LinearLayoutCompat llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_flows;
      LinearLayoutCompat llFlows = rootView.findViewById(id);
      if (llFlows == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      ShapeLinearLayout llGoods = rootView.findViewById(id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llZan;
      LinearLayoutCompat llZan = rootView.findViewById(id);
      if (llZan == null) {
        break missingId;
      }

      // magicTab is the only MagicIndicator and is the eleventh lookup. If both llZan and magicTab
      // were missing, the error would name llZan, since the lookups stop at the first failure.
      id = R.id.magicTab;
      MagicIndicator magicTab = rootView.findViewById(id);
      if (magicTab == null) {
        break missingId;
      }

      id = R.id.platTeacherPersent;
      TextView platTeacherPersent = rootView.findViewById(id);
      if (platTeacherPersent == null) {
        break missingId;
      }

      id = R.id.professorTeacherPersent;
      TextView professorTeacherPersent = rootView.findViewById(id);
      if (professorTeacherPersent == null) {
        break missingId;
      }

      id = R.id.scrollerLayout;
      ConsecutiveScrollerLayout scrollerLayout = rootView.findViewById(id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.teacherCreateTime;
      TextView teacherCreateTime = rootView.findViewById(id);
      if (teacherCreateTime == null) {
        break missingId;
      }

      id = R.id.teacherLevelTime;
      TextView teacherLevelTime = rootView.findViewById(id);
      if (teacherLevelTime == null) {
        break missingId;
      }

      // This layout binds its TitleBar under id titleBar, whereas
      // LayoutTeachershoplistactivityBinding binds one under id title.
      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.todayFubiIncome;
      TextView todayFubiIncome = rootView.findViewById(id);
      if (todayFubiIncome == null) {
        break missingId;
      }

      id = R.id.todayFubiSpend;
      TextView todayFubiSpend = rootView.findViewById(id);
      if (todayFubiSpend == null) {
        break missingId;
      }

      id = R.id.totalFubiIncome;
      TextView totalFubiIncome = rootView.findViewById(id);
      if (totalFubiIncome == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvBenxinzeng;
      TextView tvBenxinzeng = rootView.findViewById(id);
      if (tvBenxinzeng == null) {
        break missingId;
      }

      id = R.id.tvBenyue;
      MediumBoldTextView tvBenyue = rootView.findViewById(id);
      if (tvBenyue == null) {
        break missingId;
      }

      id = R.id.tvBenyue1;
      TextView tvBenyue1 = rootView.findViewById(id);
      if (tvBenyue1 == null) {
        break missingId;
      }

      id = R.id.tvBenyueNumber;
      TextView tvBenyueNumber = rootView.findViewById(id);
      if (tvBenyueNumber == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCopyCode;
      TextView tvCopyCode = rootView.findViewById(id);
      if (tvCopyCode == null) {
        break missingId;
      }

      id = R.id.tvGrenn;
      ShapeTextView tvGrenn = rootView.findViewById(id);
      if (tvGrenn == null) {
        break missingId;
      }

      id = R.id.tvLookMore;
      TextView tvLookMore = rootView.findViewById(id);
      if (tvLookMore == null) {
        break missingId;
      }

      id = R.id.tvRed;
      ShapeTextView tvRed = rootView.findViewById(id);
      if (tvRed == null) {
        break missingId;
      }

      id = R.id.tvRed1;
      ShapeTextView tvRed1 = rootView.findViewById(id);
      if (tvRed1 == null) {
        break missingId;
      }

      id = R.id.tvTuiJianRen;
      ShapeTextView tvTuiJianRen = rootView.findViewById(id);
      if (tvTuiJianRen == null) {
        break missingId;
      }

      id = R.id.tvUserLeve;
      TextView tvUserLeve = rootView.findViewById(id);
      if (tvUserLeve == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvXinZeng;
      TextView tvXinZeng = rootView.findViewById(id);
      if (tvXinZeng == null) {
        break missingId;
      }

      id = R.id.tvXinZengNumber;
      TextView tvXinZengNumber = rootView.findViewById(id);
      if (tvXinZengNumber == null) {
        break missingId;
      }

      id = R.id.tvshouyi;
      TextView tvshouyi = rootView.findViewById(id);
      if (tvshouyi == null) {
        break missingId;
      }

      id = R.id.userLogo;
      SuperImageView userLogo = rootView.findViewById(id);
      if (userLogo == null) {
        break missingId;
      }

      // viewPager is the last lookup, so if only it is missing, all 40 earlier calls run before
      // the exception.
      id = R.id.viewPager;
      ConsecutiveViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here, after all 41 lookups pass.
      return new LayoutTeachershujuactivityBinding((FrameLayout) rootView, addTime, chart1,
          dengruTeacherPersent, expertTeacherPersent, lineChart, llCoupon, llFlows, llGoods, llTop,
          llZan, magicTab, platTeacherPersent, professorTeacherPersent, scrollerLayout,
          teacherCreateTime, teacherLevelTime, titleBar, todayFubiIncome, todayFubiSpend,
          totalFubiIncome, tv1, tv2, tv3, tvBenxinzeng, tvBenyue, tvBenyue1, tvBenyueNumber, tvCode,
          tvCopyCode, tvGrenn, tvLookMore, tvRed, tvRed1, tvTuiJianRen, tvUserLeve, tvUserName,
          tvXinZeng, tvXinZengNumber, tvshouyi, userLogo, viewPager);
    }
    // getResourceName returns the package:type/entry form, so a missing tvCode gives a message
    // ending in id/tvCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
