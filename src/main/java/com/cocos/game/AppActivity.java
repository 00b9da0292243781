package com.cocos.game;

import android.os.Bundle;

import com.cocos.lib.CocosActivity;
import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;

/**
 * The game's activity. It sets up the three ads and gives the game's script static calls that
 * hand on to the running activity.
 */
public class AppActivity extends CocosActivity {
    // 正在运行的 activity
    static AppActivity app_activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app_activity = this;
        // 初始化广告
        Ad_banner.get_interface().init_ad(this);
        Ad_Native_Interst.get_interface().init_ad(this);
        Ad_RewardVideo.get_interface().init_ad(this);
    }

    // 以下由游戏脚本调用
    public static void show_banner(){ Ad_banner.get_interface().show_ad(app_activity); }
    public static void close_banner(){ Ad_banner.get_interface().close_ad(app_activity); }
    public static void show_native_interst(){ Ad_Native_Interst.get_interface().show_ad(app_activity); }
    public static void close_native_interst(){ Ad_Native_Interst.get_interface().close_ad(app_activity); }
    public static void show_video(){ Ad_RewardVideo.get_interface().show_ad(app_activity); }

    // 通知脚本激励视频结果
    public static void callJs_video_end(boolean is_reward){
        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                CocosJavascriptJavaBridge.evalString("video_end(" + is_reward + ")");
            }
        });
    }
}
