// Stand-in for the app's back-end server, used by tests and the start command: track points, stops, trips, risks, costs.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import static stubserver.StubServer.*;

final class Tracks {
    static final int STOP_MIN_SECONDS = 5 * 60;
    static final int DUE_WINDOW_DAYS = 30;
    private final StubServer s;

    Tracks(StubServer s) {
        this.s = s;
        s.on("api/PIInfo/getCurrentDeviceInfoByIMEI", this::current);
        s.on("api/PIInfo/getArcTrackbyimei", this::track);
        s.on("api/App/GetStopPoints", this::stops);
        s.on("api/App/GetApplyCarentInfo", this::trips);
        risk("api/App/GetAlarmInfo", () -> stored(0));
        risk("api/App/GetFenceAlarmList", () -> stored(1));
        risk("api/App/GetRemindInfo", this::reminders);
        risk("api/App/GetOverSpeed", this::overSpeeds);
        risk("api/App/GetOwnerRemindList", this::serviceDue);
        risk("api/App/GetRouteDeviateInfo", () -> stored(5));
        s.on("api/App/GetCarserveinfoByCarId", r -> r.page(serveRecords(r)));
        s.on("api/App/GetServeExpensesAmountByCarId", r -> {
            double sum = 0;
            for (JsonObject o : serveRecords(r)) sum += dbl(o, "ServeExpenses");
            return round2(sum);
        });
        s.on("api/App/GetNianJianList", r -> {
            String carId = str(s.visibleCar(r, r.str("carid")), "CarId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : s.all("serviceRecords")) if (carId.equals(str(o, "CarId")) && num(o, "ServeType") == 3) rows.add(o.deepCopy());
            rows.sort(Comparator.comparing((JsonObject o) -> str(o, "ServeTime")).reversed());
            return r.page(rows);
        });
        s.on("api/App/GetCarInsuranceList", r -> {
            String carId = str(s.visibleCar(r, r.str("carid")), "CarId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : s.all("insurances")) if (carId.equals(str(o, "CarId"))) rows.add(o.deepCopy());
            rows.sort(Comparator.comparing((JsonObject o) -> str(o, "InsurBeginDate")).reversed());
            return r.page(rows);
        });
    }

    // ---------------------------------------------------------------- points

    /** A device's points within [from, to] (null = open end), oldest first. */
    static List<JsonObject> points(StubServer s, String imei, LocalDateTime from, LocalDateTime to) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject p : s.all("trackPoints")) {
            if (!eq(imei, str(p, "IMEI"))) continue;
            LocalDateTime t = time(p, "GPSTimeStamp");
            if ((from == null || !t.isBefore(from)) && (to == null || !t.isAfter(to))) l.add(p);
        }
        l.sort(Comparator.comparing(p -> str(p, "GPSTimeStamp")));
        return l;
    }

