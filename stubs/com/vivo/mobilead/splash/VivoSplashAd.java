// Stand-in for the vivo ad SDK's splash ad: a fill is presented and then dismissed at once.
package com.vivo.mobilead.splash;

import android.app.Activity;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.manager.VivoAdManager;

public class VivoSplashAd {
    private final Activity activity;
    private final SplashAdListener listener;
    private final SplashAdParams params;
    private boolean closed;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        VivoAdManager.getInstance().answer(activity, params.posId, () -> {
            if (closed) return;
            listener.onADPresent();
            listener.onADDismissed();
        }, () -> listener.onNoAD(new AdError("no ad")));
    }

    public void close() {
        closed = true;
    }
}
