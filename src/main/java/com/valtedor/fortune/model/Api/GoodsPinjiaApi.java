/*
 * Request that posts a product order's evaluation as JSON: the order id, three scores held as
 * strings, comma-separated tag ids, text and comma-separated image addresses.
 */
package com.valtedor.fortune.model.Api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import lombok.Data;

@Data
public final class GoodsPinjiaApi implements IRequestApi, IRequestType {

    /**
     * 订单Id
     */
    private int productOrderId;

    /**
     * 商品满意
     */
    private String productScore;
    /**
     * 服务好评
     */
    private String serviceScore;

    /**
     * 速度
     */
    private String speedScore;

    /**
     * 评价标签id,用,号隔开
     *
     */
    private String evaluateTag;
    /**
     * 文档内容
     */
    private String evaluateContent;
    /**
     * 图片地址用逗号分隔
     *
     */
    private String evaluateImg;


    /**
     * Uses a JSON body; productOrderId, an int, reads 0 if the caller never sets it.
     */
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "api/productevaluate/add";
    }

    public static final class Bean {

    }
}
