package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.status;

/** 申诉（双方）与回复、取消任务协商；与商家/邀请人的会话、系统消息（app!、msg!） */
class AppealApi {

    interface AppealOp {
        JSONObject apply(JSONObject appeal, StubServer.Req r);
    }

    static void register(final StubServer s) {
        s.route("app!newAddAppeal", true, r -> {
            JSONObject o = TaskApi.mine(s, r.uid(), r.s("orderid"));
            if (o == null || o.getIntValue("canceled") == 1) return fail("任务不存在");
            if (s.find("appeals", "orderid", o.getString("id")) != null) return fail("该任务已申诉过");
            if (!TaskApi.merged(s, TaskApi.task(s, o)).getString("selluserid").equals(r.s("beuserid"))) return fail("被申诉人不正确");
            if (r.s("appealtype").isEmpty() || r.s("appealreason").isEmpty()) return fail("请选择申诉类型并填写申诉理由");
            JSONObject a = new JSONObject(true);
            a.put("orderid", o.getString("id"));
            a.put("userid", r.uid());
            a.put("beuserid", r.s("beuserid"));
            a.put("appealtype", r.s("appealtype"));
            a.put("appealreason", r.s("appealreason"));
            a.put("appealimg", r.s("appealimg"));
            a.put("itime", StubServer.now());
            a.put("octime", "");
            a.put("status", 0);
            a.put("platjoin", 0);
            a.put("cancelorder", 0);
            a.put("applycanceluser", "0");
            a.put("reason", 0);
            a.put("dialog", new JSONArray());
            say(a, r.uid(), r.s("appealreason"), r.s("appealimg").split(",")[0], 0);
            s.list("appeals").add(a);
            return status(0, "已提交申诉");
        });
        s.route("app!newappeallist", true, r -> {
            List<Object> list = new ArrayList<Object>();
            String side = r.i("type", 1) == 2 ? "beuserid" : "userid";
            for (Object o : s.list("appeals")) {
                // key=try：试用任务的申诉；不带 key：其他任务的申诉
                boolean trial = TaskApi.isTrial(s, TaskApi.type(s, s.find("orders", "id", ((JSONObject) o).getString("orderid"))));
                if (trial != "try".equals(r.s("key"))) continue;
                if (r.uid().equals(((JSONObject) o).getString(side))) list.add(view(s, (JSONObject) o, r.uid()));
            }
            UserApi.newestFirst(list);
            return ok("data", StubServer.page(list, r.i("pageIndex", 1), r.i("pageSize", 20)), "total", list.size());
        });
        appealOp(s, "app!appealDialogList", (a, r) -> ok("data", a.get("dialog"), "reason", a.getIntValue("reason")));
        appealOp(s, "app!backAppeal", (a, r) -> {
            if (a.getIntValue("status") > 1) return fail("申诉已结束");
            if (r.s("content").isEmpty()) return fail("请填写回复内容");
            say(a, r.uid(), r.s("content"), r.s("img"), 0);
            a.put("status", 1);
            return status(0, "已回复申诉");
        });
        appealOp(s, "app!overOrCancelAppeal", (a, r) -> {
            int to = r.i("status", 0);
            if (!r.uid().equals(a.getString("userid"))) return fail("只有申诉人可以结束申诉");
            if (a.getIntValue("status") > 1) return fail("申诉已结束");
            if (to != 2 && to != 3) return fail("参数错误");
            a.put("status", to);
            a.put("octime", StubServer.now());
            say(a, r.uid(), to == 2 ? "申诉人已完结申诉" : "申诉人已撤销申诉", "", 0);
            return status(0, to == 2 ? "申诉已完结" : "申诉撤销成功");
        });
        appealOp(s, "app!applyPlatJoin", (a, r) -> {
            if (a.getIntValue("status") > 1) return fail("申诉已结束");
            if (a.getIntValue("platjoin") == 1) return fail("平台已介入");
            if (System.currentTimeMillis() - StubServer.millis(a.getString("itime")) < 6 * 3600000L) return fail("申诉6小时后才能申请平台介入");
            a.put("platjoin", 1);
            say(a, "0", "平台已介入，请双方耐心等待处理", "", 0);
            return status(0, "申诉平台介入成功");
        });
        appealOp(s, "app!applyCancelOrder", (a, r) -> {
            if (a.getIntValue("status") > 1) return fail("申诉已结束");
            if (a.getIntValue("cancelorder") != 0) return fail("已有取消任务申请");
            JSONObject o = s.find("orders", "id", a.getString("orderid"));
            JSONArray reasons = s.st.getJSONObject("cancelReasons").getJSONArray(TaskApi.isFlow(s, TaskApi.type(s, o)) ? "2" : "1");
            int reason = r.i("reason", 0);
            if (reason < 1 || reason > reasons.size()) return fail("请选择取消理由");
            a.put("cancelorder", 1);
            a.put("applycanceluser", r.uid());
            a.put("reason", reason);
            say(a, r.uid(), "申请取消任务：" + reasons.getString(reason - 1), "", 1);
            return status(0, "已申请取消任务");
        });
        appealOp(s, "app!uncancelOrder", (a, r) -> {
            if (a.getIntValue("cancelorder") != 1 || !r.uid().equals(a.getString("applycanceluser"))) return fail("没有可撤回的取消申请");
            a.put("cancelorder", 0);
            a.put("applycanceluser", "0");
            // 撤回后原申请不再有效：记录里不再标为申请中（客户端按记录里最后的非 0 状态恢复取消状态）
            for (Object d : a.getJSONArray("dialog")) {
                if (((JSONObject) d).getIntValue("cancelorder") == 1) ((JSONObject) d).put("cancelorder", 0);
            }
            say(a, r.uid(), "撤回了取消任务申请", "", 0);
            return status(0, "已取消申请");
        });
        appealOp(s, "app!sureCancelOrder", (a, r) -> {
            if (a.getIntValue("cancelorder") != 1 || r.uid().equals(a.getString("applycanceluser"))) return fail("没有对方的取消申请");
            JSONObject o = s.find("orders", "id", a.getString("orderid"));
            a.put("cancelorder", 2);
            a.put("status", 3);
            a.put("octime", StubServer.now());
            say(a, r.uid(), "同意取消任务", "", 2);
            if (o.getIntValue("canceled") == 0) {
                o.put("canceled", 1);
                o.put("canceltime", StubServer.now());
                JSONObject t = TaskApi.task(s, o);
                t.put("num", TaskApi.merged(s, t).getIntValue("num") + 1);
            }
            return status(0, "已同意取消任务");
        });
        // 会话与消息
        s.route("msg!connectedUserList", true, r -> {
            List<Object> list = new ArrayList<Object>();
            for (Object x : s.list("talks")) {
                JSONObject t = (JSONObject) x;
                if (!inTalk(t, r.uid()) || t.containsKey("key") != "try".equals(r.s("key"))) continue;
                JSONArray msgs = t.getJSONArray("msgs");
                JSONObject last = msgs.isEmpty() ? new JSONObject() : msgs.getJSONObject(msgs.size() - 1);
                String other = other(t, r.uid());
                JSONObject seller = s.st.getJSONObject("sellers").getJSONObject(other);
                JSONObject o = s.find("orders", "id", t.getString("bid"));
                JSONObject d = new JSONObject(true);
                d.put("id", t.getString("id"));
                d.put("bid", t.getString("bid"));
                d.put("task_type", t.getIntValue("task_type"));
                d.put("s_userid", r.uid());
                d.put("r_userid", other);
                d.put("shopname", o != null ? TaskApi.merged(s, TaskApi.task(s, o)).getString("tbshopname")
                        : seller != null ? seller.getString("sname") : other);
                d.put("content", last.getString("content"));
                d.put("instime", last.getString("instime"));
                list.add(d);
            }
            Collections.sort(list, new Comparator<Object>() {
                @Override
                public int compare(Object a, Object b) {
                    return String.valueOf(((JSONObject) b).get("instime")).compareTo(String.valueOf(((JSONObject) a).get("instime")));
                }
            });
            return ok("list", list);
        });
        s.route("msg!dialogContent", true, r -> {
            JSONObject t = talk(s, r.uid(), r.s("id"));
            if (t == null) return ok("list", new JSONArray());
            JSONArray list = new JSONArray();
            for (Object m : t.getJSONArray("msgs")) {
                JSONObject msg = (JSONObject) m;
                if (!r.uid().equals(msg.getString("from"))) msg.put("read", 1);
                JSONObject d = new JSONObject(true);
                d.put("id", msg.getString("id"));
                d.put("bid", t.getString("bid"));
                d.put("s_userid", msg.getString("from"));
                d.put("r_userid", r.uid().equals(msg.getString("from")) ? other(t, r.uid()) : r.uid());
                d.put("task_type", t.getIntValue("task_type"));
                d.put("content", msg.get("content"));
                d.put("instime", msg.get("instime"));
                list.add(d);
            }
            return ok("list", list);
        });
        s.route("msg!sendMsg", true, r -> {
            if (!r.uid().equals(r.s("s_userid"))) return fail("发送人不正确");
            if (r.s("content").trim().isEmpty()) return fail("请输入内容");
            JSONObject t = talk(s, r.uid(), r.s("id"));
            if (t == null) {
                for (Object x : s.list("talks")) {
                    JSONObject y = (JSONObject) x;
                    if (y.getString("bid").equals(r.s("bid")) && inTalk(y, r.uid()) && inTalk(y, r.s("r_userid"))) t = y;
                }
            }
            if (t == null) {
                t = new JSONObject(true);
                t.put("id", s.nextId());
                t.put("bid", r.s("bid"));
                t.put("task_type", r.i("task_type", 0));
                if (!r.s("key").isEmpty()) t.put("key", r.s("key"));
                t.put("buyer", r.uid());
                t.put("seller", r.s("r_userid"));
                t.put("msgs", new JSONArray());
                s.list("talks").add(t);
            }
            JSONObject m = new JSONObject(true);
            m.put("id", Integer.parseInt(s.nextId()));
            m.put("from", r.uid());
            m.put("content", r.s("content"));
            m.put("instime", StubServer.now());
            m.put("type", r.i("type", 0));
            m.put("read", 0);
            t.getJSONArray("msgs").add(m);
            return ok("id", t.getString("id"), "instime", m.getString("instime"));
        });
        s.route("msg!sysmsg", true, r -> ok("list", StubServer.page(UserApi.sysmsgs(s, r.user, "try".equals(r.s("key"))),
                r.i("pageIndex", 1), r.i("pageSize", 20))));
    }

