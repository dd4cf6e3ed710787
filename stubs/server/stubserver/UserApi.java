/*
 * Registers the user routes of the stub server (login and registration, verification codes,
 * password reset and change, profile fields, messages, counters, the money list, sign-in, newbie
 * tasks and invite statistics) as handlers that read and change the server's shared JSON lists and
 * its settings object in place. Login compares an MD5 of the stored password with the one sent and
 * issues a fresh token, while registration and password reset pass only after u!sendcode has
 * stored a code for that mobile that codeOk then matches. addMoney credits gold for type 2 and
 * money otherwise, adds to todaymoney and appends a money record, which u!getusermoneylist and
 * inv!index later read. Per-user arrays such as signins, claimed and readsys are created on first
 * use by arr, and newestFirst orders results by comparing itime as strings in descending order.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/** 用户：登录注册、验证码、资料、计数、流水、签到、新手任务、邀请（u!、ut、inv!） */
class UserApi {

    static void register(final StubServer s) {
        s.route("u!isColseRegister", false, r -> {
            JSONObject data = new JSONObject();
            data.put("colse_register", s.st.getString("registerClosed"));
            return ok("data", data);
        });
        s.route("u!login", false, r -> {
            JSONObject u = s.find("users", "username", r.s("username"));
            if (u == null) return fail("用户不存在");
            if (!StubServer.md5(u.getString("password")).equalsIgnoreCase(r.s("password"))) return fail("用户名或密码错误");
            u.put("token", "tok" + u.getString("userid") + "x" + s.nextId());
            JSONObject f = u.getJSONObject("freeze");
            String now = StubServer.now();
            if (f != null && f.getString("starttime").compareTo(now) <= 0 && now.compareTo(f.getString("endtime")) < 0) {
                return StubServer.status(103, "账号已被冻结").fluentPut("user", user(u));
            }
            return ok("user", user(u));
        });
        s.route("u!reg", false, r -> {
            String mobile = r.s("mobile");
            if ("1".equals(s.st.getString("registerClosed"))) return fail("暂停注册");
            if (!mobile.matches("^1\\d{10}$")) return fail("请输入正确的手机号");
            if (s.find("users", "username", mobile) != null) return fail("该手机号已注册");
            if (!codeOk(s, mobile, r.s("code"))) return fail("验证码错误");
            if (r.s("password").length() < 6) return fail("密码至少6位");
            int inviter = -1;
            if (!r.s("inviteCode").isEmpty()) {
                JSONObject by = s.find("users", "inviteCode", r.s("inviteCode"));
                if (by == null) return fail("邀请码不存在");
                inviter = by.getIntValue("userid");
            }
            int max = 0;
            for (Object o : s.list("users")) max = Math.max(max, ((JSONObject) o).getIntValue("userid"));
            String id = String.valueOf(max + 1);
            JSONObject u = new JSONObject(true);
            u.put("userid", id);
            u.put("username", mobile);
            u.put("password", r.s("password"));
            u.put("token", "");
            u.put("ulevel", 0);
            u.put("rate", 100);
            u.put("istatus", 0);
            u.put("qq", "");
            u.put("avatar", "/images/avt/default_avatar.jpg");
            u.put("inviteCode", "A" + id);
            u.put("myinviter", inviter);
            u.put("channel", r.s("channel"));
            u.put("take", new JSONObject());
            s.list("users").add(u);
            s.codesUsed(mobile);
            return StubServer.status(0, "注册成功");
        });
        s.route("u!getUser", true, r -> ok("user", user(r.user)));
        s.route("u!sendcode", false, r -> {
            String mobile = r.s("mobile");
            int type = r.i("type", -1);
            JSONObject owner = s.find("users", "username", mobile);
            if (type == 0 && r.user == null) return StubServer.status(102, "登录已过期，请重新登录");
            if (!mobile.matches("^1\\d{10}$")) return fail("请输入正确的手机号");
            if (type == 3 && owner != null) return fail("该手机号已注册");
            if (type == 2 && owner == null) return fail("该手机号未注册");
            if (type == 0 && owner != null && owner != r.user) return fail("该手机号已被其他账号使用");
            if (type != 0 && type != 2 && type != 3) return fail("参数错误");
            s.newCode(mobile);
            return StubServer.status(0, r.i("isVoice", 0) == 1 ? "语音验证码已发送" : "验证码已发送");
        });
        s.route("u!checkcode", false, r -> codeOk(s, r.s("mobile"), r.s("code")) ? ok() : fail("验证码错误"));
        s.route("u!restpwd", false, r -> {
            JSONObject u = s.find("users", "username", r.s("mobile"));
            if (u == null) return fail("该手机号未注册");
            if (!codeOk(s, r.s("mobile"), r.s("code"))) return fail("验证码错误");
            if (r.s("password").length() < 6) return fail("密码至少6位");
            u.put("password", r.s("password"));
            u.put("token", "");
            s.codesUsed(r.s("mobile"));
            return StubServer.status(0, "密码重置成功");
        });
        s.route("u!uppwd", true, r -> {
            String old = r.user.getString("password");
            if (!old.equals(r.s("opassword")) && !StubServer.md5(old).equalsIgnoreCase(r.s("opassword"))) return fail("原密码错误");
            if (r.s("password").length() < 6) return fail("新密码至少6位");
            r.user.put("password", r.s("password"));
            return StubServer.status(0, "密码修改成功");
        });
        s.route("u!checkname", false, r -> s.find("users", "username", r.s("username")) != null ? ok() : fail("用户不存在"));
        s.route("u!getusermoneylist", true, r -> {
            List<Object> mine = new ArrayList<Object>();
            for (Object o : s.list("money")) {
                JSONObject m = (JSONObject) o;
                if (!m.getString("userid").equals(r.uid()) || m.getIntValue("type") != r.i("type", 0)) continue;
                JSONObject d = StubServer.copy(m);
                d.remove("userid");
                d.remove("invite");
                mine.add(d);
            }
            newestFirst(mine);
            return ok("list", StubServer.page(mine, r.i("pageIndex", 1), r.i("pageSize", 20)), "total", mine.size());
        });
        s.route("u!getnum", true, r -> count(s, r.user));
        s.route("u!getsysmessage", true, r -> ok("list", sysmsgs(s, r.user, false)));
        s.route("u!getmessage", true, r -> {
            List<Object> out = new ArrayList<Object>();
            for (Object o : s.list("talks")) {
                JSONObject t = (JSONObject) o;
                if (!AppealApi.inTalk(t, r.uid()) || t.containsKey("key")) continue;
                for (Object m : t.getJSONArray("msgs")) {
                    JSONObject msg = (JSONObject) m;
                    if (msg.getString("from").equals(r.uid())) continue;
                    JSONObject d = new JSONObject(true);
                    d.put("id", msg.get("id"));
                    d.put("itime", msg.get("instime"));
                    d.put("content", msg.get("content"));
                    d.put("read", msg.getIntValue("read") == 1);
                    out.add(d);
                }
            }
            newestFirst(out);
            return ok("list", out);
        });
        s.route("u!setmessageread", true, r -> {
            int id = r.i("id", -1);
            for (Object o : s.list("sysmsgs")) {
                if (((JSONObject) o).getIntValue("id") == id) {
                    JSONArray read = readsys(r.user);
                    if (!read.contains(id)) read.add(id);
                    return ok();
                }
            }
            for (Object o : s.list("talks")) {
                JSONObject t = (JSONObject) o;
                for (Object m : t.getJSONArray("msgs")) {
                    if (AppealApi.inTalk(t, r.uid()) && ((JSONObject) m).getIntValue("id") == id) {
                        ((JSONObject) m).put("read", 1);
                        return ok();
                    }
                }
            }
            return fail("消息不存在");
        });
        s.route("u!upqq", true, r -> {
            if (!r.s("qq").matches("\\d{5,12}")) return fail("请输入正确的QQ号");
            r.user.put("qq", r.s("qq"));
            return StubServer.status(0, "绑定成功");
        });
        s.route("u!getqiniutoken", true, r -> {
            String token = "up" + r.uid() + "-" + s.nextId();
            JSONObject t = new JSONObject();
            t.put("token", token);
            t.put("userid", r.uid());
            s.list("uptokens").add(t);
            return ok("uptoken", token, "path", s.base + "files/");
        });
        s.route("u!upidcard", true, r -> {
            if (r.user.getIntValue("istatus") == 3) return fail("已通过实名认证");
            if (r.s("cname").isEmpty() || r.s("idcardpic").isEmpty()) return fail("请填写姓名并上传身份证照片");
            r.user.put("cname", r.s("cname"));
            r.user.put("idcardpic", r.s("idcardpic"));
            r.user.put("istatus", 1);
            return StubServer.status(0, "提交成功，请等待审核");
        });
        s.route("u!getfreeze", true, r -> r.user.containsKey("freeze") ? ok("freeze", r.user.get("freeze")) : fail("账号未被冻结"));
        s.route("u!getidcardreason", true, r -> r.user.getIntValue("istatus") == 2
                ? ok("reason", r.user.getString("idcardreason")) : fail("暂无审核未通过原因"));
        s.route("u!addmobinfo", true, r -> {
            r.user.put("mobinfo", new JSONObject(new LinkedHashMap<String, Object>(r.p)));
            return ok();
        });
        s.route("u!signin", true, r -> {
            JSONArray signins = arr(r.user, "signins");
            for (Object d : signins) if (String.valueOf(d).startsWith(StubServer.today())) return fail("今天已经签到过了");
            signins.add(StubServer.now());
            double reward = s.st.getDoubleValue("signinMoney");
            addMoney(s, r.user, 2, reward, "签到奖励");
            return StubServer.status(0, "签到成功，获得" + reward + "元");
        });
        s.route("u!signinaward", true, r -> signinAward(s, r.user));
        s.route("ut", true, r -> {
            JSONArray list = new JSONArray();
            for (Object o : s.list("newbie")) {
                JSONObject t = StubServer.copy((JSONObject) o);
                t.put("status", newbieStatus(s, r.user, t));
                t.remove("rule");
                list.add(t);
            }
            return ok("list", list);
        });
        s.route("ut!subtask", true, r -> {
            JSONObject t = s.find("newbie", "id", r.s("taskid"));
            if (t == null) return fail("任务不存在");
            int st = newbieStatus(s, r.user, t);
            if (st == 2) return fail("奖励已领取");
            if (st == 0) return fail("任务尚未完成");
            arr(r.user, "claimed").add(t.getString("id"));
            addMoney(s, r.user, 2, t.getDoubleValue("money"), "新手任务：" + t.getString("title"));
            return StubServer.status(0, "领取成功");
        });
        s.route("inv!index", true, r -> {
            JSONObject d = new JSONObject(true);
            int invitecount = 0, takecount = 0, activationbuy = 0;
            for (Object o : s.list("users")) {
                JSONObject u = (JSONObject) o;
                if (!r.uid().equals(u.getString("myinviter"))) continue;
                invitecount++;
                if (!TaskApi.orders(s, u.getString("userid")).isEmpty()) takecount++;
                for (Object b : s.list("buyers")) {
                    JSONObject bj = (JSONObject) b;
                    if (bj.getString("userid").equals(u.getString("userid")) && bj.getIntValue("status") == 1) {
                        activationbuy++;
                        break;
                    }
                }
            }
            double all = 0;
            for (Object o : s.list("money")) {
                JSONObject m = (JSONObject) o;
                if (m.getString("userid").equals(r.uid()) && m.getIntValue("invite") == 1) all += m.getDoubleValue("money");
            }
            JSONObject inv = s.st.getJSONObject("invite");
            d.put("myinviter", r.user.getIntValue("myinviter"));
            d.put("invite_img_android", inv.getString("img"));
            d.put("inviteCode", r.user.getString("inviteCode"));
            d.put("invitecount", invitecount);
            d.put("takecount", takecount);
            d.put("activationbuy", activationbuy);
            d.put("sendcount", inv.getIntValue("sendcount"));
            d.put("activationsell", inv.getIntValue("activationsell"));
            d.put("allinvitemoney", all);
            return ok("invitedata", d);
        });
    }

