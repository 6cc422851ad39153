/*
 * Posts a consult order id, three score strings, a tag, content, an image value and a consult type
 * as JSON to api/consultevaluate/add, and callers fill the fields through Lombok setters before
 * sending.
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
public final class SucePinjiaApi implements IRequestApi, IRequestType {
    @Override
    public String getApi() {
        return "api/consultevaluate/add";
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }


    /**
     * Unlike the string fields beside it, this is an int, so an id that is never set goes out as
     * 0.
     */
    private int consultOrderId;
    private String evaluateConsultScore;
    private String evaluateServiceScore;
    private String evaluateSpeedScore;
    private String evaluateTag;
    private String evaluateContent;
    private String evaluateImg;
    private String consultType;



    public static final class Bean {

    }
}
