/*
 * Temporary OSS credentials from the token endpoint, plus the object key for one upload.
 */
package com.valtedor.fortune.upload;

import java.io.Serializable;

/**
 * 阿里云OSS上传需要的数据
 */
public class UploadFileData implements Serializable {

    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;
    public String FilePath;
}
