/*
 * Course list entry for a multi-type list adapter. getItemType always reports type 1, taken from a
 * final field that gets no Lombok setter.
 */
package com.valtedor.fortune.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.Data;

/**
 * @apiNote 课程列表对象<br />
 */
@Data
public class VideoListBean implements MultiItemEntity {

    private final int dy_type = 1;
    private String src;
    private String textContent;
    private String videoCover;

    @Override
    public int getItemType() {
        return dy_type;
    }
}
