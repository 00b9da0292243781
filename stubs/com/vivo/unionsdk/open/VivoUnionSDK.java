// Stand-in for the vivo game SDK: it only records that it was initialised.
package com.vivo.unionsdk.open;

import android.content.Context;
import android.util.Log;

public class VivoUnionSDK {
    private static String appId;

    public static void initSdk(Context context, String appId, boolean debug) {
        VivoUnionSDK.appId = appId;
        Log.d("VivoUnionSDK", "initSdk " + appId);
    }
}
