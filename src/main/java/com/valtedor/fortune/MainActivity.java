package com.valtedor.fortune;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.valtedor.fortune.activity.course.CourseOderActivity;
import com.valtedor.fortune.activity.geomancy.GermanyOderActivity;
import com.valtedor.fortune.activity.one.oneTeacherOrderActivity;
import com.valtedor.fortune.activity.one.reward.RewardTeacherOrderActivity;
import com.valtedor.fortune.activity.one.reward.RewardUserOrderActivity;
import com.valtedor.fortune.activity.shaop.GoodsNewActivity;
import com.valtedor.fortune.activity.shaop.TeacherOrderActivity;
import com.valtedor.fortune.activity.shaop.UserOrderActivity;
import com.valtedor.fortune.activity.suce.teacher.SuCeTeacherOrderActivity;
import com.valtedor.fortune.activity.suce.userorder.SuCeUserOrderActivity;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.base.BaseNetObserver;
import com.valtedor.fortune.base.RetrofitUtils;
import com.valtedor.fortune.databinding.ActivityMainBinding;
import com.valtedor.fortune.fragment.Fragment1;
import com.valtedor.fortune.fragment.Fragment2;
import com.valtedor.fortune.fragment.Fragment3;
import com.valtedor.fortune.fragment.Fragment4;
import com.valtedor.fortune.fragment.Fragment5;
import com.valtedor.fortune.fragment.Fragment6;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.viewmodel.MessageViewModel;
import com.hjq.shape.view.ShapeTextView;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The tab host: home, masters, messages, quick test (grab rewards for a teacher) and me. The
 * fourth slot follows the role that is logged in, and changes when Fragment5 switches it.
 */
@BindEventBus
public class MainActivity extends BaseActivity<ActivityMainBinding> {
    private static final int[] TEXTS = {R.string.main_tab_home, R.string.main_tab_master,
            R.string.main_tab_message, R.string.main_tab_test, R.string.main_tab_mine};
    private static final int[] ICONS = {R.drawable.main_tab_home, R.drawable.main_tab_master,
            R.drawable.main_tab_message, R.drawable.main_tab_test, R.drawable.main_tab_mine};

    private final Fragment[] fragments = new Fragment[5];
    private View[] slots;
    private ImageView[] icons;
    private TextView[] texts;
    private int current = -1;
    private boolean teacherTabs;
    private MessageViewModel messageViewModel;

    @Override
    protected void initdata() {
        slots = new View[]{binding.llDemand, binding.llFriends, binding.llPublish, binding.llPublish1, binding.llMy};
        icons = new ImageView[]{binding.iv1, binding.iv2, binding.iv3, binding.iv4, binding.iv5};
        texts = new TextView[]{binding.tv1, binding.tv2, binding.tv3, binding.tv4, binding.tv5};
        for (int i = 0; i < 5; i++) {
            icons[i].setImageResource(ICONS[i]);
            texts[i].setText(TEXTS[i]);
        }
        messageViewModel = new ViewModelProvider(this).get(MessageViewModel.class);
        messageViewModel.NumberOrder.observe(this, n -> showBadge(binding.tvNumberOrder, n));
        messageViewModel.Imnumber.observe(this, n -> showBadge(binding.tvNumber, n));
        setRoleTab();
        selectTab(0);
        handleIntent(getIntent());
    }

