package com.oblelia.utils;

import android.os.CountDownTimer;

import com.oblelia.preLogin.LoginActivity;

/**
 * Countdown timer holding a LoginActivity; ticks and finish do nothing with it.
 */

public class MyCountDownTimer extends CountDownTimer {
    private LoginActivity sourceActivity;

    public void setSourceActivity(LoginActivity sourceActivity) {
        this.sourceActivity = sourceActivity;
    }

    /**
     * Both values are milliseconds: startTime is the total run, interval the gap between ticks.
     */
    public MyCountDownTimer(long startTime, long interval) {
        super(startTime, interval);
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
