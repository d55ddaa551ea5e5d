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
import com.altetro.indulge.activity.ChangePersonActivity;
import com.altetro.indulge.activity.ChooseRouteActivity;
import com.altetro.indulge.activity.ManagerCarActivity;
import com.altetro.indulge.activity.SelectCarActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.StubServer;

/** Jobs J9-J14: the car request form, its time pickers, car, user, addresses and route, and its checks. */
public class CarRequestTest extends ServerTest {

    private ManagerCarActivity form;

    @Before
    public void openForm() {
        shadowOf((Application) app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        login("admin", null);
        form = start(ManagerCarActivity.class, new Intent());
        waitFor(() -> text(form, R.id.ed_Bianhao).length() > 0);
    }

    @Test
    public void applyForCar() { // J9
        pickTimes();
        assertEquals("鲁B12345", text(form, R.id.tv_ChePai));
        assertEquals("20", text(form, R.id.ed_Sum)); // 8 hours planned, up to 12 more
        BaiDuMapActivity map = openMap();
        search(map, R.id.tv_end_addr, "五四广场");
        click(view(map, R.id.tv_sure));
        handBack(map, form);
        ((EditText) view(form, R.id.ed_UseCarMessage)).setText("接待客户");
        String no = text(form, R.id.ed_Bianhao);
        click(view(form, R.id.btn_submit));
        waitFor(form::isFinishing);
        assertEquals("提交成功", lastToast());
        JsonObject a = application(no);
        assertEquals(0, a.get("ApplyStatus").getAsInt());
        assertEquals("CAR1", a.get("CarId").getAsString());
        assertEquals("2031-03-10T09:00:00", a.get("BeginTimeB").getAsString());
        assertEquals(2, a.getAsJsonArray("addresses").size());
    }

    @Test
    public void applyAndConfirm() { // J10
        pickTimes();
        BaiDuMapActivity map = openMap();
        search(map, R.id.tv_end_addr, "五四广场");
        click(view(map, R.id.tv_sure));
        handBack(map, form);
        String no = text(form, R.id.ed_Bianhao);
        click(view(form, R.id.btn_submit_true));
        waitFor(form::isFinishing);
        JsonObject a = application(no);
        assertEquals(1, a.get("ApplyStatus").getAsInt());
        assertTrue(a.has("BeginTimeF"));
    }

    @Test
    public void pickAnotherCar() { // J11
        pickTimes();
        click(view(form, R.id.tv_SelectCar));
        SelectCarActivity select = start(SelectCarActivity.class, next(form));
        waitFor(() -> rowWith(view(select, R.id.rv_select_car), "鲁B34567") != null);
        click(rowWith(view(select, R.id.rv_select_car), "鲁B34567"));
        assertTrue(select.isFinishing());
        assertEquals("鲁B34567", text(form, R.id.tv_ChePai));
    }

    @Test
    public void changeCarUser() { // J12
        click(view(form, R.id.btn_Change));
        ChangePersonActivity people = start(ChangePersonActivity.class, next(form));
        waitFor(() -> rowWith(view(people, R.id.rl_change_person), "李师傅") != null);
        click(rowWith(view(people, R.id.rl_change_person), "李师傅"));
        assertTrue(people.isFinishing());
        assertEquals("李师傅", text(form, R.id.ed_UserPerson));
        assertEquals("13800000002", text(form, R.id.ed_Phone));
    }

    @Test
    public void chooseAddresses() { // J13
        BaiDuMapActivity map = openMap();
        assertEquals("当前位置", text(map, R.id.tv_start_addr));
        search(map, R.id.tv_start_addr, "青岛站");
        click(view(map, R.id.iv_start_add));
        ViewGroup via = view(map, R.id.ll_via);
        search(map, via.getChildAt(0).findViewById(R.id.tv_address), "中山公园");
        search(map, R.id.tv_end_addr, "五四广场");
        click(view(map, R.id.tv_sure)); // 完成: fold the via rows and draw
        assertEquals("确定", text(map, R.id.tv_sure));
        click(view(map, R.id.tv_sure));
        handBack(map, form);
        assertEquals("青岛市青岛站\n青岛市中山公园\n青岛市五四广场", text(form, R.id.tv_address));
    }

    @Test
    public void chooseRoute() { // J14
        pickTimes();
        BaiDuMapActivity map = openMap();
        search(map, R.id.tv_end_addr, "五四广场");
        click(view(map, R.id.tv_sure));
        handBack(map, form);
        click(view(form, R.id.tv_route));
        ChooseRouteActivity route = start(ChooseRouteActivity.class, next(form));
        waitFor(() -> rowWith(view(route, R.id.rv_route_list), "市南-崂山线") != null);
        click(rowWith(view(route, R.id.rv_route_list), "市南-崂山线"));
        waitFor(() -> !route.dialog.isShowing());
        click(view(route, R.id.tv_sure));
        handBack(route, form);
        assertEquals("市南-崂山线", text(form, R.id.tv_route));
    }

    @Test
    public void formChecksEachField() {
        for (JsonObject car : server.data().getAsJsonArray("cars").asList().stream().map(e -> e.getAsJsonObject()).toArray(JsonObject[]::new)) {
            car.addProperty("IsFrozen", true); // no usable car, so none is filled in
        }
        assertSubmitSays("请先选择开始时间");
        pick(R.id.tv_startTime, 10, 9);
        assertSubmitSays("请先选择结束时间");
        pick(R.id.tv_endTime, 10, 17);
        assertSubmitSays("请选择用车地点");
        shadowOf(form).receiveResult(new Intent(form, BaiDuMapActivity.class).putExtras(form.getIntent()), 0, null);
        BaiDuMapActivity map = openMap();
        search(map, R.id.tv_end_addr, "五四广场");
        click(view(map, R.id.tv_sure));
        handBack(map, form);
        assertSubmitSays("请输入用车事由");
        ((EditText) view(form, R.id.ed_UseCarMessage)).setText("接待客户");
        assertSubmitSays("请选择车辆信息");
        setText(R.id.ed_Chaosu, "");
        click(view(form, R.id.tv_SelectCar));
        SelectCarActivity select = start(SelectCarActivity.class, next(form));
        assertEquals(View.VISIBLE, view(select, R.id.layout_no_data).getVisibility());
        select.finish();
    }

    // ------------------------------------------------------------------ helpers

    private void assertSubmitSays(String message) {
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
        waitFor(() -> text(form, R.id.tv_ChePai).length() > 0);
    }

    /** Picks a day in March 2031 at a whole hour as a person does: the field opens the picker, 完成 takes it. */
    private void pick(int field, int day, int hour) {
        click(view(form, field));
        Dialog picker = ShadowDialog.getLatestDialog();
        View root = picker.getWindow().getDecorView();
        first(root, DatePicker.class).updateDate(2031, 2, day);
        TimePicker time = first(root, TimePicker.class);
        time.setHour(hour);
        time.setMinute(0);
        click(picker.findViewById(R.id.tv_finish));
    }

    /** The map screen as the form's address field opens it, with its location fix in. */
    private BaiDuMapActivity openMap() {
        click(view(form, R.id.tv_address));
        BaiDuMapActivity map = start(BaiDuMapActivity.class, next(form));
        return map;
    }

    private void search(Activity on, int field, String keyword) {
        search(on, view(on, field), keyword);
    }

    /** Clicks an address field, types the place into the search screen and takes its first answer. */
    private void search(Activity on, View field, String keyword) {
        click(field);
        AddressSearchActivity search = start(AddressSearchActivity.class, next(on));
        ((EditText) search.findViewById(R.id.et_search)).setText(keyword);
        waitFor(() -> ((ListView) search.findViewById(R.id.lv_poi)).getCount() > 0);
        ListView list = search.findViewById(R.id.lv_poi);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        handBack(search, on);
    }

    /** Gives a finished screen's result to the screen that started it for a result. */
    private static void handBack(Activity child, Activity parent) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        waitFor(() -> true);
    }

    private JsonObject application(String applyNo) {
        for (com.google.gson.JsonElement e : server.data().getAsJsonArray("applications")) {
            if (applyNo.equals(e.getAsJsonObject().get("ApplyNo").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no application " + applyNo);
    }

    /** A view of the screen's own content (the shell's title bar holds copies of some ids). */
    @SuppressWarnings("unchecked")
    static <T extends View> T view(Activity a, int id) {
        ViewGroup shell = a.findViewById(R.id.view_baseactivity_framelayout);
        return (T) shell.getChildAt(0).findViewById(id);
    }

    static String text(Activity a, int id) {
        return ((TextView) view(a, id)).getText().toString();
    }

    /** The list row showing the text, or null. */
    static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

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
