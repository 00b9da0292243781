// Stand-in for the vivo ad SDK's banner: the view is blank until a fill makes it a solid
// placeholder that says "AD".
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;

public class VivoBannerAd {
    private final TextView adView;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        adView = new TextView(activity);
        VivoAdManager.getInstance().answer(activity, params.posId, () -> {
            adView.setText("AD");
            adView.setGravity(Gravity.CENTER);
            adView.setTextColor(Color.BLACK);
            adView.setBackgroundColor(0xFFFFC107);
            adView.setHeight(150);
            adView.setWidth(1000);
            listener.onAdReady();
            listener.onAdShow();
        }, () -> listener.onAdFailed(new VivoAdError(-1, "no ad")));
    }

    public View getAdView() {
        return adView;
    }
}
