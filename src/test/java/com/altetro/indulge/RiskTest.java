/*
 * Tests the risk tab of the main screen and its detail screen against the test server. The tab
 * lists alarms of six kinds chosen from a parent list, some with a child list of sub-types.
 * Picking one reloads rows whose first text is the kind, or kind-subtype when a sub-type is
 * chosen. Fields hold the main screen, the tab's view and its list, so choose, waitRows and detail
 * only work after riskTab has run. Any change to the server data is made before that call, except
 * in the paging test.
 */
package com.altetro.indulge;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altetro.indulge.activity.MainActivity;
import com.altetro.indulge.activity.RiskDetailActivity;
import com.altetro.indulge.fragment.RiskFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

/** Risk alarms (RiskFragment): six kinds with their sub-types; each kind's detail screen. */
public class RiskTest extends ServerTest {

    /**
     * Expected texts of the two violation reminders, and the customer text split over two lines as
     * rows and details show it.
     */
    private static final String NOT_USED = "申请的用车时间已到却未使用车辆，请核实是否用车，避免影响他人使用";
    private static final String NOT_RETURNED = "申请的还车时间已到却未归还车辆，请核实用车情况，避免影响他人使用";
    private static final String C1 = "青岛海岸科技有限公司\n市南门店";

    private MainActivity main;
    private View tab;
    private RecyclerView list;

