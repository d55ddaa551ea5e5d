/*
 * Drives the approval screens and the own-request screen against the test server's data. Each test
 * logs in, starts a screen, and acts through views and dialogs. It then checks both the rows shown
 * and the application records in server.data(), which the tests also change directly to set up
 * cases. host holds the screen under test; helpers find the visible tab, its list and rows, and
 * settle between steps so replies are handled. The paging tests rely on pages of 20 rows and on a
 * short page ending paging.
 */
package com.altetro.indulge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altetro.indulge.activity.ApplyDetailActivity;
import com.altetro.indulge.activity.CarApprovalActivity;
import com.altetro.indulge.activity.ChooseRouteActivity;
import com.altetro.indulge.activity.ManagerCarActivity;
import com.altetro.indulge.activity.MyCarActivity;
import com.altetro.indulge.base.BaseFragment;
import com.altetro.indulge.utils.SharePreferenceUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The approval lists by status, their actions, the car user's own requests and
 * a request's detail; then the rules they rest on (status checks on the server, paging).
 */
public class ApprovalTest extends ServerTest {

    /**
     * The screen under test. open and the role test set it, and every list helper reads the shown
     * tab from it.
     */
    private CarApprovalActivity host;

    @Test
    public void approvalLists() {
        open("admin", CarApprovalActivity.class);
        assertEquals(Arrays.asList("鲁B12345", "鲁B34567"), plates()); // 待审批, newest first
        click(view(host, R.id.tv_tab_using));
        assertEquals(Arrays.asList("鲁B23456"), plates());
        click(view(host, R.id.tv_tab_finish));
        assertEquals(Arrays.asList("鲁U56789", "鲁B12345"), plates());
        click(view(host, R.id.tv_tab_cancel));
        assertEquals(Arrays.asList("鲁B12345"), plates());
        click(view(host, R.id.tv_tab_wait));
        type("34567");
        assertEquals(Arrays.asList("鲁B34567"), plates());
        // No plate contains this text, so the tab shows no rows and its empty layout must be
        // visible.
        type("鲁A");
        assertEquals(View.VISIBLE, shown().getView().findViewById(R.id.layout_no_data).getVisibility());
        // The filter is cleared before the pull so the count below covers every pending row: the
        // two from the data file plus the one copy, giving 3.
        type("");
        copies(1); // a new request meanwhile, seen after a pull
        ((SwipeRefreshLayout.OnRefreshListener) shown()).onRefresh();
        settle();
        assertEquals(3, list().getAdapter().getItemCount());
    }

    @Test
    public void confirmUseReturnAndCancel() {
        open("admin", CarApprovalActivity.class);
        act(0, R.id.tv_sure, "确认用车"); // 鲁B12345 (A4)
        // These are the status numbers as the server stores them: 1 after confirming use, 3 after
        // a return, 2 after a cancel. Each action also moves the screen to the tab where the row
        // now belongs.
        assertEquals(1, status("A4"));
        assertEquals(Arrays.asList("鲁B12345", "鲁B23456"), plates()); // now on 进行中
        act(0, R.id.tv_sure, "确认还车");
        assertEquals(3, status("A4"));
        assertEquals(Arrays.asList("鲁U56789", "鲁B12345", "鲁B12345"), plates()); // now on 已完成
        click(view(host, R.id.tv_tab_wait));
        act(0, R.id.tv_cancel_use, "取消用车"); // 鲁B34567 (A3)
        assertEquals(2, status("A3"));
        assertEquals(Arrays.asList("鲁B34567", "鲁B12345"), plates()); // now on 已取消
    }

