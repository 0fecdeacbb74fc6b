/*
 * Schedules a single local notification alarm that broadcasts to LocalNotificationReceiver.
 * reserve() picks a random minute within the 21:00 hour, today if called before 9:00 and otherwise
 * tomorrow, and reserve(int, TimeUnit) turns that delay into an RTC_WAKEUP alarm that replaces any
 * earlier one.
 */
package jp.garlevio.sys1.aozora.tools.push;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import jp.garlevio.sys1.aozora.util.Log;

@Singleton
public class ReserveHelper {
    private static final String TAG = ReserveHelper.class.getSimpleName();

    Context context;

    Random random;

    @Inject
    public ReserveHelper(Context context) {
        // The application context is kept because this singleton can outlive the context it was
        // given.
        this.context = context.getApplicationContext();
        random = new Random();
    }

    public Calendar now() {
        return Calendar.getInstance();
    }

    int randomMinute() {
        return random.nextInt(60);
    }

    int calculateNotificationTime(long now) {
        // 現在時刻から通知時刻までのミリ秒を算出する
        Calendar calc = Calendar.getInstance();
        calc.setTimeInMillis(now);

        // 9時以降だったら、翌日に設定する
        if (calc.get(Calendar.HOUR_OF_DAY) >= 9) {
            calc.add(Calendar.DATE, 1);
        }

        calc.set(Calendar.HOUR_OF_DAY, 21);
        calc.set(Calendar.MINUTE, randomMinute());
        calc.set(Calendar.SECOND, 0);
        calc.set(Calendar.MILLISECOND, 0);

        // Example: at 10:30 the target is tomorrow at 21:mm, about 34.5 hours ahead; at 08:00 it
        // is today at 21:mm, about 13 hours. The largest gap, from 9:00 to the next day's 21:59,
        // is just under 37 hours and fits in int milliseconds.
        return (int) (calc.getTimeInMillis() - now);
    }

    /**
     * ローカルPUSHを予約する
     */
    public void reserve() {
        reserve(calculateNotificationTime(System.currentTimeMillis()), TimeUnit.MILLISECONDS);
    }

    /**
     * ローカルPUSHを予約する
     * @param millsSec 現在からの待ち時間
     * @param timeUnit 待ち時間の単位
     */
    public void reserve(int millsSec, TimeUnit timeUnit) {
        Calendar target = now();
        target.add(Calendar.MILLISECOND, (int) TimeUnit.MILLISECONDS.convert(millsSec, timeUnit));
        Log.d(TAG, "reserve:" + target.getTime().toString());

        final Intent intent = new Intent(context, LocalNotificationReceiver.class);
        // Request code 0 and an identical intent each time yield a matching PendingIntent, which
        // is what lets cancel remove the earlier alarm.
        PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, 0);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // 既存の予約を取り消してから設定する
        am.cancel(sender);
        am.set(AlarmManager.RTC_WAKEUP, target.getTimeInMillis(), sender);
    }
}
