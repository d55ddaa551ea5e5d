/*
 * Drives the app's start path against the per-test server: the splash screen chooses login or main
 * from the saved name and password, the login screen checks input and saves what the server
 * returns, and the main screen shows tabs by account. Screens are started through ServerTest's
 * start helper, and waitFor runs the looper until an asynchronous reply has been handled. Tests
 * that need a session call login first, so the main screen finds a logged-in account when it is
 * created.
 */
package com.altetro.indulge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.altetro.indulge.activity.LoginActivity;
import com.altetro.indulge.activity.MainActivity;
import com.altetro.indulge.activity.SplashActivity;
import com.altetro.indulge.utils.SharePreferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Start, log in, the main screen's tabs by role. */
public class StartTest extends ServerTest {

    @Test
    public void startWithoutSavedLoginOpensLogin() {
        // No name or password is saved, so the check runs straight after start with no waitFor,
        // and the splash has already chosen login and finished.
        SplashActivity splash = start(SplashActivity.class, new Intent());
        assertEquals(LoginActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startWithSavedLoginOpensMain() {
        // The password matches the one ServerTest.login sends, so the server accepts these saved
        // values and the splash opens main once the reply lands.
        SharePreferenceUtils.setString(app(), "name", "driver");
        SharePreferenceUtils.setString(app(), "pwd", "123456");
        SplashActivity splash = start(SplashActivity.class, new Intent());
        waitFor(splash::isFinishing);
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void startWithStaleSavedLoginOpensLogin() {
        SharePreferenceUtils.setString(app(), "name", "driver");
        // Same name with a password the server refuses: the splash must fall back to login instead
        // of trusting what was saved.
        SharePreferenceUtils.setString(app(), "pwd", "changed");
        SplashActivity splash = start(SplashActivity.class, new Intent());
        waitFor(splash::isFinishing);
        assertEquals(LoginActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    /**
     * Fills both fields on a fresh login screen and taps commit; callers then read the toast or
     * the next screen.
     */
    private LoginActivity typeLogin(String name, String pwd) {
        LoginActivity login = start(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.ed_Loginname)).setText(name);
        ((EditText) login.findViewById(R.id.ed_Loginpwd)).setText(pwd);
        click(login.findViewById(R.id.btn_LoginCommit));
        return login;
    }

    @Test
    public void emptyNameIsRefused() {
        // A name of spaces counts as empty: the screen refuses it with a toast and starts nothing.
        LoginActivity login = typeLogin("  ", "123456");
        assertEquals("请输入用户名", lastToast());
        assertNull(next(login));
    }

    @Test
    public void goodLoginSavesRoleAndOpensMain() {
        LoginActivity login = typeLogin("admin", "123456");
        waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
        // The role name and token come from the server's reply for admin and are stored in
        // preferences.
        assertEquals("管理员", SharePreferenceUtils.getString(app(), "roleName"));
        assertFalse(SharePreferenceUtils.getString(app(), "token").isEmpty());
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        LoginActivity login = typeLogin("admin", "bad");
        // The toast carries the server's own message, so the test waits for the reply instead of
        // checking at once.
        waitFor(() -> "用户名或密码错误".equals(lastToast()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void carUserSeesOnlyHomeAndMine() {
        // Tab visibility follows the logged-in account: for driver only tabs 1 and 4 stay visible.
        login("driver", "");
        MainActivity main = start(MainActivity.class, new Intent());
        assertEquals(View.VISIBLE, main.findViewById(R.id.id_tab_tab1).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.id_tab_tab2).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.id_tab_tab3).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.id_tab_tab4).getVisibility());
    }

    @Test
    public void recreatedMainKeepsOneHomeFragment() {
        login("admin", "");
        // Built through a controller instead of start so that recreate can be called on the same
        // screen.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup();
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreation the frame must hold exactly one child; a home fragment added again on
        // restore would make it two.
        assertEquals(1, ((ViewGroup) screen.get().findViewById(R.id.frameLayout)).getChildCount());
    }

    @Test
    public void managerSeesAllTabsAndBackTwiceExits() {
        login("admin", "");
        MainActivity main = start(MainActivity.class, new Intent());
        assertEquals(View.VISIBLE, main.findViewById(R.id.id_tab_tab2).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.id_tab_tab3).getVisibility());
        // The first back press only toasts and keeps the screen; a second press right after it
        // finishes the screen.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertEquals("再按一次退出", lastToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertTrue(main.isFinishing());
    }
}