    static JSONObject user(JSONObject u) {
        JSONObject d = new JSONObject(true);
        for (String k : new String[]{"userid", "token", "username", "avatar", "qq", "istatus", "ulevel", "rate"}) d.put(k, u.get(k));
        return d;
    }

    static boolean codeOk(StubServer s, String mobile, String code) {
        String sent = s.sentCode(mobile);
        return sent != null && sent.equals(code);
    }

    static JSONArray arr(JSONObject o, String key) {
        JSONArray a = o.getJSONArray(key);
        if (a == null) o.put(key, a = new JSONArray());
        return a;
    }

    static JSONArray readsys(JSONObject u) {
        return arr(u, "readsys");
    }

    /** 系统消息（try 为试用消息），新的在前，带已读标记 */
    static List<Object> sysmsgs(StubServer s, JSONObject u, boolean tryMsg) {
        List<Object> out = new ArrayList<Object>();
        for (Object o : s.list("sysmsgs")) {
            JSONObject m = (JSONObject) o;
            if (m.containsKey("key") != tryMsg) continue;
            JSONObject d = new JSONObject(true);
            d.put("id", m.get("id"));
            d.put("itime", m.get("itime"));
            d.put("content", m.get("content"));
            d.put("read", readsys(u).contains(m.getIntValue("id")));
            out.add(d);
        }
        newestFirst(out);
        return out;
    }

