// Plain stand-in for the uni-app runtime's WeChat login callback, a sign-in service that is not rebuilt:
// it handles no answer and closes once started.
package io.dcloud.feature.oauth.weixin;

import android.app.Activity;
import android.os.Bundle;

public class AbsWXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
