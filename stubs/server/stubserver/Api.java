// Stand-in for the app's back-end server, used by tests and the start command: login, applications, cars, users, routes, feedback.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.StringJoiner;

import static stubserver.StubServer.*;

final class Api {
    private static final String[] USERINFO = {"Id", "MemberUserId", "LoginName", "UserName", "Email", "PhoneNumber", "Actived",
            "Approved", "LatestLoginAt", "DepartId", "DepartName", "CompanyId", "CompanyName"};
    private final StubServer s;

    Api(StubServer s) {
        this.s = s;
        s.on("api/membership/AppLogin", this::login);
        s.on("api/App/GetCarStatusCount", this::statusCount);
        s.on("api/App/GetApplyInfoList", this::applyList);
        s.onId("api/App/GetApplyAndAddressById", r -> {
            JsonObject a = s.visibleApp(r, r.id), d = new JsonObject();
            d.add("ApplyInfo", appRow(a));
            d.add("AddressInfo", addresses(a).deepCopy());
            return d;
        });
        s.on("api/App/GetAddressInfo", r -> addresses(s.visibleApp(r, r.str("applyid"))).deepCopy());
        s.on("api/App/CancelApply", this::cancel);
        s.on("api/App/ConfirmUseCar", this::confirmUse);
        s.onId("api/App/ConmfirmReturnCar", this::returnCar);
        s.on("api/App/GetAppNo", r -> nextApplyNo());
        s.on("api/App/GetUsableCarlist", this::usableCars);
        s.on("api/App/AddApplyManagement", this::addApply);
        s.on("api/App/EditApplyInfo", this::editApply);
        s.on("api/App/GetUsableCarApplyId", r -> {
            JsonObject a = s.inUse(s.visibleCar(r, r.str("carId")).get("CarId").getAsString());
            if (a == null) throw new Fail("该车辆当前没有进行中的用车申请");
            return str(a, "Id");
        });
        s.on("api/App/GetUserList", this::userList);
        s.on("api/App/GetInfoManageList", this::carList);
        s.on("api/App/GetFixedRouteList", r -> {
            JsonObject role = r.role();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject rt : s.all("routes"))
                if ("管理员".equals(str(role, "rolename")) || eq(str(rt, "CustomerId"), str(role, "customerid"))) {
                    JsonObject o = rt.deepCopy();
                    o.remove("Points");
                    rows.add(o);
                }
            return r.page(rows);
        });
        s.on("api/App/GetReDrawLine", r -> {
            JsonObject rt = s.byId("routes", r.str("routeid"));
            if (rt == null || !s.anyRole(r.user, role -> "管理员".equals(str(role, "rolename")) || eq(str(rt, "CustomerId"), str(role, "customerid"))))
                throw new Fail("线路不存在");
            String type = r.str("type");
            if (type != null && !type.equals(str(rt, "RouteType"))) throw new Fail("线路类型不匹配");
            return rt.getAsJsonArray("Points").deepCopy();
        });
        s.on("api/App/AddServiceLog", r -> addLog(r, str(s.visibleApp(r, r.str("ApplyId")), "Id")));
        s.on("api/App/ServiceLog", r -> addLog(r, ""));
        s.on("api/App/GetServiceLog", r -> {
            String id = str(s.visibleApp(r, r.str("applyid")), "Id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject l : s.all("serviceLogs")) if (id.equals(str(l, "ApplyId"))) rows.add(l.deepCopy());
            rows.sort(Comparator.comparing((JsonObject l) -> str(l, "CreatedAt")).reversed());
            return r.page(rows);
        });
        s.on("api/App/AndroidLatestVersion", r -> s.data().getAsJsonObject("appVersion").deepCopy());
    }

    // ---------------------------------------------------------------- login and counts