    @Test
    public void editRequest() {
        app("A3").addProperty("RouteId", "R1"); // and a second address, as a route needs
        JsonObject end = app("A3").getAsJsonArray("addresses").get(0).getAsJsonObject().deepCopy();
        end.addProperty("Destination", "青岛市青岛站");
        app("A3").getAsJsonArray("addresses").add(end);
        open("admin", CarApprovalActivity.class);
        // Row 1 of the pending tab is A3, because rows are listed newest first.
        click(row(list(), 1).findViewById(R.id.tv_edit)); // 鲁B34567 (A3)
        settle();
        ManagerCarActivity form = start(ManagerCarActivity.class, sent(host));
        // The form opens in edit mode, filled from A3: its number, its start time, and both
        // addresses joined by a line break.
        assertEquals("编辑", text(view(form, R.id.tv_title)));
        assertEquals("202612140003", text(view(form, R.id.ed_Bianhao)));
        assertEquals("2030/01/10 09:00", text(view(form, R.id.tv_startTime)));
        assertEquals("青岛市政务服务中心\n青岛市青岛站", text(view(form, R.id.tv_address)));
        click(view(form, R.id.tv_route)); // 确定 with no new pick keeps the route
        ChooseRouteActivity route = start(ChooseRouteActivity.class, sent(form));
        click(view(route, R.id.tv_sure));
        handBack(route, form);
        assertEquals("市南-崂山线", text(view(form, R.id.tv_route)));
        ((EditText) view(form, R.id.ed_UseCarMessage)).setText("审计外勤改期");
        click(view(form, R.id.btn_submit));
        // The checks below wait until the form finishes, after which the server record holds the
        // edited values.
        waitFor(form::isFinishing);
        assertEquals("审计外勤改期", app("A3").get("ApplyReason").getAsString());
        // The time shown as 2030/01/10 09:00 reaches the server in ISO form with seconds.
        assertEquals("2030-01-10T09:00:00", app("A3").get("BeginTimeB").getAsString());
        app("A3").addProperty("CarId", "CAR2"); // shows that the list is read again
        handBack(form, host);
        settle();
        // A3 now shows CAR2's plate, which can only come from a fresh read of the list after
        // returning.
        assertEquals(Arrays.asList("鲁B12345", "鲁B23456"), plates());
    }

    @Test
    public void myRequests() {
        open("driver", MyCarActivity.class);
        assertEquals(Arrays.asList("鲁B12345"), plates()); // only the driver's own
        View row = row(list(), 0);
        assertEquals(View.GONE, row.findViewById(R.id.tv_sure).getVisibility()); // no confirming for a car user
        click(row.findViewById(R.id.tv_edit));
        settle();
        ManagerCarActivity form = start(ManagerCarActivity.class, sent(host));
        assertEquals("202612140004", text(view(form, R.id.ed_Bianhao)));
        // The applicant field is locked when a car user edits their own request.
        assertFalse(view(form, R.id.ed_UserPerson).isEnabled());
        ((EditText) view(form, R.id.ed_UseCarMessage)).setText("银行办理业务，顺路取件");
        click(view(form, R.id.btn_submit));
        waitFor(form::isFinishing);
        assertEquals("银行办理业务，顺路取件", app("A4").get("ApplyReason").getAsString());
        handBack(form, host);
        act(0, R.id.tv_cancel_use, "取消用车");
        assertEquals(2, status("A4"));
        // Cancelling the driver's only request leaves the list empty.
        assertEquals(View.VISIBLE, shown().getView().findViewById(R.id.layout_no_data).getVisibility());
    }

    @Test
    public void requestDetail() {
        open("admin", CarApprovalActivity.class);
        // Row 1 is A3. The detail screen must show its number, status, plate, driver, time,
        // reason, speed limit, hours and address.
        click(row(list(), 1));
        ApplyDetailActivity detail = start(ApplyDetailActivity.class, sent(host));
        settle();
        // Texts are collected from the whole view tree, so the check does not depend on which view
        // shows which value.
        List<String> texts = texts(view(detail, R.id.tv_apply_no).getRootView());
        for (String shown : new String[]{"202612140003", "待审批", "鲁B34567", "王司机", "2030/01/10 09:00", "年度审计外勤",
                "100km/h", "8小时", "青岛市政务服务中心"}) {
            assertTrue(shown, texts.contains(shown));
        }
    }

