// Replacement for the app's backend server (the real one can't be had): one small handler per endpoint that the app calls,
// working on the Store and answering in the JSON shape the app's handler parses.
// routes() is the one list of the URL string resources; the path of each is "/" + its name (values/urls.xml says the same).
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

class Api {
    interface Handler {
        /** A JSONObject (sent as JSON), a String (sent as an HTML page) or bytes. */
        Object handle(Req r) throws Exception;
    }

    /** One request: its params (plain fields and the keys of jsonData), uploaded files, the AUTH header. */
    static class Req {
        final JSONObject p;
        final Map<String, byte[]> files;
        final String auth;

        Req(JSONObject p, Map<String, byte[]> files, String auth) {
            this.p = p;
            this.files = files;
            this.auth = auth;
        }

        String s(String key) {
            return p.optString(key);
        }
    }

    /**
     * Index 0 is empty so sign types 1 to 9 index these arrays directly.
     */
    private static final String[] SIGN_NAMES = {"", "心电", "脉搏", "血氧", "呼吸", "体温", "血压", "尿检", "血糖", "计步"};
    /** The value each sign type's trend chart shows. */
    private static final String[] TREND_KEYS = {"", "heartRate", "heartRate", "saturation", "breathRate", "temp", "diastolicVal", "score", "gluValue", "step"};
    private static final String[] WEEKDAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private static final String[] PAYWAYS = {"余额支付", "支付宝", "微信支付"};
    /**
     * The fields of a member's SOS setting, read and written as one set.
     */
    private static final String[] SOS_KEYS = {"sosNum1", "sosNum2", "sosNum3", "sosNum4", "listenNum1"};
    /** A 1x1 PNG: every picture of the seed (and any file not uploaded) is served as this. */
    private static final byte[] PICTURE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    private final Store db;
    private final String base;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    /** Who the requests without a known AUTH header act for: the last login (an account, or a family by family number). */
    private JSONObject account;
    /**
     * At most one of account and family acts: me() tries account first, and a login by family
     * number sets account to null.
     */
    private JSONObject family;

    Api(Store db, String base) {
        this.db = db;
        this.base = base;
        // The first account acts until someone logs in, so the accounts table must not be empty.
        account = db.table("accounts").get(0);
        // Null when that account has no family number yet.
        family = db.find("families", "groupId", account.optString("groupId"));
        routes.put("login_request", this::login);
        routes.put("register_request", this::register);
        routes.put("bindfamily_request", this::bind);
        routes.put("unbindfamily_request", this::unbind);
        routes.put("getregistercode_request", this::registerCode);
        routes.put("getforgetpwdcode_request", this::forgetCode);
        routes.put("getforgetpwd_request", this::resetPassword);
        routes.put("weather_request", this::weather);
        routes.put("mydoctor_list_request", this::familyDoctor);
        routes.put("doctor_detail_request", this::doctorDetail);
        routes.put("doctor_attention_request", this::follow);
        routes.put("doctor_getbookingschedule", this::schedule);
        routes.put("doctor_addbookingschedule", this::book);
        // An empty name matches every doctor, since every string contains the empty string.
        routes.put("doctor_getalldocotorlist", r -> doctors(r, db.table("doctors"), r.s("name"), false));
        routes.put("api_order_info", this::orderInfo);
        // Followed ids with no doctor row give nulls here, which doctors() skips.
        routes.put("doctor_getmyattentiondocotorlist", r -> doctors(r, followed(r), "", true));
        routes.put("doctor_commentlist_request", this::doctorComments);
        routes.put("doctor_addfamilydocotr_request", this::addFamilyDoctor);
        routes.put("doctor_getdepartmentlist_request", r -> ok(0, "成功")
                .put("department", new JSONArray(db.table("departments"))).put("site", new JSONArray(db.table("sites"))));
        routes.put("doctor_getdoctorbydepartment_request", r -> doctors(r, db.where("doctors", "departmentId", r.s("departmentId")), "", false));
        routes.put("api_comment_doctor", this::commentOrder);
        routes.put("pull_schedule_process_list", this::orderMessages);
        routes.put("location_request", this::location);
        routes.put("track_request", this::track);
        routes.put("pull_message_request", this::pullChat);
        routes.put("post_message_request", this::postChat);
        routes.put("get_my_message", this::messageSummary);
        routes.put("check_msg_read", this::markNoticesRead);
        routes.put("get_system_list", this::systemNotices);
        routes.put("search_pageMedical_advice", r -> timeline(r, "advice"));
        routes.put("advise_detail", this::adviceDetail);
        routes.put("search_month_report", r -> timeline(r, "reports"));
        routes.put("search_month_detail", this::reportDetail);
        routes.put("no_read_count", this::unreadCounts);
        routes.put("has_read_count", this::markRead);
        routes.put("checkUpdateVersion", this::checkVersion);
        routes.put("feedback_post", this::postFeedback);
        routes.put("feedback_pull", this::pullFeedback);
        routes.put("fetchTelSos", this::getSos);
        routes.put("changeTelSos", this::setSos);
        routes.put("logout", this::logout);
        routes.put("modifyGroupPwd", this::changePassword);
        routes.put("get_user_center_uread_msg", this::unreadNotices);
        routes.put("update_nick", this::updateNick);
        routes.put("medical_record_list", this::medicalRecords);
        routes.put("save_medical_record", this::saveMedicalRecord);
        routes.put("api_medical_record", this::medicalRecord);
        routes.put("upload_image", this::uploadImage);
        // Both set a picture; only the success errorCode differs, 1000 here and 0 for the user
        // photo.
        routes.put("update_photo", r -> setPhoto(r, 1000));
        routes.put("update_user_photo", r -> setPhoto(r, 0));
        routes.put("all_sign_request", this::signs);
        // Route names per sign type, spelled exactly as the URL string resources; type 1 has no
        // detail route.
        String[] detail = {"", "", "heartrate", "bloodoxygen", "resoiratoryrate", "temperature", "bloodpressure", "urinalysis", "bloodglucose", "passometer"};
        String[] history = {"", "electro", "heartrate", "bloodoxygen", "resoiratoryrate", "temperature", "bloodpressure", "urinalysis", "glucometer", "passometer"};
        String[] trend = {"", "electro", "heartrate", "bloodoxygen", "resoiratoryrate", "temperature", "bloodpressure_distolic", "urinalysis", "glucometer", "passometer"};
        for (int i = 1; i <= 9; i++) {
            // A fresh final copy on each pass, so each lambda keeps its own type.
            int type = i;
            if (type != 1) {
                routes.put(detail[type] + "_detail_request", r -> vitalDetail(r, type));
            }
            routes.put(history[type] + "_history_request", r -> vitalHistory(r, type));
            routes.put(trend[type] + "_trendchart_request", r -> vitalTrend(r, type));
        }
        // 1000 is no sign type: vitalTrend reads it as the systolic values of type 6.
        routes.put("bloodpressure_shrink_trendchart_request", r -> vitalTrend(r, 1000));
        routes.put("about", r -> "<html><body><h2>关于我们</h2><p>社区健康：家庭成员的体征检测、家庭医生预约与健康建议。</p></body></html>");
        routes.put("api_small_test", r -> "<html><body><h2>健康小测试</h2><p>每天测一测，了解家人的健康。</p></body></html>");
    }

