/*
 * Exercises the monitoring list and the screens reached from its rows or from a trip: the location
 * screen, the stay history and the route track, all against the test server's JSON data. Tests
 * either open the list through openList and follow a row button with openFromRow, or build a trip
 * intent with openTrip. Map content is read back through overlays. addPoint appends a track point
 * to the server data so that a later poll has something new to show. The location tests advance
 * the main looper by ten seconds to make the screen poll again.
 */
package com.altetro.indulge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altetro.indulge.activity.ApplyDetailActivity;
import com.altetro.indulge.activity.CarLocationActivity;
import com.altetro.indulge.activity.CarStatisticsDetailsActivity;
import com.altetro.indulge.activity.DrivingCarListActivity;
import com.altetro.indulge.activity.RouteDetailActivity;
import com.altetro.indulge.activity.StayHistoryActivity;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The monitoring list and the three screens its rows open: the car's location (polled every
 * 10 s), its stops and its track, the last two also with a trip's times.
 */
public class CarMonitorTest extends ServerTest {

    private DrivingCarListActivity list;
    private RecyclerView rows;

    /**
     * Blocks until the list shows its five rows, so callers can pick rows by position 0 to 4.
     */
    private void openList() {
        login("admin", "管理员");
        list = start(DrivingCarListActivity.class, new Intent());
        rows = list.findViewById(R.id.rv_mycar);
        waitFor(() -> rows.getAdapter().getItemCount() == 5);
    }

    /** The screen a monitoring row's button opens, started with the extras it passes. */
    private <T extends Activity> T openFromRow(int position, int button, Class<T> screen) {
        // The intent the row sent is started as the given screen, so the extras reach it exactly
        // as the row passed them.
        click(row(rows, position).findViewById(button));
        return start(screen, next(list));
    }

    /** Trip A1 of 鲁B12345 (08:06 to 11:50), as the statistics list hands it to its detail screen. */
    private CarStatisticsDetailsActivity openTrip() {
        login("admin", "管理员");
        Intent trip = new Intent()
                .putExtra("id", "A1").putExtra("beginTimeF", "2026-12-15T08:06:00").putExtra("endTimeF", "2026-12-15T11:50:00")
                .putExtra("applyNo", "202612140001").putExtra("vinNumber", "LSVAB4180N2001111").putExtra("userName", "李师傅")
                .putExtra("deviceNumber", "860100000000001").putExtra("plateNumber", "鲁B12345");
        return start(CarStatisticsDetailsActivity.class, trip);
    }

    /**
     * Collects the map's overlays of the given kind in the order the map lists them, so get(0) is
     * the first such overlay. An empty result means nothing of that kind is drawn.
     */
    private static <T extends Overlay> List<T> overlays(Activity screen, Class<T> kind) {
        BaiduMap map = ((MapView) screen.findViewById(R.id.map_view)).getMap();
        List<T> out = new ArrayList<>();
        for (Overlay o : map.getOverlays()) {
            if (kind.isInstance(o)) {
                out.add(kind.cast(o));
            }
        }
        return out;
    }

    private String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Appends a point for the given device at a fixed position with speed 0. Only the time and
     * address vary, and the tests look for the new address to know the point arrived.
     */
    private void addPoint(String imei, String time, String address) {
        JsonObject p = new JsonObject();
        p.addProperty("IMEI", imei);
        p.addProperty("GPSTimeStamp", time);
        p.addProperty("Lat", 36.1);
        p.addProperty("Lng", 120.4);
        p.addProperty("Speed", 0);
        p.addProperty("Address", address);
        server.data().getAsJsonArray("trackPoints").add(p);
    }

