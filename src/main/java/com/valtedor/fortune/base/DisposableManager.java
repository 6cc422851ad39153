/*
 * Process-wide singleton, created lazily by getInstance, that maps string keys to
 * CompositeDisposable groups.
 */
package com.valtedor.fortune.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * Fragment请求数据的时候,调用addDisposable方法来添加到管理器中,
 * 在onDestroyView方法里面调用clear方法去移除被管理的任务.
 * 如果请求中的时候进行了点击跳转页面.
 * 前一个页面的http请求会因为监听的是当前的页面的生命周期,就被强制停止了.
 */
public class DisposableManager {
    private final Map<String, CompositeDisposable> map = new HashMap<>();
    private static DisposableManager mManager;

    private DisposableManager() {

    }

    public synchronized static DisposableManager getInstance() {
        if (mManager == null) {
            mManager = new DisposableManager();
        }
        return mManager;
    }

    /**
     * The first add for a key creates its group; later adds with the same key join that group.
     */
    public void add(String key, Disposable d) {
        if (map.keySet().contains(key)) {
            map.get(key).add(d);
        } else {
            CompositeDisposable compositeDisposable = new CompositeDisposable();
            compositeDisposable.add(d);
            map.put(key, compositeDisposable);
        }
    }

    /**
     * Disposes every member of the group and drops the key; an unknown key is ignored.
     */
    public void clear(String key) {
        if (map.keySet().contains(key)) {
            map.get(key).clear();
            map.remove(key);
        }
    }

    /**
     * CompositeDisposable.remove also disposes d, and the key's group stays in the map even if it
     * becomes empty.
     */
    public void remove(String key, Disposable d) {
        if (map.keySet().contains(key)) {
            map.get(key).remove(d);
        }
    }
}