    static double km(JsonObject a, JsonObject b) {
        double r = Math.PI / 180, la1 = dbl(a, "Lat") * r, la2 = dbl(b, "Lat") * r;
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2)
                + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin((dbl(b, "Lng") - dbl(a, "Lng")) * r / 2), 2);
        return 2 * 6371.0088 * Math.asin(Math.sqrt(h));
    }

    /** A used application's trip from its car's points between BeginTimeF and EndTimeF (or now): km, seconds, maxSpeed. */
    static JsonObject trip(StubServer s, JsonObject app) {
        LocalDateTime b = time(app, "BeginTimeF"), e = time(app, "EndTimeF");
        if (e == null) e = now();
        JsonObject car = s.car(str(app, "CarId"));
        List<JsonObject> pts = points(s, str(car, "DeviceNumber"), b, e);
        double km = 0, max = 0;
        for (int i = 0; i < pts.size(); i++) {
            if (i > 0) km += km(pts.get(i - 1), pts.get(i));
            max = Math.max(max, dbl(pts.get(i), "Speed"));
        }
        JsonObject t = new JsonObject();
        t.addProperty("km", km);
        t.addProperty("seconds", Math.max(0, Duration.between(b, e).getSeconds()));
        t.addProperty("maxSpeed", max);
        return t;
    }

    private JsonObject deviceCar(Req r, String imei) {
        if (imei == null) throw new Fail("请提供设备号(IMEI)");
        JsonObject car = s.carByDevice(imei);
        if (car == null || !s.anyRole(r.user, role -> s.carIn(role, car))) throw new Fail("设备不存在或无权查看");
        return car;
    }

    /** getCurrentDeviceInfoByIMEI {IMEI}: the latest point. */
    private Object current(Req r) {
        String imei = str(deviceCar(r, r.str("IMEI")), "DeviceNumber");
        List<JsonObject> pts = points(s, imei, null, null);
        if (pts.isEmpty()) throw new Fail("暂无定位数据");
        JsonObject p = pts.get(pts.size() - 1), d = new JsonObject();
        d.addProperty("IMEI", imei);
        d.addProperty("GPSTimeStamp", str(p, "GPSTimeStamp"));
        d.addProperty("BaiduLat", dbl(p, "Lat"));
        d.addProperty("BaiduLng", dbl(p, "Lng"));
        d.addProperty("address", str(p, "Address"));
        d.addProperty("Speed", dbl(p, "Speed"));
        d.addProperty("Ori", dbl(p, "Ori"));
        return d;
    }

    /**
     * getArcTrackbyimei. Request (plain form): {"IMEI":"...", "BeginTime":"yyyy-MM-dd HH:mm[:ss]", "EndTime":"..."};
     * also accepted: imei, beginTimeF/endTimeF. Missing times = open range.
     * Reply Data: {StartDateTime, EndDateTime, ValuesCount, Locations[{IMEI, Lat, Lng, Ori, Alt, Speed, GPSTimeStamp}]}.
     */
    private Object track(Req r) {
        String imei = str(deviceCar(r, r.str("IMEI")), "DeviceNumber");
        LocalDateTime b = r.time("BeginTime", "beginTimeF"), e = r.time("EndTime", "endTimeF");
        JsonArray locs = new JsonArray();
        List<JsonObject> pts = points(s, imei, b, e);
        for (JsonObject p : pts) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"IMEI", "Lat", "Lng", "Ori", "Alt", "Speed", "GPSTimeStamp"}) copy(p, o, k);
            locs.add(o);
        }
        JsonObject d = new JsonObject();
        d.addProperty("StartDateTime", b != null ? fmt(b) : pts.isEmpty() ? null : str(pts.get(0), "GPSTimeStamp"));
        d.addProperty("EndDateTime", e != null ? fmt(e) : pts.isEmpty() ? null : str(pts.get(pts.size() - 1), "GPSTimeStamp"));
        d.addProperty("ValuesCount", locs.size());
        d.add("Locations", locs);
        return d;
    }

    /**
     * GetStopPoints. Request: StopPointsBeanReq {imei, BeginTime, EndTime, PageIndex, PageSize} (IMEI also accepted).
     * A stop = a run of Speed 0 points lasting >= 5 minutes (first to last point of the run).
     * Reply Data[{BeginTime, EndTime, TimeSpan(int s), Address, Lat, Lng}] oldest first, paged with RowsCount.
     */
    private Object stops(Req r) {
        String imei = str(deviceCar(r, r.str("imei")), "DeviceNumber");
        List<JsonObject> pts = points(s, imei, r.time("BeginTime"), r.time("EndTime")), rows = new ArrayList<>();
        for (int i = 0; i < pts.size(); ) {
            int j = i;
            while (j < pts.size() && dbl(pts.get(j), "Speed") == 0) j++;
            if (j > i) {
                JsonObject first = pts.get(i), last = pts.get(j - 1);
                long secs = Duration.between(time(first, "GPSTimeStamp"), time(last, "GPSTimeStamp")).getSeconds();
                if (secs >= STOP_MIN_SECONDS) {
                    JsonObject o = new JsonObject();
                    o.addProperty("BeginTime", str(first, "GPSTimeStamp"));
                    o.addProperty("EndTime", str(last, "GPSTimeStamp"));
                    o.addProperty("TimeSpan", (int) secs);
                    o.addProperty("Address", str(first, "Address"));
                    o.addProperty("Lat", dbl(first, "Lat"));
                    o.addProperty("Lng", dbl(first, "Lng"));
                    rows.add(o);
                }
                i = j;
            } else i++;
        }
        return r.page(rows);
    }

    /** GetApplyCarentInfo: used applications (BeginTimeF set) overlapping [Start, End], with trip statistics. */
    private Object trips(Req r) {
        JsonObject role = r.role();
        LocalDateTime from = r.time("Start"), to = r.time("End");
        String plate = r.str("PlateNumber");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : s.all("applications")) {
            LocalDateTime b = time(a, "BeginTimeF"), e = time(a, "EndTimeF");
            if (b == null || !s.appIn(role, r.user, a)) continue;
            if ((to != null && b.isAfter(to)) || (from != null && (e == null ? now() : e).isBefore(from))) continue;
            JsonObject o = s.carNames(s.car(str(a, "CarId")), new JsonObject());
            if (!contains(str(o, "PlateNumber"), plate)) continue;
            for (String k : new String[]{"Id", "ApplyNo", "UserName", "UserCode", "BeginTimeF", "EndTimeF", "DeviceSpeedLimit", "ApplyStatus"}) copy(a, o, k);
            JsonObject t = trip(s, a);
            double max = t.get("maxSpeed").getAsDouble();
            o.addProperty("CuConfirmMile", String.format(java.util.Locale.ROOT, "%.2f", t.get("km").getAsDouble()));
            o.addProperty("Duration", String.valueOf(t.get("seconds").getAsLong()));
            o.addProperty("OutAlarmSpeed", max);
            o.addProperty("IsOverSpeed", max > num(a, "DeviceSpeedLimit") ? 1 : 0);
            rows.add(o);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> str(o, "BeginTimeF")).reversed());
        return r.page(rows);
    }

    // ---------------------------------------------------------------- risks

    /** A risk list: rows carry _car, _type and _time; filtered by scope, PlateNumber and Type, newest first. */
    private void risk(String path, Supplier<List<JsonObject>> source) {
        s.on(path, r -> {
            JsonObject role = r.role();
            String type = r.str("Type"), plate = r.str("PlateNumber");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : source.get()) {
                JsonObject car = s.car(str(o, "_car"));
                if (car != null && s.carIn(role, car) && contains(str(o, "PlateNumber"), plate) && (type == null || type.equals(str(o, "_type"))))
                    rows.add(o);
            }
            rows.sort(Comparator.comparing((JsonObject o) -> str(o, "_time")).reversed());
            for (JsonObject o : rows) { o.remove("_car"); o.remove("_type"); o.remove("_time"); }
            return r.page(rows);
        });
    }

    private JsonObject row(JsonObject car, String type, String time) {
        JsonObject o = s.carNames(car, new JsonObject());
        o.addProperty("_car", str(car, "CarId"));
        o.addProperty("_type", type);
        o.addProperty("_time", time);
        return o;
    }

    /**
     * Kinds stored per device in "alarms": 0 hardware (Type = AlarmType "1".."14"), 1 fence (Type "0" = still alarming,
     * i.e. no UnAlarmTime; "1" = released), 5 route deviation (no Type).
     */
    private List<JsonObject> stored(int kind) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject al : s.all("alarms")) {
            JsonObject car = s.carByDevice(str(al, "IMEI"));
            if (car == null || num(al, "Kind") != kind) continue;
            String type = kind == 0 ? str(al, "AlarmType") : kind == 1 ? (str(al, "UnAlarmTime") == null ? "0" : "1") : "";
            JsonObject o = row(car, type, str(al, "AlarmTime"));
            for (String k : new String[]{"Id", "AlarmType", "AlarmTime", "UnAlarmTime", "FenceName", "FenceAlarmType", "RouteName", "Address"}) copy(al, o, k);
            o.addProperty("RemindTime", str(al, "AlarmTime"));
            o.addProperty("address", str(al, "Address"));
            l.add(o);
        }
        return l;
    }

    /** Kind 2: pending past BeginTimeB (RemindType 0), in use past EndTimeB (RemindType 1). */
    private List<JsonObject> reminders() {
        List<JsonObject> l = new ArrayList<>();
        LocalDateTime now = now();
        for (JsonObject a : s.all("applications")) {
            int st = num(a, "ApplyStatus");
            String key = st == PENDING ? "BeginTimeB" : st == IN_USE ? "EndTimeB" : null;
            if (key == null || !now.isAfter(time(a, key))) continue;
            JsonObject o = row(s.car(str(a, "CarId")), st == PENDING ? "0" : "1", str(a, key));
            for (String k : new String[]{"ApplyNo", "UserName", "UserCode"}) copy(a, o, k);
            o.addProperty("ApplyId", str(a, "Id"));
            o.addProperty("RemindType", st == PENDING ? 0 : 1);
            o.addProperty("RemindTime", str(a, key));
            o.addProperty("AlarmTime", str(a, key));
            l.add(o);
        }
        return l;
    }

    /** Kind 3: during each used application, runs of points faster than its DeviceSpeedLimit. */
    private List<JsonObject> overSpeeds() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject a : s.all("applications")) {
            LocalDateTime b = time(a, "BeginTimeF"), e = time(a, "EndTimeF");
            if (b == null) continue;
            JsonObject car = s.car(str(a, "CarId"));
            List<JsonObject> pts = points(s, str(car, "DeviceNumber"), b, e == null ? now() : e);
            int limit = num(a, "DeviceSpeedLimit");
            for (int i = 0; i < pts.size(); ) {
                int j = i;
                double max = 0;
                while (j < pts.size() && dbl(pts.get(j), "Speed") > limit) max = Math.max(max, dbl(pts.get(j++), "Speed"));
                if (j == i) { i++; continue; }
                JsonObject o = row(car, "", str(pts.get(i), "GPSTimeStamp"));
                for (String k : new String[]{"ApplyNo", "UserName", "DeviceSpeedLimit"}) copy(a, o, k);
                o.addProperty("AlarmTime", str(pts.get(i), "GPSTimeStamp"));
                o.addProperty("UnAlarmTime", str(pts.get(j - 1), "GPSTimeStamp"));
                o.addProperty("AlarmSpeed", max);
                o.addProperty("address", str(pts.get(i), "Address"));
                l.add(o);
                i = j;
            }
        }
        return l;
    }

    /** Kind 4: service records with a NextDueTime, shown from 30 days before it (Type = ServeType). */
    private List<JsonObject> serviceDue() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject sr : s.all("serviceRecords")) {
            LocalDateTime due = time(sr, "NextDueTime");
            JsonObject car = s.car(str(sr, "CarId"));
            if (due == null || car == null || now().isBefore(due.minusDays(DUE_WINDOW_DAYS))) continue;
            String alarm = fmt(due.minusDays(DUE_WINDOW_DAYS));
            JsonObject o = row(car, str(sr, "ServeType"), alarm);
            o.addProperty("ServeType", num(sr, "ServeType"));
            o.addProperty("AlarmTime", alarm);
            o.addProperty("RemindTime", alarm);
            o.addProperty("DueTime", fmt(due));
            l.add(o);
        }
        return l;
    }

    // ---------------------------------------------------------------- costs

    /** CostDetailBeanReq {carid, ServeType[int] (empty/absent = all)}: the car's service records, newest first. */
    private List<JsonObject> serveRecords(Req r) {
        String carId = str(s.visibleCar(r, r.str("carid")), "CarId");
        Set<Integer> types = new HashSet<>();
        JsonElement t = r.get("ServeType");
        if (t != null) for (JsonElement e : t.isJsonArray() ? t.getAsJsonArray() : List.of(t))
            for (String v : e.getAsString().split(",")) if (!v.isBlank()) types.add((int) Double.parseDouble(v.trim()));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : s.all("serviceRecords"))
            if (carId.equals(str(o, "CarId")) && (types.isEmpty() || types.contains(num(o, "ServeType")))) rows.add(o.deepCopy());
        rows.sort(Comparator.comparing((JsonObject o) -> str(o, "ServeTime")).reversed());
        return rows;
    }
}
