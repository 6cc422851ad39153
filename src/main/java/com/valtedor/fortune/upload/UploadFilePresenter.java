/*
 * Base for presenters that upload a file in two steps: fetch upload credentials, then hand the
 * file to the subclass's asyncPutObject. uploadFile resolves a path to a File and does nothing if
 * the file is missing or no view is attached. It then GETs initUploadFileUrl and, on the main
 * thread, parses the response into UploadFileData. It stamps the file name as FilePath and calls
 * asyncPutObject. The view is set by onAttach and cleared by onDetach.
 */
package com.valtedor.fortune.upload;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONException;
import com.valtedor.fortune.base.BaseNetObserver;
import com.valtedor.fortune.base.RetrofitUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Description: 上传文件的Presenter
 */
public abstract class UploadFilePresenter extends BasePresenter {

    /**
     * Set only when the attached view implements UploadFileView. Attaching any other IBaseView
     * leaves the previous value in place.
     */
    protected UploadFileView mUploadFileView;

    @Override
    public void onAttach(IBaseView view) {
        if (view instanceof UploadFileView) {
            mUploadFileView = (UploadFileView) view;
        }
    }

    @Override
    public void onDetach() {
        if (mUploadFileView != null) {
            mUploadFileView = null;
        }
    }

    /**
     * Returns "" for a null or nonexistent file.
     */
    protected String getFileSuffix(File file) {
        if (file != null && file.exists()) {
            String name = file.getName();
            return getFileSuffix(name);
        }
        return "";
    }

    /**
     * 获取文件的扩展名
     */
    protected String getFileSuffix(String fileName) {
        String fileSuffix = "";
        if (!TextUtils.isEmpty(fileName)) {
            //文件名称中存在"."，比如：21f31224002c98b7.png
            if (fileName.contains(".")) {
                int lastLeavePoint = fileName.lastIndexOf(".");
                // The suffix keeps the dot and takes only the last part: "photo.tar.gz" gives
                // ".gz", and "a." gives ".".
                fileSuffix = fileName.substring(lastLeavePoint);
            }
        }
        return fileSuffix;
    }

    /**
     * 开始上传文件
     *
     * @param path 需要上传的文件路径
     *
     */
    public void uploadFile(int position, String path) {
        // A null or empty path, or a path to a missing file, is ignored silently.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (file.exists()) {
            uploadFile(position, file);
        }
    }

    /**
     * 开始上传文件
     *
     * @param srcfile 需要上传的文件
     */
    public void uploadFile(int position, File srcfile) {
        if (srcfile == null || !srcfile.exists()) {
            return;
        }

        // Checked before the network call so that no token is fetched without a view. The view can
        // still detach later, so the subclass checks again.
        if (mUploadFileView == null) {
            return;
        }

        String url = initUploadFileUrl();
        // The token request is sent with no query parameters.
        Map<String, Object> params = new HashMap<>();
        RetrofitUtils.getInstance().getService().requestData_GET(url,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(url) {
                    @Override
                    public void onFailed(String s, int codeData) {
                        super.onFailed(s, codeData);
                    }

                    @Override
                    public void onSuccess(String data) throws JSONException {
                        if (AtyUtils.isStringNotEmpty(data)) {
                            // A response of 10 characters or fewer is dropped: the upload never
                            // starts and no callback fires.
                            if (data.length() > 10) {

                                UploadFileData uploadFileData = JsonUtils.parseObject(data, UploadFileData.class);
                                // Overwrites any FilePath in the response with the bare file name,
                                // which becomes the object key.
                                uploadFileData.FilePath = srcfile.getName();
                                asyncPutObject(position, srcfile, uploadFileData);
                            }
                        }
                    }
                });

    }

    /**
     * Called on the main thread from the token response, so an implementation must move blocking
     * work off it.
     */
    protected abstract void asyncPutObject(int position, File file, UploadFileData data);

    public abstract void cancelUploadFile();


    /**
     * 获取token,子类实现
     */
    protected abstract String initUploadFileUrl();

    /**
     * 获取上传文件的额外参数
     *
     * @return 上传文件的额外参数，没有返回null即可
     */
    protected abstract Map<String, String> initUploadFileParams();

}
