// Stand-in for TUICalling's TUICallingImpl (TUIKit not served here). addDelegate registers the
// calling listener that would open the call screen on an incoming invitation; no call service is
// rebuilt here, so no invitation ever arrives.
package com.tencent.liteav.trtccalling;

import android.content.Context;

import com.tencent.liteav.trtccalling.model.TRTCCalling;

public class TUICallingImpl {
    private static TUICallingImpl instance;
    private final Context context;
    private boolean delegateAdded;

    private TUICallingImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TUICallingImpl sharedInstance(Context context) {
        if (instance == null) {
            instance = new TUICallingImpl(context);
        }
        return instance;
    }

    public void addDelegate() {
        if (!delegateAdded) {
            TRTCCalling.sharedInstance(context);
            delegateAdded = true;
        }
    }
}
