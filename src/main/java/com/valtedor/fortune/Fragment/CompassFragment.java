/*
 * Lets the user choose among three compass modes, ALONG, TRANS and ELE, and then opens the chosen
 * one. A looping ViewPager carousel and a RadioGroup of tabs stay in step: a page change checks
 * the matching tab and updates compassType, and a tab check moves the pager. changeCompassType
 * shows the title and main image for the current mode. The start button opens the matching compass
 * view through the activity's changeViewManager, and for ALONG and ELE it registers the sensor
 * listener first.
 */
package com.valtedor.fortune.Fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.valtedor.fortune.Adapter.CarouselAdaoter;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.Type.CompassType;
import com.valtedor.fortune.customView.AlongCompassView;
import com.valtedor.fortune.customView.CompassPage;
import com.valtedor.fortune.customView.EleCompassView;
import com.valtedor.fortune.customView.NotifyView;
import com.valtedor.fortune.customView.TransView;
import com.valtedor.fortune.databinding.FragmentCompassBinding;

import java.util.ArrayList;

public class CompassFragment extends Fragment implements View.OnClickListener{

    private MainActivity activity;
    private FragmentCompassBinding compassBinding;

    /**
     * Starts as ALONG, matching the pager's initial item 1, so the first title and image agree
     * with the first page shown.
     */
    private CompassType compassType = CompassType.ALONG;

    /**
     * Carousel pages as [copy of last, page 0, page 1, page 2, copy of first], five in all; only
     * positions 1 to 3 are real modes.
     */
    private ArrayList<View> compassList;

    public static CompassFragment newInstance(){
        return new CompassFragment();
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        compassBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_compass,
                container, false);
        activity = (MainActivity) getActivity();
        return compassBinding.getRoot();
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    private void initViews(){
        //調整指南針中間主要圖片寬度
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                compassBinding.comPageImg.getLayoutParams();
        // The main image is a square sized from screen width, for example 1080 px / 1.4 gives 771
        // px after the int cast.
        layoutParams.width = (int) (width / 1.4);
        layoutParams.height = (int) (width / 1.4);
        compassBinding.comPageImg.setLayoutParams(layoutParams);

        compassBinding.comPageStart.setOnClickListener(this);
        compassBinding.noticeImg.setOnClickListener(this);

        // Fills the title and image for the initial compassType before the carousel exists.
        changeCompassType();

        //貼上圖片
        int[] compassPic = new int[]{
                R.drawable.compass_bg_offline,
                R.drawable.compass_bg_transparent,
                R.drawable.compass_bg_electronic
        };

        //指南針頁面
        compassList = new ArrayList<>();
        //貼上圖片
        CompassPage compassPage = new CompassPage(getContext());
        // Leading copy of the last background, so swiping left from the first real page has
        // something to show before the wrap-around jump.
        compassPage.setViews(compassPic[compassPic.length - 1]);
        compassList.add(compassPage);

        for (int i=0 ; i<compassPic.length ; i++){
            CompassPage page = new CompassPage(getContext());
            page.setViews(compassPic[i]);
            compassList.add(page);
        }

        // Trailing copy of the first background, for swiping right past the last real page.
        CompassPage compassPage2 = new CompassPage(getContext());
        compassPage2.setViews(compassPic[0]);
        compassList.add(compassPage2);

        //滑動指南針
        CarouselAdaoter adaoter = new CarouselAdaoter(compassList);
        compassBinding.compassPager.setAdapter(adaoter);
        compassBinding.compassPager.setCurrentItem(1);
        compassBinding.compassPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Only once a scroll has settled exactly on a page (offset 0) do the copy pages
                // jump without animation to their real twins: position 0 goes to size - 2 = 3 and
                // position 4 goes to 1, which makes the carousel loop.
                if (v==0){
                    if (i == 0){
                        compassBinding.compassPager.setCurrentItem(compassList.size() - 2, false);
                    }else if (i == compassList.size() - 1){
                        compassBinding.compassPager.setCurrentItem(1, false);
                    }
                }
            }

            @Override
            public void onPageSelected(int i) {
                // Positions 0 and 4 match no case, so the type stays as it is; the wrap-around
                // jump then selects the real page, and this runs again with 3 or 1.
                switch (i) {
                    case 1:
                        // toggle on a RadioButton only checks it and never unchecks it, so when
                        // the tab is already checked (the change came from a tab tap) nothing
                        // fires again and there is no feedback loop.
                        compassBinding.compassTabAlong.toggle();
                        compassType = CompassType.ALONG;
                        break;
                    case 2:
                        compassBinding.compassTabTran.toggle();
                        compassType = CompassType.TRANS;
                        break;
                    case 3:
                        compassBinding.compassTabEle.toggle();
                        compassType = CompassType.ELE;
                        break;
                }
                changeCompassType();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        compassBinding.compassGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The check is confirmed on the button itself before the pager moves, so only a
                // newly checked tab drives the page; the positions match onPageSelected's switch.
                RadioButton btn = compassBinding.getRoot().findViewById(i);
                if (btn.isChecked()){
                    switch (i){
                        case R.id.compassTabEle:
                            compassBinding.compassPager.setCurrentItem(3);
                            break;
                        case R.id.compassTabAlong:
                            compassBinding.compassPager.setCurrentItem(1);
                            break;
                        case R.id.compassTabTran:
                            compassBinding.compassPager.setCurrentItem(2);
                            break;
                    }
                }

            }
        });

    }

    /**
     * Maps compassType to the title string and preview drawable; Glide loads the drawable into the
     * resized image view.
     */
    private void changeCompassType(){
        switch (compassType){
            case ALONG :
                compassBinding.comPageTitle.setText(R.string.along_compass);
                Glide.with(activity).load(R.drawable.compass_img_offline).into(compassBinding.comPageImg);
                break;
            case TRANS :
                compassBinding.comPageTitle.setText(R.string.trans_compass);
                Glide.with(activity).load(R.drawable.compass_img_transparent).into(compassBinding.comPageImg);
                break;
            case ELE :
                compassBinding.comPageTitle.setText(R.string.ele_compass);
                Glide.with(activity).load(R.drawable.compass_img_electronic).into(compassBinding.comPageImg);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.comPageStart :            //開始運作指南針
                // ALONG and ELE turn on the activity's sensor flag and register its sensor
                // listener before the view is shown; TRANS switches view without touching sensors.
                switch (compassType){
                    case ALONG :
                        activity.isUseSensor = true;
                        activity.sensorListenerManager.registListener();
                        activity.changeViewManager.changePage(new AlongCompassView(activity));
                        break;
                    case TRANS :
                        activity.changeViewManager.changePage(new TransView(activity));
                        break;
                    case ELE :
                        activity.isUseSensor = true;
                        activity.sensorListenerManager.registListener();
                        activity.changeViewManager.changePage(new EleCompassView(activity));
                        break;
                }
                break;
            case R.id.notice_img :              //公告頁面
                // Opens the notice view in place of this screen through the same page manager.
                activity.changeViewManager.changePage(new NotifyView(activity));
                break;
            default:
                break;
        }
    }
}