    @Test
    public void aPlateTypedAfterPagingStartsAgainFromPageOne() {
        // i runs from 10 to 32, adding 23 copies of the first car, so there are 28 cars in all.
        // That gives a first page of 20 and, after scrolling, 8 more.
        for (int i = 10; i < 33; i++) {
            JsonObject car = server.data().getAsJsonArray("cars").get(0).getAsJsonObject().deepCopy();
            car.addProperty("CarId", "EXTRA" + i);
            car.addProperty("PlateNumber", "鲁A000" + i);
            server.data().getAsJsonArray("cars").add(car);
        }
        login("admin", "管理员");
        list = start(DrivingCarListActivity.class, new Intent());
        rows = list.findViewById(R.id.rv_mycar);
        waitFor(() -> rows.getAdapter().getItemCount() == 20);
        rows.scrollBy(0, 100_000);
        waitFor(() -> rows.getAdapter().getItemCount() == 28);
        ((EditText) list.findViewById(R.id.ed_Search)).setText("B2");
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("鲁B23456", ((TextView) row(rows, 0).findViewById(R.id.tv_driving_number)).getText().toString());
    }

    @Test
    public void listFiltersByStateAndPlateAndEachRowButtonOpensItsScreen() {
        openList();
        // Filtering on the driving state leaves two rows, and the plate fragment then narrows them
        // to one.
        click(list.findViewById(R.id.tv_status));
        click(popup(R.id.tv_pop_driving));
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("行驶中", text(list, R.id.tv_status));
        ((EditText) list.findViewById(R.id.ed_Search)).setText("U5");
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        View row = row(rows, 0);
        assertTrue(texts(row).containsAll(Arrays.asList("鲁U56789", "行驶中", "860100000000005")));

        click(row.findViewById(R.id.tv_location));
        Intent location = next(list);
        assertEquals(CarLocationActivity.class.getName(), location.getComponent().getClassName());
        assertEquals("CAR5", location.getStringExtra("carId"));
        assertEquals("860100000000005", location.getStringExtra("IMEI"));
        // The device state travels as an int extra. A missing extra gives the -1 default and fails
        // the check.
        assertEquals(3, location.getIntExtra("deviceState", -1));
        click(row.findViewById(R.id.tv_stopjilu));
        Intent stays = next(list);
        assertEquals(StayHistoryActivity.class.getName(), stays.getComponent().getClassName());
        assertEquals("860100000000005", stays.getStringExtra("deviceNumber"));
        click(row.findViewById(R.id.tv_guiji));
        Intent track = next(list);
        assertEquals(RouteDetailActivity.class.getName(), track.getComponent().getClassName());
        assertEquals("860100000000005", track.getStringExtra("IMEI"));
        assertEquals("鲁U56789", track.getStringExtra("PlateNumber"));
    }

