/*
 * Sends teacher, member, consult type and article id as form parameters to
 * api/consultevaluate/tagInfoList, and Bean holds a label, a value and a chosen flag for each
 * entry.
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
public final class TagInfoApi implements IRequestApi, IRequestType {
    @Override
    public String getApi() {
        return "api/consultevaluate/tagInfoList";
    }

    @Override
    public BodyType getType() {
        return BodyType.FORM;
    }


    private int teacherId;
    private int memberId;
    private String consultType;
    private String suceArticleId;

    @Setter
    @Getter
    public static final class Bean {
        private String dictLabel;
        private String dictValue;
        /**
         * Lombok drops the "is" prefix for this boolean, so the accessors are isChose() and
         * setChose().
         */
        private boolean isChose;
    }
}
