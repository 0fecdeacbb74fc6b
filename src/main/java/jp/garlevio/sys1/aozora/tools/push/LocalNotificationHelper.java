/*
 * Builds and posts local notifications with the injected context: createNotification fills a
 * NotificationCompat.Builder, applyBigPictureStyle can attach a picture from a drawable resource,
 * and notify builds the notification and hands it to the NotificationManager. The context field is
 * set only by injection, so a helper made with new has no context for these methods.
 */
package jp.garlevio.sys1.aozora.tools.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;

import com.crashlytics.android.Crashlytics;

import javax.inject.Inject;

import jp.garlevio.sys1.aozora.R;

/**
 * ローカルのPUSH通知のショートカットを行うヘルパークラス
 */
public class LocalNotificationHelper {
    @Inject
    Context context;

    @Inject
    public LocalNotificationHelper() {
    }

    /**
     * The builder is returned unposted, so callers can add a style before passing it to notify.
     */
    public NotificationCompat.Builder createNotification(String tickerId, String titleId, String messageId) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.a(R.drawable.ic_stat_push);         // 通知アイコンの設定
        builder.a(tickerId);                       // ステータスバーへ表示するテキスト
        builder.a(true);                               // 通知をタップすると自動的に閉じる
        builder.c(titleId);                        // 通知アイテムのタイトル
        builder.b(Notification.DEFAULT_LIGHTS);         // 通知時にLEDを点灯する
        builder.b(messageId);                      // 通知アイテムのメッセージ
        return builder;
    }

    public void applyBigPictureStyle(NotificationCompat.Builder builder, String title, String message, int resource) {
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeResource(context.getResources(), resource);
            // A resource that fails to decode, or runs out of memory, leaves the builder without
            // the picture style instead of failing the notification.
            if (bitmap == null) {
                return;
            }
        } catch (OutOfMemoryError e) {
            Crashlytics.a(e);
            return;
        }

        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle(builder);
        bigPictureStyle.a(bitmap);
        bigPictureStyle.a(title);
        bigPictureStyle.b(message);
        builder.a(bigPictureStyle);
    }

    public void notify(int id, NotificationCompat.Builder builder) {
        if (builder == null) {
            return;
        }

        // Posting with an id already in use replaces that notification rather than adding a second
        // one.
        Notification notification = builder.a();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(id, notification);
    }
}
