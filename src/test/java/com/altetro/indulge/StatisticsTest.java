/*
 * Checks the trip statistics screens against the server's sample data, which lists three cars
 * before any filter. open logs in as admin, starts the statistics screen and waits for the count
 * text to read 共3辆车, so every test begins from the full list; amount and list read from that
 * screen. pick drives the date and time dialog behind a time field, and each test then waits for
 * the count to change before reading rows, search results or the detail screen's children. Some
 * tests edit server.data() before open, so the server's replies carry the changed trips.
 */
package com.altetro.indulge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.altetro.indulge.activity.ApplyDetailActivity;
import com.altetro.indulge.activity.CarStatisticsActivity;
import com.altetro.indulge.activity.CarStatisticsDetailsActivity;
import com.altetro.indulge.activity.CarStatisticsSearchActivity;
import com.altetro.indulge.activity.RouteDetailActivity;
import com.altetro.indulge.activity.StayHistoryActivity;
import com.baidu.mapapi.map.MapView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** Trip statistics, search by plate, trip detail. */
public class StatisticsTest extends ServerTest {

    /**
     * Set by open; amount, list and pick all read it, so open must run first.
     */
    private CarStatisticsActivity stats;

    private CarStatisticsActivity open() {
        login("admin", "");
        stats = start(CarStatisticsActivity.class, new Intent());
        // Reaching the count proves the first reply has been shown.
        waitFor(() -> amount().equals("共3辆车"));
        return stats;
    }

    private String amount() {
        return ((TextView) stats.findViewById(R.id.tv_car_amount)).getText().toString();
    }

    private RecyclerView list() {
        return stats.findViewById(R.id.rl_car_list);
    }

    /** Opens the picker from the time field, sets the date and time, and taps 完成. */
    private void pick(int field, int year, int month, int day, int hour, int minute) {
        // Tapping the field opens the picker, taken as the latest dialog.
        click(stats.findViewById(field));
        Dialog picker = ShadowDialog.getLatestDialog();
        View root = picker.getWindow().getDecorView();
        // DatePicker months count from zero, so month 12 is passed as 11 for December.
        find(root, DatePicker.class).updateDate(year, month - 1, day);
        TimePicker time = find(root, TimePicker.class);
        time.setHour(hour);
        time.setMinute(minute);
        click(picker.findViewById(R.id.tv_finish));
    }

