/*
 * Serves the task endpoints from in-memory JSON state by registering one handler per route on the
 * StubServer. Tasks, accepted orders and buyer accounts live in the server's "tasks", "orders" and
 * "buyers" lists, and settings such as task defaults, type names, flow and trial types, and limits
 * come from its settings object. Views merge the task defaults with the task and then the order,
 * and strip internal keys before replying. Both manual taking and auto-dispatch go through take(),
 * which checks the buyer's limits, appends an order and decrements the task's remaining count.
 * Auto-dispatch stores a "dispatch" entry on the user; each waitresult poll either matches a task
 * and clears that entry, or ends it after the configured timeout.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.status;

/** 任务：任务大厅、领取、已接任务及其步骤、取消、自动派单、试用任务（task!、trytask!） */
class TaskApi {

    /** 领取任务签名的盐，与 OkHttpNetManager.requestPicktask 相同 */
    static final String SALT = "SIGNATURE_SALT_PLACEHOLDER";
    private static final String[] INTERNAL = {"kw", "tw", "wz", "com", "q", "q1", "q2", "show_check_url", "num", "minlevel",
            "exclusive", "taskid", "userid", "bindid", "favtime", "hurrytime", "dispatched", "paymoney", "check_result"};

    static void register(final StubServer s) {
        s.route("task!getorderlist", true, r -> {
            JSONObject buyer = r.s("tbuser").isEmpty() ? null : buyerByName(s, r.uid(), r.s("tbuser"));
            List<JSONObject> list = new ArrayList<JSONObject>();
            for (Object o : s.list("tasks")) {
                JSONObject t = merged(s, (JSONObject) o);
                int plat = r.i("task_type", 0);
                if (t.containsKey("exclusive") || isTrial(s, t.getIntValue("task_type")) || t.getIntValue("num") <= 0) continue;
                if (plat > 0 && t.getIntValue("plat") != plat || buyer != null && buyer.getIntValue("type") != t.getIntValue("plat")) continue;
                if (active(s, r.uid(), t.getString("id")) == null) list.add(t);
            }
            sortHall(list, r.i("sort", 0));
            return ok("list", hall(s, StubServer.page(list, r.i("pageIndex", 1), r.i("pageSize", 20))),
                    "willlist", new JSONArray(), "totalCount", list.size(), "ulevel", r.user.getIntValue("ulevel"));
        });
        s.route("task!myexclusivetasklist", true, r -> {
            List<JSONObject> list = new ArrayList<JSONObject>();
            for (Object o : s.list("tasks")) {
                JSONObject t = merged(s, (JSONObject) o);
                int type = r.i("task_type", 0);
                if (!r.uid().equals(t.getString("exclusive")) || t.getIntValue("num") <= 0) continue;
                if ((type <= 0 || t.getIntValue("task_type") == type) && active(s, r.uid(), t.getString("id")) == null) list.add(t);
            }
            return ok("list", hall(s, StubServer.page(list, r.i("pageIndex", 1), r.i("pageSize", 20))),
                    "willlist", new JSONArray(), "totalCount", list.size(), "ulevel", r.user.getIntValue("ulevel"));
        });
        s.route("task!getorderinfo_simple", true, r -> {
            JSONObject t = s.find("tasks", "id", r.s("id"));
            JSONObject o = mine(s, r.uid(), r.s("id"));
            if (t == null && o != null) t = task(s, o);
            if (t == null) return fail("任务不存在");
            JSONObject m = merged(s, t);
            return ok("ordersellinfo", hallView(s, t), "orderselllist_tw", m.get("tw"), "orderselllist_wz", m.get("wz"),
                    "orderselllist_com", m.get("com"), "orderbuy_keyword", m.get("kw"));
        });
        s.route("task!getorder", true, r -> {
            String sign = StubServer.md5(r.user.getString("token") + SALT + r.s("id")).toUpperCase();
            if (!sign.equals(r.s("signature"))) return fail("签名错误，请重试");
            JSONObject t = s.find("tasks", "id", r.s("id"));
            if (t == null || isTrial(s, t.getIntValue("task_type"))) return fail("任务不存在");
            JSONObject buyer = r.s("tbuser").isEmpty() ? null : buyerByName(s, r.uid(), r.s("tbuser"));
            if (!r.s("tbuser").isEmpty() && buyer == null) return fail("买号不存在");
            Object res = take(s, r.user, t, buyer);
            if (res instanceof String) return fail((String) res);
            JSONObject o = (JSONObject) res;
            return status(0, "接单成功").fluentPut("isold", merged(s, t).getIntValue("isold")).fluentPut("orderbuy", view(s, o));
        });
        s.route("task!getorderbuylist", true, r -> {
            int status = r.i("status", -1), type = r.i("task_type", 0);
            List<JSONObject> list = new ArrayList<JSONObject>();
            for (JSONObject o : mineFiltered(s, r, false)) {
                int t = type(s, o), st = o.getIntValue("status");
                if (type > 0 ? t != type : isTrial(s, t)) continue;
                if (status < 0 ? st < 5 : status == 1 ? st >= 1 && st < 5 : st == status) list.add(o);
            }
            return orderList(s, r, list);
        });
        s.route("task!overOrderList", true, r -> {
            List<JSONObject> list = new ArrayList<JSONObject>();
            for (JSONObject o : mineFiltered(s, r, false)) if (o.getIntValue("status") == 5) list.add(o);
            return orderList(s, r, list);
        });
        s.route("task!canceledOrderList", true, r -> orderList(s, r, mineFiltered(s, r, true)));
        s.route("task!searchorderbuylist", true, r -> {
            List<JSONObject> list = new ArrayList<JSONObject>();
            String kw = r.s("keyword");
            for (JSONObject o : mineFiltered(s, r, false)) {
                JSONObject v = view(s, o);
                boolean over = o.getIntValue("status") == 5;
                if (over != (r.i("isover", 0) == 1)) continue;
                for (String k : new String[]{"id", "otherplatorderid", "tbshopname", "tbuser", "goodsid"}) {
                    if (!kw.isEmpty() && v.getString(k).contains(kw)) {
                        list.add(o);
                        break;
                    }
                }
            }
            return orderList(s, r, list);
        });
        s.route("task!getorderplatcount", true, r -> {
            JSONArray list = new JSONArray();
            List<Integer> types = new ArrayList<Integer>();
            for (String n : s.st.getJSONObject("typeNames").keySet()) types.add(Integer.parseInt(n));
            Collections.sort(types);
            for (int type : types) {
                int count = 0;
                if (isTrial(s, type) || r.i("df", -1) == 1 && isFlow(s, type) || r.i("df", -1) == 0 && !isFlow(s, type)) continue;
                for (JSONObject o : orders(s, r.uid())) {
                    if (type(s, o) == type && o.getIntValue("canceled") == 0 && o.getIntValue("status") < 5) count++;
                }
                if (count == 0) continue;
                JSONObject d = new JSONObject(true);
                d.put("task_type", type);
                d.put("task_name", typeName(s, type));
                d.put("task_count", String.valueOf(count));
                d.put("task_remark", "");
                d.put("task_img", "");
                d.put("click_url", "");
                d.put("isurl", 0);
                list.add(d);
            }
            return ok("list", list, "ulevel", r.user.getIntValue("ulevel"));
        });
        s.route("task!getorderbuyinfo", true, r -> info(s, r, false));
        s.route("trytask!getorderbuyinfo", true, r -> info(s, r, true));
        s.route("task!updateorderbuystatus", true, r -> update(s, r, false));
        s.route("trytask!updateorderbuystatus", true, r -> update(s, r, true));
        s.route("task!buycencaltask", true, r -> cancel(s, r, false));
        s.route("trytask!order_cancel", true, r -> cancel(s, r, true));
        s.route("task!updateotherplatorderid", true, r -> changeOrderId(s, r, false));
        s.route("trytask!updateotherplatorderid", true, r -> changeOrderId(s, r, true));
        s.route("task!hurryRefund", true, r -> {
            JSONObject o = mine(s, r.uid(), r.s("id"));
            if (o == null || o.getIntValue("canceled") == 1) return fail("任务不存在");
            int st = o.getIntValue("status");
            if (st < 1 || st > 4) return fail("当前状态不能催返款");
            if (view(s, o).getIntValue("canhurry") == 0) return fail("催返款间隔时间为" + limit(s, "hurryHours") + "小时");
            o.put("hurrytime", StubServer.now());
            return status(0, "已提醒商家尽快返款");
        });
        s.route("trytask!unread_msg_num", true, r -> {
            int unreadSys = 0;
            for (Object m : UserApi.sysmsgs(s, r.user, true)) if (!((JSONObject) m).getBooleanValue("read")) unreadSys++;
            return ok("unreadsysmsgnum", unreadSys, "unreadnewscount", AppealApi.unread(s, r.uid(), true));
        });
        s.route("task!getAdPromoteTask", true, r -> ok("data", s.st.get("adpromote")));
        s.route("task!submitAdPromoteTask", true, r -> {
            JSONObject ad = s.st.getJSONObject("adpromote");
            if (ad == null || !ad.getString("aid").equals(r.s("aid"))) return fail("推广任务不存在");
            if (!r.s("mobile").matches("^1\\d{10}$")) return fail("请输入正确的手机号");
            if (r.s("imgs").isEmpty()) return fail("请上传截图");
            JSONObject sub = new JSONObject(true);
            for (String k : new String[]{"aid", "mobile", "imgs", "userdata_1", "userdata_2", "userdata_3"}) sub.put(k, r.s(k));
            sub.put("userid", r.uid());
            sub.put("itime", StubServer.now());
            s.list("adsubmits").add(sub);
            return status(0, "提交成功，请等待审核");
        });
        // 自动派单
        s.route("task!trigger", true, r -> {
            if (r.user.containsKey("dispatch")) return fail("正在接单中");
            if (r.s("clientid").isEmpty()) return fail("推送服务未就绪，请稍后重试");
            JSONArray binds = new JSONArray();
            int[] plats = {1, 3, 2, 4, 5};
            for (int i = 1; i <= 5; i++) {
                String id = r.s("bindid_" + i);
                if (id.isEmpty()) continue;
                JSONObject b = s.find("buyers", "id", id);
                if (b == null || !b.getString("userid").equals(r.uid()) || b.getIntValue("type") != plats[i - 1]) return fail("接单账号不存在");
                if (b.getIntValue("status") != 1) return fail("账号" + b.getString("tbuser") + "未通过审核");
                binds.add(id);
            }
            if (binds.isEmpty()) return fail("请至少开启一个平台");
            JSONObject d = new JSONObject(true);
            d.put("bindids", binds);
            d.put("clientid", r.s("clientid"));
            d.put("itime", StubServer.now());
            r.user.put("dispatch", d);
            r.user.remove("dispatchOrder");
            return status(0, "开始接单，请耐心等待");
        });
        s.route("task!triggerstatus", true, r -> {
            JSONObject d = r.user.getJSONObject("dispatch");
            return ok("bindid", d == null ? "0" : String.join(",", d.getJSONArray("bindids").toJavaList(String.class)),
                    "itime", d == null ? "" : d.getString("itime"), "systime", StubServer.now());
        });
        s.route("task!canceltrigger", true, r -> {
            r.user.remove("dispatch");
            return status(0, "已停止接单");
        });
        s.route("task!waitresult", true, r -> waitResult(s, r.user));
        s.route("task!cancelstat", true, r -> {
            JSONObject c = UserApi.count(s, r.user);
            return ok("cancelordercount", c.get("cancelordercount"), "cancelflowordercount", c.get("cancelflowordercount"));
        });
    }