    private Object login(Req r) {
        String name = r.str("Username"), pwd = r.str("Password");
        if (name == null || pwd == null) throw new Fail("请输入用户名和密码");
        JsonObject u = s.userByLogin(name);
        if (u == null || !pwd.equals(str(u, "Password"))) throw new Fail("用户名或密码错误");
        if (num(u, "Enable") != 1 || !bool(u, "Actived")) throw new Fail("该账号已停用，请联系管理员");
        JsonArray roles = u.getAsJsonArray("roles");
        if (roles == null || roles.size() == 0) throw new Fail("该账号没有分配角色");
        u.addProperty("LatestLoginAt", fmt(now()));
        String token = newId().replace("-", "");
        s.sessions.put(token, str(u, "Id"));
        JsonObject info = new JsonObject(), d = new JsonObject();
        for (String k : USERINFO) copy(u, info, k);
        d.addProperty("authtoken", token);
        d.add("userinfo", info);
        d.add("roleinfo", roles.deepCopy());
        return d;
    }

    private Object statusCount(Req r) {
        JsonObject role = s.roleOf(r.user, r.p), d = new JsonObject();
        int[] n = new int[4];
        for (JsonObject a : s.all("applications"))
            if (s.appIn(role, r.user, a) && num(a, "ApplyStatus") >= 0 && num(a, "ApplyStatus") < 4) n[num(a, "ApplyStatus")]++;
        d.addProperty("status0", n[PENDING]);
        d.addProperty("status1", n[IN_USE]);
        d.addProperty("status3", n[FINISHED]);
        return d;
    }

    // ---------------------------------------------------------------- applications

    /** An application as list/detail row: stored fields, car and customer names, joined destinations, route name. */
    JsonObject appRow(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.remove("addresses");
        JsonObject car = s.car(str(a, "CarId"));
        if (car != null) {
            s.carNames(car, o);
            copy(car, o, "CarType");
        }
        StringJoiner dest = new StringJoiner("、");
        for (JsonElement e : addresses(a)) dest.add(str(e.getAsJsonObject(), "Destination"));
        o.addProperty("Address", dest.toString());
        JsonObject rt = s.byId("routes", str(a, "RouteId"));
        if (rt != null) o.addProperty("RouteName", str(rt, "RouteName"));
        return o;
    }

