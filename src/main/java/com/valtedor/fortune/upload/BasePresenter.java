package com.valtedor.fortune.upload;

import android.os.Bundle;

/**
 * Description: 响应的Presenter基类
 */
public abstract class BasePresenter {

    /**
     * 关联 View，在 View 的生命周期内进行关联
     */
    public abstract void onAttach(IBaseView view);

    /**
     * 解除关联，在 View 的生命周期后进行解除
     */
    public abstract void onDetach();

    /**
     * These lifecycle hooks do nothing by default; subclasses override only the ones they need.
     */
    public void onCreate(Bundle savedInstanceState) {

    }

    public void onSaveInstanceState(Bundle outState) {

    }

    public void onDestroy() {

    }
}
