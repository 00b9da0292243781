/*
 * Drives the app under Robolectric. It launches the splash with the package's launcher intent,
 * follows the intent the splash starts into AppActivity, then calls AppActivity's static script
 * entry points and checks views, ad state and the scripts the bridge logged. Work posted to the
 * main looper runs only when idle() is called, so every posting call is followed by idle() before
 * its asserts. The static ad fields are cleared before each test so that no ad object carries over
 * from an earlier test.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.cocos.lib.CocosJavascriptJavaBridge;
import com.shjx.fkdmmzmc.vivo.R;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    @Before
    public void reset_singletons() {
        Ad_banner._interface = null;
        Ad_Native_Interst._interface = null;
        Ad_RewardVideo._interface = null;
    }

    static void idle() {
        // Robolectric's main looper holds posted runnables until idled; VivoAdManager.answer and
        // CocosHelper.runOnGameThread both post, so their callbacks run here.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // 启动桌面图标对应的 activity，返回 splash
    static ActivityController<BaseSplashActivity> launch() {
        Context context = RuntimeEnvironment.getApplication();
        // The splash gets the same intent the launcher would give it; the class to build is still
        // named explicitly below.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(BaseSplashActivity.class, intent);
    }

    // 启动并跑完 splash
    static BaseSplashActivity run_splash() {
        // setup() runs create, start and resume, then idle() delivers the splash ad's posted
        // answer.
        BaseSplashActivity splash = launch().setup().get();
        idle();
        return splash;
    }

    // 经 splash 进入游戏界面
    static AppActivity start_game() {
        // Robolectric removes the intent it returns here, so each started intent can be read only
        // once.
        Intent next = shadowOf(run_splash()).getNextStartedActivity();
        AppActivity game = Robolectric.buildActivity(AppActivity.class, next).setup().get();
        idle();
        return game;
    }

    // 等待插屏预加载线程（1 秒后请求）交回下一个广告
    static void wait_preload() throws InterruptedException {
        int ready = ready_count();
        // Polls for at most 100 × 50 ms, about 5 s, and stops as soon as the count rises above its
        // value on entry; if it never rises, it returns without failing. idle() runs on each pass
        // so a result posted to the main looper is delivered.
        for (int i = 0; i < 100 && ready_count() == ready; i++) {
            Thread.sleep(50);
            idle();
        }
    }

    static int ready_count() {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("test")) {
            if (item.msg.startsWith("onAdReady")) count++;
        }
        return count;
    }

    static View banner_layout(Activity game) {
        // The tests treat the first child of the content frame as the banner's layout.
        return ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
    }

    static List<String> scripts() {
        List<String> out = new ArrayList<>();
        // The bridge logs each evaluated script under its tag, so this list holds the scripts in
        // the order they ran.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(CocosJavascriptJavaBridge.TAG)) {
            out.add(item.msg);
        }
        return out;
    }

    @Test
    public void launch_ends_in_game_screen() {
        BaseSplashActivity splash = run_splash();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(UMConfigure.getInitStatus());
    }

    @Test
    public void video_result_reaches_script() {
        // No activity is needed, since the call only posts to the game thread.
        AppActivity.callJs_video_end(false);
        idle();
        assertEquals(List.of("video_end(false)"), scripts());
    }

    @Test
    public void banner_shows_and_closes() {
        AppActivity game = start_game();
        View banner = banner_layout(game);
        assertEquals(View.GONE, banner.getVisibility());
        AppActivity.show_banner();
        idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
        AppActivity.close_banner();
        idle();
        // After close the banner is INVISIBLE rather than GONE, so it keeps its layout space.
        assertEquals(View.INVISIBLE, banner.getVisibility());
    }

    @Test
    public void native_interst_shows_and_closes() throws InterruptedException {
        AppActivity game = start_game();
        // A show before the preload is done counts as a failure (see native_interst_events).
        wait_preload();
        ViewGroup container = game.findViewById(R.id.fl_container);
        View overlay = (View) container.getParent();
        AppActivity.show_native_interst();
        idle();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals(1, container.getChildCount());
        // The test expects state 2 while the ad is shown and 0 once it is closed.
        assertEquals(2, Ad_Native_Interst.get_interface().get_state());
        AppActivity.close_native_interst();
        idle();
        assertEquals(0, container.getChildCount());
        assertEquals(View.INVISIBLE, overlay.getVisibility());
        assertEquals(0, Ad_Native_Interst.get_interface().get_state());
    }

    @Test
    public void video_rewards_once() {
        start_game();
        AppActivity.show_video();
        idle();
        assertEquals(List.of("video_end(true)"), scripts());
        // 紧接着再看一次：请求受限，游戏也要收到结果
        AppActivity.show_video();
        // This second request falls within the stub's 10 000 ms limit for the same position, so
        // onRequestLimit fires and the script must still get false.
        idle();
        assertEquals(List.of("video_end(true)", "video_end(false)"), scripts());
    }

    @Test
    public void splash_rules() throws Exception {
        // 暂停时广告消失：等到 onResume 才跳转
        ActivityController<BaseSplashActivity> paused = launch().create().start().resume().pause();
        // The dismissal arrives while the splash is paused, so nothing may start until resume.
        idle();
        assertNull(shadowOf(paused.get()).getNextStartedActivity());
        paused.resume();
        assertEquals(AppActivity.class.getName(),
                shadowOf(paused.get()).getNextStartedActivity().getComponent().getClassName());

        // 无广告：立即跳转
        ActivityController<BaseSplashActivity> no_ad = launch().create();
        // The private listener is reached by reflection to feed a no-fill straight to the splash.
        Field field = BaseSplashActivity.class.getDeclaredField("mSplashAdListener");
        field.setAccessible(true);
        ((SplashAdListener) field.get(no_ad.get())).onNoAD(new AdError("no ad"));
        assertTrue(no_ad.get().isFinishing());

        // 返回键和 Home 键被吞掉，其他键不被吞掉
        BaseSplashActivity splash = no_ad.get();
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_HOME, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)));
        assertFalse(splash.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));

        // needStatistics 随 onStart 次数变化
        assertTrue(splash.needStatistics(true));
        // The first onStart turns needStatistics(true) from true to false, while
        // needStatistics(false) stays true; after a second onStart, needStatistics(false) is false
        // as well.
        no_ad.start();
        assertFalse(splash.needStatistics(true));
        assertTrue(splash.needStatistics(false));
        no_ad.stop().restart().start();
        assertFalse(splash.needStatistics(false));
    }

    @Test
    public void native_interst_events() throws InterruptedException {
        AppActivity game = start_game();
        wait_preload();
        View overlay = (View) game.findViewById(R.id.fl_container).getParent();
        int[] fails = {0};
        Ad_Native_Interst ad = Ad_Native_Interst.get_interface();
        AppActivity.show_native_interst();
        idle();
        // The fail event is set only after the first show, so only the shows below can trigger it.
        ad.set_fail_event(() -> fails[0]++);
        // 预加载完成前再次展示：失败事件只执行一次
        AppActivity.show_native_interst();
        AppActivity.show_native_interst();
        idle();
        // Two failed shows run the event only once, because it is cleared after its first run.
        assertEquals(1, fails[0]);
        assertEquals(0, ad.get_state());

        // 广告自身关闭：先执行关闭事件，再隐藏界面
        wait_preload();
        AppActivity.show_native_interst();
        idle();
        int[] seen = {-1};
        // This records the overlay's visibility at the moment the event runs, which shows the
        // event runs before the overlay is hidden.
        ad.set_close_event(() -> seen[0] = overlay.getVisibility());
        ((ViewGroup) game.findViewById(R.id.fl_container)).getChildAt(0).performClick();
        assertEquals(View.VISIBLE, seen[0]);
        assertEquals(View.INVISIBLE, overlay.getVisibility());
    }

    @Test
    public void video_load_failure_reports_false() {
        // 不经 splash 启动：广告 SDK 未初始化
        Robolectric.buildActivity(AppActivity.class).setup();
        // Without the splash, VivoAdManager.init never ran for this application, so answer picks
        // the no-ad path and the load fails.
        AppActivity.show_video();
        idle();
        assertEquals("暂无广告", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("video_end(false)"), scripts());
    }
}
