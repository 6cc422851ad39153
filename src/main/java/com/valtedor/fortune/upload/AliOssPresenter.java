/*
 * Uploads a local file to Alibaba OSS with temporary credentials and reports the public URL to the
 * attached view. The caller uses a uploadFile overload. The base class fetches credentials and
 * then calls asyncPutObject, which shows a loading state, builds a client on a background thread,
 * starts the put, and blocks that thread until the put ends. On success the URL is delivered
 * through uploadFileSuccessPic on the main thread; on failure the loading state is only dismissed.
 * cancelUploadFile may run on another thread, so the task and the cancel flag are volatile. A
 * configured server replaces both the endpoint and the URL base.
 */
package com.valtedor.fortune.upload;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.base.LogUtils;
import com.valtedor.fortune.base.RetrofitUtils;

import java.io.File;
import java.util.Map;

public class AliOssPresenter extends UploadFilePresenter {

    /**
     * Prefix for the public URL when no server is configured: the URL is UPLOAD_URL plus the
     * object key.
     */
    private static final String UPLOAD_URL = "http://app-bucket.example/"; // 根据实际情况填写
    private static final String BUCKET_NAME = "app-bucket"; // 根据实际情况填写
    private static final String END_POINT = "https://oss-accelerate.aliyuncs.com"; // 根据实际情况填写
    /**
     * Recorded by the uploadFile overloads before they delegate to the base class.
     */
    private int type;
    /**
     * Written on the background worker and read by cancelUploadFile, possibly from another thread.
     */
    private volatile OSSAsyncTask task;
    /**
     * Lets a cancel that arrives before the task exists still take effect at the check after
     * asyncPutObject.
     */
    private volatile boolean canceled;

    public void uploadFile(int type, int position, File file) {
        this.type = type;
        super.uploadFile(position, file);
    }

    public void uploadFile(int type, int position, String filePath) {
        this.type = type;
        super.uploadFile(position, filePath);
    }

    @Override
    protected void asyncPutObject(final int position, final File file, final UploadFileData data) {
        // The view may have detached while the token request was in flight. In that case nothing
        // is uploaded and nothing is shown.
        if (mUploadFileView == null) {
            return;
        }
        mUploadFileView.showLoading("正在上传...");
        // Reset so that a cancel from an earlier upload does not abort this one.
        canceled = false;
        // Runs in the background because waitUntilFinished below blocks for the whole upload.
        AsyncRun.runInBack(() -> {
            // A new client is built for each upload from the temporary credential triple in the
            // token response.
            OSSClient client = initClient(data.accessKeyId,
                    data.accessKeySecret,
                    data.securityToken);

            if (client != null) {
                // The key is the file's bare name, set by the base class. For example,
                // /sdcard/x/a.png is stored under a.png.
                String fileName = data.FilePath;
                LogUtils.i(fileName + "////" + file.getPath());
                PutObjectRequest request = new PutObjectRequest(BUCKET_NAME, fileName, file.getPath());

                // Progress is forwarded to the view as it arrives, with no switch to the main
                // thread.
                request.setProgressCallback((request1, currentSize, totalSize) -> {
                    if (mUploadFileView != null) {
                        mUploadFileView.onProgress(request1, currentSize, totalSize);
                    }
                });

                task = client.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest put, PutObjectResult result) {
                        // Moves to the main thread because the view callbacks touch the UI.
                        AsyncRun.runInMain(() -> {


                            // With no server the URL is UPLOAD_URL + "a.png". With server S it is
                            // S + "/" + BUCKET_NAME + "/a.png".
                            String fullFileUrl = (server() == null ? UPLOAD_URL : server() + "/" + BUCKET_NAME + "/") + fileName;
                            LogUtils.i(fullFileUrl);
                            if (mUploadFileView != null) {
                                mUploadFileView.dismissLoading();
                                mUploadFileView.uploadFileSuccessPic(position, fullFileUrl);

                            }
                        });
                    }

                    // Only logs the error and dismisses loading. The view gets no error callback,
                    // so it sees failure only as the absence of uploadFileSuccessPic.
                    @Override
                    public void onFailure(PutObjectRequest put, ClientException clientExcepion,
                                          ServiceException serviceException) {
                        LogUtils.i("UploadFailed");
                        String error = "";
                        if (clientExcepion != null) {
                            clientExcepion.printStackTrace();
                            error = clientExcepion.toString();
                        }
                        // When both exceptions are present, the service error text replaces the
                        // client error text.
                        if (serviceException != null) {
                            LogUtils.i(serviceException.getErrorCode());
                            LogUtils.i(serviceException.getRequestId());
                            LogUtils.i(serviceException.getHostId());
                            LogUtils.i(serviceException.getRawMessage());
                            error = serviceException.toString();
                        }
                        LogUtils.i(error);
                        AsyncRun.runInMain(new Runnable() {
                            @Override
                            public void run() {
                                if (mUploadFileView != null) {
                                    mUploadFileView.dismissLoading();
                                }
                            }
                        });
                    }
                });


                // Covers a cancel that landed after the reset at the start of asyncPutObject but
                // before task was assigned. Later cancels reach the task directly through
                // cancelUploadFile.
                if (canceled && !task.isCanceled()) {
                    task.cancel();
                }
                // Holds the background worker until the put succeeds, fails or is cancelled.
                task.waitUntilFinished();
            } else {
                AsyncRun.runInMain(new Runnable() {
                    @Override
                    public void run() {
                        if (mUploadFileView != null) {
                            mUploadFileView.dismissLoading();
                        }
                    }
                });
            }
        });

    }


    /**
     * Builds a client with 30-second connection and socket timeouts, at most 10 concurrent
     * requests and up to 5 retries. The endpoint is overridden by server() when a server is set.
     */
    private OSSClient initClient(String AccessKeyId, String AccessKeySecret, String SecurityToken) {

        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(AccessKeyId, AccessKeySecret, SecurityToken);

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(30000);
        conf.setSocketTimeout(30000);
        conf.setMaxConcurrentRequest(10);
        conf.setMaxErrorRetry(5);

        return new OSSClient(MyApp.getContext(), server() == null ? END_POINT : server(), credentialProvider, conf);
    }

    /**
     * The server the fortune.server setting names (which then stands in for OSS: it stores the file
     * under its IP path /bucket/key and serves it back there), or null for OSS itself.
     */
    private static String server() {
        String server = System.getProperty(RetrofitUtils.SERVER_PROPERTY);
        return server == null || server.trim().isEmpty() ? null : server.trim();
    }

    @Override
    public void cancelUploadFile() {
        // The flag is set first, so a task created after this call is still cancelled by the check
        // after asyncPutObject.
        canceled = true;
        if (task != null) {
            if (!task.isCanceled()) {
                task.cancel();
            }
        }
    }

    @Override
    protected Map<String, String> initUploadFileParams() {
        return null;
    }

    /**
     * The endpoint whose response is parsed into UploadFileData by the base class.
     */
    @Override
    protected String initUploadFileUrl() {
        return "https://api.app.example/prod-api/api/common/getAliOssToken";
    }


}