    /** The risk tab of the main screen, as a manager opens it; it first lists every hardware alarm. */
    private void riskTab() {
        login("admin", "");
        main = start(MainActivity.class, new Intent());
        click(main.findViewById(R.id.id_tab_tab3));
        // Keeps the last RiskFragment found. If none is attached, tab stays null and the next line
        // throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof RiskFragment) {
                tab = f.getView();
            }
        }
        list = tab.findViewById(R.id.rv_risk_list);
        // Waiting for the four hardware rows makes sure the first load finished before a test
        // changes the kind.
        waitRows("硬件预警", 4);
    }

    /** Picks a kind and, for kinds with sub-types, the sub-type at that position (0 = 全部). */
    private void choose(int kind, int subType) {
        // A negative sub-type skips the child list. Tests pass -1 for kinds 3 and 5, and also to
        // leave a kind's sub-type unpicked.
        click(tab.findViewById(R.id.tv_risk_type));
        click(row(tab.findViewById(R.id.rv_risk_parent_type_list), kind));
        if (subType >= 0) {
            click(row(tab.findViewById(R.id.rv_risk_child_type_list), subType));
        }
    }

    private void waitRows(String title, int count) {
        // Both the count and the first row's title must match, so a stale list of another kind
        // with the same count doesn't pass.
        waitFor(() -> list.getAdapter().getItemCount() == count && title.equals(texts(row(list, 0)).get(0)));
    }

    private List<String> rowTexts(int i) {
        return texts(row(list, i));
    }

    @Test
    public void eachKindListsItsRowsAndThePlateFilters() {
        riskTab();
        // Each kind uses its own last label and value pair: location, fence type, reminder text,
        // top speed, expiry or address.
        assertEquals(Arrays.asList("硬件预警", "2026/12/15 15:31", "车牌号", "鲁B23456", "预警地点", "山东省青岛市胶东国际机场停车场"), rowTexts(0));
        choose(1, 0);
        waitRows("围栏预警", 4);
        assertEquals(Arrays.asList("围栏预警", "2026/12/15 13:50", "车牌号", "鲁B23456", "预警类型", "出围栏"), rowTexts(0));
        choose(2, 0);
        waitRows("违规提醒", 2);
        assertEquals(Arrays.asList("违规提醒", "2026/12/16 09:00", "车牌号", "鲁B12345", "提醒内容", NOT_USED), rowTexts(0));
        choose(3, -1);
        waitRows("超速统计", 6);
        assertEquals(Arrays.asList("超速统计", "2026/12/15 13:50", "车牌号", "鲁B23456", "最高速度 (km/h)", "130"), rowTexts(0));
        choose(4, 0);
        // The service rows aren't counted here, so only that a first row exists and its expiry
        // label are checked.
        waitFor(() -> list.getAdapter().getItemCount() > 0 && "服务提醒".equals(rowTexts(0).get(0)));
        assertEquals("服务到期时间", rowTexts(0).get(4));
        choose(5, -1);
        waitRows("偏离路线统计", 2);
        assertEquals(Arrays.asList("偏离路线统计", "2026/12/15 14:22", "车牌号", "鲁B23456", "报警地址", "山东省青岛市城阳区双元路"), rowTexts(0));

        ((EditText) tab.findViewById(R.id.et_plate_number)).setText("B12345");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("2026/12/15 10:10", rowTexts(0).get(1));
    }

    @Test
    public void subTypeCodesSentFilterTheRows() {
        riskTab();
        choose(0, 9);
        // Position 9 of the hardware sub-types matches a single alarm.
        waitRows("硬件预警-震动预警", 1);
        assertEquals(Arrays.asList("2026/12/14 22:10", "鲁B12345"), Arrays.asList(rowTexts(0).get(1), rowTexts(0).get(3)));
        choose(2, -1); // a kind with fewer sub-types, refreshed before one is picked: all of them
        // SwipeRefreshLayout keeps its refresh listener in a private field, so it is read by
        // reflection and called as a pull would call it. With no sub-type picked after the kind
        // change, both violation rows come back.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(tab.findViewById(R.id.swipe_refresh_layout), "mListener").onRefresh();
        waitRows("违规提醒", 2);
        choose(1, 1);
        // Positions 1 and 2 of the fence sub-types split the rows into alarms and cleared alarms,
        // two of each.
        waitRows("围栏预警-预警", 2);
        assertEquals(Arrays.asList("出围栏", "未达目的地"), Arrays.asList(rowTexts(0).get(5), rowTexts(1).get(5)));
        choose(1, 2);
        waitRows("围栏预警-解除预警", 2);
        assertEquals(Arrays.asList("进围栏", "出围栏"), Arrays.asList(rowTexts(0).get(5), rowTexts(1).get(5)));
        choose(2, 2);
        waitRows("违规提醒-还车违规", 1);
        assertEquals(Arrays.asList("鲁B23456", NOT_RETURNED), Arrays.asList(rowTexts(0).get(3), rowTexts(0).get(5)));
        // Position 5 of the service sub-types keeps the two insurance reminders.
        choose(4, 5);
        waitRows("服务提醒-保险提醒", 2);
        assertEquals(Arrays.asList("2027/01/15 00:00", "2026/12/28 00:00"), Arrays.asList(rowTexts(0).get(5), rowTexts(1).get(5)));
    }

    @Test
    public void aPlateTypedAfterAShortPagePagesAgain() {
        riskTab(); // a short page: paging is off
        // 22 copies of the third alarm with new ids are added after the first load, which was
        // short at four rows.
        JsonArray alarms = server.data().getAsJsonArray("alarms");
        for (int i = 0; i < 22; i++) {
            JsonObject alarm = alarms.get(2).getAsJsonObject().deepCopy();
            alarm.addProperty("Id", "X" + i);
            alarms.add(alarm);
        }
        ((EditText) tab.findViewById(R.id.et_plate_number)).setText("B23456");
        settle();
        assertEquals(20, list.getAdapter().getItemCount());
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() > 20);
    }

    @Test
    public void subTypeWithNoRowsShowsNoData() {
        riskTab();
        // Position 1 of the hardware sub-types matches no seeded alarm. The empty view shows, the
        // list hides, and the label keeps the kind name without the sub-type.
        choose(0, 1);
        waitFor(() -> tab.findViewById(R.id.layout_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals("硬件预警", texts(tab.findViewById(R.id.tv_risk_type)).get(0));
    }

    /** Opens the detail of the kind's first row and returns the texts it shows. */
    private List<String> detail(int kind, int subType, String title) {
        // Waits for a row of this kind, opens the detail from the intent the row click sent, and
        // checks that its title matches before returning the container's texts.
        choose(kind, subType);
        waitFor(() -> list.getAdapter().getItemCount() > 0 && title.equals(rowTexts(0).get(0)));
        click(row(list, 0));
        RiskDetailActivity detail = start(RiskDetailActivity.class, sent(main));
        assertEquals(title, texts(detail.findViewById(R.id.tv_title)).get(0));
        return texts(detail.findViewById(R.id.fl_container));
    }

    @Test
    public void anAlarmWithoutTypeOpensItsDetail() {
        // With AlarmType removed from every alarm, the list and detail must still load, and the
        // type label is then followed directly by the location label.
        for (JsonElement alarm : server.data().getAsJsonArray("alarms")) {
            alarm.getAsJsonObject().remove("AlarmType");
        }
        riskTab();
        assertEquals(Arrays.asList("预警时间", "2026/12/15 15:31", "预警类型", "预警地点"), detail(0, 0, "硬件预警").subList(0, 4));
    }

    @Test
    public void eachKindOpensItsDetail() {
        riskTab();
        assertEquals(Arrays.asList("预警时间", "2026/12/15 15:31", "预警类型", "断电", "预警地点", "山东省青岛市胶东国际机场停车场",
                "车牌号", "鲁B23456", "车架号", "LSVAB4180N2002222", "设备号", "860100000000002", "所属客户", C1), detail(0, 0, "硬件预警"));
        assertEquals(Arrays.asList("围栏名称", "青岛市区围栏", "预警地点", "青银高速公路青岛段", "车牌号", "鲁B23456",
                "车架号", "LSVAB4180N2002222", "设备号", "860100000000002", "所属客户", C1), detail(1, 0, "围栏预警"));
        assertEquals(Arrays.asList("申请编号", "202612140004", "用车人", "李师傅", "提醒内容", NOT_USED, "车牌号", "鲁B12345",
                "车架号", "LSVAB4180N2001111", "所属客户", C1), detail(2, 0, "违规提醒"));
        assertEquals(Arrays.asList("开始时间", "2026/12/15 13:50", "结束时间", "2026/12/15 13:56", "最高速度", "130", "车牌号", "鲁B23456",
                "车架号", "LSVAB4180N2002222", "设备号", "860100000000002", "所属客户", C1, "车型", "丰田凯美瑞2021款 2.5G 豪华版"),
                detail(3, -1, "超速统计"));
        List<String> service = detail(4, 0, "服务提醒"); // which reminder is first depends on today's date
        // The detail's plate must equal the plate in the list's first row, whichever reminder that
        // row holds.
        assertEquals(Arrays.asList("车牌号", rowTexts(0).get(3), "车架号"), service.subList(0, 3));
        assertEquals(Arrays.asList("开始时间", "2026/12/15 14:22", "结束时间", "2026/12/15 14:32", "路线", "机场班车线",
                "偏离地点", "山东省青岛市城阳区双元路", "车牌号", "鲁B23456", "车架号", "LSVAB4180N2002222", "设备号", "860100000000002",
                "所属客户", C1, "车型", "丰田凯美瑞2021款 2.5G 豪华版"), detail(5, -1, "偏离路线统计"));
    }
}
