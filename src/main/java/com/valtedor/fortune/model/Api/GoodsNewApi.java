/*
 * Request that fetches a product's details by product id and member id, sent as a form body.
 */
package com.valtedor.fortune.model.Api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import lombok.Data;

@Data
public final class GoodsNewApi implements IRequestApi, IRequestType {

    /**
     * An int, so it reads 0 when the caller never sets it.
     */
    private int productId;
    /**
     * 会员ID
     */
    private String memberId;


    @Override
    public BodyType getType() {
        return BodyType.FORM;
    }

    @Override
    public String getApi() {
        return "api/product/info";
    }

    public static final class Bean{

    }
}
