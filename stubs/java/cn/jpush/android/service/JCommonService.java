// Stand-in for JPush's JCommonService (JPush Android SDK not served here): the service JPush binds
// to keep its connection; with no push service it offers no binder.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
