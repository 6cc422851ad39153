package com.valtedor.fortune.upload;

/**
 * Description: 基础的 View 的一些操作，比如 Loading 显示
 */
public interface IBaseView {

    /**
     * Callers in this package invoke these on the main thread.
     */
    void showLoading(CharSequence msg);

    void dismissLoading();

}