    static void newestFirst(List<Object> list) {
        Collections.sort(list, new Comparator<Object>() {
            @Override
            public int compare(Object a, Object b) {
                return String.valueOf(((JSONObject) b).get("itime")).compareTo(String.valueOf(((JSONObject) a).get("itime")));
            }
        });
    }

    static void addMoney(StubServer s, JSONObject u, int type, double money, String remark) {
        String field = type == 2 ? "gold" : "money";
        u.put(field, u.getDoubleValue(field) + money);
        u.put("todaymoney", u.getDoubleValue("todaymoney") + money);
        JSONObject m = new JSONObject(true);
        m.put("id", Integer.parseInt(s.nextId()));
        m.put("userid", u.getString("userid"));
        m.put("type", type);
        m.put("money", money);
        m.put("remark", remark);
        m.put("itime", StubServer.now());
        s.list("money").add(m);
    }

    static JSONObject count(StubServer s, JSONObject u) {
        String uid = u.getString("userid");
        int wait = 0, waitFlow = 0, receipt = 0, cancel = 0, cancelFlow = 0, done = 0;
        for (JSONObject o : TaskApi.orders(s, uid)) {
            int type = TaskApi.type(s, o);
            boolean flow = TaskApi.isFlow(s, type);
            if (o.getIntValue("canceled") == 1) {
                if (o.getString("canceltime").startsWith(StubServer.today())) {
                    if (flow) cancelFlow++;
                    else cancel++;
                }
                continue;
            }
            if (TaskApi.isTrial(s, type)) continue;
            int st = o.getIntValue("status");
            if (st == 0 && flow) waitFlow++;
            else if (st == 0) wait++;
            if (st == 3) receipt++;
            if (st == 5) done++;
        }
        int appeal = 0, beappeal = 0;
        for (Object o : s.list("appeals")) {
            JSONObject a = (JSONObject) o;
            if (a.getIntValue("status") > 1) continue;
            if (uid.equals(a.getString("userid"))) appeal++;
            if (uid.equals(a.getString("beuserid"))) beappeal++;
        }
        int attach = 0;
        for (Object o : s.list("buyers")) {
            JSONObject b = (JSONObject) o;
            if (b.getString("userid").equals(uid) && b.getIntValue("status") == 1
                    && (b.getIntValue("level_status") != 2 || b.getIntValue("hb_status") != 2)) attach++;
        }
        int trialTasks = 0;
        for (Object o : s.list("tasks")) {
            JSONObject t = (JSONObject) o;
            if (TaskApi.isTrial(s, t.getIntValue("task_type")) && TaskApi.merged(s, t).getIntValue("num") > 0) trialTasks++;
        }
        int unreadSys = 0;
        for (Object m : sysmsgs(s, u, false)) if (!((JSONObject) m).getBooleanValue("read")) unreadSys++;
        return ok("waittaskcount", wait, "msgetaskcount", receipt, "waitflowtaskcount", waitFlow,
                "cancelflowordercount", cancelFlow, "cancelordercount", cancel, "appealcount", appeal, "beappealcount", beappeal,
                "waitattachcount", attach, "unreadnum", AppealApi.unread(s, uid, false), "unreadsysnum", unreadSys,
                "taskcount_sy", trialTasks, "usertaskcount", done, "gold", u.getDoubleValue("gold"), "money", u.getDoubleValue("money"),
                "todaymoney", u.getDoubleValue("todaymoney"), "teachermoney", u.getDoubleValue("teachermoney"));
    }