    private static void appealOp(final StubServer s, String action, final AppealOp op) {
        s.route(action, true, r -> {
            JSONObject a = s.find("appeals", "orderid", r.s("orderid"));
            if (a == null || !r.uid().equals(a.getString("userid")) && !r.uid().equals(a.getString("beuserid"))) return fail("申诉不存在");
            return op.apply(a, r);
        });
    }

    /** 申诉记录里加一条：发言人角色 1 申诉人、2 被申诉人、3 平台 */
    private static void say(JSONObject a, String uid, String content, String img, int cancelorder) {
        JSONObject d = new JSONObject(true);
        d.put("itime", StubServer.now());
        d.put("userid", uid);
        d.put("role", uid.equals(a.getString("userid")) ? 1 : uid.equals(a.getString("beuserid")) ? 2 : 3);
        d.put("img", img);
        d.put("content", content);
        d.put("cancelorder", cancelorder);
        a.getJSONArray("dialog").add(d);
    }

    /** AppeallistNewData */
    private static JSONObject view(StubServer s, JSONObject a, String uid) {
        JSONObject o = s.find("orders", "id", a.getString("orderid"));
        JSONObject t = TaskApi.merged(s, TaskApi.task(s, o));
        JSONObject d = new JSONObject(true);
        for (String k : new String[]{"orderid", "appealtype", "appealreason", "appealimg", "itime", "octime", "applycanceluser", "status",
                "cancelorder", "platjoin"}) {
            d.put(k, a.get(k));
        }
        String other = uid.equals(a.getString("userid")) ? a.getString("beuserid") : a.getString("userid");
        JSONObject seller = s.st.getJSONObject("sellers").getJSONObject(other);
        d.put("pic", t.getString("pic"));
        d.put("qq", seller != null ? seller.getString("qq") : "");
        for (String k : new String[]{"task_type", "is_refundtype", "is_limit_back", "isold"}) d.put(k, t.getIntValue(k));
        int userback = 0, beuserback = 0;
        JSONArray dialog = a.getJSONArray("dialog");
        for (int i = 1; i < dialog.size(); i++) {
            int role = dialog.getJSONObject(i).getIntValue("role");
            if (role == 1) userback = 1;
            if (role == 2) beuserback = 1;
        }
        d.put("userback", userback);
        d.put("beuserback", beuserback);
        return d;
    }

