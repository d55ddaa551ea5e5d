/*
 * Drives the car list screen against the test server's data while signed in as the admin. It
 * checks the count label, the device-state popup filter, plate filtering and paging, and the
 * intent a row sends to the detail screen. Each test calls openList first and then waits on the
 * count label, since rows arrive only after loading. The detail test starts the detail screen from
 * the intent the list hands out.
 */
package com.altetro.indulge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altetro.indulge.activity.CarDetailActivity;
import com.altetro.indulge.activity.CarListActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** The car list (count, plate and device-state filters, paging) and the car detail it opens. */
public class CarListTest extends ServerTest {

    private CarListActivity list;
    private TextView amount;
    private RecyclerView rows;

    /**
     * Sets the three fields the tests read, so each test must call it before touching them.
     */
    private void openList() {
        login("admin", "管理员");
        list = start(CarListActivity.class, new Intent());
        amount = list.findViewById(R.id.tv_car_amount);
        rows = list.findViewById(R.id.rl_car_list);
    }

    private void waitForCount(String text) {
        waitFor(() -> amount.getText().toString().equals(text));
    }

    @Test
    public void stateFilterNarrowsTheListAndARowOpensItsDetail() {
        openList();
        // The unfiltered server data yields five cars, so the first load must show this count
        // before any filter is applied.
        waitForCount("共5辆车");
        click(list.findViewById(R.id.tv_device_state));
        click(popup(R.id.tv_pop_jingzhi));
        waitForCount("共1辆车");
        assertEquals("静止", ((TextView) list.findViewById(R.id.tv_device_state)).getText().toString());
        click(row(rows, 0));
        Intent detail = next(list);
        assertEquals(CarDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("CAR2", detail.getStringExtra("carId"));
        assertEquals("丰田凯美瑞2021款 2.5G 豪华版", detail.getStringExtra("CarModelName"));
    }

    @Test
    public void detailShowsTheCarWithItsInspectionsAndInsurances() {
        openList();
        waitForCount("共5辆车");
        click(row(rows, 0));
        CarDetailActivity detail = start(CarDetailActivity.class, next(list));
        View content = detail.findViewById(R.id.view_baseactivity_framelayout);
        waitFor(() -> texts(content).contains("交强险：2024/12/28 00:00 至 2025/12/27 23:59"));
        List<String> texts = texts(content);
        assertTrue(texts.containsAll(Arrays.asList("鲁B12345", "LSVAB4180N2001111", "860100000000001",
                "大众帕萨特2020款 330TSI 豪华版", "青岛海岸科技有限公司\n市南门店", "年检时间：2025/12/20 10:00")));
        assertEquals(3, ((ViewGroup) detail.findViewById(R.id.ll_insurance)).getChildCount());
    }

    @Test
    public void pagesAppendAndAPlateFilterStartsAgainFromPageOne() {
        // i runs from 10 to 30, adding 21 copies of the first car with new ids and plates, so the
        // total becomes 5 + 21 = 26.
        for (int i = 10; i < 31; i++) {
            JsonObject car = server.data().getAsJsonArray("cars").get(0).getAsJsonObject().deepCopy();
            car.addProperty("CarId", "EXTRA" + i);
            car.addProperty("PlateNumber", "鲁A000" + i);
            server.data().getAsJsonArray("cars").add(car);
        }
        openList();
        waitForCount("共26辆车");
        // The first page holds 20 rows, and scrolling to the end loads the remaining 6.
        assertEquals(20, rows.getAdapter().getItemCount());
        rows.scrollBy(0, 100_000);
        waitFor(() -> rows.getAdapter().getItemCount() == 26);

        ((EditText) list.findViewById(R.id.et_plate_number)).setText("鲁A");
        // The count of 21 matches exactly the added plates, all of which start with the typed
        // prefix. The list drops the 26 rows it held and shows page one again, with 20 rows.
        waitForCount("共21辆车");
        assertEquals(20, rows.getAdapter().getItemCount());
        // Lets the filtered first page lay out before scrolling. The nudge back and then the long
        // scroll reach its end, which loads the 21st row.
        settle();
        rows.scrollBy(0, -1);
        rows.scrollBy(0, 100_000);
        waitFor(() -> rows.getAdapter().getItemCount() == 21);

        ((EditText) list.findViewById(R.id.et_plate_number)).setText("无此车");
        // A plate that matches nothing empties the list, so the no-data layout shows and the list
        // itself is gone.
        waitForCount("共0辆车");
        assertEquals(View.VISIBLE, list.findViewById(R.id.layout_no_data).getVisibility());
        assertEquals(View.GONE, rows.getVisibility());
    }
}
