/*
 * Covers the mine tab and the pages it opens: the user's details, logging out behind a
 * confirmation popup, switching role, sending a suggestion, and the help and contact pages. Most
 * tests log in, start the main screen, let its startup work settle and switch to the fourth tab.
 * They then act through clicks and check the saved preferences, the server's serviceLogs and the
 * intents the screens send.
 */
package com.altetro.indulge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.altetro.indulge.activity.ContactUsActivity;
import com.altetro.indulge.activity.HelpActivity;
import com.altetro.indulge.activity.LoginActivity;
import com.altetro.indulge.activity.MainActivity;
import com.altetro.indulge.activity.SuggestActivity;
import com.altetro.indulge.utils.SharePreferenceUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The mine tab: the user, role switch, log out, and the suggestion, help and contact pages. */
public class MineTest extends ServerTest {

    private MainActivity mine(String name, String role) {
        login(name, role);
        MainActivity main = start(MainActivity.class, new Intent());
        settle(); // the update check's dialog must not open over a popup later
        click(main.findViewById(R.id.id_tab_tab4));
        return main;
    }

    @Test
    public void mineShowsUserAndLogOutAsksThenClearsLogin() {
        MainActivity main = mine("driver", "政企用车人");
        // The tab shows the user's name, phone number and the app version 1.0.0.
        List<String> texts = texts(main.findViewById(R.id.frameLayout));
        assertTrue(texts.containsAll(java.util.Arrays.asList("李师傅", "13800000002", "1.0.0")));

        click(main.findViewById(R.id.rl_Exit));
        assertTrue(texts(popup(R.id.tv_cancel).getRootView()).contains("确定退出登录吗？"));
        // Cancelling the popup keeps the login, so the saved name is still there.
        click(popup(R.id.tv_cancel));
        assertEquals("driver", SharePreferenceUtils.getString(app(), "name"));

        click(main.findViewById(R.id.rl_Exit));
        // Confirming clears the saved name and token, opens the login screen and finishes the main
        // screen.
        click(popup(R.id.tv_confirm));
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertTrue(SharePreferenceUtils.getString(app(), "name").isEmpty());
        assertTrue(SharePreferenceUtils.getString(app(), "token").isEmpty());
    }

    @Test
    public void switchingRoleLogsInAgainAndReopensMainWithThatRolesTabs() {
        // Copies the car user's role, rebinds it to the admin's usercode and appends it. The admin
        // then has three roles to pick from, with the car user role last.
        JsonObject driverRole = server.data().getAsJsonArray("users").get(1).getAsJsonObject()
                .getAsJsonArray("roles").get(0).getAsJsonObject().deepCopy();
        driverRole.addProperty("usercode", "admin");
        JsonArray adminRoles = server.data().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("roles");
        adminRoles.add(driverRole);
        MainActivity main = mine("admin", "管理员");

        click(main.findViewById(R.id.rl_juese));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rv_roles);
        assertEquals(3, list.getAdapter().getItemCount());
        // The list is scrolled to position 2 and the looper idled so that row gets laid out;
        // findViewHolderForAdapterPosition returns null for a row that isn't laid out.
        list.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("[政企用车人]", texts(row).toString());
        click(row);
        // Confirming saves the new role name and finishes the main screen, which asks for a new
        // main screen.
        click(dialog.findViewById(R.id.tv_confirm));
        waitFor(main::isFinishing);
        assertEquals("政企用车人", SharePreferenceUtils.getString(app(), "roleName"));

        Intent next = next(main);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Started from that intent, the main screen hides the second and third tabs for the car
        // user role and shows that role's home label.
        MainActivity again = start(MainActivity.class, next);
        assertEquals(View.GONE, again.findViewById(R.id.id_tab_tab2).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.id_tab_tab3).getVisibility());
        assertEquals("我的用车", texts(again.findViewById(R.id.tvWode)).get(0));
    }

    @Test
    public void suggestionIsStoredOnTheServer() {
        MainActivity main = mine("driver", "政企用车人");
        click(main.findViewById(R.id.rl_Suggest));
        SuggestActivity suggest = start(SuggestActivity.class, next(main));
        // The log count is taken before submitting, so the new entry's index equals it.
        int before = server.data().getAsJsonArray("serviceLogs").size();
        ((EditText) view(suggest, R.id.edContent)).setText("座椅需要清洁");
        click(view(suggest, R.id.btnCommit));
        waitFor(suggest::isFinishing);

        JsonArray logs = server.data().getAsJsonArray("serviceLogs");
        assertEquals(before + 1, logs.size());
        // The entry stores the message with the submitting login name and its user name, and a
        // toast confirms the submit.
        JsonObject log = logs.get(before).getAsJsonObject();
        assertEquals("座椅需要清洁", log.get("Message").getAsString());
        assertEquals("driver", log.get("LoginName").getAsString());
        assertEquals("李师傅", log.get("UserName").getAsString());
        assertEquals("反馈成功", lastToast());
    }

    @Test
    public void emptySuggestionIsRefusedWithoutSending() {
        login("driver", "政企用车人");
        // Starts the suggestion page directly. An empty submit only shows a prompt, the page stays
        // open and no log is added.
        SuggestActivity suggest = start(SuggestActivity.class, new Intent());
        int before = server.data().getAsJsonArray("serviceLogs").size();
        click(view(suggest, R.id.btnCommit));
        assertEquals("请输入意见内容", lastToast());
        assertFalse(suggest.isFinishing());
        assertEquals(before, server.data().getAsJsonArray("serviceLogs").size());
    }

    @Test
    public void helpAndContactOpenFromMineAndGoBack() {
        MainActivity main = mine("driver", "政企用车人");
        // Each page opens from the intent the mine tab sent and shows its title, and its left back
        // icon finishes it.
        click(main.findViewById(R.id.relatSuggest));
        HelpActivity help = start(HelpActivity.class, next(main));
        assertTrue(texts(help.findViewById(R.id.view_baseactivity_framelayout)).contains("帮助"));
        click(view(help, R.id.iv_left));
        assertTrue(help.isFinishing());

        click(main.findViewById(R.id.relatSuggest2));
        ContactUsActivity contact = start(ContactUsActivity.class, next(main));
        assertTrue(texts(contact.findViewById(R.id.view_baseactivity_framelayout)).contains("联系我们"));
        click(view(contact, R.id.iv_left));
        assertTrue(contact.isFinishing());
    }
}
