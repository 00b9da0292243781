// Stand-in for the vivo ad SDK's rewarded video: a loaded video plays through and rewards; a
// request that comes too soon after the last one for the same position hits the request limit.
package com.vivo.mobilead.video;

import android.app.Activity;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.manager.VivoAdManager;

public class VivoVideoAd {
    private final Activity activity;
    private final VideoAdParams params;
    private final VideoAdListener listener;
    private boolean loaded;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdManager.getInstance().answer(activity, params.posId, () -> {
            if (VivoAdManager.getInstance().requestLimited(params.posId)) {
                listener.onRequestLimit();
                return;
            }
            loaded = true;
            listener.onAdLoad();
        }, () -> listener.onAdFailed("no ad"));
    }

    public void showAd(Activity activity) {
        if (!loaded) return;
        loaded = false;
        listener.onVideoStart();
        listener.onVideoCompletion();
        listener.onRewardVerify();
        listener.onVideoCloseAfterComplete();
    }
}
