/*
 * Uploads a single File to api/common/upload as a form request, and Bean carries a name, a url and
 * three file-name strings.
 */
package com.valtedor.fortune.model.Api;

import com.google.gson.annotations.SerializedName;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.File;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public final class UpPicApi implements IRequestApi,IRequestType {
    @Override
    public String getApi() {
        return "api/common/upload";
    }

    @Override
    public BodyType getType() {
        return BodyType.FORM;
    }
    /**
     * The annotation pins the parameter key to "file", so renaming the Java field does not change
     * it.
     */
    @SerializedName("file")
    private File file;

    @Setter
    @Getter
    @ToString
    @EqualsAndHashCode
    public static  final class Bean{
        /**
         * These field names carry no annotations, so Gson matches them to keys by their exact
         * spelling.
         */
        private String name;
        private String url;
        private String fileName;
        private String newFileName;
        private String originalFilename;

    }




}
