// Plain stand-in for the uni-app runtime's WeChat pay callback, a billing service that is not rebuilt:
// it makes no payment, answers unpaid and closes once started.
package io.dcloud.feature.payment.weixin;

import android.app.Activity;
import android.os.Bundle;

public class AbsWXPayCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
