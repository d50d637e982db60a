/*
 * Checks what MyApplication's onCreate leaves behind when Robolectric runs it before each test: a
 * notification channel with id "1", the push registration's outcome shown as a toast or logged as
 * an error, and AliLoginPushWXModule registered with WXSDKEngine. The second test reruns onCreate
 * with no network to reach the failure path.
 */
package uni.benben.io.uniplugin_aliauthloginandpush;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.util.Log;

import com.taobao.weex.WXSDKEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The app's start, through MyApplication as Robolectric creates it from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    /**
     * Robolectric builds this application from the manifest and has already called onCreate by the
     * time a test body runs.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @Test
    public void startCreatesChannelRegistersPushAndModule() {
        // A channel that was never created gives null, so the checks below would fail with a
        // NullPointerException.
        NotificationChannel channel = app.getSystemService(NotificationManager.class).getNotificationChannel("1");
        assertEquals("notification channel", channel.getName());
        assertEquals("notification description", channel.getDescription());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        assertTrue(channel.shouldShowLights());
        assertEquals(Color.RED, channel.getLightColor());
        assertTrue(channel.shouldVibrate());
        // The values alternate off and on durations in milliseconds, starting with the wait before
        // the first vibration.
        assertArrayEquals(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400}, channel.getVibrationPattern());

        // Robolectric reports a connected network by default, so the CloudPushService shown here
        // calls onSuccess; the second test shows that without a network this toast does not
        // appear.
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        // getModule looks the name up in the static map that registerModule fills, so the name and
        // class must match exactly.
        assertEquals(AliLoginPushWXModule.class, WXSDKEngine.getModule("BenBen-AliLoginPush"));
    }

    @Test
    public void startWithoutNetworkLogsPushFailureAndShowsNoToast() {
        // Clears the toast left by the onCreate that Robolectric already ran, so only the second
        // run counts.
        ShadowToast.reset();
        // With no active network, CloudPushService.register calls onFailed with the code
        // NETWORK_UNAVAILABLE.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        app.onCreate();

        assertNull(ShadowToast.getLatestToast());
        // The expected error entry carries the code that onFailed received, right after its fixed
        // prefix.
        assertTrue(ShadowLog.getLogsForTag("MyAppInit").stream().anyMatch(log -> log.type == Log.ERROR
                && log.msg.startsWith("init cloudchannel failed -- errorcode:NETWORK_UNAVAILABLE")));
    }
}