    static boolean inTalk(JSONObject t, String uid) {
        return uid.equals(t.getString("buyer")) || uid.equals(t.getString("seller"));
    }

    private static String other(JSONObject t, String uid) {
        return uid.equals(t.getString("buyer")) ? t.getString("seller") : t.getString("buyer");
    }

    /** 会话：按会话编号，或按任务编号 */
    private static JSONObject talk(StubServer s, String uid, String id) {
        JSONObject byBid = null;
        for (Object x : s.list("talks")) {
            JSONObject t = (JSONObject) x;
            if (!inTalk(t, uid)) continue;
            if (t.getString("id").equals(id)) return t;
            if (t.getString("bid").equals(id) && byBid == null) byBid = t;
        }
        return byBid;
    }

    /** 别人发给我、我还没读的会话消息数 */
    static int unread(StubServer s, String uid, boolean tryTalks) {
        int n = 0;
        for (Object x : s.list("talks")) {
            JSONObject t = (JSONObject) x;
            if (!inTalk(t, uid) || t.containsKey("key") != tryTalks) continue;
            for (Object m : t.getJSONArray("msgs")) {
                if (!uid.equals(((JSONObject) m).getString("from")) && ((JSONObject) m).getIntValue("read") == 0) n++;
            }
        }
        return n;
    }
}
