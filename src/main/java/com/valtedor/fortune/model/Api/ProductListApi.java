/*
 * Describes a form-encoded product list query. Each field starts with a default, so a bare
 * instance already asks for the first page of ten items with empty flag and price filters. Callers
 * change only the fields they need through the Lombok setters.
 */
package com.valtedor.fortune.model.Api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import lombok.Data;

/**
 * 商品列表
 */
@Data
public final class ProductListApi implements IRequestApi, IRequestType {
    /**
     * 优惠商品标志 - Y.是优惠商品, N.不是优惠商品
     */
    private String youhuiFlag = "";
    /**
     * 推荐商品的标志 - Y.是推荐商品, N.不是推荐商品
     */
    private String tuijianFlag = "";
    /**
     * 综合
     */
    private String zonghe = "1";
    /**
     * 价格
     */
    private String jiage = "1";
    /**
     * 销量
     */
    private String xiaoliang = "1";
    /**
     * 排序
     */
    private String filter = "1";
    /**
     * 显示与否标志(Y.显示, N.不显示)
     */
    private String xianshiFlag = "";
    /**
     * 老师id
     */
    private String teacherId = "";
    /**
     * 价格最小值
     */
    private String priceMin = "";
    /**
     * 价格最大值
     */
    private String priceMax = "";
    /**
     * 分页长度
     */
    private int pageSize = 10;
    /**
     * 页码
     */
    private int pageNum = 1;
    /**
     * 产品名称
     */
    private String productName;

    @Override
    public String getApi() {
        return "api/product/list";
    }

    @Override
    public BodyType getType() {
        // FORM encoding, so the fields travel as form parameters, not JSON.
        return BodyType.FORM;
    }

    public static final class Bean {

    }
}
