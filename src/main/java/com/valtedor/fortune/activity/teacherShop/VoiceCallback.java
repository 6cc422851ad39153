/*
 * Passes the recorder's volume level from AudioPlayer to the open record dialog on the UI thread.
 */
package com.valtedor.fortune.activity.teacherShop;

import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer;

class VoiceCallback implements AudioPlayer.Callback {

    final PublishActivity activity;

    VoiceCallback(final PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVoiceSize( final int db) {
        // The dialog is updated on the UI thread; the null check covers a dialog that has not been
        // created.
        activity.runOnUiThread(() -> {
            if (activity.dialogRecord != null) {
                activity.dialogRecord.setVoiceSize(db);
            }
        });
    }

    @Override
    public void onCompletion(Boolean success) {


    }
}