    // ---------------- 查询 ----------------

    static JSONObject task(StubServer s, JSONObject order) {
        return s.find("tasks", "id", order.getString("taskid"));
    }

    /** 任务默认值 + 任务本身 */
    static JSONObject merged(StubServer s, JSONObject task) {
        JSONObject m = StubServer.copy(s.st.getJSONObject("taskDefaults"));
        m.putAll(task);
        return m;
    }

    static int type(StubServer s, JSONObject order) {
        return task(s, order).getIntValue("task_type");
    }

    static boolean isFlow(StubServer s, int type) {
        return s.st.getJSONArray("flowTypes").contains(type);
    }

    static boolean isTrial(StubServer s, int type) {
        return s.st.getJSONArray("trialTypes").contains(type);
    }

    static String typeName(StubServer s, int type) {
        String n = s.st.getJSONObject("typeNames").getString(String.valueOf(type));
        return n == null ? "" : n;
    }

    static int limit(StubServer s, String key) {
        return s.st.getJSONObject("limits").getIntValue(key);
    }

    static List<JSONObject> orders(StubServer s, String uid) {
        List<JSONObject> out = new ArrayList<JSONObject>();
        for (Object o : s.list("orders")) if (uid.equals(((JSONObject) o).getString("userid"))) out.add((JSONObject) o);
        return out;
    }