    Map<String, Handler> routes() {
        return routes;
    }

    byte[] file(String name) {
        // Names never uploaded get the placeholder PNG instead of an error.
        return db.files.getOrDefault(name, PICTURE);
    }

    // ---- shapes ----

    static JSONObject ok(int code, String msg) throws Exception {
        return new JSONObject().put("errorCode", code).put("errorMsg", msg);
    }

    static JSONObject err(int code, String msg) throws Exception {
        // Same shape as ok(); the name only marks the intent at the call.
        return ok(code, msg);
    }

    /** An error every handler reads as an error (also the wrapped and the "errMsg" shapes); for unknown paths and server faults. */
    static JSONObject failure(int code, String msg) {
        try {
            // Every success field the handlers check is set to the error: errorCode, errMsg, and
            // the wrapped jsonData with rtn.
            return ok(code, msg).put("errMsg", msg).put("comments", "0").put("jsonData", ok(code, msg).put("rtn", msg));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject wrap(JSONObject body) throws Exception {
        return new JSONObject().put("jsonData", body);
    }

    private static JSONObject copy(JSONObject row) throws Exception {
        return new JSONObject(row.toString());
    }

    // ---- session ----

    /** The account (or, after a login by family number, the family) the request acts for. */
    private JSONObject me(Req r) {
        // Order: an account with that AUTH, then a family with it, then the last login; an AUTH
        // that matches nothing still falls back.
        JSONObject me = r.auth == null ? null : db.find("accounts", "auth", r.auth);
        me = me != null || r.auth == null ? me : db.find("families", "auth", r.auth);
        me = me != null ? me : account != null ? account : family;
        // Only after logout, or with no login at all, is there no one to act for.
        if (me == null) {
            throw new IllegalStateException("未登录");
        }
        return me;
    }

    private String key(Req r) {
        JSONObject me = me(r);
        // Owner key of orders, feedback, chats and records: loginId for an account, the family
        // number for a family login.
        return me.has("loginId") ? me.optString("loginId") : me.optString("groupId");
    }

    private JSONObject family(Req r) {
        JSONObject me = me(r);
        // A family row carries gId; an account maps to its family, which is null while unbound.
        return me.has("gId") ? me : db.find("families", "groupId", me.optString("groupId"));
    }

    private JSONObject accountOf(String id) {
        // The id may be a phone number or a loginId; phone is tried first, and an empty id finds
        // nothing.
        JSONObject a = id.isEmpty() ? null : db.find("accounts", "phone", id);
        return a != null || id.isEmpty() ? a : db.find("accounts", "loginId", id);
    }

    /** Logs in: the login / bind answer. */
    private JSONObject session(JSONObject a, JSONObject f) throws Exception {
        account = a;
        family = f;
        JSONObject me = a != null ? a : f;
        // A new token on each login, so the user's older token stops matching.
        me.put("auth", "T" + db.newId());
        JSONArray users = new JSONArray();
        // f is never null here: login and bind return before this call when there is no family.
        for (JSONObject m : db.where("members", "gId", f.optInt("gId"))) {
            users.put(copy(m).put("suggestNumber", unread("advice", m)).put("reportNumber", unread("reports", m)));
        }
        return ok(0, "登录成功").put("loginId", me.optString("loginId")).put("auth", me.optString("auth"))
                .put("groupId", f.optString("groupId")).put("gId", f.optInt("gId")).put("count", users.length())
                .put("vipType", f.optString("vipType")).put("face", me.optString("face")).put("nickName", me.optString("nickName"))
                .put("phone", me.optString("phone")).put("communityId", f.optString("communityId")).put("users", users);
    }

    private String sendCode(String phone) {
        // Six digits, zero padded: 42 gives 000042.
        String code = String.format("%06d", new Random().nextInt(1000000));
        db.codes.put(phone, code);
        // No SMS is sent; the code appears only on standard output.
        System.out.println("[backend] verification code for " + phone + ": " + code);
        return code;
    }

    private boolean codeMatches(String phone, String code) {
        // An empty code never matches, and neither does any code for a phone that was never sent
        // one.
        return !code.isEmpty() && code.equals(db.codes.get(phone));
    }

    // ---- account ----

    private Object login(Req r) throws Exception {
        // The groupId field may carry a phone, a loginId or a family number.
        JSONObject a = accountOf(r.s("groupId"));
        JSONObject f = db.find("families", "groupId", a != null ? a.optString("groupId") : r.s("groupId"));
        if (a == null && f == null) {
            return wrap(err(2000, "账号未注册，请先注册"));
        }
        // The password is checked before the family-login rule, so a wrong password always answers
        // 2001.
        if (!(a != null ? a.optString("password") : f.optString("groupPassword")).equals(r.s("groupPassword"))) {
            return wrap(err(2001, "密码错误"));
        }
        if (a == null && !f.optBoolean("familyLogin")) {
            return wrap(err(2000, "您使用的是家庭号登录，请注册新账号，并绑定家庭号"));
        }
        if (f == null) {
            // A valid account with no family: the loginId lets the app go on to bind.
            return wrap(err(2015, "请绑定家庭号").put("loginId", a.optString("loginId")));
        }
        return wrap(session(a, f));
    }

    private Object register(Req r) throws Exception {
        // A request carrying rid only stores it on the current user and registers nothing.
        if (r.p.has("rid")) {
            me(r).put("rid", r.s("rid"));
            return ok(0, "成功");
        }
        String phone = r.s("contact");
        if (!codeMatches(phone, r.s("authcode"))) {
            return err(1002, "验证码错误");
        }
        if (accountOf(phone) != null) {
            return err(1001, "该手机号已注册");
        }
        // The code is used up so it cannot register a second account.
        db.codes.remove(phone);
        account = db.add("accounts", new JSONObject().put("loginId", db.newId()).put("phone", phone).put("password", r.s("password"))
                .put("nickName", phone).put("face", "").put("groupId", "").put("follows", new JSONArray()));
        // A new account has no family yet.
        family = null;
        return ok(0, "注册成功").put("data", new JSONObject().put("loginId", account.optString("loginId")));
    }

    private Object bind(Req r) throws Exception {
        JSONObject a = accountOf(r.s("loginId"));
        JSONObject f = db.find("families", "groupId", r.s("groupId"));
        if (f == null || !f.optString("groupPassword").equals(r.s("groupPassword"))) {
            return wrap(err(2002, "家庭号或密码错误"));
        }
        // A bind by family number without an account needs the family to allow family login.
        if (a == null && !f.optBoolean("familyLogin")) {
            return wrap(err(2003, "请先注册账号"));
        }
        if (a != null) {
            a.put("groupId", f.optString("groupId"));
        }
        return wrap(session(a, f));
    }

    private Object unbind(Req r) throws Exception {
        JSONObject me = me(r);
        // A family login has no loginId.
        if (!me.has("loginId")) {
            return err(1001, "家庭号登录不能解除绑定");
        }
        me.put("groupId", "");
        family = null;
        return ok(0, "已解除绑定").put("data", "");
    }

    private Object registerCode(Req r) throws Exception {
        if (r.s("contact").isEmpty()) {
            return err(1001, "请输入手机号");
        }
        sendCode(r.s("contact"));
        return ok(0, "验证码已发送").put("data", "");
    }

    private Object forgetCode(Req r) throws Exception {
        if (accountOf(r.s("phoneNum")) == null) {
            return err(1003, "该手机号未注册");
        }
        sendCode(r.s("phoneNum"));
        // These endpoints answer success with 1000, not 0.
        return ok(1000, "验证码已发送").put("data", "");
    }

    private Object resetPassword(Req r) throws Exception {
        JSONObject a = accountOf(r.s("phone"));
        if (a == null) {
            return err(1003, "该手机号未注册");
        }
        if (!codeMatches(r.s("phone"), r.s("authcode"))) {
            return err(1002, "验证码错误");
        }
        db.codes.remove(r.s("phone"));
        a.put("password", r.s("password"));
        return ok(1000, "密码已重置").put("data", "");
    }

    private Object weather(Req r) throws Exception {
        // Without groupId the caller's family is used; getJSONObject throws if the family row has
        // no weather.
        JSONObject f = r.s("groupId").isEmpty() ? family(r) : db.find("families", "groupId", r.s("groupId"));
        if (f == null) {
            return err(1001, "家庭号不存在");
        }
        return ok(1000, "成功").put("data", copy(f.getJSONObject("weather"))
                .put("groupId", f.optString("groupId")).put("gId", f.optString("gId")));
    }

    // ---- doctors, booking ----

    private String title(String table, String id) {
        JSONObject row = db.find(table, "id", id);
        return row == null ? "" : row.optString("title");
    }

    private JSONObject doctorView(JSONObject d) throws Exception {
        return copy(d).put("department", title("departments", d.optString("departmentId"))).put("site", title("sites", d.optString("siteId")));
    }

    private JSONArray follows(Req r) throws Exception {
        JSONObject me = me(r);
        // Rows made without follows get an empty list, kept on the row so later calls change it.
        if (!me.has("follows")) {
            me.put("follows", new JSONArray());
        }
        return me.getJSONArray("follows");
    }

    private List<JSONObject> followed(Req r) throws Exception {
        List<JSONObject> doctors = new ArrayList<>();
        JSONArray ids = follows(r);
        for (int i = 0; i < ids.length(); i++) {
            doctors.add(db.find("doctors", "id", ids.optString(i)));
        }
        return doctors;
    }

    /** A page of doctors whose name holds the text; count is the total for the followed doctors, else the page's size. */
    private Object doctors(Req r, List<JSONObject> doctors, String name, boolean total) throws Exception {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject d : doctors) {
            // Null entries come from followed ids with no doctor row.
            if (d != null && d.optString("name").contains(name)) {
                found.add(doctorView(d));
            }
        }
        List<JSONObject> page = Store.page(found, r.p.optInt("pageNo", 1), r.p.optInt("pageSize", 15));
        // count is the full match total only when total is set; the other lists report just the
        // page size.
        return ok(0, "成功").put("count", total ? found.size() : page.size()).put("list", new JSONArray(page));
    }

    private Object familyDoctor(Req r) throws Exception {
        JSONObject d = db.find("doctors", "id", family(r).optString("familyDoctorId"));
        return d == null ? ok(0, "暂无家庭医生") : ok(0, "成功").put("familyDoctor", doctorView(d));
    }

    private Object doctorDetail(Req r) throws Exception {
        JSONObject d = db.find("doctors", "id", r.s("doctorId"));
        if (d == null) {
            return err(1001, "医生不存在").put("comments", "0");
        }
        String id = d.optString("id");
        // isFollowed looks for the quoted id in the JSON text of follows, which holds ids as
        // strings; satisfaction loses its % sign.
        return ok(0, "成功").put("doctorName", d.optString("name")).put("jobTitle", d.optString("title"))
                .put("headPic", d.optString("face")).put("goodDescribe", d.optString("goodat")).put("belongHospital", d.optString("hospital"))
                .put("departmentHospital", d.optString("departmentHospital")).put("illnessName", d.optString("illnessName"))
                .put("introduce", d.optString("introduce")).put("satisfaction", d.optString("satisfaction").replace("%", ""))
                .put("communitySite", title("sites", d.optString("siteId"))).put("communityDepartment", title("departments", d.optString("departmentId")))
                .put("communityTitle", d.optString("communityTitle")).put("comments", String.valueOf(db.where("comments", "doctorId", id).size()))
                .put("subscribe", String.valueOf(db.where("orders", "doctorId", id).size()))
                .put("isFollowed", follows(r).toString().contains("\"" + id + "\"") ? "1" : "0").put("consults", d.optJSONArray("consults"));
    }

    /** Follows the doctor, or stops following. */
    private Object follow(Req r) throws Exception {
        JSONArray ids = follows(r);
        // Removing and returning at once keeps the shifted indexes out of play; only the first
        // match is removed.
        for (int i = 0; i < ids.length(); i++) {
            if (ids.optString(i).equals(r.s("doctorId"))) {
                ids.remove(i);
                return ok(0, "已取消关注");
            }
        }
        ids.put(r.s("doctorId"));
        return ok(0, "已关注");
    }

    private Object addFamilyDoctor(Req r) throws Exception {
        if (db.find("doctors", "id", r.s("doctorId")) == null) {
            return err(1001, "医生不存在");
        }
        family(r).put("familyDoctorId", r.s("doctorId"));
        return ok(1000, "已设为家庭医生");
    }

    /** The slot of the doctor's weekly plan ("week") on that day and time range, or null; booked = the orders made for it. */
    private JSONObject slot(JSONObject d, String date, int timeRange) throws Exception {
        // The date must be ISO yyyy-MM-dd, or parse throws.
        LocalDate day = LocalDate.parse(date);
        for (JSONObject w : Store.list(d.optJSONArray("week"))) {
            // weekday is ISO: 1 is Monday, 7 is Sunday.
            if (w.optInt("weekday") == day.getDayOfWeek().getValue() && w.optInt("timeRange") == timeRange) {
                // The id is derived, not stored: <doctorId>_<date>_<timeRange>, and booked counts
                // the orders carrying it.
                String id = d.optString("id") + "_" + date + "_" + timeRange;
                int booked = db.where("orders", "scheduleId", id).size();
                // remain never goes below 0; only days before today are disabled, so today can
                // still be booked.
                return new JSONObject().put("scheduleId", id).put("timeRange", timeRange).put("acceptCount", w.optInt("acceptCount"))
                        .put("bookedCount", booked).put("remain", Math.max(0, w.optInt("acceptCount") - booked))
                        .put("disabled", day.isBefore(LocalDate.now()) ? "1" : "0");
            }
        }
        return null;
    }

    /** This week (flag 1) or next week (flag 2), Monday to Sunday. */
    private Object schedule(Req r) throws Exception {
        JSONObject d = db.find("doctors", "id", r.s("doctorId"));
        if (d == null) {
            return err(1001, "医生不存在");
        }
        // with(MONDAY) stays in the ISO week, so a Sunday gives the Monday six days before; any
        // flag but 2 means this week.
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY).plusWeeks("2".equals(r.s("flag")) ? 1 : 0);
        JSONArray days = new JSONArray();
        for (int i = 0; i < 7; i++) {
            String date = monday.plusDays(i).toString();
            JSONArray slots = new JSONArray();
            // Range 1 is the morning slot, 2 the afternoon.
            for (int range = 1; range <= 2; range++) {
                JSONObject slot = slot(d, date, range);
                if (slot != null) {
                    slots.put(slot);
                }
            }
            // WEEKDAYS[i] fits because the loop starts on Monday.
            days.put(new JSONObject().put("scheduleDate", date).put("date", WEEKDAYS[i]).put("schedule", slots));
        }
        return ok(0, "成功").put("data", days);
    }

