/*
 * Holds the bound view through a WeakReference so the presenter never keeps it alive; UnBindView
 * needs an earlier BindView.
 */
package com.valtedor.fortune.base;

import java.lang.ref.WeakReference;

public class BasePresenter<V> {

    protected WeakReference<V> mView;

    public void BindView(V view) {
        mView = new WeakReference<V>(view);
    }

    public void UnBindView() {
        mView.clear();
    }

}
