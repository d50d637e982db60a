/*
 * Checks that both callback activities in the wxapi package resolve from the app's manifest as
 * exported, and that each finishes as soon as Robolectric starts it.
 */
package com.talsatra.taoshihui.wxapi;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXCallbackActivitiesTest {
    @Test
    public void weChatStartsEachCallbackByNameAndItCloses() throws Exception {
        for (String name : new String[]{"WXEntryActivity", "WXPayEntryActivity"}) {
            Intent intent = new Intent().setComponent(new ComponentName("com.talsatra.taoshihui", "com.talsatra.taoshihui.wxapi." + name));
            // resolveActivity gives null for an activity the manifest does not declare, so a
            // missing entry fails here with a NullPointerException.
            ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo;
            assertTrue(info.exported);
            // The class is loaded by the name the manifest declares; setup() drives it through
            // create, start and resume before the check.
            Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup().get();
            assertTrue(activity.isFinishing());
        }
    }
}
