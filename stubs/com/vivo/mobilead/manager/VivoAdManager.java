// Stand-in for the vivo ad SDK's VivoAdManager (the real SDK is not served by a registry).
package com.vivo.mobilead.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();
    private Application application;

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String mediaId) {
        this.application = application;
    }

    /**
     * Answers an ad request on the main thread: fill when the SDK was initialised for this
     * activity's application and the position ID is not empty, else no ad.
     */
    public void answer(Activity activity, String posId, Runnable fill, Runnable noAd) {
        boolean fills = application == activity.getApplication()
                && !TextUtils.isEmpty(posId);
        new Handler(Looper.getMainLooper()).post(fills ? fill : noAd);
    }
}
