/*
 * Keeps one bottom banner attached to the activity and toggles its visibility. init_ad creates a
 * wrapper layout centred on the bottom edge, builds the banner with a 30-second refresh interval
 * and adds the banner view in a hidden state. show_ad and close_ad post visibility changes to the
 * UI thread. The listener only logs, so banner failures never reach the fail or close callbacks.
 */
package com.cocos.game;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class Ad_banner implements Ad_Interface{
    private static final String TAG = "qrj";
    // 单例
    static Ad_banner _interface;
    // 广告事件
    Runnable _fail_event;
    Runnable _close_event;
    int state = 0;
    // 广告关键对象
    private VivoBannerAd mBottomVivoBannerAd;
    // 广告关键view
    private LinearLayout adMiniLayout;
    // 单例
    public static Ad_banner get_interface(){
        if ( _interface == null ){
            _interface = new Ad_banner();
        }
        return _interface;
    }

    @Override
    public String get_ad_id(){ return Mapplication.BANNER_ID; }

    @Override
    public void init_ad(AppActivity app){
        // Without a position id no layout or banner is created, and later show or close calls also
        // return early.
        if ( get_ad_id() == null ){return;}
        initVivoBanner( app );
    }

    @Override
    public void show_ad(AppActivity activity){
        if ( get_ad_id() == null ){return;}
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                show_banner();
            }
        });
    }
    @Override
    public void close_ad(AppActivity activity){
        if ( get_ad_id() == null ){return;}
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                close_banner();
            }
        });
    }

    @Override
    public void set_fail_event(Runnable event){ _fail_event = event; }
    public void do_fail_event(){
        if ( _fail_event != null ){
            _fail_event.run();
            _fail_event = null;
        }
    }

    @Override
    public void set_close_event(Runnable event){ _close_event = event; }
    public void do_close_event(){
        if ( _close_event != null ){
            _close_event.run();
            _close_event = null;
        }
    }

    @Override
    public int get_state(){ return state; }

    private void initVivoBanner(AppActivity app) {
        // The wrapper is sized to its content and added over the existing content view, so the
        // banner floats at the bottom centre instead of taking the full screen.
        adMiniLayout = new LinearLayout(app);
        adMiniLayout.setOrientation(LinearLayout.VERTICAL);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        app.addContentView(adMiniLayout, layoutParams);


        BannerAdParams.Builder builder = new BannerAdParams.Builder(get_ad_id());
        // A refresh interval of 30 seconds is passed to the banner parameters.
        builder.setRefreshIntervalSeconds(30);

        mBottomVivoBannerAd = new VivoBannerAd(app, builder.build(), new IAdListener() {
            @Override
            public void onAdFailed(VivoAdError errorCode) {
                Log.d("test", "reason: Bottom" + errorCode);
            }

            @Override
            public void onAdReady() {
                Log.d("test", "onAdReady: Bottom");
            }

            @Override
            public void onAdShow() {
                Log.d("test", "onAdShow: Bottom");
            }

            @Override
            public void onAdClick() {
                Log.d("test", "onAdClick: Bottom");
            }

            @Override
            public void onAdClosed() {
                Log.d("test", "onAdClosed: Bottom");
            }
        });

        // The banner view goes into the wrapper right away, before any ad is ready. GONE keeps the
        // wrapper out of the layout until show_banner runs.
        adMiniLayout.addView(mBottomVivoBannerAd.getAdView());
        adMiniLayout.setVisibility(View.GONE);
    }

    private void show_banner(){
        // adMiniLayout is null until init_ad has run, so a show before init does nothing instead
        // of failing.
        if ( adMiniLayout != null ){
            adMiniLayout.setVisibility(View.VISIBLE);
        }
    }

    private void close_banner(){
        if ( adMiniLayout != null ){
            // INVISIBLE, unlike the initial GONE, hides the banner but keeps its space in the
            // layout. The banner view stays attached.
            adMiniLayout.setVisibility(View.INVISIBLE);
        }
    }

}
