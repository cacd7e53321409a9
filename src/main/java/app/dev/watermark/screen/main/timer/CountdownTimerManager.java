/*
 * Runs a countdown whose end moment is saved in private preferences, so the countdown survives
 * this object or the process being recreated. startTimer either saves a fresh end time or resumes
 * from the saved one. Each tick splits the remaining time into hours, minutes and seconds for the
 * callback, and finishing clears the saved end. stopTimer only cancels ticking and leaves the
 * saved end in place, so a later startTimer resumes it.
 */
package app.dev.watermark.screen.main.timer;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;

import java.util.concurrent.TimeUnit;

public class CountdownTimerManager {

    private static final String PREFS_NAME = "CountdownTimerPrefs";
    private static final String END_TIME_KEY = "end_time";
    private Context context;
    private CountDownTimer countDownTimer;
    private TimerCallback callback;

    public interface TimerCallback {
        void onTimeUpdate(long hours, long minutes, long seconds);
        void onTimeFinish();
    }

    public CountdownTimerManager(Context context, TimerCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void startTimer(long durationInMillis) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        long endTime;

        // A stored end time wins over durationInMillis: start with 3600000, recreate ten minutes
        // later, and the countdown resumes at 3000000 whatever duration is passed.
        long savedEndTime = prefs.getLong(END_TIME_KEY, 0);
        if (savedEndTime == 0) {
            endTime = System.currentTimeMillis() + durationInMillis;
            saveEndTime(endTime);
            startCountdown(durationInMillis);
        } else {
            long remainingTime = savedEndTime - System.currentTimeMillis();
            if (remainingTime > 0) {
                startCountdown(remainingTime);
            } else {
                clearEndTime();
                callback.onTimeFinish();
            }
        }
    }

    private void saveEndTime(long endTime) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(END_TIME_KEY, endTime);
        editor.apply();
    }

    private void clearEndTime() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(END_TIME_KEY);
        editor.apply();
    }

    private void startCountdown(long durationInMillis) {
        // Ticks every 700 ms, less than a second, so the seconds shown update at least once a
        // second.
        countDownTimer = new CountDownTimer(durationInMillis, 700) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Hours are not wrapped: 3725000 ms gives 1, 2 and 5, while 90000000 ms gives 25
                // hours.
                long remainingHours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                long remainingMinutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60;
                long remainingSeconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60;
                callback.onTimeUpdate(remainingHours, remainingMinutes, remainingSeconds);
            }

            @Override
            public void onFinish() {
                clearEndTime();
                callback.onTimeFinish();
            }
        }.start();
    }

    public void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
