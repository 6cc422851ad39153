/*
 * Hosts a user profile page and a teacher profile page in a ViewPager2 with swiping turned off, so
 * the page changes only when a MessageEvent arrives on the main thread. At load the page for the
 * stored login role is placed first and shown. On the matching message, a logged-in user whose
 * teacher level is not "0" has the stored login_state flag flipped, the pager moved to the other
 * page, and a follow-up event posted for other subscribers.
 */
package com.valtedor.fortune.fragment;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.ViewPager2Adapter;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.databinding.LayoutFragmentUserBinding;
import com.valtedor.fortune.util.transformer.FlipTransformer;
import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.sp.SpUtils;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class Fragment5 extends BaseFragment<LayoutFragmentUserBinding> {
    private FragmentUser fragmentUser;
    private FragmentTeacher fragmentTeacher;
    private List<Fragment> mFragments;
    private ViewPager2Adapter adapter;
    /**
     * Index of the page on screen; it starts at 0, the first page added, and the event handler
     * toggles it between 0 and 1.
     */
    private int position = 0;

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return LayoutFragmentUserBinding.inflate(inflater);
    }

    @Override
    protected void initData() {
        fragmentUser = new FragmentUser();
        fragmentTeacher = new FragmentTeacher();
        mFragments = new ArrayList();
        // With user input off, a swipe cannot move the page away from what position and the stored
        // role say.
        binding.viewPager2.setUserInputEnabled(false);
        //加载问卦师的个人主页
        if (MyApp.getInstance().isLoginTeacher()) {
            mFragments.add(fragmentTeacher);
            mFragments.add(fragmentUser);
        } else {
            mFragments.add(fragmentUser);
            mFragments.add(fragmentTeacher);
        }


        adapter = null;
        // The adapter is hosted by this fragment, so the two pages live in its child fragment
        // manager.
        adapter = new ViewPager2Adapter(this, mFragments);
        binding.viewPager2.setAdapter(adapter);
        binding.viewPager2.setCurrentItem(position);
        binding.viewPager2.setPageTransformer(new FlipTransformer());
    }


    @Override
    protected void initListener() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent events) {
        if (events != null) {
            // A null event or an empty message is ignored before the switch reads the message
            // text.
            if (AtyUtils.isStringNotEmpty(events.getMessage())) {
                switch (events.getMessage()) {
                    case "切换身份":
                        // With no login the event does nothing at all.
                        if (MyApp.getInstance().isNotLogin()) {
                        } else {
                            //如果是问卦师，具有权限切换  身份
                            if (Global.userData.getTeacherLevel().equals("0")) {
                                ToastUtils.show(getString(R.string.become_teacher));

                            } else {
                                // Stores the opposite of the current role, so a teacher login
                                // becomes false and a user login becomes true, while position
                                // flips in the same step, so the page shown and the stored role
                                // change together.
                                SpUtils.putData(mContext, "login_state", !MyApp.getInstance().isLoginTeacher());
                                if (position == 0) {
                                    position = 1;
                                } else {
                                    position = 0;
                                }

                                // After the pager moves, a further MessageEvent is posted so other
                                // subscribers can refresh what they show for the new role.
                                binding.viewPager2.setCurrentItem(position);
                                //切换footer fragment中的图标和型号
                                EventBus.getDefault().post(new MessageEvent("chek_login_info"));


                            }


                        }
                        break;

                }
            }
        }
    }

}
