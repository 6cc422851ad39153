package com.valtedor.fortune.viewmodel;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Resend countdown of the verification-code button: secondsLeft holds the seconds left, 0 when a
 * new code may be requested.
 */
public class PhoneCodeViewModel extends ViewModel {

    private static final int SECONDS = 60;

    public final MutableLiveData<Integer> secondsLeft = new MutableLiveData<>(0);

    private CountDownTimer timer;

    /** Starts the countdown after a code was sent. */
    public void startCountdown() {
        cancel();
        secondsLeft.setValue(SECONDS);
        timer = new CountDownTimer(SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                secondsLeft.setValue((int) Math.ceil(millisUntilFinished / 1000.0));
            }

            @Override
            public void onFinish() {
                secondsLeft.setValue(0);
            }
        };
        timer.start();
    }

    /** Stops the countdown and makes the button usable again. */
    public void stopCountdown() {
        cancel();
        secondsLeft.setValue(0);
    }

    private void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onCleared() {
        cancel();
    }
}
