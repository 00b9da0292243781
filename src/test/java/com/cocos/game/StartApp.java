package com.cocos.game;

import android.view.View;

import com.shjx.fkdmmzmc.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: launches the app as Android does, follows the splash into the game screen and does
 * the game script's part once. Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws InterruptedException {
        ShadowLog.stream = System.out;
        AppActivity game = GameTest.start_game();
        AppActivity.show_banner();
        GameTest.wait_preload();
        AppActivity.show_native_interst();
        GameTest.idle();
        View overlay = (View) game.findViewById(R.id.fl_container).getParent();
        System.out.println("front: " + game.getClass().getSimpleName()
                + "; banner " + name(GameTest.banner_layout(game)) + "; overlay " + name(overlay));
        AppActivity.close_native_interst();
        AppActivity.show_video();
        GameTest.idle();
        System.out.println("after close and video: overlay " + name(overlay));
    }

    static String name(View view) {
        int v = view.getVisibility();
        return v == View.VISIBLE ? "VISIBLE" : v == View.GONE ? "GONE" : "INVISIBLE";
    }
}