    @Test
    public void locationShowsTheLastPointPollsAndOpensTheRequestInUse() {
        openList();
        CarLocationActivity location = openFromRow(1, R.id.tv_location, CarLocationActivity.class); // 鲁B23456, request A2 in use
        waitFor(() -> text(location, R.id.tv_address).equals("山东省青岛市胶东国际机场停车场"));
        assertEquals("2026/12/15 15:24:00", text(location, R.id.tv_location_time));
        assertEquals("静止", text(location, R.id.tv_car_state));
        // The car marker sits at the coordinates of the last stored point, compared within 1e-9.
        Marker car = overlays(location, Marker.class).get(0);
        assertEquals(36.340491, car.getPosition().latitude, 1e-9);
        assertEquals(120.028284, car.getPosition().longitude, 1e-9);

        addPoint("860100000000002", "2026-12-15T15:26:00", "山东省青岛市胶州市新点");
        // Advancing the main looper clock by 10 seconds runs the screen's next poll, which fetches
        // the point just added.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitFor(() -> text(location, R.id.tv_address).equals("山东省青岛市胶州市新点"));
        // One marker remains after the poll, so the new point moves the car marker rather than
        // adding a second one.
        assertEquals(1, overlays(location, Marker.class).size());

        click(location.findViewById(R.id.tv_apply_detail));
        // The request lookup happens before the screen starts the detail, so the test waits until
        // a start is recorded.
        waitFor(() -> shadowOf(location).peekNextStartedActivity() != null);
        Intent detail = next(location);
        assertEquals(ApplyDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("A2", detail.getStringExtra("id"));
    }

    @Test
    public void deviceWithoutPointsSaysSoKeepsPollingAndHasNoRequestInUse() {
        openList();
        CarLocationActivity location = openFromRow(3, R.id.tv_location, CarLocationActivity.class); // 鲁B45678, no points
        // With no points for this device, the screen toasts and draws no marker, yet it keeps
        // polling, as the next 10 s step shows.
        waitFor(() -> "暂无定位数据".equals(lastToast()));
        assertTrue(overlays(location, Marker.class).isEmpty());

        addPoint("860100000000004", "2026-12-15T09:00:00", "山东省青岛市崂山区停车场");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitFor(() -> text(location, R.id.tv_address).equals("山东省青岛市崂山区停车场"));

        click(location.findViewById(R.id.tv_apply_detail));
        waitFor(() -> "该车辆当前没有进行中的用车申请".equals(lastToast()));
        // Without a request in use, the click only toasts, and next yields null because nothing
        // was started.
        assertNull(next(location));
    }

    @Test
    public void stayHistoryListsTheTripsStopsButNotAShortHalt() {
        CarStatisticsDetailsActivity trip = openTrip();
        click(trip.findViewById(R.id.tv_stay_history));
        StayHistoryActivity stays = start(StayHistoryActivity.class, next(trip));
        RecyclerView list = stays.findViewById(R.id.rv_stay_history);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(3, list.getAdapter().getItemCount()); // the 2-minute halt at 10:28 is no stop
        // Each row's texts are the time range, the duration and the address, in that order. Row 2
        // is the last of the three stops.
        assertEquals(Arrays.asList("2026/12/15 08:22-2026/12/15 08:50", "28分钟", "山东省青岛市崂山区石老人海水浴场"), texts(row(list, 0)));
        assertEquals(Arrays.asList("2026/12/15 10:52-2026/12/15 11:50", "58分钟", "山东省青岛市市南区山东路10号"), texts(row(list, 2)));
    }

    @Test
    public void trackOfATripIsDrawnFromItsPoints() {
        CarStatisticsDetailsActivity trip = openTrip();
        click(trip.findViewById(R.id.tv_path_play_back));
        RouteDetailActivity route = start(RouteDetailActivity.class, next(trip));
        waitFor(() -> !overlays(route, Polyline.class).isEmpty());
        List<LatLng> line = overlays(route, Polyline.class).get(0).getPoints();
        // The polyline holds all 113 points of the trip in order. Index 0 is the first point and
        // 112 the last, checked here by latitude.
        assertEquals(113, line.size());
        assertEquals(36.0662, line.get(0).latitude, 1e-9);
        assertEquals(36.041981, line.get(112).latitude, 1e-9);
        // Besides the line, exactly two markers are drawn.
        assertEquals(2, overlays(route, Marker.class).size());
        assertEquals("鲁B12345", text(route, R.id.tv_title));
    }

    @Test
    public void fromAMonitoringRowTodaysStopsAndTrackAreEmpty() {
        openList();
        // Today's date comes from the device clock in the default time zone. Opened from a
        // monitoring row, both screens cover today.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        StayHistoryActivity stays = openFromRow(0, R.id.tv_stopjilu, StayHistoryActivity.class);
        waitFor(() -> stays.findViewById(R.id.layout_no_data).getVisibility() == View.VISIBLE);
        // Only the start of the range is checked, so the test does not depend on the current time
        // of day.
        assertTrue(text(stays, R.id.tv_time_range).startsWith(today + " 00:00 - " + today));

        RouteDetailActivity route = openFromRow(0, R.id.tv_guiji, RouteDetailActivity.class);
        waitFor(() -> "该时段没有轨迹".equals(lastToast()));
        // Overlay matches every kind of overlay, so this checks that the map is wholly empty.
        assertTrue(overlays(route, Overlay.class).isEmpty());
    }
}