    @Test
    public void serverRefusesActionsOnAStaleRow() {
        open("admin", CarApprovalActivity.class);
        app("A4").addProperty("ApplyStatus", 2); // cancelled elsewhere while the list was open
        act(0, R.id.tv_sure, "确认用车");
        // The server decides, not the row. The stale row still offers the action, and the server's
        // refusal comes back as a toast.
        assertEquals("该申请不是待审批状态，不能确认用车", lastToast());
        act(0, R.id.tv_cancel_use, "取消用车");
        assertEquals("只有待审批的申请可以取消", lastToast());
        assertEquals(Arrays.asList("鲁B12345", "鲁B34567"), plates()); // still on 待审批, as it was
        click(view(host, R.id.tv_tab_using));
        // The same check for a return: A2, the one in-progress row, is marked finished on the
        // server before the return is confirmed.
        app("A2").addProperty("ApplyStatus", 3);
        act(0, R.id.tv_sure, "确认还车");
        assertEquals("该申请不在用车中，不能确认还车", lastToast());
        // A4 keeps the status set directly, which shows that neither refused action changed it.
        assertEquals(2, status("A4"));
    }

    @Test
    public void listsAreScopedByTheChosenRole() {
        login("admin", "政企车管员"); // the same user in a role limited to customer C1
        // The screen opens on the tab given by the page extra, here the one where 管理员 would also
        // see 鲁U56789.
        host = start(CarApprovalActivity.class, new Intent().putExtra("page", 2));
        assertEquals(Arrays.asList("鲁B12345"), plates()); // not C2's 鲁U56789, which 管理员 sees
    }

    @Test
    public void pagingStopsAtAShortPage() {
        copies(23); // 25 pending: pages of 20 and 5
        open("admin", CarApprovalActivity.class);
        assertEquals(20, list().getAdapter().getItemCount());
        // Scrolling to the last row asks for page 2, which holds the 5 rows left.
        scrollToEnd();
        assertEquals(25, list().getAdapter().getItemCount());
        copies(20); // a third page now exists, but the short page said it was the last
        scrollToEnd();
        assertEquals(25, list().getAdapter().getItemCount());
        type("34567"); // a new filter pages again: 44 of the 45 match
        assertEquals(20, list().getAdapter().getItemCount());
        scrollToEnd();
        // 44 matches give pages of 20, 20 and 4; two of those pages are loaded by this point.
        assertEquals(40, list().getAdapter().getItemCount());
    }

    @Test
    public void anActionReloadsTheListWithPagingOn() {
        copies(23);
        open("admin", CarApprovalActivity.class);
        scrollToEnd(); // the short second page turns paging off
        act(0, R.id.tv_cancel_use, "取消用车");
        click(view(host, R.id.tv_tab_wait));
        scrollToEnd();
        // 24 is the 25 pending rows less the one cancelled. Reaching it needs page 2 again, so the
        // reload after the action must have turned paging back on.
        assertEquals(24, list().getAdapter().getItemCount());
    }

    @Test
    public void myRequestsPageAgainAfterACancel() {
        copies(23);
        open("admin", MyCarActivity.class);
        scrollToEnd(); // the short second page turns paging off
        int all = list().getAdapter().getItemCount();
        act(0, R.id.tv_cancel_use, "取消用车");
        scrollToEnd();
        // One row fewer than before the cancel: the reload after cancelling pages through all the
        // remaining rows again.
        assertEquals(all - 1, list().getAdapter().getItemCount());
    }

