/*
 * Drives the car request form end to end against the test server. It picks times through the real
 * date and time dialogs, follows the form into the car, person, map, address search and route
 * screens, and hands their results back. It then submits and reads the stored application from the
 * server data by its request number. openForm runs before each test and waits until that number is
 * loaded. Most tests chain the helpers at the end in the order the form needs: times first, which
 * fill the default car, then the end address, the reason and submission.
 */
package com.altetro.indulge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.altetro.indulge.activity.AddressSearchActivity;
import com.altetro.indulge.activity.BaiDuMapActivity;
import com.altetro.indulge.activity.CarApprovalActivity;
import com.altetro.indulge.activity.ChangePersonActivity;
import com.altetro.indulge.activity.ChooseRouteActivity;
import com.altetro.indulge.activity.ManagerCarActivity;
import com.altetro.indulge.activity.SelectCarActivity;
import com.altetro.indulge.bean.AddressInfo;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

/** The car request form, its time pickers, car, user, addresses and route, and its checks. */
public class CarRequestTest extends ServerTest {

    private ManagerCarActivity form;

    @Before
    public void openForm() {
        // Fine location is granted before any screen starts, because the map tests expect the
        // start address to be the current location.
        shadowOf((Application) app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        login("admin", null);
        form = start(ManagerCarActivity.class, new Intent());
        // The request number field fills once loading completes, and tests read it later as the
        // key of the saved application.
        waitFor(() -> text(form, R.id.ed_Bianhao).length() > 0);
    }

    @Test
    public void applyForCar() {
        // Picking the times also fills the default car for them, which is CAR1 with this plate.
        pickTimes();
        assertEquals("鲁B12345", text(form, R.id.tv_ChePai));
        assertEquals("20", text(form, R.id.ed_Sum)); // 8 hours planned, up to 12 more
        chooseEnd("五四广场");
        setText(R.id.ed_UseCarMessage, "接待客户");
        String no = text(form, R.id.ed_Bianhao);
        // The plain submit stores status 0, and the application then appears on the approval
        // list's first page.
        click(view(form, R.id.btn_submit));
        waitFor(form::isFinishing);
        assertEquals("提交成功", lastToast());
        JsonObject a = application(no);
        assertEquals(0, a.get("ApplyStatus").getAsInt());
        assertEquals("CAR1", a.get("CarId").getAsString());
        // This is 10 March 2031 at 09:00, from pickTimes.
        assertEquals("2031-03-10T09:00:00", a.get("BeginTimeB").getAsString());
        // Two addresses are stored: the current location as the start and the chosen end.
        assertEquals(2, a.getAsJsonArray("addresses").size());
        CarApprovalActivity pending = start(CarApprovalActivity.class, new Intent().putExtra("page", 0));
        settle();
        // Approval rows join the start and end addresses with a separator, so the row is found by
        // that joined text.
        assertTrue(rowWith(view(pending, R.id.rl_car_approval), "山东省青岛市市南区香港中路、青岛市五四广场") != null);
    }

    @Test
    public void applyAndConfirm() {
        pickTimes();
        chooseEnd("五四广场");
        setText(R.id.ed_UseCarMessage, "接待客户");
        String no = text(form, R.id.ed_Bianhao);
        // The submit-and-confirm button stores status 1 together with a BeginTimeF field.
        click(view(form, R.id.btn_submit_true));
        waitFor(form::isFinishing);
        JsonObject a = application(no);
        assertEquals(1, a.get("ApplyStatus").getAsInt());
        assertTrue(a.has("BeginTimeF"));
    }

    @Test
    public void pickAnotherCar() {
        JsonArray cars = server.data().getAsJsonArray("cars");
        for (int i = 10; i < 22; i++) { // a list long enough to reuse rows; its last car has no VIN
            JsonObject car = cars.get(0).getAsJsonObject().deepCopy();
            car.addProperty("CarId", "X" + i);
            car.addProperty("PlateNumber", "鲁V" + i);
            // Only X21 gets an empty VIN.
            car.addProperty("VinNumber", i == 21 ? "" : "VIN" + i);
            cars.add(car);
        }
        pickTimes();
        click(view(form, R.id.tv_SelectCar));
        SelectCarActivity select = start(SelectCarActivity.class, sent(form));
        RecyclerView list = view(select, R.id.rv_select_car);
        waitFor(() -> list.getAdapter().getItemCount() > 12);
        // Forty steps of 50 pixels scroll 2000 pixels in all, moving in small steps rather than
        // one jump.
        for (int i = 0; i < 40; i++) {
            list.scrollBy(0, 50); // rows that leave the top are bound again below
        }
        // The last row, for the car without a VIN, must show only its plate and no text left over
        // from a reused row.
        assertEquals(Arrays.asList("车牌号: 鲁V21"), texts(row(list, list.getAdapter().getItemCount() - 1)));
        // Back at the top, the chosen car is found among the attached rows and clicked. The select
        // screen finishes and the form shows its plate.
        list.scrollToPosition(0);
        waitFor(() -> rowWith(view(select, R.id.rv_select_car), "鲁B34567") != null);
        click(rowWith(view(select, R.id.rv_select_car), "鲁B34567"));
        assertTrue(select.isFinishing());
        assertEquals("鲁B34567", text(form, R.id.tv_ChePai));
    }

    @Test
    public void changeCarUser() {
        // The chosen person replaces both the user name and the phone on the form.
        click(view(form, R.id.btn_Change));
        ChangePersonActivity people = start(ChangePersonActivity.class, sent(form));
        waitFor(() -> rowWith(view(people, R.id.rl_change_person), "李师傅") != null);
        click(rowWith(view(people, R.id.rl_change_person), "李师傅"));
        assertTrue(people.isFinishing());
        assertEquals("李师傅", text(form, R.id.ed_UserPerson));
        assertEquals("13800000002", text(form, R.id.ed_Phone));
    }

    @Test
    public void chooseAddresses() {
        BaiDuMapActivity map = openMap();
        // Before any search, the start field shows the current-location label.
        assertEquals("当前位置", text(map, R.id.tv_start_addr));
        search(map, R.id.tv_start_addr, "青岛站");
        // Adds a via row, whose own address field opens the same search screen.
        click(view(map, R.id.iv_start_add));
        ViewGroup via = view(map, R.id.ll_via);
        search(map, via.getChildAt(0).findViewById(R.id.tv_address), "中山公园");
        search(map, R.id.tv_end_addr, "五四广场");
        click(view(map, R.id.tv_sure)); // 完成: fold the via rows and draw
        assertEquals("确定", text(map, R.id.tv_sure));
        // The second click on the same button, now labelled as confirm, hands the addresses back
        // to the form.
        click(view(map, R.id.tv_sure));
        handBack(map, form);
        // The form lists start, via and end places, one per line.
        assertEquals("青岛市青岛站\n青岛市中山公园\n青岛市五四广场", text(form, R.id.tv_address));
    }

    @Test
    public void chooseRoute() {
        pickTimes();
        chooseEnd("五四广场");
        // With times and an end address set, the route list offers the route. The pick is
        // confirmed on the route screen and handed back.
        click(view(form, R.id.tv_route));
        ChooseRouteActivity route = start(ChooseRouteActivity.class, sent(form));
        waitFor(() -> rowWith(view(route, R.id.rv_route_list), "市南-崂山线") != null);
        click(rowWith(view(route, R.id.rv_route_list), "市南-崂山线"));
        settle();
        click(view(route, R.id.tv_sure));
        handBack(route, form);
        assertEquals("市南-崂山线", text(form, R.id.tv_route));
        setText(R.id.ed_UseCarMessage, "接待客户");
        String no = text(form, R.id.ed_Bianhao);
        click(view(form, R.id.btn_submit));
        waitFor(form::isFinishing);
        // The chosen route's id, R1, is stored on the application.
        assertEquals("R1", application(no).get("RouteId").getAsString());
    }

    @Test
    public void formChecksEachField() {
        for (JsonElement car : server.data().getAsJsonArray("cars")) {
            car.getAsJsonObject().addProperty("IsFrozen", true); // no usable car: none is filled in
        }
        // Each submit shows one message, in a fixed order: start time, end time, address, reason,
        // car, overspeed, phone, phone format, overspeed range, then duration.
        assertSubmitSays("请先选择开始时间");
        pick(R.id.tv_startTime, 10, 9);
        // An end of 08:00 before a 09:00 start is refused as soon as it is picked, with its own
        // toast, and the end stays unset.
        pick(R.id.tv_endTime, 10, 8);
        assertEquals("预计结束时间不能早于开始时间", lastToast());
        assertSubmitSays("请先选择结束时间");
        pick(R.id.tv_endTime, 10, 17);
        settle();
        assertSubmitSays("请选择用车地点");
        chooseEnd("五四广场");
        assertSubmitSays("请输入用车事由");
        setText(R.id.ed_UseCarMessage, "接待客户");
        assertSubmitSays("请选择车辆信息");
        for (JsonElement car : server.data().getAsJsonArray("cars")) {
            car.getAsJsonObject().addProperty("IsFrozen", false);
        }
        // With cars unfrozen, picking the times again fills a car.
        pickTimes();
        setText(R.id.ed_Chaosu, "");
        assertSubmitSays("请输入超速阈值");
        setText(R.id.ed_Chaosu, "10");
        setText(R.id.ed_Phone, "");
        assertSubmitSays("请输入联系方式");
        // Seven digits fail the phone format check. That check comes before the overspeed range
        // check, which still holds 10.
        setText(R.id.ed_Phone, "1380000");
        assertSubmitSays("请输入正确的手机号");
        setText(R.id.ed_Phone, "13800000009");
        assertSubmitSays("超速阈值不可大于120/小于20");
        // 60 lies within the allowed 20 to 120.
        setText(R.id.ed_Chaosu, "60");
        setText(R.id.ed_Sum, "");
        assertSubmitSays("请输入用车时长");
        setText(R.id.ed_Sum, "30");
        assertEquals("20", text(form, R.id.ed_Sum)); // typed hours are capped at the upper bound
        setText(R.id.ed_Sum, "5");
        assertSubmitSays("用车时长不可多余20小时/小于8小时");
        setText(R.id.ed_Sum, "8");
        click(view(form, R.id.img_jian)); // at the lower bound, minus wraps to the upper
        assertEquals("20", text(form, R.id.ed_Sum));
        // Plus at the upper bound leaves 20 unchanged.
        click(view(form, R.id.img_add));
        assertEquals("20", text(form, R.id.ed_Sum));
        // 19.5 lies between 8 and 20, so every check passes and the form submits.
        setText(R.id.ed_Sum, "19.5");
        String no = text(form, R.id.ed_Bianhao);
        click(view(form, R.id.btn_submit));
        waitFor(form::isFinishing);
        assertEquals(19, application(no).get("MaxTimeSpan").getAsInt()); // sent in whole hours
    }

    @Test
    public void aViaRowOpensItsOwnPlaceWhenTheFixHasNoAddress() {
        // The fix given through this property has coordinates and a city but an empty address
        // field.
        System.setProperty("baidu.location", "36.0671,120.3826,,青岛市");
        try {
            BaiDuMapActivity map = openMap();
            click(view(map, R.id.iv_start_add));
            TextView row = ((ViewGroup) view(map, R.id.ll_via)).getChildAt(0).findViewById(R.id.tv_address);
            search(map, row, "中山公园");
            // Clicking the via row again sends its own chosen place to the screen it opens, not
            // the location fix.
            click(row);
            assertEquals("青岛市中山公园", ((AddressInfo) sent(map).getParcelableExtra("addr")).getAddress());
        } finally {
            // Cleared in finally so this fix does not reach later tests in the same JVM.
            System.clearProperty("baidu.location");
        }
    }

    @Test
    public void applyAndConfirmChecksTheFormAndServerRefusesABookedCar() {
        click(view(form, R.id.btn_submit_true));
        assertEquals("请先选择开始时间", lastToast());
        pickTimes();
        chooseEnd("五四广场");
        setText(R.id.ed_UseCarMessage, "接待客户");
        JsonObject clash = application("202612140004").deepCopy(); // meanwhile CAR1 is booked from 12:00
        clash.addProperty("Id", "X1");
        clash.addProperty("ApplyNo", "X1");
        // 12:00 to 20:00 overlaps the picked 09:00 to 17:00 on the same car and day.
        clash.addProperty("BeginTimeB", "2031-03-10T12:00:00");
        clash.addProperty("EndTimeB", "2031-03-10T20:00:00");
        server.data().getAsJsonArray("applications").add(clash);
        click(view(form, R.id.btn_submit_true));
        waitFor(() -> "该车辆在所选时间段已有用车申请（编号 X1）".equals(lastToast()));
        // The refusal keeps the form open. The count is the earlier applications plus the copied
        // clash, so nothing new was stored.
        assertFalse(form.isFinishing());
        assertEquals(7, server.data().getAsJsonArray("applications").size());
    }

    // ------------------------------------------------------------------ helpers

    private void assertSubmitSays(String message) {
        // A failing check must toast its message and leave the form open.
        click(view(form, R.id.btn_submit));
        assertEquals(message, lastToast());
        assertFalse(form.isFinishing());
    }

    private void setText(int id, String text) {
        ((EditText) view(form, id)).setText(text);
    }

    /** 2031-03-10 09:00 to 17:00, then the default car for those times. */
    private void pickTimes() {
        pick(R.id.tv_startTime, 10, 9);
        pick(R.id.tv_endTime, 10, 17);
        settle();
    }

    /** Picks a day in March 2031 at a whole hour as a person does: the field opens the picker, 完成 takes it. */
    private void pick(int field, int day, int hour) {
        // The field click shows the picker, which is then fetched as the most recently shown
        // dialog.
        click(view(form, field));
        Dialog picker = ShadowDialog.getLatestDialog();
        View root = picker.getWindow().getDecorView();
        // DatePicker months are zero-based, so 2 is March.
        first(root, DatePicker.class).updateDate(2031, 2, day);
        TimePicker time = first(root, TimePicker.class);
        time.setHour(hour);
        time.setMinute(0);
        // The dialog's finish view writes the chosen date and time into the field.
        click(picker.findViewById(R.id.tv_finish));
    }

    /** Chooses the current location as start and the place as end on the map screen. */
    private void chooseEnd(String place) {
        // The start is left as the current location.
        BaiDuMapActivity map = openMap();
        search(map, R.id.tv_end_addr, place);
        click(view(map, R.id.tv_sure));
        handBack(map, form);
    }

    /** The map screen as the form's address field opens it, with its location fix in. */
    private BaiDuMapActivity openMap() {
        click(view(form, R.id.tv_address));
        return start(BaiDuMapActivity.class, sent(form));
    }

    private void search(Activity on, int field, String keyword) {
        search(on, view(on, field), keyword);
    }

    /** Clicks an address field, types the place into the search screen and takes its first answer. */
    private void search(Activity on, View field, String keyword) {
        click(field);
        // The search screen starts from what the field sent. Typing the keyword runs the lookup,
        // and the test waits until the POI list has entries.
        AddressSearchActivity search = start(AddressSearchActivity.class, sent(on));
        ((EditText) search.findViewById(R.id.et_search)).setText(keyword);
        waitFor(() -> ((ListView) search.findViewById(R.id.lv_poi)).getCount() > 0);
        ListView list = search.findViewById(R.id.lv_poi);
        // A row view is built for position 0, so the click acts like a tap on the first answer,
        // with 0 passed as its id.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // The chosen place goes back to the screen that opened the search.
        handBack(search, on);
    }

    private JsonObject application(String applyNo) {
        // Scans the server's applications in order by ApplyNo, and a number that is not found
        // fails the test.
        for (JsonElement e : server.data().getAsJsonArray("applications")) {
            if (applyNo.equals(e.getAsJsonObject().get("ApplyNo").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no application " + applyNo);
    }

    private static String text(Activity a, int id) {
        return ((TextView) view(a, id)).getText().toString();
    }

    /** The list row whose texts hold the text, or null. */
    private static View rowWith(RecyclerView list, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // lets a layout pass run
        // Only attached child rows are searched, so a row scrolled off screen is not found and
        // null comes back. Texts are joined with newlines, so a match may span several texts.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (String.join("\n", texts(list.getChildAt(i))).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Depth-first search of the view tree, checking each parent before its children in child
     * order. Returns the first view of the type, or null if there is none.
     */
    private static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
