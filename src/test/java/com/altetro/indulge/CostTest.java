/*
 * Drives the cost screens against the test server. The cost tab of the main screen lists cars by
 * total cost, and the tests re-sort it, page it and filter it by plate. The per-car detail screen
 * filters cost records by type and totals them. Each test logs in, starts an activity and acts
 * through clicks and text edits, then polls with waitFor because results arrive asynchronously.
 * When a test needs more rows than the seed holds, it changes the server data before the screen
 * starts.
 */
package com.altetro.indulge;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altetro.indulge.activity.CostDetailActivity;
import com.altetro.indulge.activity.MainActivity;
import com.altetro.indulge.fragment.CostFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Cost list (CostFragment), cost detail by type (CostDetailActivity). */
public class CostTest extends ServerTest {

    /**
     * Kept so a test can read the intent the main screen sends after a row is clicked.
     */
    private MainActivity main;

    /** The cost tab of the main screen, as a manager opens it. */
    private View costTab() {
        login("admin", "");
        main = start(MainActivity.class, new Intent());
        click(main.findViewById(R.id.id_tab_tab2));
        // The tab's fragment is found by type among the attached fragments. The method throws
        // rather than return null when none is attached, so a test fails where the problem starts.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CostFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no cost tab");
    }

    /** The first text of every row (the plate, or the record type). */
    private static List<String> firsts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // get(0) expects each row to show at least one text; a row with none would throw.
            out.add(texts(row(list, i)).get(0));
        }
        return out;
    }

    @Test
    public void costListSortsByTotalAndFiltersByPlate() {
        View tab = costTab();
        RecyclerView list = tab.findViewById(R.id.rl_car_list);
        // The seed has five cars, and the first load shows them all with the highest total first.
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertEquals(Arrays.asList("鲁B12345", "7075.5元", "车型", "大众帕萨特2020款 330TSI 豪华版", "设备号", "860100000000001",
                "所属机构", "青岛海岸科技有限公司\n市南门店"), texts(row(list, 0)));
        assertEquals(Arrays.asList("鲁B12345", "鲁U56789", "鲁B23456", "鲁B34567", "鲁B45678"), firsts(list));

        // The sort button reverses the order, moving the highest total to the end. Waiting on row
        // 0's plate confirms the reload finished before the whole order is compared.
        click(tab.findViewById(R.id.iv_sort));
        waitFor(() -> "鲁B45678".equals(texts(row(list, 0)).get(0)));
        assertEquals(Arrays.asList("鲁B45678", "鲁B34567", "鲁B23456", "鲁U56789", "鲁B12345"), firsts(list));

        ((EditText) tab.findViewById(R.id.et_plate_number)).setText("U5");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("4730元", texts(row(list, 0)).get(1));
        click(row(list, 0));
        Intent detail = next(main);
        assertEquals(CostDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("CAR5", detail.getStringExtra("carid"));
    }

    @Test
    public void scrollingLoadsTheNextPageAndResortingStartsOver() {
        // Copies of the third car with new ids and plates, i from 10 to 31, add 22 cars for 27 in
        // all.
        JsonArray cars = server.data().getAsJsonArray("cars");
        for (int i = 10; i < 32; i++) {
            JsonObject car = cars.get(2).getAsJsonObject().deepCopy();
            car.addProperty("CarId", "EXTRA" + i);
            car.addProperty("PlateNumber", "鲁C100" + i);
            cars.add(car);
        }
        View tab = costTab();
        RecyclerView list = tab.findViewById(R.id.rl_car_list);
        // The first page holds 20 rows, and scrolling far past the end loads the remaining 7.
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 27);

        // Re-sorting starts again from the first page, so the count drops back to 20. Row 0 now
        // shows the lowest total, and after paging the highest total sits last at position 26.
        click(tab.findViewById(R.id.iv_sort));
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        assertEquals("0元", texts(row(list, 0)).get(1));
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 27);
        assertEquals("7075.5元", texts(row(list, 26)).get(1));

        ((EditText) tab.findViewById(R.id.et_plate_number)).setText("C100"); // after the short page
        // The last load returned 7 rows, fewer than a page. Typing a plate must restart paging, so
        // the 22 matching cars show as 20 and then as 22 after a scroll. settle() lets the
        // filtered reload finish before the count is read.
        settle();
        assertEquals(20, list.getAdapter().getItemCount());
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 22);
    }

    /**
     * Opens the detail screen directly with the car id extra that a list row click would send.
     */
    private CostDetailActivity detail(String carId) {
        login("admin", "");
        return start(CostDetailActivity.class, new Intent().putExtra("carid", carId));
    }

    private static String text(CostDetailActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void costDetailFiltersRecordsByTypeWithTheirTotal() {
        CostDetailActivity a = detail("CAR1");
        RecyclerView list = a.findViewById(R.id.rl_car_list);
        // CAR1 has six records totalling 7075.50. Both the count and the total are awaited because
        // they may update separately.
        waitFor(() -> list.getAdapter().getItemCount() == 6 && text(a, R.id.tv_fee_amount).equals("¥ 7075.50"));
        assertEquals(Arrays.asList("过路费", "2026/12/15", "¥ 45.00"), texts(row(list, 0)));

        // Opening the chooser shows the type panel. Picking service and fuel and then confirming
        // hides the panel, joins the chosen names with 、 in the label and leaves two records
        // totalling 1550.50.
        click(a.findViewById(R.id.tv_choose_type));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_all_type).getVisibility());
        click(a.findViewById(R.id.tv_type_service));
        click(a.findViewById(R.id.tv_type_gasup));
        click(a.findViewById(R.id.tv_sure));
        assertEquals(View.GONE, a.findViewById(R.id.ll_all_type).getVisibility());
        assertEquals("维修、加油", text(a, R.id.tv_choose_type));
        waitFor(() -> list.getAdapter().getItemCount() == 2 && text(a, R.id.tv_fee_amount).equals("¥ 1550.50"));
        assertEquals(Arrays.asList("加油", "维修"), firsts(list));

        click(a.findViewById(R.id.tv_choose_type));
        // Clearing and confirming resets the label to 全部 and brings back all six records and the
        // full total.
        click(a.findViewById(R.id.tv_clear));
        click(a.findViewById(R.id.tv_sure));
        assertEquals("全部", text(a, R.id.tv_choose_type));
        waitFor(() -> list.getAdapter().getItemCount() == 6 && text(a, R.id.tv_fee_amount).equals("¥ 7075.50"));
    }

    @Test
    public void otherTypeHoldsInspectionInsuranceAndTolls() {
        CostDetailActivity a = detail("CAR1");
        RecyclerView list = a.findViewById(R.id.rl_car_list);
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        click(a.findViewById(R.id.tv_choose_type));
        click(a.findViewById(R.id.tv_type_other));
        click(a.findViewById(R.id.tv_sure));
        // The other type gathers three records totalling 4845.00, and the expected order puts
        // tolls first.
        waitFor(() -> list.getAdapter().getItemCount() == 3 && text(a, R.id.tv_fee_amount).equals("¥ 4845.00"));
        assertEquals(Arrays.asList("过路费", "保险", "年检"), firsts(list));
    }

    @Test
    public void carWithNoRecordsShowsNoDataAndZeroTotal() {
        // CAR4 has no records, so the total reads zero, the empty view shows and the list is
        // hidden.
        CostDetailActivity a = detail("CAR4");
        waitFor(() -> text(a, R.id.tv_fee_amount).equals("¥ 0.00"));
        waitFor(() -> a.findViewById(R.id.layout_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.rl_car_list).getVisibility());
    }
}
