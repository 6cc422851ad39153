/*
 * Data holder for one list item shown by a multi-type adapter, which reads its view type through
 * getItemType.
 */
package com.valtedor.fortune.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.Data;

@Data
public class OneClassBean implements MultiItemEntity {
    /**
     * Neither constructor assigns this, so the view type stays 0 unless the Lombok-generated
     * setter is called.
     */
    private int type;
    public boolean chose;
    public int name;
    public String sortBy;

    public OneClassBean(int name, String sortBy) {
        this.name = name;
        this.sortBy = sortBy;
    }

    public OneClassBean() {
    }

    @Override
    public int getItemType() {
        return type;
    }
}