    /** 我的已接任务：按已接任务编号，或按任务编号找进行中的那一单 */
    static JSONObject mine(StubServer s, String uid, String id) {
        for (JSONObject o : orders(s, uid)) if (o.getString("id").equals(id)) return o;
        return active(s, uid, id);
    }

    static JSONObject active(StubServer s, String uid, String taskid) {
        for (JSONObject o : orders(s, uid)) {
            if (o.getString("taskid").equals(taskid) && o.getIntValue("canceled") == 0 && o.getIntValue("status") < 5) return o;
        }
        return null;
    }

    static JSONObject buyerByName(StubServer s, String uid, String tbuser) {
        for (Object o : s.list("buyers")) {
            JSONObject b = (JSONObject) o;
            if (b.getString("userid").equals(uid) && b.getString("tbuser").equals(tbuser)) return b;
        }
        return null;
    }

    /** 买号今日/本周/本月剩余可接垫付单数与今日剩余浏览单数 */
    static int[] remaining(StubServer s, JSONObject buyer) {
        int day = 0, week = 0, month = 0, dayFlow = 0;
        long now = System.currentTimeMillis();
        for (Object x : s.list("orders")) {
            JSONObject o = (JSONObject) x;
            if (!buyer.getString("id").equals(o.getString("bindid")) || o.getIntValue("canceled") == 1) continue;
            String got = o.getString("gettime");
            boolean flow = isFlow(s, type(s, o));
            if (got.startsWith(StubServer.today())) {
                if (flow) dayFlow++;
                else day++;
            }
            if (!flow && now - StubServer.millis(got) < 7 * 86400000L) week++;
            if (!flow && got.substring(0, 7).equals(StubServer.today().substring(0, 7))) month++;
        }
        return new int[]{Math.max(0, limit(s, "limit_day") - day), Math.max(0, limit(s, "limit_week") - week),
                Math.max(0, limit(s, "limit_month") - month), Math.max(0, limit(s, "limit_day_flow") - dayFlow)};
    }

