/*
 * Runs a foreground service that shows a notification while media projection is in use. Both
 * onBind and onStartCommand first get a notification through obtainNotification. That method uses
 * one supplied via ScreenShareControl.b() when it yields one, and otherwise builds a default from
 * the app's own label and icon. The service is then promoted to the foreground under one fixed ID,
 * declaring the media projection type from Android 10 (Q) on. onDestroy removes that notification
 * again.
 */
package com.alivc.rtc.share;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import com.alivc.rtc.j.a_2;

public class ForegroundService extends Service {
    /**
     * notify and both startForeground calls share this ID, so they refer to one notification
     * entry, and stopForeground(true) removes it.
     */
    private static final int SILENT_FOREGROUND_SERVICE_ID = 17;
    /**
     * Serves as both the channel ID and its visible name. Creating a channel whose ID already
     * exists is allowed, so onBind and onStartCommand can each create it.
     */
    private static final String CHANNEL_ID = "alirtc_push";


    private Notification createDefaultNotification(){
        Intent intent = new Intent(this, ScreenCaptureAssistantActivity.class);
        // From Android 12 (S) a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
        // used there; older versions use FLAG_UPDATE_CURRENT.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,0, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        Notification.Builder builder = new Notification.Builder(getApplicationContext());
        int icon;
        Bitmap bitmap;
        ApplicationInfo applicationInfo = getApplicationContext().getApplicationInfo();
        icon = applicationInfo.icon;

        try {
            Resources res = getApplicationContext().getResources();
            bitmap = BitmapFactory.decodeResource(res, icon);
            // decodeResource returns null for a resource it cannot decode as a bitmap, such as a
            // vector or adaptive icon. In that case the system default app icon supplies both the
            // small icon and the large bitmap.
            if(bitmap == null || bitmap.getByteCount() == 0){
                //Couldn't load icon from icon of applicationInfo, use android default
                a_2.b("ForegroundService", "Couldn't load icon from icon of applicationInfo, use android default");
                icon = android.R.drawable.sym_def_app_icon;
                bitmap = BitmapFactory.decodeResource(res, icon);
            }
        }catch (Exception e){
            // Any exception while decoding also falls back to the system default icon, so icon and
            // bitmap are set before the builder uses them.
            icon = android.R.drawable.sym_def_app_icon;
            bitmap = BitmapFactory.decodeResource(getApplicationContext().getResources(), icon);
        }

        int importance = NotificationManager.IMPORTANCE_HIGH;

        NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID,CHANNEL_ID, importance);

        NotificationManager mNotificationManager =  (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        mNotificationManager.createNotificationChannel(mChannel);

        PackageManager packageManager = getApplicationContext().getPackageManager();
        CharSequence appName = packageManager.getApplicationLabel(applicationInfo);
        String title = appName.toString();
        try {
            // An exception here is logged and swallowed, and build() still runs with whatever was
            // set before the failure.
            builder.setContentIntent(pendingIntent)
                    .setLargeIcon(bitmap)
                    .setTicker(title)
                    .setContentTitle(title)
                    // 设置通知小Icon（通知栏）
                    .setSmallIcon(icon)
                    // 通知内容
                    .setContentText(title)
                    .setContentIntent(pendingIntent)
                    // 设置通知时间，默认为系统发出通知的时间
                    .setWhen(System.currentTimeMillis())
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    // 通知等级的设置
                    .setPriority(Notification.PRIORITY_HIGH);
            builder.setChannelId(CHANNEL_ID);
        }catch (Exception e){
            a_2.b("ForegroundService", "build exception msg:"+ e.getMessage());
        }

        // 获取构建好的Notification
        Notification notification = builder.build();
        // This assignment replaces the DEFAULT_VIBRATE chosen on the builder, so the notification
        // requests only the default sound.
        notification.defaults = Notification.DEFAULT_SOUND;

        int originalFlags = notification.flags;
        notification.flags = originalFlags | Notification.FLAG_AUTO_CANCEL;
        notification.flags = originalFlags | Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL;
        // Each assignment starts from originalFlags, so this last one decides the result:
        // NO_CLEAR, ONGOING_EVENT and AUTO_CANCEL are added, which keeps the notification from
        // being swiped away.
        notification.flags = originalFlags | Notification.FLAG_NO_CLEAR | Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL;
        return notification;
    }

    private Notification obtainNotification(){
        Notification notification;
        // If ScreenShareControl.b() is null, or its createNotification returns null, the default
        // is built instead, so callers get a non-null notification.
        if(ScreenShareControl.b() == null){
            notification = null;
        }else {
            notification = ScreenShareControl.b().createNotification();
        }

        // 如果用户没有创建自定义的通知，使用默认的通知
        if(notification == null){
            notification = createDefaultNotification();
        }
        return notification;
    }
    @Override
    public IBinder onBind(Intent intent) {
        a_2.c("ForegroundService", "onBind()");
        Notification notification = obtainNotification();
        try {
            // From Android 10 (Q) the three-argument form declares the media projection type. Any
            // exception is logged instead of failing the bind.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(SILENT_FOREGROUND_SERVICE_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
            } else {
                startForeground(SILENT_FOREGROUND_SERVICE_ID, notification);
            }
        }catch (Exception e) {
            a_2.b("ForegroundService", "onBind exception msg:"+ e.getMessage());
        }
        // A plain Binder is returned; it exposes no interface of its own.
        return new Binder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing true also removes the notification shown under SILENT_FOREGROUND_SERVICE_ID.
        stopForeground(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID,CHANNEL_ID, importance);
        // The channel must exist before notify, because on Android 8 and later a notification
        // posted to a missing channel is not shown.
        notificationManager.createNotificationChannel(mChannel);

        Notification notification = obtainNotification();

        // Posting first puts the notification on screen even if startForeground below throws and
        // the exception is caught.
        notificationManager.notify(SILENT_FOREGROUND_SERVICE_ID, notification);
        try {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                startForeground(SILENT_FOREGROUND_SERVICE_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
            }else {
                startForeground(SILENT_FOREGROUND_SERVICE_ID, notification);
            }
        }catch (Exception e){
            a_2.b("ForegroundService", "onStartCommand exception msg:"+ e.getMessage());
        }

        // Returns Service's default restart mode for these arguments.
        return super.onStartCommand(intent, flags, startId);
    }
}
