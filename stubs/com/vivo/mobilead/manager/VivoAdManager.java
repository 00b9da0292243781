// Stand-in for the vivo ad SDK's VivoAdManager (the real SDK is not served by a registry).
package com.vivo.mobilead.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();
    private static final long REQUEST_INTERVAL_MS = 10_000;
    private Application application;
    private final Map<String, Long> lastRequest = new HashMap<>();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String mediaId) {
        this.application = application;
        lastRequest.clear();
    }

    /** Records a request for the position; true when it comes less than REQUEST_INTERVAL_MS after the last. */
    public boolean requestLimited(String posId) {
        long now = SystemClock.uptimeMillis();
        Long last = lastRequest.put(posId, now);
        return last != null && now - last < REQUEST_INTERVAL_MS;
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