    // ---------------- 视图 ----------------

    /** 任务大厅里的任务（TaskData） */
    static JSONObject hallView(StubServer s, JSONObject task) {
        JSONObject v = merged(s, task);
        v.put("status", 0);
        v.put("typeString", typeName(s, v.getIntValue("task_type")));
        for (String k : INTERNAL) v.remove(k);
        return v;
    }

    static List<JSONObject> hall(StubServer s, List<JSONObject> tasks) {
        List<JSONObject> out = new ArrayList<JSONObject>();
        for (JSONObject t : tasks) out.add(hallView(s, t));
        return out;
    }

    /** 已接任务（TaskData）：任务信息 + 本单进度 */
    static JSONObject view(StubServer s, JSONObject o) {
        JSONObject v = merged(s, task(s, o));
        v.putAll(o);
        int st = o.getIntValue("status");
        long got = StubServer.millis(o.getString("gettime"));
        boolean canceled = o.getIntValue("canceled") == 1;
        JSONArray text = s.st.getJSONArray("statusText");
        v.put("statusString", canceled ? "已取消" : text.getString(Math.min(st, text.size() - 1)));
        v.put("statusNote", st == 0 && !canceled ? "请在" + StubServer.time(got + limit(s, "expireHours") * 3600000L) + "前完成" : "");
        v.put("typeString", typeName(s, v.getIntValue("task_type")));
        v.put("taskstatus", canceled ? 4 : 0);
        v.put("expirestime", StubServer.time(got + limit(s, "expireHours") * 3600000L));
        v.put("isappeal", s.find("appeals", "orderid", o.getString("id")) == null ? 0 : 1);
        String hurried = o.getString("hurrytime");
        v.put("canhurry", st >= 1 && st <= 4 && !canceled && (hurried == null
                || System.currentTimeMillis() - StubServer.millis(hurried) >= limit(s, "hurryHours") * 3600000L) ? 1 : 0);
        if (v.getIntValue("task_type") == 20) {
            long from = (o.containsKey("favtime") ? StubServer.millis(o.getString("favtime")) : got)
                    + v.getIntValue("buy_after_days") * 86400000L;
            v.put("fav_buy_time", StubServer.time(from));
            v.put("fav_buy_endtime", StubServer.time(from + 86400000L));
            v.put("canbuy", o.containsKey("favtime") && System.currentTimeMillis() >= from ? 1 : 0);
        }
        if (o.containsKey("paymoney")) v.put("payprice", o.getString("paymoney"));
        for (String k : INTERNAL) v.remove(k);
        v.put("id", o.getString("id"));
        return v;
    }

