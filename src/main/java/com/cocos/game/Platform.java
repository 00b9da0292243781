package com.cocos.game;

import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.unionsdk.open.VivoUnionSDK;

/**
 * Starts the SDKs that the launch needs, each with the application as its context.
 */
public class Platform {
    // vivo 游戏 SDK
    public static void init_game_core(){
        VivoUnionSDK.initSdk(Mapplication.getInstance(), Mapplication.GAME_ID, false);
    }

    // vivo 广告 SDK
    public static void init_game_ad(){
        VivoAdManager.getInstance().init(Mapplication.getInstance(), Mapplication.APP_ID);
    }

    // 友盟统计
    public static void init_um(){
        UMConfigure.init(Mapplication.getInstance(), Mapplication.UM_ID, "vivo", UMConfigure.DEVICE_TYPE_PHONE, "");
    }
}