    @Override
    protected void setListener() {
        for (int i = 0; i < 5; i++) {
            final int index = i;
            slots[i].setOnClickListener(v -> {
                if (index == 0 && current == 0) {
                    // Tapping home again goes back to its first page.
                    EventBus.getDefault().post(new MessageEvent("goToFragment1"));
                }
                selectTab(index);
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (MyApp.getInstance().loginStata()) {
            // The count is a short body, which requestData would hand on as null.
            RetrofitUtils.getInstance().getService().requestData_GET(NetUrl.appnotificationsnoreadNum, NetUrl.getHeaderMap())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseNetObserver(NetUrl.appnotificationsnoreadNum) {
                        @Override
                        public void onSuccess(String data) {
                            if (data != null && data.trim().matches("\\d+")) {
                                messageViewModel.number.postValue(Integer.parseInt(data.trim()));
                            }
                        }
                    });
            V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
                @Override
                public void onSuccess(V2TIMConversationResult result) {
                    int count = 0;
                    for (V2TIMConversation conversation : result.getConversationList()) {
                        count += conversation.getUnreadCount();
                    }
                    messageViewModel.Imnumber.postValue(count);
                }

                @Override
                public void onError(int code, String desc) {
                    messageViewModel.Imnumber.postValue(0);
                }
            });
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    /** The fourth slot: quick test for a user, grab rewards for a teacher. */
    private void setRoleTab() {
        boolean teacher = MyApp.getInstance().loginStata() && MyApp.getInstance().isLoginTeacher();
        if (fragments[3] != null && teacher == teacherTabs) {
            return;
        }
        teacherTabs = teacher;
        Fragment old = fragments[3];
        fragments[3] = teacher ? new Fragment6() : new Fragment4();
        icons[3].setImageResource(teacher ? R.drawable.main_tab_grab : ICONS[3]);
        texts[3].setText(teacher ? R.string.main_tab_grab : TEXTS[3]);
        if (old != null) {
            getSupportFragmentManager().beginTransaction().remove(old).commitAllowingStateLoss();
            if (current == 3) {
                current = -1;
                selectTab(3);
            }
        }
    }

    public void selectTab(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0 && fragments[current] != null) {
            transaction.hide(fragments[current]);
        }
        if (fragments[index] == null) {
            fragments[index] = newTab(index);
        }
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(R.id.fragment_container, fragments[index]);
        }
        transaction.commitAllowingStateLoss();
        current = index;
        for (int i = 0; i < 5; i++) {
            icons[i].setSelected(i == index);
            texts[i].setSelected(i == index);
        }
    }

    private Fragment newTab(int index) {
        switch (index) {
            case 0:
                return new Fragment1();
            case 1:
                return new Fragment2();
            case 2:
                return new Fragment3();
            default:
                return new Fragment5();
        }
    }

    private void showBadge(ShapeTextView badge, Integer number) {
        if (number == null || number <= 0) {
            badge.setVisibility(View.GONE);
        } else {
            badge.setVisibility(View.VISIBLE);
            badge.setText(number > 99 ? "99+" : String.valueOf(number));
        }
    }

    /** The order lists for a notice, as AppMessageListActivity.handleIntent() routes them. */
    private void handleIntent(Intent intent) {
        String consultType = intent.getStringExtra("consultType");
        if (!AtyUtils.isStringNotEmpty(consultType) || !MyApp.getInstance().loginStata()) {
            return;
        }
        boolean teacher = "Y".equals(intent.getStringExtra("isTeacher"));
        switch (consultType) {
            case "1":
            case "4":
                ActivityUtils.startActivity(new Intent(mContext, oneTeacherOrderActivity.class).putExtra("consultType", consultType));
                break;
            case "2":
            case "8":
                ActivityUtils.startActivity(GermanyOderActivity.class);
                break;
            case "3":
                ActivityUtils.startActivity(teacher ? SuCeTeacherOrderActivity.class : SuCeUserOrderActivity.class);
                break;
            case "5":
                ActivityUtils.startActivity(teacher ? RewardTeacherOrderActivity.class : RewardUserOrderActivity.class);
                break;
            case "6":
                ActivityUtils.startActivity(CourseOderActivity.class);
                break;
            case "7":
                ActivityUtils.startActivity(teacher ? TeacherOrderActivity.class : UserOrderActivity.class);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event == null || !AtyUtils.isStringNotEmpty(event.getMessage())) {
            return;
        }
        switch (event.getMessage()) {
            case "goToFragment4":
                selectTab(3);
                break;
            case "show_main_bottom_visible":
                binding.mainBottom.setVisibility(View.VISIBLE);
                break;
            case "chek_login_info":
                setRoleTab();
                break;
            case "商品详情":
                ActivityUtils.startActivity(new Intent(mContext, GoodsNewActivity.class).putExtra("id", (Integer) event.getObject()));
                break;
        }
    }
}
