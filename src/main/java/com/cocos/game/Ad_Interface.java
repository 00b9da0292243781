package com.cocos.game;

/**
 * What the game screen asks of each ad: its position ID, setup, show and close, the one-shot
 * fail and close callbacks, and its state.
 */
public interface Ad_Interface {
    // 广告位 ID，为 null 时不做任何事
    String get_ad_id();
    // AppActivity 创建时调用一次
    void init_ad(AppActivity app);
    void show_ad(AppActivity activity);
    void close_ad(AppActivity activity);
    // 一次性事件
    void set_fail_event(Runnable event);
    void set_close_event(Runnable event);
    int get_state();
}
