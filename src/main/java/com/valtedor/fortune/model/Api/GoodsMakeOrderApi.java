/*
 * Request that places a product order as JSON, naming member, product, coupon, payment type,
 * member level and address, each set through Lombok-generated setters.
 */
package com.valtedor.fortune.model.Api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import lombok.Data;

@Data
public final class GoodsMakeOrderApi implements IRequestApi, IRequestType {

    /**
     * 会员ID
     */
    private String memberId;

    /**
     * 商品ID
     */
    private int productId;
    /**
     * 免费课程
     */
    private String memberCouponId;

    /**
     * 支付方式
     */
    private String productPayType;
    /**
     * 会员等级id
     */
    private String memberLevelId;

    /**
     * productId is an int and reads 0 if never set; the String fields, this one included, stay
     * null.
     */
    private String addressId;
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "api/productorder/add";
    }

    public static final class Bean{
    }
}