    /**
     * Depth-first search that returns the first view of the type under v, or null.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    @Test
    public void tripsInTimeRangeWithDistanceDurationAndOverSpeed() {
        open();
        // A range of 08:00 to 09:00 on 15 Dec 2026 leaves one car; its trip starts at 08:06,
        // inside the range, though its 3h44m duration runs past the end.
        pick(R.id.tv_start_time, 2026, 12, 15, 8, 0);
        pick(R.id.tv_end_time, 2026, 12, 15, 9, 0);
        waitFor(() -> amount().equals("共1辆车"));
        View row = row(list(), 0);
        assertEquals(Arrays.asList("鲁B12345", "2026/12/15 08:06", "行驶里程", "77.20 km", "行驶时长", "3小时44分钟", "最高速度", "95km/h"),
                texts(row));
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_over_speed).getVisibility());

        // A start after the chosen end is refused with a toast; clearing the range brings back all
        // three cars.
        pick(R.id.tv_start_time, 2030, 1, 1, 8, 0);
        assertEquals("开始时间不能大于结束时间", lastToast());
        click(stats.findViewById(R.id.tv_clear));
        waitFor(() -> amount().equals("共3辆车"));
    }

    @Test
    public void tripWithinItsLimitShowsAverageSpeed() {
        // The sixth application; a limit of 62 equals its top speed, so the row hides the
        // over-speed icon and shows average speed instead.
        JsonObject a6 = server.data().getAsJsonArray("applications").get(5).getAsJsonObject();
        a6.addProperty("DeviceSpeedLimit", 62); // its fastest point is 62 km/h: not over
        open();
        View row = row(list(), 1);
        assertEquals("鲁U56789", texts(row).get(0));
        assertEquals(View.GONE, row.findViewById(R.id.iv_over_speed).getVisibility());
        // Indices 3, 5 and 7 are the values after the three labels. Average 24.48 = 26.11 km over
        // 64 minutes: 26.11 × 60 / 64 ≈ 24.478.
        assertEquals(Arrays.asList("26.11 km", "1小时4分钟", "24.48km/h"), Arrays.asList(texts(row).get(3), texts(row).get(5), texts(row).get(7)));
    }

    @Test
    public void rangeWithNoTripsShowsNoData() {
        open();
        // No trips after 2030: the count is 0, the no-data layout shows and the list is gone.
        pick(R.id.tv_start_time, 2030, 1, 1, 8, 0);
        waitFor(() -> amount().equals("共0辆车"));
        assertEquals(View.VISIBLE, stats.findViewById(R.id.layout_no_data).getVisibility());
        assertEquals(View.GONE, list().getVisibility());
    }

    @Test
    public void searchByPlateFiltersTheTrips() {
        open();
        click(stats.findViewById(R.id.iv_search));
        // sent passes the extras through a Parcel, so the search screen only gets what survives
        // parcelling.
        Intent next = sent(stats);
        assertEquals(CarStatisticsSearchActivity.class.getName(), next.getComponent().getClassName());
        CarStatisticsSearchActivity search = start(CarStatisticsSearchActivity.class, next);
        ((EditText) search.findViewById(R.id.et_plate_number)).setText("U5");
        click(search.findViewById(R.id.tv_search));
        RecyclerView found = search.findViewById(R.id.rv_search_list);
        waitFor(() -> found.getAdapter().getItemCount() == 1);
        View row = row(found, 0);
        assertEquals(Arrays.asList("鲁U56789", "车架号", "LSVAB4180N2005555"), texts(row));
        // Tapping the result finishes the search and, with no handBack, the statistics screen
        // still filters by that plate and shows it; cancel restores all three.
        click(row);
        assertTrue(search.isFinishing());
        waitFor(() -> amount().equals("共1辆车"));
        assertEquals("鲁U56789", ((EditText) stats.findViewById(R.id.et_plate_number)).getText().toString());
        click(stats.findViewById(R.id.tv_cancel));
        waitFor(() -> amount().equals("共3辆车"));
    }

    @Test
    public void aSearchAfterPagingStartsAgainFromPageOne() {
        // 22 copies of the first trip with new ids give 23 trips of 鲁B12345: a first page of 20,
        // and the scroll loads the other 3.
        JsonArray apps = server.data().getAsJsonArray("applications");
        for (int i = 0; i < 22; i++) { // more trips of 鲁B12345
            JsonObject trip = apps.get(0).getAsJsonObject().deepCopy();
            trip.addProperty("Id", "X" + i);
            apps.add(trip);
        }
        login("admin", "");
        CarStatisticsSearchActivity search = start(CarStatisticsSearchActivity.class, new Intent());
        RecyclerView found = search.findViewById(R.id.rv_search_list);
        ((EditText) search.findViewById(R.id.et_plate_number)).setText("B12345");
        click(search.findViewById(R.id.tv_search));
        waitFor(() -> found.getAdapter().getItemCount() == 20);
        found.scrollBy(0, 100000);
        waitFor(() -> found.getAdapter().getItemCount() == 23);
        ((EditText) search.findViewById(R.id.et_plate_number)).setText("U5");
        click(search.findViewById(R.id.tv_search));
        waitFor(() -> found.getAdapter().getItemCount() == 1);
        assertEquals("鲁U56789", texts(row(found, 0)).get(0));
    }

    @Test
    public void tripDetailShowsDestinationAndOpensItsScreens() {
        open();
        pick(R.id.tv_start_time, 2026, 12, 15, 8, 0);
        pick(R.id.tv_end_time, 2026, 12, 15, 9, 0);
        waitFor(() -> amount().equals("共1辆车"));
        click(row(list(), 0));
        // The trip row starts the detail screen; its extras go through a Parcel first.
        CarStatisticsDetailsActivity detail = start(CarStatisticsDetailsActivity.class, sent(stats));
        TextView operator = detail.findViewById(R.id.tv_operate_user);
        // The operator text fills in only after the detail reply, so the whole window is read
        // after that.
        waitFor(() -> operator.getText().length() > 0);
        List<String> shown = texts(detail.findViewById(R.id.tv_address).getRootView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("2026/12/15 08:06", "2026/12/15 11:50", "崂山风景区仰口游客中心",
                "202612140001", "LSVAB4180N2001111", "李师傅", "张经理")));

        // Each of the three buttons starts its own screen from the same detail, and each screen is
        // waited on until its own reply lands.
        click(detail.findViewById(R.id.tv_apply_detail));
        ApplyDetailActivity apply = start(ApplyDetailActivity.class, sent(detail));
        waitFor(() -> texts(apply.findViewById(R.id.view_baseactivity_framelayout)).contains("202612140001"));

        click(detail.findViewById(R.id.tv_stay_history));
        StayHistoryActivity stays = start(StayHistoryActivity.class, sent(detail));
        RecyclerView stayList = stays.findViewById(R.id.rv_stay_history);
        waitFor(() -> stayList.getAdapter().getItemCount() > 0);

        click(detail.findViewById(R.id.tv_path_play_back));
        RouteDetailActivity route = start(RouteDetailActivity.class, sent(detail));
        MapView map = route.findViewById(R.id.map_view);
        // The route screen is done once the map holds start, end and line overlays.
        waitFor(() -> map.getMap().getOverlays().size() == 3); // start, end and the line
    }
}