    /** 派单结果（PushData），放在 waitresult 的 msg 里 */
    static JSONObject push(StubServer s, JSONObject o) {
        JSONObject v = view(s, o), d = new JSONObject(true);
        d.put("id", v.getString("id"));
        d.put("task_type", v.getIntValue("task_type"));
        d.put("price", v.getDoubleValue("price"));
        d.put("usergetcommission", v.getDoubleValue("usergetcommission"));
        d.put("expiressecond", (int) ((StubServer.millis(v.getString("expirestime")) - System.currentTimeMillis()) / 1000));
        d.put("is_limit_back", v.getIntValue("is_limit_back"));
        d.put("is_refundtype", v.getIntValue("is_refundtype"));
        d.put("isold", v.getIntValue("isold"));
        d.put("title", "派单成功");
        d.put("body", v.getString("typeString") + "，佣金" + v.getString("usergetcommission") + "元");
        d.put("message", "已为你匹配到" + v.getString("tbshopname") + "的任务");
        return d;
    }

    private static JSONObject orderList(StubServer s, StubServer.Req r, List<JSONObject> list) {
        Collections.sort(list, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return b.getString("gettime").compareTo(a.getString("gettime"));
            }
        });
        List<JSONObject> out = new ArrayList<JSONObject>();
        for (JSONObject o : StubServer.page(list, r.i("pageIndex", 1), r.i("pageSize", 20))) out.add(view(s, o));
        return ok("list", out, "totalCount", list.size(), "ulevel", r.user.getIntValue("ulevel"));
    }

    /** 我的单子：按是否已取消、isflow（0/1，其他值不过滤）筛选 */
    private static List<JSONObject> mineFiltered(StubServer s, StubServer.Req r, boolean canceled) {
        List<JSONObject> out = new ArrayList<JSONObject>();
        int isflow = r.i("isflow", -1);
        for (JSONObject o : orders(s, r.uid())) {
            if ((o.getIntValue("canceled") == 1) != canceled) continue;
            if (isflow == 0 || isflow == 1) {
                if (isFlow(s, type(s, o)) != (isflow == 1)) continue;
            }
            out.add(o);
        }
        return out;
    }

    private static void sortHall(List<JSONObject> list, final int sort) {
        Collections.sort(list, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                if (sort == 1) return Double.compare(a.getDoubleValue("price"), b.getDoubleValue("price"));
                if (sort == 2) return Double.compare(b.getDoubleValue("price"), a.getDoubleValue("price"));
                if (sort == 3) return Double.compare(b.getDoubleValue("usergetcommission"), a.getDoubleValue("usergetcommission"));
                return a.getString("id").compareTo(b.getString("id"));
            }
        });
    }

    // ---------------- 操作 ----------------

    /** 接一个任务：返回新单，或不能接的原因 */
    static Object take(StubServer s, JSONObject user, JSONObject t, JSONObject buyer) {
        String uid = user.getString("userid");
        JSONObject m = merged(s, t);
        if (m.getIntValue("num") <= 0) return "任务已被抢完";
        if (m.containsKey("exclusive") && !uid.equals(m.getString("exclusive"))) return "这是其他用户的专属任务";
        if (user.getIntValue("ulevel") < m.getIntValue("minlevel")) return "账号等级不足";
        if (active(s, uid, t.getString("id")) != null) return "你已经接过该任务";
        if (buyer == null) {
            JSONObject take = user.getJSONObject("take");
            buyer = take == null ? null : s.find("buyers", "id", take.getString(m.getString("plat")));
            for (Object o : s.list("buyers")) {
                JSONObject b = (JSONObject) o;
                if (buyer == null && b.getString("userid").equals(uid) && b.getIntValue("type") == m.getIntValue("plat")
                        && b.getIntValue("status") == 1) buyer = b;
            }
        }
        if (buyer == null || !buyer.getString("userid").equals(uid) || buyer.getIntValue("type") != m.getIntValue("plat")) {
            return "请先绑定该平台的买号";
        }
        if (buyer.getIntValue("status") != 1) return "买号" + buyer.getString("tbuser") + "未通过审核";
        int[] left = remaining(s, buyer);
        if (isFlow(s, m.getIntValue("task_type")) ? left[3] <= 0 : left[0] <= 0 || left[1] <= 0 || left[2] <= 0) {
            return "买号" + buyer.getString("tbuser") + "接单数已达上限";
        }
        JSONObject o = new JSONObject(true);
        o.put("id", s.nextId());
        o.put("taskid", t.getString("id"));
        o.put("userid", uid);
        o.put("bindid", buyer.getString("id"));
        o.put("tbuser", buyer.getString("tbuser"));
        o.put("status", 0);
        o.put("gettime", StubServer.now());
        s.list("orders").add(o);
        t.put("num", m.getIntValue("num") - 1);
        return o;
    }

    private static JSONObject info(StubServer s, StubServer.Req r, boolean trial) {
        JSONObject o = mine(s, r.uid(), r.s("id"));
        if (o == null || trial && !isTrial(s, type(s, o))) return fail("任务不存在");
        JSONObject m = merged(s, task(s, o));
        return ok("isold", m.getIntValue("isold"), "orderbuy", view(s, o), "orderbuy_keyword", m.get("kw"),
                "orderselllist_tw", m.get("tw"), "orderselllist_wz", m.get("wz"), "orderselllist_com", m.get("com"),
                "ordersellinfo", hallView(s, task(s, o)), "show_check_url", m.getString("show_check_url"),
                "ordersell_question", m.get("q"), "ordersell_question1", m.get("q1"), "ordersell_question2", m.get("q2"));
    }

    /** 提交任务步骤：0 打标第一步，1 已下单（浏览单即完成），试用 2 已下单，4 确认收货，11/13/14 更换截图 */
    private static JSONObject update(StubServer s, StubServer.Req r, boolean trial) {
        JSONObject o = mine(s, r.uid(), r.s("id"));
        if (o == null || o.getIntValue("canceled") == 1) return fail("任务不存在或已取消");
        int type = type(s, o), st = o.getIntValue("status"), to = r.i("status", -1);
        if (trial != isTrial(s, type)) return fail("任务类型不符");
        for (String k : new String[]{"huobiurl1", "huobiurl2", "dianneiurl1", "dianneiurl2", "searchurl", "otherplatorderid", "check_result"}) {
            if (!r.s(k).isEmpty() && to != 4) o.put(k, r.s(k));
        }
        if (to == 0 && !trial) {
            if (type != 20 || st != 0) return fail("当前状态不能提交");
            if (r.s("itemimgs1").isEmpty()) return fail("请上传加购和收藏截图");
            o.put("itemimgs1", r.s("itemimgs1"));
            o.put("favtime", StubServer.now());
            return status(0, "提交成功，请在收藏加购" + merged(s, task(s, o)).getIntValue("buy_after_days") + "天后下单");
        } else if (to == (trial ? 2 : 1)) {
            if (st != 0) return fail("任务已提交，请勿重复提交");
            if (type == 20 && !o.containsKey("favtime")) return fail("请先完成收藏加购");
            boolean flow = isFlow(s, type);
            if (!flow && r.s("otherplatorderid").isEmpty()) return fail("请填写订单编号");
            for (String k : new String[]{"itemimgs1", "itemimgs2", "itemimgs3", "paymoney"}) if (r.p.containsKey(k)) o.put(k, r.s(k));
            o.put("paytime", StubServer.now());
            o.put("status", flow ? 4 : 1);
            return status(0, flow ? "任务已完成，等待商家确认" : "提交成功，等待商家发货");
        } else if (to == 4) {
            // 可退款的特别退款任务（canrefund 1）付款后即可提交退款截图
            boolean refund = merged(s, task(s, o)).getIntValue("canrefund") == 1 && st >= 1 && st < 4;
            if (st != 3 && !refund) return fail("商家尚未发货，不能确认收货");
            o.put("status", 4);
            o.put("msgimg", r.s("msgimg"));
            o.put("msgtime", StubServer.now());
            return status(0, "任务操作成功");
        } else if (to == 11) {
            if (st < 1) return fail("任务尚未提交");
            for (String k : new String[]{"itemimgs1", "itemimgs2", "itemimgs3", "paymoney"}) if (r.p.containsKey(k)) o.put(k, r.s(k));
            return status(0, "更改成功");
        } else if (to == 13 || to == 14) {
            if (st < 4) return fail("尚未确认收货");
            o.put("msgimg", r.s("msgimg"));
            return status(0, "更改成功");
        }
        return fail("参数错误");
    }

    private static JSONObject cancel(StubServer s, StubServer.Req r, boolean trial) {
        JSONObject o = mine(s, r.uid(), r.s("id"));
        if (o == null || o.getIntValue("canceled") == 1) return fail("任务不存在或已取消");
        if (trial != isTrial(s, type(s, o))) return fail("任务类型不符");
        if (o.getIntValue("status") != 0) return fail("任务已提交，不能取消");
        if (r.i("cancel_type", 0) < 1) return fail("请选择取消理由");
        o.put("canceled", 1);
        o.put("canceltime", StubServer.now());
        o.put("cancel_type", r.i("cancel_type", 0));
        JSONObject t = task(s, o);
        t.put("num", merged(s, t).getIntValue("num") + 1);
        return status(0, "任务已取消");
    }

    private static JSONObject changeOrderId(StubServer s, StubServer.Req r, boolean trial) {
        JSONObject o = mine(s, r.uid(), r.s("id"));
        if (o == null || o.getIntValue("canceled") == 1 || trial != isTrial(s, type(s, o))) return fail("任务不存在");
        if (o.getIntValue("status") < 1) return fail("任务尚未下单");
        if (!r.s("otherplatorderid").matches("[0-9A-Za-z-]{4,}")) return fail("请填写正确的订单编号");
        o.put("otherplatorderid", r.s("otherplatorderid"));
        return status(0, "修改成功");
    }

    /** 0 派到任务（msg 为 PushData），800 继续等，801 已派到（先前已告知），900 派单结束 */
    private static JSONObject waitResult(StubServer s, JSONObject user) {
        JSONObject d = user.getJSONObject("dispatch");
        if (d == null) return status(user.containsKey("dispatchOrder") ? 801 : 900, user.containsKey("dispatchOrder") ? "已派单" : "派单已结束");
        for (Object id : d.getJSONArray("bindids")) {
            JSONObject b = s.find("buyers", "id", (String) id);
            if (b == null || b.getIntValue("status") != 1 || b.getIntValue("takestatus") != 0) continue;
            for (Object x : s.list("tasks")) {
                JSONObject t = (JSONObject) x, m = merged(s, t);
                int type = m.getIntValue("task_type"), pay = b.getIntValue("paytype");
                double price = m.getDoubleValue("price");
                if (isTrial(s, type) || m.getIntValue("plat") != b.getIntValue("type") || pay == 1 && isFlow(s, type) || pay == 2 && !isFlow(s, type)) continue;
                if (!isFlow(s, type) && (price < b.getIntValue("price_min") || b.getIntValue("price_max") > 0 && b.getIntValue("price_max") < 1550
                        && price > b.getIntValue("price_max"))) continue;
                Object res = take(s, user, t, b);
                if (res instanceof JSONObject) {
                    JSONObject o = (JSONObject) res;
                    o.put("dispatched", 1);
                    user.remove("dispatch");
                    user.put("dispatchOrder", o.getString("id"));
                    return status(0, JSON.toJSONString(push(s, o)));
                }
            }
        }
        if (System.currentTimeMillis() - StubServer.millis(d.getString("itime")) > limit(s, "dispatchTimeoutMinutes") * 60000L) {
            user.remove("dispatch");
            return status(900, "派单已结束");
        }
        return status(800, "正在为你匹配任务");
    }
}
