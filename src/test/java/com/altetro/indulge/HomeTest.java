/*
 * Checks the home tab of the main screen for each saved role: the status counts it fetches, the
 * label and target of its tiles, the version check dialog, and its handling of a role removed on
 * the server or an unknown token. The helpers log in with a name and role, start the main screen
 * and read a count's text by view id.
 */
package com.altetro.indulge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.altetro.indulge.activity.CarApprovalActivity;
import com.altetro.indulge.activity.LoginActivity;
import com.altetro.indulge.activity.MainActivity;
import com.altetro.indulge.activity.MyCarActivity;
import com.altetro.indulge.utils.SharePreferenceUtils;
import com.google.gson.JsonObject;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The home tab: counts by status for the saved role, tiles routed by role, the update check. */
public class HomeTest extends ServerTest {

    private MainActivity home(String name, String role) {
        login(name, role);
        return start(MainActivity.class, new Intent());
    }

    private static String count(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void managerSeesAllCountsAndTilesOpenApproval() {
        MainActivity main = home("admin", "管理员");
        // For the manager the counts cover all requests: two pending, one in progress and two
        // finished. The first count is awaited as a sign that loading ended.
        waitFor(() -> count(main, R.id.tv_Shenqpi).equals("2"));
        assertEquals("1", count(main, R.id.tv_Jinxing));
        assertEquals("2", count(main, R.id.tv_Wancheng));
        assertEquals("车辆审批", count(main, R.id.tvWode));

        // The finished tile opens the approval list at page index 2.
        click(main.findViewById(R.id.ll_finish));
        Intent next = next(main);
        assertEquals(CarApprovalActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("page", -1));
    }

    @Test
    public void carUserSeesOwnCountsAndTilesOpenOwnRequests() {
        MainActivity main = home("driver", "政企用车人");
        // A car user's counts cover only that user's requests, and the in-use tile opens that
        // user's own list at page index 1.
        waitFor(() -> count(main, R.id.tv_Shenqpi).equals("1"));
        assertEquals("1", count(main, R.id.tv_Jinxing));
        assertEquals("1", count(main, R.id.tv_Wancheng));
        assertEquals("我的用车", count(main, R.id.tvWode));

        click(main.findViewById(R.id.ll_using));
        Intent next = next(main);
        assertEquals(MyCarActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("page", -1));
    }

    @Test
    public void newerVersionOffersDownloadSameVersionShowsNothing() {
        MainActivity main = home("driver", "政企用车人");
        // The server's version 1.0.1 is newer than the app, so a dialog offers it, and the
        // positive button sends a view intent with the download address.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("最新版本：1.0.1"));
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("https://server.example/download/indulge-1.0.1.apk", next(main).getDataString());

        ShadowAlertDialog.reset();
        // With the server's version code set to 1, no dialog may appear. Because absence can't be
        // awaited, the test waits until OkHttp has no running calls and then drains the main
        // looper, so any response callback has already run before the assertion.
        server.data().getAsJsonObject("appVersion").addProperty("VersionCode", 1);
        start(MainActivity.class, new Intent());
        waitFor(() -> OkHttpUtils.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void roleTakenAwayOnServerShowsItsMessageAndKeepsCounts() {
        login("admin", "管理员");
        JsonObject admin = server.data().getAsJsonArray("users").get(0).getAsJsonObject();
        // Removing the admin's first role on the server makes the role check fail. The server's
        // message is shown and the counts stay at 0.
        admin.getAsJsonArray("roles").remove(0);
        MainActivity main = start(MainActivity.class, new Intent());
        waitFor(() -> lastToast() != null);
        assertEquals("无权访问：当前账号没有该角色", lastToast());
        assertEquals("0", count(main, R.id.tv_Shenqpi));
    }

    @Test
    public void expiredLoginGoesToLoginScreen() {
        login("admin", "管理员");
        // With a token the server doesn't know, the main screen finishes, opens the login screen
        // and shows the expiry message.
        SharePreferenceUtils.setString(app(), "token", "stale");
        MainActivity main = start(MainActivity.class, new Intent());
        waitFor(main::isFinishing);
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
        assertEquals("您的登录已过期，请重新登录", lastToast());
    }
}
