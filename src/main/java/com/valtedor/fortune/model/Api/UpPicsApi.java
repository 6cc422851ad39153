/*
 * Uploads a list of Files to api/common/uploads in one form request, and Bean has the same five
 * string fields as UpPicApi.Bean.
 */
package com.valtedor.fortune.model.Api;

import com.google.gson.annotations.SerializedName;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.File;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public final class UpPicsApi implements IRequestApi,IRequestType {
    @Override
    public String getApi() {
        return "api/common/uploads";
    }

    @Override
    public BodyType getType() {
        return BodyType.FORM;
    }


    /**
     * The annotation fixes the key as "files", so renaming this field leaves the request
     * unchanged.
     */
    @SerializedName("files")
    private List<File> files;

    @Setter
    @Getter
    @ToString
    @EqualsAndHashCode
    public static final class Bean{
        private String name;
        private String url;
        private String fileName;
        private String newFileName;
        private String originalFilename;

    }

}
