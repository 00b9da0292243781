/*
 * Plays a rewarded video on demand and reports the outcome to the game through
 * AppActivity.callJs_video_end. show_ad posts to the UI thread, where a new ad object is built and
 * loaded for each request and shown as soon as its load completes. The reward, close, error and
 * limit callbacks decide the boolean passed back. init_ad and close_ad do nothing for this ad
 * type.
 */
package com.cocos.game;

import android.util.Log;
import android.widget.Toast;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

public class Ad_RewardVideo implements Ad_Interface{
    public static final String TAG = "qrj";

    // singleton
    static Ad_RewardVideo _interface;

    // ad object
    private VivoVideoAd mVivoVideoAd;

    // events
    Runnable _fail_event = null;
    Runnable _close_event = null;
    int state = 0;

    public static Ad_RewardVideo get_interface(){
        if ( _interface == null ){
            _interface = new Ad_RewardVideo();
        }
        return _interface;
    }

    @Override
    public String get_ad_id(){
        return Mapplication.VIDEO_ID;
    }
    @Override
    public void init_ad(AppActivity app){}

    @Override
    public void show_ad(AppActivity app){
        // With a null position id nothing is requested, so callJs_video_end is not called for that
        // show.
        if ( get_ad_id() == null ){return;}
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showVivoVideo(app);
            }
        });
    }
    @Override
    public void close_ad(AppActivity activity){}

    @Override
    public void set_fail_event(Runnable event){
        _fail_event = event;
    }
    private void do_fail_event() {
        // 调用事件
        if ( _fail_event != null ){
            _fail_event.run();
            _fail_event = null;
        }
    }

    @Override
    public void set_close_event(Runnable event){
        _close_event = event;
    }
    public void do_close_event(){
        if ( _close_event != null ){
            _close_event.run();
            _close_event = null;
        }
    }

    @Override
    public int get_state(){ return state;};

    private void showVivoVideo( AppActivity mainActivity ) {
        // 构造广告请求参数对象
        VideoAdParams.Builder adParamsBuilder = new VideoAdParams.Builder(get_ad_id());

        // mVivoVideoAd is replaced on each show, and onAdLoad shows whatever object the field
        // holds when the load completes.
        mVivoVideoAd = new VivoVideoAd(mainActivity, adParamsBuilder.build(), new VideoAdListener() {

            // Per-request flag set by onRewardVerify. Once it is true, later close and error
            // callbacks skip reporting false, so a rewarded view reports true and is not followed
            // by false.
            boolean is_reward_verify = false;

            @Override
            public void onAdLoad() {
                // 加载完成后立即展示
                mVivoVideoAd.showAd(mainActivity);
            }

            @Override
            public void onAdFailed(String errorcode) {
                Log.e("test", "video onAdFailed " + errorcode);
                // A load failure tells the player there is no ad and reports false straight away.
                Toast.makeText(mainActivity, "暂无广告", Toast.LENGTH_LONG).show();
                AppActivity.callJs_video_end(false);
            }

            @Override
            public void onVideoStart() {
            }

            @Override
            public void onVideoCompletion() {
                Log.e("test", "video onVideoCompletion ");
            }

            @Override
            public void onVideoClose(int position) {
                Log.e("test", "video onVideoClose " + position);
                // Closing before onRewardVerify reports false. For example, closing at any
                // position without a verified reward gives callJs_video_end(false).
                if ( !is_reward_verify )
                    AppActivity.callJs_video_end(false);
            }

            @Override
            public void onVideoCloseAfterComplete() {
                Log.e("test", "video onVideoCloseAfterComplete ");
                if ( !is_reward_verify )
                    AppActivity.callJs_video_end(false);
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onVideoError(String msg) {
                Log.e("test", "video onVideoError " + msg);
                if ( !is_reward_verify )
                    AppActivity.callJs_video_end(false);
            }

            @Override
            public void onNetError(String msg) {
                Log.e("test", "video onNetError " + msg);
                if ( !is_reward_verify )
                    AppActivity.callJs_video_end(false);
            }

            @Override
            public void onRequestLimit() {
                // The request-limit and frequency callbacks report false without checking the
                // reward flag.
                AppActivity.callJs_video_end(false);
            }

            @Override
            public void onRewardVerify() {
                is_reward_verify = true;
                // The reward is reported when it is verified, not when the video completes.
                AppActivity.callJs_video_end(true);
            }

            @Override
            public void onFrequency() {
                AppActivity.callJs_video_end(false);
            }
        });

        mVivoVideoAd.loadAd();
    }
}
