/*
 * Request that posts a course order's evaluation as JSON: order and parent ids, three scores kept
 * as strings, and tag, text and image fields, all filled through Lombok-generated setters.
 */
package com.valtedor.fortune.model.Api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import lombok.Data;

@Data
public final class CoursePinjiaApi implements IRequestApi, IRequestType {

    /**
     * 订单id
     */
    private int classOrderId;
    /**
     * 父
     */
    private int parentId;
    /**
     * 满意度
     */
    private String evaluateConsultScore;

    /**
     * 服务好评
     */
    private String evaluateServiceScore;
    /**
     * 服务速度
     */
    private String evaluateSpeedScore;

    /**
     * Unlike the int ids, which read 0 when never set, these strings stay null if left unset.
     */
    private String evaluateTag;
    private String evaluateContent;
    private String evaluateImg;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "api/classvideoevaluate/add";
    }

    public static final class Bean {

    }
}
