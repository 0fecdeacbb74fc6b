/*
 * Forwards each received broadcast to LocalNotificationService in the same package by retargeting
 * the incoming intent and starting it as a service.
 */
package jp.garlevio.sys1.aozora.tools.push;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * ローカルのPUSH通知のリクエストを受け取り、LocalNotificationServiceへ転送するクラス
 */
public class LocalNotificationReceiver extends BroadcastReceiver {

    public LocalNotificationReceiver() {
        super();
    }

    @Override
    public void onReceive(Context context, Intent sourceIntent) {
        Intent intent = sourceIntent;
        // The same Intent object is reused, so its action and extras pass through unchanged.
        intent.setComponent(new ComponentName(context.getPackageName(), LocalNotificationService.class.getName()));
        context.startService(intent);
    }

}