    private Object orderResult(JSONObject order) throws Exception {
        JSONArray payways = new JSONArray();
        for (int i = 0; i < PAYWAYS.length; i++) {
            payways.put(new JSONObject().put("paywayCode", String.valueOf(i + 1)).put("paywayName", PAYWAYS[i]).put("money", order.optString("price")));
        }
        return ok(1000, "成功").put("order", order).put("payways", payways);
    }

    /** Takes a free slot and makes an order. */
    private Object book(Req r) throws Exception {
        JSONObject s = r.p.optJSONObject("schedule");
        JSONObject d = s == null ? null : db.find("doctors", "id", s.optString("doctorId"));
        JSONObject slot = d == null ? null : slot(d, s.optString("scheduleDate"), s.optInt("timeRange"));
        // The client's scheduleId must equal the one derived from doctor, date and range.
        if (slot == null || !slot.optString("scheduleId").equals(s.optString("scheduleId"))) {
            return err(1001, "没有这个排班");
        }
        // Full slots and past days are both refused.
        if (slot.optInt("remain") <= 0 || !"0".equals(slot.optString("disabled"))) {
            return err(1002, "该时段已约满");
        }
        // The price comes from the doctor's first consult; a doctor with no consults makes this
        // throw.
        JSONObject consult = d.getJSONArray("consults").getJSONObject(0);
        // expireTime is the end of the booked range: 12:00 for the morning, 17:00 otherwise.
        return orderResult(db.add("orders", new JSONObject().put("orderNo", "YY" + db.newId()).put("owner", key(r))
                .put("doctorId", d.optString("id")).put("doctorName", d.optString("name")).put("scheduleId", slot.optString("scheduleId"))
                .put("scheduleDate", s.optString("scheduleDate")).put("timeRange", s.optInt("timeRange")).put("confirmType", "0")
                .put("confirmTime", "").put("commentLevel", "").put("commentContent", "").put("commentTime", "").put("orderTime", Store.now())
                .put("expireTime", s.optString("scheduleDate") + (s.optInt("timeRange") == 1 ? " 12:00:00" : " 17:00:00"))
                .put("price", consult.optString("price")).put("medicalRecord", r.p.optJSONObject("medicalRecord"))));
    }

