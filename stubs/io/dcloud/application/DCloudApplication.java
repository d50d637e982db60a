// Plain stand-in for the uni-app runtime's Application, which no registry serves: it starts nothing of the runtime.
package io.dcloud.application;

import android.app.Application;

public class DCloudApplication extends Application {
}
