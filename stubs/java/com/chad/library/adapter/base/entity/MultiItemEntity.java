// Stand-in for BaseRecyclerViewAdapterHelper 2.x's MultiItemEntity (the 2.x API the code calls is not served; 3.x changed it).
package com.chad.library.adapter.base.entity;

/** An item that tells a BaseMultiItemQuickAdapter which registered layout (view type) it uses. */
public interface MultiItemEntity {
    int getItemType();
}