    static int newbieStatus(StubServer s, JSONObject u, JSONObject t) {
        String uid = u.getString("userid");
        if (arr(u, "claimed").contains(t.getString("id"))) return 2;
        String rule = t.getString("rule");
        boolean done = false;
        if ("bank".equals(rule)) done = s.find("banks", "userid", uid) != null;
        for (Object o : s.list("buyers")) {
            JSONObject b = (JSONObject) o;
            if ("buyer".equals(rule) && b.getString("userid").equals(uid) && b.getIntValue("status") == 1) done = true;
        }
        for (JSONObject o : TaskApi.orders(s, uid)) if ("order".equals(rule) && o.getIntValue("status") == 5) done = true;
        return done ? 1 : 0;
    }

    static JSONObject signinAward(StubServer s, JSONObject u) {
        double reward = s.st.getDoubleValue("signinMoney");
        Map<Integer, JSONObject> byLevel = new LinkedHashMap<Integer, JSONObject>();
        List<JSONObject> top = new ArrayList<JSONObject>();
        for (Object o : s.list("users")) {
            JSONObject x = (JSONObject) o;
            JSONArray signins = arr(x, "signins");
            if (!signins.isEmpty()) {
                JSONObject t = new JSONObject(true);
                t.put("username", masked(x.getString("username")));
                t.put("money", signins.size() * reward);
                top.add(t);
            }
            for (Object d : signins) {
                if (!String.valueOf(d).startsWith(StubServer.today())) continue;
                JSONObject l = byLevel.get(x.getIntValue("ulevel"));
                if (l == null) {
                    byLevel.put(x.getIntValue("ulevel"), l = new JSONObject(true));
                    l.put("trade_level", x.getIntValue("ulevel"));
                }
                l.put("todaycount", l.getIntValue("todaycount") + 1);
                l.put("money", l.getDoubleValue("money") + reward);
                l.put("lastuserid", x.getString("userid"));
                l.put("lastusername", masked(x.getString("username")));
            }
        }
        Collections.sort(top, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return Double.compare(b.getDoubleValue("money"), a.getDoubleValue("money"));
            }
        });
        List<JSONObject> levels = new ArrayList<JSONObject>(byLevel.values());
        return ok("signincount", arr(u, "signins").size(), "signinmoney", reward,
                "money", arr(u, "signins").size() * reward, "todaysingintop3", levels.subList(0, Math.min(3, levels.size())),
                "singintoplist", top.subList(0, Math.min(10, top.size())));
    }

    static String masked(String mobile) {
        return mobile.length() < 11 ? mobile : mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }
}