    /** Pay, confirm, or just read (comment) an order. */
    private Object orderInfo(Req r) throws Exception {
        JSONObject order = db.find("orders", "orderNo", r.s("orderNo"));
        if (order == null) {
            return err(1001, "订单不存在");
        }
        // Any other type only reads the order.
        if ("pay".equals(r.s("type"))) {
            order.put("paid", "1");
        } else if ("confirm".equals(r.s("type"))) {
            order.put("confirmType", "1").put("confirmTime", Store.now());
        }
        return orderResult(order);
    }

    private Object doctorComments(Req r) throws Exception {
        List<JSONObject> comments = Store.newestFirst(db.where("comments", "doctorId", r.s("doctorId")), "commentTime");
        List<JSONObject> page = Store.page(comments, r.p.optInt("pageNo", 1), r.p.optInt("pageSize", 15));
        // count is the page size, not the total.
        return ok(0, "成功").put("count", page.size()).put("commentDataList", new JSONArray(page));
    }

    /** The comment goes on the order and into the doctor's comments. */
    private Object commentOrder(Req r) throws Exception {
        JSONObject order = db.find("orders", "orderNo", r.s("orderNo"));
        if (order == null) {
            return err(1001, "订单不存在");
        }
        // One comment per order: an empty commentLevel means not yet commented.
        if (!order.optString("commentLevel").isEmpty()) {
            return err(1002, "已经评价过了");
        }
        JSONObject me = me(r);
        order.put("commentLevel", r.s("level")).put("commentContent", r.s("content")).put("commentTime", Store.now());
        // The doctor's comment gets the same time as the order's.
        db.add("comments", new JSONObject().put("doctorId", order.optString("doctorId")).put("nickName", me.optString("nickName"))
                .put("photo", me.optString("face")).put("commentContent", r.s("content")).put("commentLevel", r.s("level"))
                .put("commentTime", order.optString("commentTime")));
        return ok(1000, "评价成功");
    }

