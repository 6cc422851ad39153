/*
 * Binds each CourseBean as a lesson row: the item name, its sort position formatted into a string
 * resource, and a play-count label.
 */
package com.valtedor.fortune.adapter.fragment2;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.CourseBean;
import com.view.text.view.TagTextView;

import java.util.List;

public class KeChengVideoAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {
    public KeChengVideoAdapter(int layoutResId, List<CourseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        helper.setText(R.id.goods_title, item.getClassItemName())
                .setText(R.id.goods_subtitle, String.format(StringUtils.getString(R.string.gong1), item.getClassItemSort() + ""));
        TagTextView tagTextView = helper.getView(R.id.viewCount);
        // The count follows the label directly. For example, a count of 120 yields the label text
        // followed by "120".
        tagTextView.setText(StringUtils.getString(R.string.Numberplays) + item.getViewCount());
    }
}
