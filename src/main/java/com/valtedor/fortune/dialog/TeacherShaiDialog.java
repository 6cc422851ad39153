/*
 * Builds a filter popup with four option lists whose taps write chosen category ids into one
 * shared map under the keys orderTake, distance, memberExperience and memberSpeciality. The three
 * numbered lists keep a single choice each. The recyclerX list lets several items be marked and
 * stores their ids as one comma-joined string. The confirm button hands that same map to the
 * onValueTimeOk callback. The reset button writes empty strings back to all four keys and clears
 * every item's chosen flag.
 */
package com.valtedor.fortune.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.TableUtils;
import com.valtedor.fortune.bean.ConsultCategoryModel;
import com.valtedor.fortune.customView.SpacesItemDecoration;
import com.valtedor.fortune.interfaces.onValueTimeOk;
import com.hjq.base.BasePopupWindow;
import com.hjq.shape.view.ShapeTextView;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TeacherShaiDialog {
    public static final class Builder extends BasePopupWindow.Builder<Builder> {
        /**
         * The four lists come from the dialog_shanxuan layout; recyclerX holds the multiple-choice
         * list and the numbered ones hold single-choice lists.
         */
        private final RecyclerView recyclerX;
        private final RecyclerView recycler1;
        private final RecyclerView recycler2;
        private final RecyclerView recycler3;
        /**
         * Filter values by key, shared by every tap handler, the reset handler and the confirm
         * handler; raw-typed, and the code here only ever puts String values into it.
         */
        private final Map hashmap = new HashMap();
        /**
         * Receives the map on confirm; while it is null, tapping confirm does nothing.
         */
        public onValueTimeOk onValueTimeOk;

        public void setOnValueTimeOk(com.valtedor.fortune.interfaces.onValueTimeOk onValueTimeOk) {
            this.onValueTimeOk = onValueTimeOk;
        }

        public Builder(Activity context) {
            super(context);
            setContentView(R.layout.dialog_shanxuan);
            // Seed every key with an empty string so the map holds all four entries even when the
            // user confirms without tapping any item.
            hashmap.put("memberSpeciality", "");
            hashmap.put("memberExperience", "");
            hashmap.put("distance", "");
            hashmap.put("orderTake", "");

            recyclerX=findViewById(R.id.recyclerX);
            recycler1 = findViewById(R.id.recycler1);
            recycler2 = findViewById(R.id.recycler2);
            recycler3 = findViewById(R.id.recycler3);
            recycler1.addItemDecoration(new SpacesItemDecoration(AtyUtils.dip2px(context, 8)));
            recycler2.addItemDecoration(new SpacesItemDecoration(AtyUtils.dip2px(context, 8)));
            recycler3.addItemDecoration(new SpacesItemDecoration(AtyUtils.dip2px(context, 8)));
            recyclerX.addItemDecoration(new SpacesItemDecoration(AtyUtils.dip2px(context, 8)));
            findViewById(R.id.ll_bootem).setVisibility(View.VISIBLE);

            OneClassadapter consultAdapter1 = new OneClassadapter(TableUtils.getConsultCategoryModelTeacher1());
            recycler1.setAdapter(consultAdapter1);
            // Single choice: clear the chosen flag on every item, set it on the tapped one, redraw
            // the whole list, then store that item's id under orderTake, so tapping another item
            // replaces the earlier value.
            consultAdapter1.setOnItemClickListener((adapter, view, position) -> {
                for (ConsultCategoryModel consultCategoryModel : consultAdapter1.getData()) {
                    consultCategoryModel.setChose(false);
                }
                consultAdapter1.getData().get(position).setChose(true);
                consultAdapter1.notifyDataSetChanged();
                hashmap.put("orderTake", consultAdapter1.getData().get(position).getConsultCategoryId());

            });

            OneClassadapter consultAdapter2 = new OneClassadapter(TableUtils.getConsultCategoryModelTeacher2());
            recycler2.setAdapter(consultAdapter2);
            // Same single-choice pattern as the first list, but the id is stored under distance.
            consultAdapter2.setOnItemClickListener((adapter, view, position) -> {
                for (ConsultCategoryModel consultCategoryModel : consultAdapter2.getData()) {
                    consultCategoryModel.setChose(false);
                }
                consultAdapter2.getData().get(position).setChose(true);
                consultAdapter2.notifyDataSetChanged();
                hashmap.put("distance", consultAdapter2.getData().get(position).getConsultCategoryId());

            });
            // This list is built from getConsultCategoryModelTeacher4 and its choice goes under
            // memberExperience, while the Teacher3 list further down feeds recyclerX.
            OneClassadapter consultAdapter3 = new OneClassadapter(TableUtils.getConsultCategoryModelTeacher4());
            recycler3.setAdapter(consultAdapter3);
            consultAdapter3.setOnItemClickListener((adapter, view, position) -> {
                for (ConsultCategoryModel consultCategoryModel : consultAdapter3.getData()) {
                    consultCategoryModel.setChose(false);
                }
                consultAdapter3.getData().get(position).setChose(true);
                consultAdapter3.notifyDataSetChanged();
                String consultCategoryId = consultAdapter3.getData().get(position).getConsultCategoryId();
                hashmap.put("memberExperience", consultCategoryId);
            });
            // 擅长 ConsultCategoryModelTeacher3
            StringBuffer stringBuffer=new StringBuffer();

            OneClassadapter consultAdapter4 = new OneClassadapter(TableUtils.getConsultCategoryModelTeacher3());
            recyclerX.setAdapter(consultAdapter4);
            // Multiple choice for memberSpeciality: a tap sets the tapped item chosen without
            // clearing the others, then the stored value is rebuilt from every chosen item in list
            // order.
            consultAdapter4.setOnItemClickListener((adapter, view, position) -> {
                consultAdapter4.getData().get(position).setChose(true);
                consultAdapter4.notifyDataSetChanged();

             // Empty the buffer first so each tap rebuilds the whole string instead of appending
             // to the previous result.
             stringBuffer.setLength(0);
                for (ConsultCategoryModel consultCategoryModel : consultAdapter4.getData()) {
                    if(consultCategoryModel.isChose()){
                        // A comma goes only between ids, so chosen items with ids 3 and 7 give
                        // "3,7", and a single chosen item gives just its id.
                        if(stringBuffer.length()>0){
                            stringBuffer.append(",");
                        }
                        stringBuffer.append(consultCategoryModel.getConsultCategoryId());
                    }

                }

                hashmap.put("memberSpeciality",stringBuffer.toString());

            });

            // Passes the live map itself with an empty first argument, so later taps or a reset
            // change the map the callback already received.
            findViewById(R.id.tv_ok).setOnClickListener(v -> {
                if (onValueTimeOk != null) {
                    onValueTimeOk.Ok("", hashmap);
                }

            });
            //重置
            findViewById(R.id.tvchongzhi).setOnClickListener(v -> {
                // Reset restores the four empty strings and clears the chosen flag in all four
                // lists, redrawing each list so every highlight disappears.
                hashmap.put("memberSpeciality", "");
                hashmap.put("memberExperience", "");
                hashmap.put("distance", "");
                hashmap.put("orderTake", "");
                for (ConsultCategoryModel consultCategoryModel : consultAdapter1.getData()) {
                    consultCategoryModel.setChose(false);
                }
                consultAdapter1.notifyDataSetChanged();

                for (ConsultCategoryModel consultCategoryModel : consultAdapter2.getData()) {
                    consultCategoryModel.setChose(false);
                }
                consultAdapter2.notifyDataSetChanged();

                for (ConsultCategoryModel consultCategoryModel : consultAdapter3.getData()) {
                    consultCategoryModel.setChose(false);
                }
                consultAdapter3.notifyDataSetChanged();

                for (ConsultCategoryModel consultCategoryModel : consultAdapter4.getData()) {
                    consultCategoryModel.setChose(false);
                }
                consultAdapter4.notifyDataSetChanged();
            });
        }

        /**
         * Renders each ConsultCategoryModel as a pill-shaped text chip; item types 0 and 1 both
         * map to item_text, so the type value does not change how an item looks.
         */
        public class OneClassadapter extends BaseMultiItemQuickAdapter<ConsultCategoryModel, BaseViewHolder> {

            public OneClassadapter(List<ConsultCategoryModel> datas) {
                super(datas);
                addItemType(0, R.layout.item_text);
                addItemType(1, R.layout.item_text);
            }

            @Override
            protected void convert(BaseViewHolder helper, ConsultCategoryModel item) {
                ShapeTextView shapeTextView = helper.getView(R.id.shapetextview);
                // getStringId returns a string resource id, which is resolved here through the
                // adapter's context.
                shapeTextView.setText(mContext.getString(item.getStringId()));
                shapeTextView.setGravity(Gravity.CENTER);
                // The chosen flag alone picks the style: chosen items get a themeColor outline and
                // text, others a stork_color outline and color99 text, while fill, 1 dp stroke
                // width and 45 dp radius are the same in both.
                if (item.chose) {
                    shapeTextView.getShapeDrawableBuilder()
                            .setSolidColor(getColor(R.color.bg_color))
                            .setStrokeWidth(AtyUtils.dip2px(mContext, 1))
                            .setStrokeColor(getColor(R.color.themeColor))
                            .setRadius(AtyUtils.dip2px(mContext, 45))
                            .intoBackground();
                    shapeTextView.setTextColor(getColor(R.color.themeColor));
                } else {
                    shapeTextView.getShapeDrawableBuilder()
                            .setSolidColor(getColor(R.color.bg_color))
                            .setStrokeWidth(AtyUtils.dip2px(mContext, 1))
                            .setStrokeColor(getColor(R.color.stork_color))
                            .setRadius(AtyUtils.dip2px(mContext, 45))
                            .intoBackground();
                    shapeTextView.setTextColor(getColor(R.color.color99));

                }

            }
        }
    }
}
