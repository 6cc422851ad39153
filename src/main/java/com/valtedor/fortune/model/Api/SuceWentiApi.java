/*
 * Posts a parent consult order id with selection, birth date and member strings as a JSON body to
 * api/consultorder/suceWenti, and each field becomes a key under its declared name.
 */
package com.valtedor.fortune.model.Api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public final class SuceWentiApi implements IRequestApi,IRequestType {
    @Override
    public String getApi() {
        return "api/consultorder/suceWenti";
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }
    /**
     * An int, so leaving it unset sends 0 rather than omitting the key.
     */
    private int consultParentOrderId;
    private String selectNums;
    private String birthDate;
    private String birthIsTrue;
    private String memberSel;


    public static final class Bean{
    }
}