    /** One progress message per order of the user, newest first. */
    private Object orderMessages(Req r) throws Exception {
        List<JSONObject> orders = Store.newestFirst(db.where("orders", "owner", key(r)), "orderTime");
        int pageNo = r.p.optInt("pageNo", 1), pageSize = r.p.optInt("pageSize", 20);
        JSONArray messages = new JSONArray();
        for (JSONObject o : Store.page(orders, pageNo, pageSize)) {
            boolean confirmed = "1".equals(o.optString("confirmType"));
            boolean morning = o.optInt("timeRange") == 1;
            JSONObject content = new JSONObject().put("orderNo", o.optString("orderNo")).put("doctorId", o.optString("doctorId"))
                    .put("doctorName", o.optString("doctorName")).put("scheduleDate", o.optString("scheduleDate"))
                    .put("orderTime", o.optString("orderTime")).put("confirmed", confirmed ? 1 : 0)
                    .put("comment", o.optString("commentLevel").isEmpty() ? 0 : 1).put("expireTime", o.optString("expireTime"))
                    .put("communityOrderNo", o.optString("orderNo")).put("scheduleStartTime", morning ? "08:00" : "13:30")
                    .put("scheduleEndTime", morning ? "12:00" : "17:00").put("closed", 0).put("desc", "");
            // A confirmed order shows as confirmed and is pushed at its confirm time; otherwise at
            // its order time.
            messages.put(new JSONObject().put("msgId", o.optString("orderNo")).put("title", confirmed ? "预约已确认" : "预约成功")
                    .put("format", 1).put("interactType", confirmed ? 2 : 1)
                    .put("pushTime", confirmed ? o.optString("confirmTime") : o.optString("orderTime")).put("content", content));
        }
        // Pages round up: 41 orders at 20 a page give (41 + 19) / 20 = 3.
        return ok(1000, "成功").put("pageNo", pageNo).put("totalPage", (orders.size() + pageSize - 1) / pageSize).put("messages", messages);
    }

    // ---- location ----

    private Object location(Req r) throws Exception {
        // Newest positionTime first, so index 0 is the latest position.
        List<JSONObject> points = Store.newestFirst(db.where("positions", "ownerId", r.s("ownerId")), "positionTime");
        return points.isEmpty() ? err(1001, "暂无位置信息") : ok(1000, "成功").put("data", points.get(0));
    }

    private Object track(Req r) throws Exception {
        JSONArray data = new JSONArray();
        for (JSONObject p : db.where("positions", "ownerId", r.s("ownerId"))) {
            String time = p.optString("positionTime");
            // Times compare as strings, which orders a fixed-width format; both ends are
            // inclusive, and an empty end matches nothing.
            if (time.compareTo(r.s("startDateTime")) >= 0 && time.compareTo(r.s("endDateTime")) <= 0) {
                data.put(p);
            }
        }
        return wrap(ok(0, "成功").put("data", data));
    }

    // ---- family chat, notices ----

    /** Ten messages of the family, newest first, older than the cursor id. */
    private Object pullChat(Req r) throws Exception {
        List<JSONObject> all = db.where("chats", "gId", family(r).optInt("gId"));
        // Reversed so the latest added come first; ids are numeric strings from newId().
        Collections.reverse(all);
        JSONArray list = new JSONArray();
        JSONObject last = null;
        boolean more = false;
        for (JSONObject m : all) {
            // An empty cursor is the first page; otherwise only ids below the cursor count.
            if (r.s("id").isEmpty() || Long.parseLong(m.optString("id")) < Long.parseLong(r.s("id"))) {
                // Reaching an eleventh message sets have_next without sending it.
                if (list.length() == 10) {
                    more = true;
                    break;
                }
                list.put(m);
                last = m;
            }
        }
        // The id and time of the oldest message sent become the next cursor; with none sent the
        // old cursor is echoed back.
        return ok(0, "成功").put("data", new JSONObject().put("have_next", more).put("list", list)
                .put("id", last == null ? r.s("id") : last.optString("id")).put("time", last == null ? r.s("time") : last.optString("time")));
    }

    private Object postChat(Req r) throws Exception {
        JSONObject me = me(r);
        return ok(0, "成功").put("data", db.add("chats", new JSONObject().put("id", db.newId()).put("gId", family(r).optInt("gId"))
                .put("fromId", key(r)).put("type", 1).put("content", r.s("content")).put("time", Store.now())
                .put("face", me.optString("face")).put("nick", me.optString("nickName"))));
    }

    private List<JSONObject> notices(Req r, String kind) {
        List<JSONObject> rows = new ArrayList<>();
        // A gId param picks another family; a null kind keeps every kind.
        for (JSONObject n : db.where("notices", "gId", r.p.optInt("gId", family(r).optInt("gId")))) {
            if (kind == null || kind.equals(n.optString("kind"))) {
                rows.add(n);
            }
        }
        return Store.newestFirst(rows, "msgTime");
    }

    /**
     * Notices count isRead "0" as unread; advice and reports count unread "1".
     */
    private static int unreadCount(List<JSONObject> rows, String flag, String unreadValue) {
        int count = 0;
        for (JSONObject row : rows) {
            count += unreadValue.equals(row.optString(flag)) ? 1 : 0;
        }
        return count;
    }

    /** The newest check reminder and the newest system notice with the unread count. */
    private Object messageSummary(Req r) throws Exception {
        JSONObject result = ok(1000, "成功");
        List<JSONObject> checks = notices(r, "check"), system = notices(r, "system");
        if (!checks.isEmpty()) {
            // Index 0 is the newest, as notices() sorts newest first.
            result.put("checkMsg", new JSONObject().put("content", checks.get(0).optString("content"))
                    .put("msgTime", checks.get(0).optString("msgTime")).put("isRead", checks.get(0).optString("isRead")));
        }
        if (!system.isEmpty()) {
            result.put("systemMsg", new JSONObject().put("content", system.get(0).optString("content"))
                    .put("msgTime", system.get(0).optString("msgTime")).put("unReadNum", String.valueOf(unreadCount(system, "isRead", "0"))));
        }
        return result;
    }

