/*
 * Describes a JSON request for a paged article list: getApi gives the relative path, getType picks
 * the body encoding, and the fields form the payload. setPageNum fills every query field at once,
 * so call it before any setter whose value must survive.
 */
package com.valtedor.fortune.model.Api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.tencent.qcloud.tuicore.Global;

import lombok.Data;

/**
 * 热门牛文
 */
@Data
public final class GuangChangApi implements IRequestApi, IRequestType {
    /**
     * 当前登录人
     */
    private String queryMemberId;
    /**
     * 栏目id (0表示全部)
     */
    private String consultCategoryId;

    /**
     * 排序类型
     * 0 => 发布时间 降序
     * 1 => 发布时间 升序
     * 2 => 热门
     *
     */
    private String sortBy;
    /**
     * 分页长度
     */
    private String pageSize;
    /**
     * 当前页
     */
    private int pageNum;

    @Override
    public String getApi() {
        return "api/sucearticle/guangchanglist";
    }
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * 设置页码，同时按热门排序重置其余查询条件
     */
    public GuangChangApi setPageNum(int pageNum) {
        // Each call overwrites the other four fields, e.g. setPageNum(2) asks for page 2 of three
        // items, sort "2", for the logged-in user, with an empty category.
        this.pageNum = pageNum;
        this.queryMemberId = Global.getUserId();
        this.sortBy = "2";
        this.consultCategoryId = "";
        this.pageSize = "3";
        return this;
    }


    public static final class Bean{

    }
}
