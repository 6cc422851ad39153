// Stand-in for TUIChat's AudioPlayer (TUIKit not served here): records voice messages with
// MediaRecorder (AAC, at most 60 s, volume reported while recording; cancelling stops it without
// telling the callback and keeps the length and file for a caller that reads them) and plays local
// or remote audio with MediaPlayer.
package com.tencent.qcloud.tuikit.tuichat.component;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public class AudioPlayer {
    private static final String TAG = "AudioPlayer";
    private static final int MAX_RECORD_MS = 60 * 1000;
    private static final int VOLUME_INTERVAL_MS = 100;
    private static final AudioPlayer INSTANCE = new AudioPlayer();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private MediaPlayer player;
    private Callback recordCallback;
    private Callback playCallback;
    private String path;
    private long recordStart;
    private int duration;

    private final Runnable volumeTask = new Runnable() {
        @Override
        public void run() {
            if (recorder == null) {
                return;
            }
            if (SystemClock.elapsedRealtime() - recordStart >= MAX_RECORD_MS) {
                stopRecord();
                return;
            }
            int amplitude = 0;
            try {
                amplitude = recorder.getMaxAmplitude();
            } catch (RuntimeException ignored) {
            }
            int db = amplitude > 1 ? (int) (20 * Math.log10(amplitude)) : 0;
            if (recordCallback != null) {
                recordCallback.onVoiceSize(db);
            }
            handler.postDelayed(this, VOLUME_INTERVAL_MS);
        }
    };

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public void startRecord(Callback callback) {
        stopPlay();
        releaseRecorder();
        recordCallback = callback;
        duration = 0;
        File dir = new File(Utils.getApp().getCacheDir(), "record");
        dir.mkdirs();
        path = new File(dir, System.currentTimeMillis() + ".m4a").getAbsolutePath();
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
            recordStart = SystemClock.elapsedRealtime();
            handler.postDelayed(volumeTask, VOLUME_INTERVAL_MS);
        } catch (Exception e) {
            Log.w(TAG, "startRecord failed", e);
            releaseRecorder();
            finishRecord(false);
        }
    }

    public void stopRecord() {
        if (recorder == null) {
            return;
        }
        duration = (int) (SystemClock.elapsedRealtime() - recordStart);
        boolean ok = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            ok = false;
        }
        releaseRecorder();
        finishRecord(ok);
    }

    public void cancelRecord() {
        recordCallback = null;
        stopRecord();
    }

    private void finishRecord(boolean success) {
        Callback callback = recordCallback;
        recordCallback = null;
        if (callback != null) {
            callback.onCompletion(success);
        }
    }

    private void releaseRecorder() {
        handler.removeCallbacks(volumeTask);
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    public void startPlay(String filePath, Callback callback) {
        stopPlay();
        playCallback = callback;
        try {
            player = new MediaPlayer();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setDataSource(filePath);
            player.setOnCompletionListener(mp -> finishPlay(true));
            player.setOnErrorListener((mp, what, extra) -> {
                finishPlay(false);
                return true;
            });
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "startPlay failed", e);
            finishPlay(false);
        }
    }

    public void stopPlay() {
        if (player != null) {
            finishPlay(false);
        }
    }

    private void finishPlay(boolean success) {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
            }
            player.release();
            player = null;
        }
        Callback callback = playCallback;
        playCallback = null;
        if (callback != null) {
            callback.onCompletion(success);
        }
    }

    public boolean isPlaying() {
        try {
            return player != null && player.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /** path of the last recording */
    public String getPath() {
        return path;
    }

    /** length of the last recording in ms */
    public int getDuration() {
        return duration;
    }

    public interface Callback {
        void onCompletion(Boolean success);

        default void onVoiceSize(int db) {
        }
    }
}
