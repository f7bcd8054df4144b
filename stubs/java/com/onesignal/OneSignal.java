package com.onesignal;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the OneSignal push SDK, which no registry here serves: it registers nothing with a
 * push server and writes the app id it is given to the log.
 */
public class OneSignal {

    public enum LOG_LEVEL { NONE, VERBOSE }

    /**
     * Both levels are ignored; OneSignal applies them.
     */
    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLevel) {
    }

    public static void initWithContext(Context context) {
    }

    public static void setAppId(String appId) {
        Log.i("OneSignal", "push registered for app id " + appId);
    }
}