    private Object applyList(Req r) {
        JsonObject role = r.role();
        Integer status = r.intOrNull("ApplyStatus");
        String plate = r.str("PlateNumber");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : s.all("applications")) {
            JsonObject row = appRow(a);
            if (s.appIn(role, r.user, a) && (status == null || num(a, "ApplyStatus") == status) && contains(str(row, "PlateNumber"), plate))
                rows.add(row);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> String.valueOf(str(o, "CreatedAt"))).reversed());
        return r.page(rows);
    }

    private Object cancel(Req r) {
        JsonObject a = s.visibleApp(r, r.str("applyid"));
        if (num(a, "ApplyStatus") != PENDING) throw new Fail("只有待审批的申请可以取消");
        a.addProperty("ApplyStatus", CANCELLED);
        touch(a, r.user);
        return null;
    }

    private Object confirmUse(Req r) {
        JsonObject a = s.visibleApp(r, r.str("ApplyId"));
        if (!s.isManager(r.user)) throw new Fail("只有车管员可以确认用车");
        if (num(a, "ApplyStatus") != PENDING) throw new Fail("该申请不是待审批状态，不能确认用车");
        JsonObject car = s.car(str(a, "CarId")), other = s.inUse(str(a, "CarId"));
        if (other != null) throw new Fail("该车辆正在使用中（申请编号 " + str(other, "ApplyNo") + "），请先还车");
        if (bool(car, "IsFrozen")) throw new Fail("该车辆已冻结，不能用车");
        a.addProperty("ApplyStatus", IN_USE);
        a.addProperty("BeginTimeF", fmt(now()));
        a.addProperty("ConfirmCode", str(r.user, "LoginName"));
        a.addProperty("ConfirmName", str(r.user, "UserName"));
        touch(a, r.user);
        return null;
    }

    private Object returnCar(Req r) {
        JsonObject a = s.visibleApp(r, r.id);
        if (!s.isManager(r.user)) throw new Fail("只有车管员可以确认还车");
        if (num(a, "ApplyStatus") != IN_USE) throw new Fail("该申请不在用车中，不能确认还车");
        a.addProperty("ApplyStatus", FINISHED);
        a.addProperty("EndTimeF", fmt(now()));
        double km = Tracks.trip(s, a).get("km").getAsDouble();
        a.addProperty("CuConfirmMile", String.format(java.util.Locale.ROOT, "%.2f", km));
        JsonObject car = s.car(str(a, "CarId"));
        car.addProperty("ConfirmMileAll", round2(dbl(car, "ConfirmMileAll") + km));
        car.addProperty("CurrentMile", round2(dbl(car, "CurrentMile") + km));
        touch(a, r.user);
        return null;
    }

    private String nextApplyNo() {
        String no;
        do no = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%04d", s.nextSeq("applyNoSeq"));
        while (s.find("applications", "ApplyNo", no) != null);
        return no;
    }

    private static final String[] EDITABLE = {"BeginTimeB", "EndTimeB", "CarId", "ApplyName", "UserCode", "UserName", "ApplyReason",
            "ApplyNo", "DeviceSpeedLimit", "MaxTimeSpan", "RouteId", "LinkPhone", "addresslist"};
    private static final String[] EDITABLE_IN_USE = {"ApplyReason", "RouteId", "LinkPhone", "addresslist"}; // the UI locks the rest

    private Object addApply(Req r) {
        JsonObject a = new JsonObject();
        a.addProperty("Id", newId());
        a.addProperty("ApplyStatus", PENDING);
        a.addProperty("ApplyType", 0);
        a.addProperty("ApplyCode", r.str("ApplyCode") != null ? r.str("ApplyCode") : str(r.user, "LoginName"));
        a.addProperty("CreatedById", str(r.user, "Id"));
        a.addProperty("CreatedAt", fmt(now()));
        a.add("addresses", new JsonArray());
        save(r, a, EDITABLE);
        s.add("applications", a);
        return appRow(a);
    }

    private Object editApply(Req r) {
        JsonObject a = s.visibleApp(r, r.str("Id"));
        int st = num(a, "ApplyStatus");
        if (st != PENDING && st != IN_USE) throw new Fail("只有待审批或进行中的申请可以编辑");
        save(r, a, st == PENDING ? EDITABLE : EDITABLE_IN_USE);
        return appRow(a);
    }

    /** Merges the allowed request fields over the application, checks the result, then stores it. */
    private void save(Req r, JsonObject a, String[] allowed) {
        JsonObject m = a.deepCopy();
        JsonArray addrs = addresses(a);
        for (String k : allowed) {
            JsonElement v = r.get(k);
            if (v == null) continue;
            if (k.equals("addresslist")) addrs = v.isJsonArray() ? v.getAsJsonArray() : new JsonArray();
            else m.add(k.equals("LinkPhone") ? "ApplyTel" : k, v);
        }
        LocalDateTime b = time(m, "BeginTimeB"), e = time(m, "EndTimeB");
        if (b == null) throw new Fail("请选择用车开始时间");
        if (e == null) throw new Fail("请选择用车结束时间");
        if (!b.isBefore(e)) throw new Fail("用车开始时间必须早于结束时间");
        if (str(m, "CarId") == null || str(m, "CarId").isBlank()) throw new Fail("请选择车辆");
        JsonObject car = s.car(str(m, "CarId"));
        if (car == null || !s.anyRole(r.user, role -> s.carIn(role, car))) throw new Fail("车辆不存在或不在您的管理范围内");
        if (bool(car, "IsFrozen")) throw new Fail("该车辆已冻结，不能申请用车");
        int limit = num(m, "DeviceSpeedLimit");
        if (limit < 20 || limit > 120) throw new Fail("限速值必须在20到120公里/小时之间");
        if (num(m, "MaxTimeSpan") <= 0) throw new Fail("最长用车时长必须大于0");
        JsonArray addresses = new JsonArray();
        for (JsonElement el : addrs) {
            JsonObject in = el.getAsJsonObject();
            if (str(in, "Destination") != null && !str(in, "Destination").isBlank()) addresses.add(in);
        }
        if (addresses.size() == 0) throw new Fail("请至少填写一个目的地");
        for (JsonObject o : s.all("applications")) {
            int st = num(o, "ApplyStatus");
            if (o != a && (st == PENDING || st == IN_USE) && eq(str(o, "CarId"), str(car, "CarId"))
                    && b.isBefore(time(o, "EndTimeB")) && time(o, "BeginTimeB").isBefore(e))
                throw new Fail("该车辆在所选时间段已有用车申请（编号 " + str(o, "ApplyNo") + "）");
        }
        String no = str(m, "ApplyNo");
        if (no == null || no.isBlank()) no = nextApplyNo();
        JsonObject dup = s.find("applications", "ApplyNo", no);
        if (dup != null && dup != a) throw new Fail("申请编号已存在：" + no);
        JsonObject carUser = str(m, "UserCode") == null ? r.user : s.userByLogin(str(m, "UserCode"));
        if (carUser == null) throw new Fail("用车人不存在");
        if (!eq(str(carUser, "LoginName"), str(a, "UserCode")) && r.get("UserName") == null) m.addProperty("UserName", str(carUser, "UserName"));
        // store
        for (String k : new String[]{"ApplyName", "ApplyReason", "ApplyTel", "DeviceSpeedLimit", "MaxTimeSpan", "RouteId", "UserName"}) copy(m, a, k);
        if (str(a, "ApplyName") == null) a.addProperty("ApplyName", str(r.role(), "usercode"));
        if (str(a, "UserName") == null) a.addProperty("UserName", str(carUser, "UserName"));
        if (str(a, "ApplyTel") == null) a.addProperty("ApplyTel", str(carUser, "PhoneNumber"));
        a.addProperty("ApplyNo", no);
        a.addProperty("BeginTimeB", fmt(b));
        a.addProperty("EndTimeB", fmt(e));
        a.addProperty("CarId", str(car, "CarId"));
        a.addProperty("DeviceNumber", str(car, "DeviceNumber"));
        a.addProperty("UserCode", str(carUser, "LoginName"));
        if (addrs != addresses(a)) {
            JsonArray stored = new JsonArray();
            for (JsonElement el : addresses) {
                JsonObject in = el.getAsJsonObject(), ad = new JsonObject();
                ad.addProperty("Id", s.nextSeq("addressSeq"));
                ad.addProperty("ApplyId", str(a, "Id"));
                ad.addProperty("Destination", str(in, "Destination"));
                ad.addProperty("DistLat", dbl(in, in.has("Lat") ? "Lat" : "DistLat"));
                ad.addProperty("DistLng", dbl(in, in.has("Lng") ? "Lng" : "DistLng"));
                ad.addProperty("Type", str(in, in.has("type") ? "type" : "Type"));
                ad.addProperty("CreatedById", str(r.user, "Id"));
                ad.addProperty("CreatedAt", fmt(now()));
                ad.addProperty("Deleted", false);
                touch(ad, r.user);
                stored.add(ad);
            }
            a.add("addresses", stored);
        }
        touch(a, r.user);
    }

    private static void touch(JsonObject o, JsonObject user) {
        o.addProperty("UpdatedById", str(user, "Id"));
        o.addProperty("UpdatedAt", fmt(now()));
        o.addProperty("UpdatedByLoginName", str(user, "LoginName"));
        o.addProperty("UpdateByUserName", str(user, "UserName"));
    }

    // ---------------------------------------------------------------- cars and users

    /** A car as list row: stored fields, names, IsInUse/UserName from its status-1 application, TotalExpenses. */
    JsonObject carRow(JsonObject car) {
        JsonObject o = car.deepCopy();
        s.carNames(car, o);
        o.addProperty("Id", str(car, "CarId"));
        JsonObject use = s.inUse(str(car, "CarId"));
        o.addProperty("IsInUse", use == null ? 0 : 1);
        if (use != null) o.addProperty("UserName", str(use, "UserName"));
        double total = 0;
        for (JsonObject sr : s.all("serviceRecords")) if (eq(str(car, "CarId"), str(sr, "CarId"))) total += dbl(sr, "ServeExpenses");
        o.addProperty("TotalExpenses", round2(total));
        return o;
    }

    private Object carList(Req r) {
        JsonObject role = r.role();
        String plate = r.str("PlateNumber");
        Integer state = r.intOrNull("DeviceState");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : s.all("cars"))
            if (s.carIn(role, c) && contains(str(c, "PlateNumber"), plate) && (state == null || num(c, "DeviceState") == state)) rows.add(carRow(c));
        Comparator<JsonObject> order = Comparator.comparing(o -> str(o, "PlateNumber"));
        if ("TotalExpenses".equalsIgnoreCase(r.str("SortField"))) {
            order = Comparator.comparingDouble(o -> dbl(o, "TotalExpenses"));
            if (!"true".equalsIgnoreCase(r.str("SortAsc"))) order = order.reversed();
        }
        rows.sort(order);
        return r.page(rows);
    }

    /** Cars in scope, not frozen, with no status 0/1 application overlapping [BeginTime, EndTime) (no times: not in use now). */
    private Object usableCars(Req r) {
        JsonObject role = r.role();
        LocalDateTime b = r.time("BeginTime"), e = r.time("EndTime");
        if (b != null && e != null && !b.isBefore(e)) throw new Fail("用车开始时间必须早于结束时间");
        String plate = r.str("PlateNumber");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : s.all("cars")) {
            if (!s.carIn(role, c) || bool(c, "IsFrozen") || !contains(str(c, "PlateNumber"), plate)) continue;
            boolean busy = false;
            for (JsonObject a : s.all("applications")) {
                int st = num(a, "ApplyStatus");
                if (!eq(str(a, "CarId"), str(c, "CarId"))) continue;
                if (b == null || e == null) busy |= st == IN_USE;
                else busy |= (st == PENDING || st == IN_USE) && b.isBefore(time(a, "EndTimeB")) && time(a, "BeginTimeB").isBefore(e);
            }
            if (!busy) rows.add(carRow(c));
        }
        rows.sort(Comparator.comparing(o -> str(o, "PlateNumber")));
        return r.page(rows);
    }

    private Object userList(Req r) {
        JsonObject role = r.role();
        String rn = str(role, "rolename"), name = r.str("UserName");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : s.all("users")) {
            boolean inScope = "管理员".equals(rn) || (rn.endsWith("门店") ? eq(str(u, "CustStoreId"), str(role, "storeid"))
                    : eq(str(u, "CustomerId"), str(role, "customerid")));
            if (!inScope || num(u, "Enable") != 1 || bool(u, "Deleted") || !contains(str(u, "UserName"), name)) continue;
            JsonObject o = u.deepCopy();
            o.remove("Password");
            o.remove("roles");
            o.addProperty("UserTel", str(u, "PhoneNumber"));
            JsonObject cu = s.byId("customers", str(u, "CustomerId")), st = s.byId("stores", str(u, "CustStoreId"));
            o.addProperty("CustomerName", cu == null ? null : str(cu, "Name"));
            o.addProperty("CustStoreName", st == null ? null : str(st, "Name"));
            o.addProperty("CustStoreCode", st == null ? null : str(st, "Code"));
            rows.add(o);
        }
        rows.sort(Comparator.comparing(o -> str(o, "LoginName")));
        return r.page(rows);
    }

    // ---------------------------------------------------------------- feedback

    private Object addLog(Req r, String applyId) {
        String msg = r.str("Message");
        if (msg == null) throw new Fail("请输入反馈内容");
        JsonObject l = new JsonObject();
        l.addProperty("Id", newId());
        l.addProperty("ApplyId", applyId);
        l.addProperty("Message", msg);
        l.addProperty("LoginName", r.str("LoginName") != null ? r.str("LoginName") : str(r.user, "LoginName"));
        l.addProperty("UserName", r.str("UserName") != null ? r.str("UserName") : str(r.user, "UserName"));
        l.addProperty("UpdatedByLoginName", str(l, "LoginName"));
        l.addProperty("CreatedAt", fmt(now()));
        s.add("serviceLogs", l);
        return l.deepCopy();
    }
}
