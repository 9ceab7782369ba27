/*
 * Abstract CountDownTimer for the verification-code button. It keeps the send time in static
 * fields, so a later instance can be constructed with the remaining duration. timerStart(true)
 * records a new send, and timerStart(false) starts without touching that record.
 */
package com.lorreza.util;

import android.os.CountDownTimer;

/**
 * 获取验证码倒计时，子类实现 onTick / onFinish。开始时刻记在静态变量里，页面关闭后再打开可接着剩余时间倒计时
 */
public abstract class VerificationCountDownTimer extends CountDownTimer {

    // 是否已经发送过验证码
    public static boolean FLAG_FIRST_IN = false;
    // 最近一次发送验证码的时刻（毫秒）
    public static long curMillis = 0;

    public VerificationCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    /**
     * @param isFirst true 为新发送验证码，记下开始时刻；false 为接着上次剩余的时间
     */
    public void timerStart(boolean isFirst) {
        // Only a fresh send overwrites curMillis; resuming keeps the original start time.
        if (isFirst) {
            FLAG_FIRST_IN = true;
            curMillis = System.currentTimeMillis();
        }
        start();
    }
}
