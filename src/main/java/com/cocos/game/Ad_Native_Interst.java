/*
 * Shows a native express ad as a full-screen overlay and keeps one preloaded ad view ready at a
 * time. init_ad inflates a hidden overlay into the activity and starts a background load that
 * waits one second and then requests an ad. onAdReady parks the returned view in ad_data. show_ad
 * and close_ad run on the UI thread: showing uses up ad_data, reveals the overlay and starts the
 * next load, and an empty slot runs the fail callback instead. init_ad must run before any show or
 * close, because both use the views it creates.
 */
package com.cocos.game;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shjx.fkdmmzmc.vivo.R;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class Ad_Native_Interst implements Ad_Interface{
    public static final String TAG = "qrj";
    // 单例
    static Ad_Native_Interst _interface;
    // 广告事件
    Runnable _fail_event;
    Runnable _close_event;
    /**
     * Shown state read by get_state: 0 when no ad is on screen, including after a failed show, and
     * 2 after a ready ad has been put on screen.
     */
    int state = 0;
    // 广告关键对象
    private FrameLayout nativeExpressContainer;
    /**
     * Latest ready ad view from onAdReady. show_native takes it and sets it back to null, so each
     * loaded ad is displayed at most once.
     */
    private VivoNativeExpressView ad_data;
    // 根view
    private View ad_layout_root = null;


    // 线程对象
    private Thread _load_ad_thread = null;
    // 单例
    public static Ad_Native_Interst get_interface(){
        if ( _interface == null ){
            _interface = new Ad_Native_Interst();
        }
        return _interface;
    }

    @Override
    public String get_ad_id(){ return Mapplication.NATIVED_INSTERST; }

    @Override
    public void init_ad(AppActivity app){
        // A null position id makes every entry point return early, so no overlay is built and no
        // load starts.
        if ( get_ad_id() == null ){return;}
        // 构建界面
        init_layout(app);
        // 初始化广告
        load_native_interst(app);
    }

    @Override
    public void show_ad(AppActivity activity){
        if ( get_ad_id() == null ){return;}
        // show_native touches views, so it is posted to the UI thread instead of running on the
        // caller's thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                show_native(activity);
            }
        });
    }
    @Override
    public void close_ad(AppActivity activity){
        if ( get_ad_id() == null ){return;}
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                close_native(activity);
            }
        });
    }

    @Override
    public void set_fail_event(Runnable event){ _fail_event = event; }
    private void do_fail_event(){
        Log.v(TAG, "do_fail_event!!!");
        // The callback fires at most once per registration because it is cleared after running, so
        // a second failure without a new set_fail_event does nothing.
        if ( _fail_event != null ){
            _fail_event.run();
            _fail_event = null;
        }
    }

    @Override
    public void set_close_event(Runnable event){ _close_event = event; }
    private void do_close_event(){
        Log.v(TAG, "do_close_event!!!");
        if ( _close_event != null ){
            _close_event.run();
            _close_event = null;
        }
    }

    @Override
    public int get_state(){ return state; }

    public void init_layout( AppActivity app ) {
        // 通过.addView 实现蒙板
        ad_layout_root = app.getLayoutInflater().inflate( R.layout.activity_native_express, null);

        ViewGroup.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        app.addContentView(ad_layout_root, lp);

        // The container is looked up through the activity, which can only find it after
        // addContentView above has attached the inflated layout.
        nativeExpressContainer = app.findViewById(R.id.fl_container);
        ad_layout_root.setVisibility(View.INVISIBLE);
    }

    // 加载广告调用接口
    private synchronized void load_native_interst( AppActivity app ) {
        // 线程执行中则直接返回
        if ( _load_ad_thread != null ) return;
        // 创建线程对象
        _load_ad_thread = new Thread() {
            @Override
            public void run() {
                // While this thread is alive, the guard in load_native_interst returns early, so
                // overlapping reload requests from show_native and the failure callbacks collapse
                // into one request after the one-second wait.
                try {
                    sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // 执行具体的加载
                LoadVivoNativeExpressAd( app );
                // 清空对象
                _load_ad_thread = null;
            }
        };
        // 执行线程
        _load_ad_thread.start();
    }

    private void LoadVivoNativeExpressAd( AppActivity app ) {
        AdParams.Builder adParamsBuild = new AdParams.Builder(get_ad_id());
        adParamsBuild.setVideoPolicy(2);
       UnifiedVivoNativeExpressAdListener listener = new UnifiedVivoNativeExpressAdListener() {
            // Per-request copy of the ready view, so this listener can destroy its own view on
            // failure or close even after a show has cleared ad_data.
            VivoNativeExpressView _data;
            @Override
            public void onAdReady(VivoNativeExpressView data) {
                Log.i("test", "onAdReady................");
                if (data != null) {
                    ad_data = data;
                    _data = data;
                }
                else{
                    // A ready callback with no view counts as a miss and starts another delayed
                    // load.
                    load_native_interst( app );
                }
            }

            @Override
            public void onAdFailed(VivoAdError error) {
                Log.i("test", "onAdFailed................"+error.getMsg()+"---"+error.getCode());
                if ( _data != null ) {
                    _data.destroy();
                    _data = null;
                }
                load_native_interst( app );
            }

            @Override
            public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {

            }

            @Override
            public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {

            }

            @Override
            public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
                // The close callback runs first. Then close_native resets state to 0 and empties
                // the container, and only after that is this listener's view destroyed.
                do_close_event();
                close_native(app);
                if ( _data != null ) {
                    _data.destroy();
                    _data = null;
                }
            }
        };
        UnifiedVivoNativeExpressAd nativeExpressAd = new UnifiedVivoNativeExpressAd(app, adParamsBuild.build(), listener);
        nativeExpressAd.loadAd();
    }

    private void display_native_ad( VivoNativeExpressView data ){
        if (data == null) {
            return;
        }
        data.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {
            }

            @Override
            public void onVideoPlay() {
            }

            @Override
            public void onVideoPause() {
            }

            @Override
            public void onVideoCompletion() {
            }

            @Override
            public void onVideoError(VivoAdError error) {
                Log.i("test", "onVideoError................"+error.getMsg());
            }

            @Override
            public void onVideoCached() {
            }
        });
        // Only one ad view lives in the container: any earlier one is removed, then the new view
        // is added at full width with its own height.
        nativeExpressContainer.removeAllViews();
        FrameLayout.LayoutParams params = new FrameLayout
                .LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        nativeExpressContainer.addView(data, params);
    }
    // 展示广告
    private void show_native( AppActivity app ) {
        // 暂无广告
        if ( ad_data == null ){
            // No ready ad: the fail callback runs, state is 0 and a load starts so that a later
            // show can succeed.
            do_fail_event();
            state = 0;
            load_native_interst( app );
        }
        // 展示广告
        else {
            // 设置到界面
            display_native_ad( ad_data );
            // 展示界面
            ad_layout_root.setVisibility( View.VISIBLE );
            // Cleared right after use so the next onAdReady fills the slot with a fresh view and
            // this one is not shown twice.
            ad_data = null;
            // 重新设置数据
            load_native_interst( app );
            state = 2;
            // A successful show drops any pending fail callback, so it cannot fire later for this
            // show.
            _fail_event = null;
        }
    }
    // 关闭广告
    private void close_native( AppActivity app ){
        // Resets to the not-shown state and hides the overlay. Any preloaded ad_data is kept for
        // the next show.
        state = 0;
        nativeExpressContainer.removeAllViews();
        ad_layout_root.setVisibility( View.INVISIBLE );
    }
}
