/*
 * Launch screen that runs platform setup, shows a splash ad and then moves on to AppActivity.
 * onCreate calls the three Platform init methods, builds the splash parameters and starts the load
 * with mSplashAdListener. If no ad arrives, the listener jumps ahead at once. A dismissed ad goes
 * through next(), where canJump, reset by onPause and armed by onResume, holds the jump until the
 * activity is back in the foreground.
 */
package com.cocos.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.qq.e.R;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.util.VOpenLog;

public class BaseSplashActivity extends Activity {

    private static final String TAG = "SplashActivity";


    /**
     * 防止重复跳转
     */
    public boolean canJump = false;

    protected VivoSplashAd vivoSplashAd;
    protected SplashAdParams.Builder builder;
    private int mStartedCount = 0;

    private Class nextActive_class = AppActivity.class;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 初始化
        Platform.init_game_core();
        Platform.init_game_ad();
        Platform.init_um();

        //初始化
        doInit();
    }

    protected void doInit() {
        // 设置广告 builder 对象
        fetchSplashAd(this);
        // 加载广告
        loadAd(this, mSplashAdListener);

        Log.v("qrj", "********开屏广告********");
    }

    @Override
    protected void onStart() {
        super.onStart();
        mStartedCount++;
    }

    protected void fetchSplashAd(Activity mainActivity) {
        // The request waits at most 3000 ms for an ad. The title and description below go with the
        // splash on screens that are not full screen.
        builder = new SplashAdParams.Builder(Mapplication.KAIPING_ID);
        builder.setFetchTimeout(3000);
        /**
         * 非全面屏应用时需要设置应用名称
         */
        builder.setAppTitle(getResources().getString(R.string.app_name));
        //适配非全面屏应用的广告描述信息
        builder.setAppDesc("娱乐休闲首选游戏");
        // 启动页方向
        builder.setSplashOrientation(1);
    }

    protected void loadAd(Activity mainActivity, SplashAdListener mSplashAdListener) {
        vivoSplashAd = new VivoSplashAd(mainActivity, mSplashAdListener, builder.build());

        vivoSplashAd.loadAd();
    }

    private SplashAdListener mSplashAdListener = new SplashAdListener() {

        @Override
        public void onNoAD(AdError adError) {
            VOpenLog.d(TAG, "onNoAD:" + adError.getErrorMsg());

            showTip("没有广告：" + adError.getErrorMsg());

            // 加载失败时需自行关闭广告并跳转
            if ( vivoSplashAd != null ) vivoSplashAd.close();
            // With no ad, the splash is closed and the jump happens directly, skipping the canJump
            // gate.
            toNextActivity();
        }

        @Override
        public void onADPresent() {
            VOpenLog.d(TAG, "onADPresent");

            showTip("广告展示成功");
        }

        @Override
        public void onADDismissed() {
            VOpenLog.d(TAG, "onADDismissed");

            showTip("广告消失");

            // 广告展示完毕后跳转
            next();
        }

        @Override
        public void onADClicked() {
            VOpenLog.d(TAG, "onADClicked");

            showTip("广告被点击");
        }
    };

    private void next() {
        // Two-step gate in which one call arms canJump and the next call jumps. A dismissal in the
        // foreground jumps at once because onResume has already set canJump true. A dismissal
        // while paused only sets canJump true, and the following onResume calls next() again and
        // jumps.
        if (canJump) {
            toNextActivity();
        } else {
            canJump = true;
        }
    }

    private void toNextActivity() {
        Intent intent = new Intent();
        intent.setClass(this, nextActive_class);
        startActivity(intent);
        // finish removes the splash, so going back cannot return to it.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //此时用户还在广告页面，不跳转第二页
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // canJump is true here only if a dismissal happened while paused, so that pending jump
        // runs now. Otherwise canJump is armed so a later dismissal jumps at once.
        if (canJump) {
            next();
        }
        canJump = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home key events are consumed, so the splash cannot be left through them.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Based on the number of onStart calls. With isInThisActivity it is true only before the first
     * start, otherwise true for zero or one start.
     */
    public boolean needStatistics(boolean isInThisActivity) {
        if (isInThisActivity) {
            if (mStartedCount < 1) {
                return true;
            }
        } else {
            if (mStartedCount < 2) {
                return true;
            }
        }

        return false;
    }

    protected void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(this, clazz));
    }

    protected void showTip(final String tip) {}

    private void init_ad() {}
}
