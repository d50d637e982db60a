/*
 * Sets up the app at launch. After DCloudApplication's own onCreate, it creates a notification
 * channel, then starts and registers the cloud push service from PushServiceFactory. It then
 * registers AliLoginPushWXModule with the Weex engine under the name BenBen-AliLoginPush. Push
 * registration is asynchronous, so onCreate goes on to module registration without waiting, and
 * the callback later logs the outcome and shows a toast on success.
 */
package uni.benben.io.uniplugin_aliauthloginandpush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.common.WXException;

import io.dcloud.application.DCloudApplication;

public class MyApplication extends DCloudApplication {
    private static final String TAG = "MyAppInit";

    @Override
    public void onCreate() {
        super.onCreate();

        Log.e(TAG,"我执行了");
        // Context参数一律填写applicationContext
        initCloudChannel(this);

        try {
            // A WXException is only printed, and startup continues without the module.
            WXSDKEngine.registerModule("BenBen-AliLoginPush", AliLoginPushWXModule.class);
        } catch (WXException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化云推送通道
     */
    private void initCloudChannel(Context applicationContext) {
        createNotificationChannel();
        PushServiceFactory.init(applicationContext);
        // This call returns before the outcome is known, and onSuccess or onFailed runs later.
        PushServiceFactory.getCloudPushService().register(applicationContext, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Log.e(TAG,"init cloudchannel success");
                showSuccessToast(applicationContext);
            }
            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.e(TAG,"init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
            }
        });
    }

    private void createNotificationChannel() {

        // Notification channels exist only from Android 8.0 (API 26), so on older versions this
        // method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 通知渠道的id
            String id = "1";
            // 用户可以看到的通知渠道的名字
            CharSequence name = "notification channel";
            // 用户可以看到的通知渠道的描述
            String description = "notification description";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Once a channel with this id exists, creating it again does not change its
            // importance, lights or vibration settings.
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            // 配置通知渠道的属性
            mChannel.setDescription(description);
            // 设置通知出现时的闪灯（如果 android 设备支持的话）
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            // 设置通知出现时的震动（如果 android 设备支持的话）
            mChannel.enableVibration(true);
            // The durations are in milliseconds and alternate off and on, starting with off: wait
            // 100, vibrate 200, wait 300, vibrate 400, and so on.
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            //最后在notificationmanager中创建该通知渠道
            notificationManager.createNotificationChannel(mChannel);
        }
    }

    //示范Toast
    private void showSuccessToast(Context applicationContext) {
        Toast.makeText(applicationContext,"成功",Toast.LENGTH_LONG).show();
    }
}
