/*
 * Holds the app-wide ad position ids and keys read by the ad classes and the splash screen, and
 * records the running Application instance for static access.
 */
package com.cocos.game;

import android.app.Application;

public class Mapplication extends Application {

    public static final String APP_ID = "YOUR_VIVO_APP_ID";
    public static final String GAME_ID = "YOUR_GAME_ID";
    public static final String BANNER_ID = "YOUR_BANNER_POS_ID";
    public static final String KAIPING_ID = "YOUR_SPLASH_POS_ID";
    public static final String NATIVED_ICON = "";
    public static final String INTERST_ID = "";
    public static final String NATIVED_INSTERST = "YOUR_NATIVE_INTERSTITIAL_POS_ID";
    public static final String NATIVED_BANNER_ID = "";
    public static final String VIDEO_ID = "YOUR_REWARD_VIDEO_POS_ID";
    public static final String UM_ID = "YOUR_UMENG_APP_KEY";

    private static Mapplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Returns null until onCreate has run for the application.
     */
    public static Mapplication getInstance() {
        return instance;
    }

}
