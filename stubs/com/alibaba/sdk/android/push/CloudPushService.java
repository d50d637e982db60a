// Small working replacement for the push client and its server: registering gives this device an id,
// or fails when there is no connected network to reach the server with.
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.UUID;

public class CloudPushService {
    private String deviceId;

    public void register(Context context, CommonCallback callback) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            callback.onFailed("NETWORK_UNAVAILABLE", "no connected network to reach the push server");
            return;
        }
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
        }
        callback.onSuccess(deviceId);
    }
}
