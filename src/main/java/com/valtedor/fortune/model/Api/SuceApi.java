/*
 * Describes a JSON request for a paged article list, filtered by category, a recommend flag and
 * article type, with a sort order. It has hand-written setters that return this, so a request can
 * be built in one chained expression, e.g. new SuceApi().setPageNum("1").setPageSize("10").
 */
package com.valtedor.fortune.model.Api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public final class SuceApi implements IRequestApi, IRequestType {

    /**
     * Every field is a String, including page number and size, so numbers must be turned into text
     * before they are set.
     */
    private String consultCategoryId;

    private String tuiijanFlag;

    private String suceArticleType;
    private String sortBy;

    private String pageSize;

    private String  pageNum;

    @Override
    public String getApi() {
        return "api/sucearticle/list";
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * Since this method exists, Lombok generates no setter for this field. The chain=true setting
     * therefore changes nothing for the six fields shown.
     */
    public SuceApi setConsultCategoryId(String consultCategoryId) {
        this.consultCategoryId = consultCategoryId;
        return this;
    }

    /**
     * The setter keeps the field's spelling, so a caller must use this exact name.
     */
    public SuceApi setTuiijanFlag(String tuiijanFlag) {
        this.tuiijanFlag = tuiijanFlag;
        return this;
    }

    public SuceApi setSuceArticleType(String suceArticleType) {
        this.suceArticleType = suceArticleType;
        return this;
    }

    public SuceApi setSortBy(String sortBy) {
        this.sortBy = sortBy;
        return this;
    }

    public SuceApi setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * Page number is text here, unlike the int page fields of the other list requests.
     */
    public SuceApi setPageNum(String pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public static final class Bean{

    }
}