    /** Type 1 marks the check reminders read, type 2 the task reminders. */
    private Object markNoticesRead(Req r) throws Exception {
        // Any type but 2 marks the check reminders.
        for (JSONObject n : notices(r, r.p.optInt("type") == 2 ? "task" : "check")) {
            n.put("isRead", "1");
        }
        return ok(1000, "成功");
    }

    /** Ten system notices a page; the ones sent are read. */
    private Object systemNotices(Req r) throws Exception {
        List<JSONObject> system = notices(r, "system");
        int pageNo = r.p.optInt("pageNo", 1);
        // A fixed page of ten, whatever page size the app sends.
        List<JSONObject> page = Store.page(system, pageNo, 10);
        // Only the notices sent are marked read.
        for (JSONObject n : page) {
            n.put("isRead", "1");
        }
        // hasNextPage: page 2 of 25 notices gives 20 < 25, so "1".
        return ok(1000, "成功").put("currentPage", String.valueOf(pageNo))
                .put("hasNextPage", pageNo * 10 < system.size() ? "1" : "0").put("msgList", new JSONArray(page));
    }

    private Object unreadNotices(Req r) throws Exception {
        // This answer uses a string errorCode and errMsg, not ok()'s shape.
        return new JSONObject().put("errorCode", "1000").put("errMsg", "成功")
                .put("unreadCount", String.valueOf(unreadCount(notices(r, null), "isRead", "0")));
    }

    // ---- advice, month reports ----

    private int unread(String table, JSONObject member) {
        return unreadCount(db.where(table, "ownerId", member.optString("id")), "unread", "1");
    }

    /** Ten items a page, newest first, older than the time cursor pageLastTime ("-1" or "" = first page). */
    private Object timeline(Req r, String table) throws Exception {
        String timeKey = "createTime";
        String cursor = r.s("pageLastTime");
        List<JSONObject> rows = Store.newestFirst(db.where(table, "ownerId", r.s("ownerId")), timeKey);
        JSONArray data = new JSONArray();
        boolean more = false;
        for (JSONObject row : rows) {
            // Times compare as strings; rows whose time equals the cursor are skipped on the next
            // page.
            if (cursor.isEmpty() || "-1".equals(cursor) || row.optString(timeKey).compareTo(cursor) < 0) {
                // The eleventh eligible row only sets hasNextPage.
                more = data.length() == 10;
                if (more) {
                    break;
                }
                data.put(row);
            }
        }
        return ok(1000, "成功").put("count", String.valueOf(data.length())).put("hasNextPage", more ? "1" : "0")
                .put("pageFirstTime", data.length() == 0 ? "" : data.getJSONObject(0).optString(timeKey))
                .put("pageLastTime", data.length() == 0 ? cursor : data.getJSONObject(data.length() - 1).optString(timeKey)).put("data", data);
    }

    private JSONObject ownedRow(Req r, String table) {
        JSONObject row = db.find(table, "id", r.s("id"));
        // A row of another owner is treated as missing.
        return row != null && row.optString("ownerId").equals(r.s("ownerId")) ? row : null;
    }

    private Object adviceDetail(Req r) throws Exception {
        JSONObject a = ownedRow(r, "advice");
        if (a == null) {
            return err(1001, "建议不存在");
        }
        return ok(1000, "成功").put("data", new JSONObject().put("id", a.optString("id")).put("signType", a.optString("signType"))
                .put("title", a.optString("title")).put("resultDesc", a.optString("resultDesc")).put("score", a.optString("score"))
                .put("dateTime", a.optString("createTime")).put("content", a.optString("content")));
    }

    /** The report; reading it marks it read. */
    private Object reportDetail(Req r) throws Exception {
        JSONObject report = ownedRow(r, "reports");
        if (report == null) {
            return err(1001, "报告不存在").put("data", new JSONObject());
        }
        // Marked on the stored row first, so the copy sent already says read.
        report.put("unread", "0");
        return ok(1000, "成功").put("data", copy(report).put("dateTime", report.optString("createTime")));
    }

    private Object unreadCounts(Req r) throws Exception {
        JSONObject m = db.find("members", "id", r.s("ownerId"));
        if (m == null) {
            return err(1001, "成员不存在").put("data", new JSONObject());
        }
        return ok(1000, "成功").put("data", new JSONObject().put("suggestNumber", unread("advice", m)).put("reportNumber", unread("reports", m)));
    }

    /** readType 1 = an advice, otherwise a month report. */
    private Object markRead(Req r) throws Exception {
        // readType "1" is advice, anything else a month report.
        JSONObject row = db.find("1".equals(r.s("readType")) ? "advice" : "reports", "id", r.s("reportId"));
        if (row == null) {
            return err(1001, "不存在");
        }
        row.put("unread", "0");
        return ok(1000, "成功");
    }

    // ---- user centre ----

    private Object checkVersion(Req r) throws Exception {
        JSONObject v = db.version;
        // A missing versionCode reads as 0, so any positive server version asks for an update.
        return wrap(new JSONObject().put("rtn", "").put("flag", v.optInt("versionCode") > r.p.optInt("versionCode") ? 1 : 0)
                .put("downloadUrl", v.optString("downloadUrl")).put("versionName", v.optString("versionName"))
                .put("updateContent", v.optString("updateContent")));
    }

    private Object postFeedback(Req r) throws Exception {
        // User items carry isReply "0"; replies are found through their replyTo id.
        return ok(0, "成功").put("data", db.add("feedback", new JSONObject().put("id", db.newId()).put("owner", key(r))
                .put("content", r.s("content")).put("addtime", Store.now()).put("isReply", "0")));
    }