    @Test
    public void failedPageIsAskedForAgain() {
        copies(23);
        open("admin", CarApprovalActivity.class);
        String role = SharePreferenceUtils.getString(app(), "data");
        SharePreferenceUtils.setString(app(), "data", "{\"role\":9,\"rolename\":\"政企客户\"}"); // a role the server refuses
        scrollToEnd();
        assertEquals("无权访问：当前账号没有该角色", lastToast());
        // The failed page adds nothing, so the count stays at the first page's 20.
        assertEquals(20, list().getAdapter().getItemCount());
        SharePreferenceUtils.setString(app(), "data", role);
        scrollToEnd();
        assertEquals(25, list().getAdapter().getItemCount()); // page 2 again, not page 3
    }

    // ------------------------------------------------------------------ helpers

    private void open(String login, Class<? extends CarApprovalActivity> screen) {
        login(login, null);
        // Tab 0 is the pending tab, where most tests start.
        host = start(screen, new Intent().putExtra("page", 0));
        settle();
    }

    /** The fragment of the tab shown. */
    private Fragment shown() {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            // Tabs are switched by hiding fragments, so the shown tab is the one BaseFragment that
            // is not hidden.
            if (f instanceof BaseFragment && !f.isHidden()) {
                return f;
            }
        }
        throw new AssertionError("no tab shown");
    }

    private RecyclerView list() {
        View root = shown().getView();
        View list = root.findViewById(R.id.rl_car_approval);
        // The approval screens and the own-request screen use different list ids. Whichever list
        // the shown tab has is returned.
        return (RecyclerView) (list != null ? list : root.findViewById(R.id.rl_my_car));
    }

    /** The plates of the shown tab's rows, in order. */
    private List<String> plates() {
        // Settles first so that a reply still in flight is drawn before the rows are read.
        settle();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list().getAdapter().getItemCount(); i++) {
            out.add(text(row(list(), i).findViewById(R.id.tv_plate_number)));
        }
        return out;
    }

    private void type(String plate) {
        ((EditText) shown().getView().findViewById(R.id.et_plate_number)).setText(plate);
        settle();
    }

    /** Clicks a row's button, checks the question asked and confirms it. */
    private void act(int position, int button, String label) {
        settle();
        TextView b = row(list(), position).findViewById(button);
        assertEquals(label, text(b));
        click(b);
        // The question's wording differs by button: a cancel puts 确定 before the label, while the
        // other actions put the label directly after 您是否.
        assertEquals("您是否" + (button == R.id.tv_cancel_use ? "确定" : "") + label + "？",
                text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_container)));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // Settles twice, because the action's reply starts a second round of work, the list
        // reload, which must also finish.
        settle();
        settle();
    }

    private void scrollToEnd() {
        RecyclerView list = list();
        // Moves up one pixel first. Even when the list already sits at its end, the downward
        // scroll that follows then moves, reports dy greater than 0, and leaves the last row
        // visible.
        list.scrollBy(0, -1);
        list.scrollBy(0, 100_000);
        settle();
    }

    /** Adds pending requests like A3 (older than the data file's), as if others had made them. */
    private void copies(int n) {
        JsonArray apps = server.data().getAsJsonArray("applications");
        for (int i = 0; i < n; i++) {
            JsonObject copy = app("A3").deepCopy();
            // Each id and number is built from the array size before the add, so copies differ
            // from one another. For example, with 5 records the first copy is C5 and the next is
            // C6.
            copy.addProperty("Id", "C" + apps.size());
            copy.addProperty("ApplyNo", "C" + apps.size());
            // The older creation time puts the copies after the data file's pending rows, since
            // lists are newest first.
            copy.addProperty("CreatedAt", "2026-12-01T10:00:00");
            apps.add(copy);
        }
    }

    private JsonObject app(String id) {
        for (JsonElement e : server.data().getAsJsonArray("applications")) {
            if (id.equals(e.getAsJsonObject().get("Id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        // An unknown id fails the test at once instead of returning null.
        throw new AssertionError("no application " + id);
    }

    private int status(String id) {
        return app(id).get("ApplyStatus").getAsInt();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
