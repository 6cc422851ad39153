/*
 * Upload callbacks: byte progress during the put, and the final URL tagged with the caller's
 * position.
 */
package com.valtedor.fortune.upload;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;

/**
 * Description: 上传文件的View
 */
public interface UploadFileView extends IBaseView {

    void uploadFileSuccessPic(int position, String url);

    void onProgress(PutObjectRequest request, long currentSize, long totalSize);
}
