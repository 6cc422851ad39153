/*
 * Request that fetches one consult category's details, carrying only its id in a JSON body at a
 * fixed path.
 */
package com.valtedor.fortune.model.Api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import lombok.Data;

@Data
public final class CategoryInfoApi implements IRequestApi, IRequestType {

    /**
     * Declaring this constructor removes Java's default one, so every instance is built with an
     * id, which may be null.
     */
    public CategoryInfoApi(String consultCategoryId) {
        setConsultCategoryId(consultCategoryId);
    }

    private String consultCategoryId;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "api/consultcategory/getInfo";
    }

    public static  final  class Bean{
    }
}