    /** The user's items from offset start (newest first), each after its replies; past the end, the one greeting reply. */
    private Object pullFeedback(Req r) throws Exception {
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject f : db.where("feedback", "owner", key(r))) {
            // Replies are not items; they are listed with their item.
            if ("0".equals(f.optString("isReply"))) {
                mine.add(f);
            }
        }
        Store.newestFirst(mine, "addtime");
        JSONArray list = new JSONArray();
        int start = r.p.optInt("start", 0);
        // A negative start sends nothing; limit counts items, not the replies listed with them.
        for (int i = start; i >= 0 && i < mine.size() && i < start + r.p.optInt("limit", 20); i++) {
            // Each item's replies go before the item.
            for (JSONObject reply : Store.newestFirst(db.where("feedback", "replyTo", mine.get(i).optString("id")), "addtime")) {
                list.put(reply);
            }
            list.put(mine.get(i));
        }
        if (list.length() == 0) {
            // The greeting is not stored, so it shows whenever the page is empty.
            list.put(new JSONObject().put("content", "您好，有什么意见和建议请告诉我们，我们会尽快回复。").put("addtime", Store.now()).put("isReply", "1"));
        }
        return ok(0, "成功").put("data", new JSONObject().put("list", list).put("count", String.valueOf(list.length())));
    }

    private Object getSos(Req r) throws Exception {
        JSONObject m = db.find("members", "id", r.s("ownerId"));
        if (m == null) {
            return err(1001, "成员不存在");
        }
        // State "-1" means never set; the SOS fields then read as empty strings.
        JSONObject sos = m.has("sos") ? m.getJSONObject("sos") : new JSONObject().put("state", "-1");
        JSONObject result = ok(1000, "成功").put("state", sos.optString("state", "-1"));
        for (String k : SOS_KEYS) {
            result.put(k, sos.optString(k));
        }
        return result;
    }

    /** The numbers are kept; state 0 = set, waiting for the device. */
    private Object setSos(Req r) throws Exception {
        JSONObject m = db.find("members", "id", r.s("ownerId"));
        if (m == null) {
            return err(1001, "成员不存在");
        }
        // The whole setting is replaced; numbers not sent become empty strings.
        JSONObject sos = new JSONObject().put("state", "0");
        for (String k : SOS_KEYS) {
            sos.put(k, r.s(k));
        }
        m.put("sos", sos);
        return ok(1000, "设置成功");
    }

    private Object logout(Req r) throws Exception {
        // The token stops matching, and clearing the last login makes me() throw until the next
        // login.
        me(r).remove("auth");
        account = null;
        family = null;
        return wrap(new JSONObject().put("rtn", ""));
    }

    /** Type "user" changes the account's password, otherwise the family's. */
    private Object changePassword(Req r) throws Exception {
        JSONObject me = me(r);
        // "user" only reaches the account for an account login; a family login always changes the
        // family password.
        JSONObject owner = "user".equals(r.s("type")) && me.has("loginId") ? me : family(r);
        // Account rows keep password, family rows groupPassword.
        String field = owner.has("loginId") ? "password" : "groupPassword";
        if (!owner.optString(field).equals(r.s("oldPwd"))) {
            return err(1001, "原密码错误");
        }
        owner.put(field, r.s("pwd"));
        return ok(1000, "修改成功");
    }

    private Object updateNick(Req r) throws Exception {
        me(r).put("nickName", r.s("nickName"));
        return ok(1000, "修改成功").put("data", r.s("nickName"));
    }

    private Object medicalRecords(Req r) throws Exception {
        List<JSONObject> records = db.where("records", "owner", key(r));
        int pageNo = r.p.optInt("pageNo", 1), pageSize = r.p.optInt("pageSize", 20);
        return ok(1000, "成功").put("pageNo", pageNo).put("totalPage", (records.size() + pageSize - 1) / pageSize)
                .put("medicalRecords", new JSONArray(Store.page(records, pageNo, pageSize)));
    }

    private JSONObject recordNamed(Req r) {
        // Records are told apart by name within an owner; the first match wins.
        for (JSONObject record : db.where("records", "owner", key(r))) {
            if (record.optString("name").equals(r.s("name"))) {
                return record;
            }
        }
        return null;
    }

    /** A new record, or the one of that name updated. */
    private Object saveMedicalRecord(Req r) throws Exception {
        JSONObject record = recordNamed(r);
        if (record == null) {
            // newId() must be an integer string here, or parseInt throws.
            record = db.add("records", new JSONObject().put("recordId", Integer.parseInt(db.newId())).put("owner", key(r))
                    .put("pics", "").put("recordPics", "[]"));
        }
        for (String k : new String[]{"name", "gender", "age", "contact", "idCard"}) {
            // opt gives null for an absent field, and org.json's put with null removes the key, so
            // fields not sent are cleared.
            record.put(k, r.p.opt(k));
        }
        return ok(1000, "保存成功").put("data", record.optString("recordId"));
    }

    private Object medicalRecord(Req r) throws Exception {
        JSONObject record = recordNamed(r);
        return record != null ? ok(1000, "成功").put("medicalRecord", record)
                : err(1001, "没有这份病历").put("medicalRecord", new JSONObject().put("name", r.s("name")).put("pics", "").put("recordPics", "[]"));
    }

    /** The image is kept and served at /files/<fileName>. */
    private Object uploadImage(Req r) throws Exception {
        byte[] image = r.files.get("img");
        if (image == null) {
            return err(1001, "没有图片");
        }
        // The type param prefixes the name; the file is then served by file().
        String fileName = r.s("type") + db.newId() + ".jpg";
        db.files.put(fileName, image);
        return ok(0, "上传成功").put("data", new JSONObject().put("fileName", fileName).put("url", base + "/files/" + fileName));
    }

    /** The uploaded image becomes the user's face (no userId) or a family member's photo; answers errorCode success or 1001. */
    private Object setPhoto(Req r, int success) throws Exception {
        String fileName = r.s("photo");
        JSONObject member = db.find("members", "id", r.s("userId"));
        // The photo must be a name already uploaded; a userId that names no member is an error,
        // not a fallback to the user.
        if (!db.files.containsKey(fileName) || (r.p.has("userId") && member == null)) {
            return err(1001, "设置头像失败");
        }
        String url = base + "/files/" + fileName;
        if (member != null) {
            member.put("photoURL", url);
        } else {
            // With no userId this sets the user's own face.
            me(r).put("face", url);
        }
        return ok(success, "设置成功").put("data", url);
    }

    // ---- vital signs ----

    private List<JSONObject> readings(String ownerId, int type) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject x : db.where("readings", "ownerId", ownerId)) {
            if (x.optInt("signType") == type) {
                rows.add(x);
            }
        }
        // Newest first, so index 0 is the latest reading.
        return Store.newestFirst(rows, "launchDateTime");
    }

    /** A reading with the names every reading class looks for (score, state, labels) filled in from its own fields. */
    private static JSONObject view(JSONObject x) throws Exception {
        JSONObject v = copy(x);
        int type = x.optInt("signType");
        // Each reading class looks for its own score or state key; all get the same stored value.
        for (String k : new String[]{"ecgScore", "spoScore", "tempScore", "nibpScore", "urineScore", "gluScore", "breathRateScore"}) {
            v.put(k, x.optInt("score"));
        }
        for (String k : new String[]{"heartRateState", "saturationState", "breathRateState", "shrinkState"}) {
            v.put(k, x.optInt("state"));
        }
        // is_task_today needs launchDateTime to start with an ISO date.
        v.put("signName", SIGN_NAMES[type]).put("heartName", "心率").put("breathName", "呼吸率").put("saturationName", "血氧饱和度")
                .put("pulseName", "脉率").put("shrinkName", "收缩压").put("diastolicName", "舒张压")
                .put("is_task_today", x.optString("launchDateTime").startsWith(LocalDate.now().toString()) ? 1 : 0);
        if (type == 8) {
            // gluType 1 is non-fasting, anything else fasting.
            v.put("title", x.optInt("gluType") == 1 ? "非空腹" : "空腹");
        } else if (type == 9) {
            v.put("pedometer", x.optInt("step")).put("km", x.optString("distance"));
        }
        return v;
    }

    /** The newest reading of each of the nine signs (validType 3 = not measured yet); a star for each measured today. */
    private Object signs(Req r) throws Exception {
        JSONObject m = db.find("members", "id", r.s("ownerId"));
        if (m == null) {
            return err(1001, "成员不存在");
        }
        JSONArray detail = new JSONArray();
        int finished = 0;
        int worst = -1;
        for (int type = 1; type <= 9; type++) {
            List<JSONObject> rows = readings(m.optString("id"), type);
            // A sign never measured gets validType 3 and no is_task_today, so it counts as not
            // done today.
            JSONObject task = rows.isEmpty() ? new JSONObject().put("signType", type).put("signName", SIGN_NAMES[type]).put("validType", 3)
                    : view(rows.get(0)).put("validType", 0);
            boolean today = task.optInt("is_task_today") == 1;
            finished += today ? 1 : 0;
            // The worst state among today's readings; -1 while there are none, so allState reads
            // 0.
            worst = today ? Math.max(worst, task.optInt("state")) : worst;
            // Steps as a share of the target, with a target of at least 1: 4500 of 6000 gives 75;
            // capped at 100 below.
            int percent = type == 9 ? task.optInt("step") * 100 / Math.max(1, task.optInt("target")) : today ? 100 : 0;
            // color 0 means no reading, else state + 1; is_task_today is sent as a boolean here.
            detail.put(task.put("sort", type).put("color", rows.isEmpty() ? 0 : task.optInt("state") + 1).put("is_task_today", today).put("targetStar", 1)
                    .put("finishStar", today ? 1 : 0).put("finishPercent", Math.min(100, percent)));
        }
        return ok(1000, "成功").put("data", new JSONObject().put("ownerId", m.optInt("id")).put("gId", m.optInt("gId"))
                .put("vipType", m.optInt("vip")).put("allState", worst + 1).put("targetStar", 9).put("finishStar", finished)
                .put("detail", detail));
    }

    /** The reading with that id, else the newest of the type (the pedometer asks by launchDateTime, a date or a time). */
    private Object vitalDetail(Req r, int type) throws Exception {
        JSONObject found = null;
        if (!r.s("id").isEmpty()) {
            // By id the owner is checked but not the sign type.
            found = ownedRow(r, "readings");
        } else {
            List<JSONObject> rows = readings(r.s("ownerId"), type);
            // The pulse detail also looks at type 1 readings, added after the type's own, so the
            // type's own newest comes first.
            if (type == 4) {
                rows.addAll(readings(r.s("ownerId"), 1));
            }
            for (JSONObject x : rows) {
                // The first row whose time starts with the given text; an empty launchDateTime
                // takes the newest.
                if (found == null && x.optString("launchDateTime").startsWith(r.s("launchDateTime"))) {
                    found = x;
                }
            }
        }
        return found == null ? err(1001, "暂无数据") : ok(1000, "成功").put("data", view(found));
    }

    private Object vitalHistory(Req r, int type) throws Exception {
        JSONArray data = new JSONArray();
        for (JSONObject x : Store.page(readings(r.s("ownerId"), type), r.p.optInt("pageIndex", 1), r.p.optInt("pageCount", 50))) {
            data.put(view(x));
        }
        return ok(1000, "成功").put("count", data.length()).put("data", data);
    }

    /**
     * The last week (flag 0) or month (flag 1) up to today, one point a day: the mean score, and the mean value
     * measured in the morning / afternoon / night (glucose: fasting / not fasting). Type 1000 = the systolic pressure.
     */
    private Object vitalTrend(Req r, int type) throws Exception {
        // Type 1000 reads type 6 readings but their shrinkVal.
        int sign = type == 1000 ? 6 : type;
        String valueKey = type == 1000 ? "shrinkVal" : TREND_KEYS[type];
        List<JSONObject> rows = readings(r.s("ownerId"), sign);
        LocalDate end = LocalDate.now();
        // Both ends are inclusive: flag 1 gives 30 days, anything else 7.
        LocalDate begin = end.minusDays(r.p.optInt("flag") == 1 ? 29 : 6);
        JSONArray data = new JSONArray();
        for (LocalDate day = begin; !day.isAfter(end); day = day.plusDays(1)) {
            double[] sum = new double[4];
            int[] n = new int[4];
            for (JSONObject x : rows) {
                String time = x.optString("launchDateTime");
                if (time.startsWith(day.toString())) {
                    // launchDateTime must hold the hour at characters 11 to 13, as in yyyy-MM-dd
                    // HH:mm:ss.
                    int hour = Integer.parseInt(time.substring(11, 13));
                    // Glucose splits by gluType (1, non-fasting, into slot 2), the rest by hour:
                    // before 12, before 18, later.
                    int part = sign == 8 ? (x.optInt("gluType") == 1 ? 2 : 1) : hour < 12 ? 1 : hour < 18 ? 2 : 3;
                    // The score mean covers every reading of the day.
                    sum[0] += x.optDouble("score");
                    n[0]++;
                    sum[part] += x.optDouble(valueKey);
                    n[part]++;
                }
            }
            JSONObject point = new JSONObject().put("date", day.toString());
            String[] names = {"score", "morning", "afternoon", "night"};
            for (int i = 0; i < 4; i++) {
                // Rounded mean, 0 with no reading: 120 and 125 give 122.5, sent as 123.
                point.put(names[i], n[i] == 0 ? 0 : (int) Math.round(sum[i] / n[i]));
            }
            data.put(point);
        }
        return wrap(ok(0, "成功").put("launchBeginTime", begin.toString()).put("launchEndTime", end.toString()).put("data", data));
    }
}
