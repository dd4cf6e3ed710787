package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.status;

/** 账号绑定：银行卡、各平台买号及其补充资料、接单账号设置（account!、bank!） */
class AccountApi {

    interface BuyerOp {
        JSONObject apply(JSONObject buyer, StubServer.Req r);
    }

    static void register(final StubServer s) {
        s.route("account!getbindbanklist", true, r -> {
            JSONArray list = new JSONArray();
            for (Object o : s.list("banks")) if (((JSONObject) o).getString("userid").equals(r.uid())) list.add(bank((JSONObject) o));
            return ok("list", list);
        });
        s.route("account!addbindbank", true, r -> {
            if (s.find("banks", "userid", r.uid()) != null) return fail("已绑定银行卡，请修改");
            String err = checkBank(r);
            if (err != null) return fail(err);
            JSONObject b = new JSONObject(true);
            b.put("id", "k" + s.nextId());
            b.put("userid", r.uid());
            b.put("type", r.i("type", 3));
            fillBank(b, r);
            s.list("banks").add(b);
            return status(0, "绑定成功");
        });
        s.route("account!revbindbank", true, r -> {
            JSONObject b = s.find("banks", "id", r.s("id"));
            if (b == null || !b.getString("userid").equals(r.uid())) return fail("银行卡不存在");
            String err = checkBank(r);
            if (err != null) return fail(err);
            fillBank(b, r);
            return status(0, "修改成功");
        });
        s.route("bank!checkcard", false, r -> r.s("cardno").matches("\\d{15,19}") && !r.s("bankname").isEmpty()
                ? ok() : fail("银行卡号与开户银行不匹配，请检查"));
        s.route("account!getbindbuyuserlist", true, r -> {
            JSONArray list = new JSONArray();
            for (Object o : s.list("buyers")) {
                JSONObject b = (JSONObject) o;
                if (b.getString("userid").equals(r.uid()) && b.getIntValue("type") == r.i("plat", 1)) list.add(buyer(s, b));
            }
            return ok("limitbind", TaskApi.limit(s, "limitbind"), "list", list);
        });
        s.route("account!addbindbuyuser", true, r -> {
            String[] need = {"tbuser", "cname", "province", "city", "address"};
            for (String k : need) if (r.s(k).isEmpty()) return fail("请填写完整的账号信息");
            if (!r.s("tel").matches("^1\\d{10}$")) return fail("请输入正确的手机号");
            JSONObject b;
            if (!r.s("id").isEmpty()) {
                b = own(s, r);
                if (b == null) return fail("账号不存在");
            } else {
                int n = 0;
                for (Object o : s.list("buyers")) {
                    JSONObject x = (JSONObject) o;
                    if (x.getString("userid").equals(r.uid()) && x.getIntValue("type") == r.i("plat", 1)) n++;
                    if (x.getString("tbuser").equals(r.s("tbuser")) && x.getIntValue("type") == r.i("plat", 1)) return fail("该账号已被绑定");
                }
                if (n >= TaskApi.limit(s, "limitbind")) return fail("该平台最多绑定" + TaskApi.limit(s, "limitbind") + "个账号");
                if (r.s("audit_img").isEmpty()) return fail("请上传账号截图");
                b = new JSONObject(true);
                b.put("id", "b" + s.nextId());
                b.put("userid", r.uid());
                b.put("type", r.i("plat", 1));
                b.put("level_status", 0);
                b.put("hb_status", 0);
                b.put("recaddr_status", 0);
                b.put("takestatus", 0);
                b.put("price_min", 0);
                b.put("price_max", 1550);
                s.list("buyers").add(b);
            }
            for (String k : new String[]{"tbuser", "cname", "province", "city", "county", "address", "tel", "birthday", "audit_img",
                    "tbhisorderid", "tbcategory"}) {
                if (r.p.containsKey(k)) b.put(k, r.s(k));
            }
            b.put("receivename", r.s("cname"));
            b.put("sex", r.i("sex", 1));
            b.put("tblevel", r.i("tblevel", 0));
            b.put("status", 0);
            b.put("reason", "");
            return status(0, "提交成功，请等待审核");
        });
        s.route("account!cancel_bindbuyuserauditimg", true, r -> {
            JSONObject b = own(s, r);
            if (b == null || b.getIntValue("status") != 0) return fail("账号不在审核中");
            s.list("buyers").remove(b);
            return status(0, "已取消审核");
        });
        buyerOp(s, "account!repairBuyerBind", (b, r) -> {
            if (b.getIntValue("status") != 1) return fail("账号未通过审核，不能补充资料");
            setAll(b, r, "birthday", "audit_img", "hb_img");
            b.put("sex", r.i("sex", 1));
            b.put("tblevel", r.i("tblevel", 0));
            b.put("level_status", 1);
            if (!r.s("hb_img").isEmpty()) b.put("hb_status", 1);
            return status(0, "提交成功，请等待审核");
        });
        buyerOp(s, "account!repairBuyerJdBind", (b, r) -> {
            if (b.getIntValue("type") != 3 || b.getIntValue("status") != 1) return fail("账号不能补充资料");
            setAll(b, r, "birthday", "audit_img");
            b.put("sex", r.i("sex", 1));
            b.put("tblevel", r.i("tblevel", 0));
            b.put("level_status", 1);
            return status(0, "提交成功，请等待审核");
        });
        buyerOp(s, "account!bindLevelHbImg", (b, r) -> pending(b, "hb_status", "levhbimg", r));
        buyerOp(s, "account!bindJdRealOrBtImg", (b, r) -> b.getIntValue("type") != 3 ? fail("不是京东账号") : pending(b, "hb_status", "audit_img", r));
        buyerOp(s, "account!cancelHbImg", (b, r) -> unpend(b, "hb_status"));
        buyerOp(s, "account!cancelJdBtImgAudit", (b, r) -> unpend(b, "hb_status"));
        buyerOp(s, "account!cancelAttachBindAudit", (b, r) -> unpend(b, "level_status"));
        buyerOp(s, "account!UptbHisorderid", (b, r) -> {
            if (!r.s("tbhisorderid").matches("\\d{6,}")) return fail("请填写正确的历史订单号");
            b.put("tbhisorderid", r.s("tbhisorderid"));
            return status(0, "保存成功");
        });
        buyerOp(s, "account!UptbCategory", (b, r) -> {
            if (r.s("tbcategory").isEmpty()) return fail("请选择主营类目");
            b.put("tbcategory", r.s("tbcategory"));
            return status(0, "保存成功");
        });
        buyerOp(s, "account!revrecaddrinfo", (b, r) -> {
            for (String k : new String[]{"receivename", "province", "city", "address"}) if (r.s(k).isEmpty()) return fail("请填写完整的收货地址");
            if (!r.s("tel").matches("^1\\d{10}$")) return fail("请输入正确的手机号");
            JSONObject addr = new JSONObject(true);
            for (String k : new String[]{"receivename", "tel", "province", "city", "county", "address"}) addr.put(k, r.s(k));
            b.put("newaddr", addr);
            b.put("recaddr_status", 1);
            return status(0, "提交成功，请等待审核");
        });
        buyerOp(s, "account!cancelrevrecaddrinfo", (b, r) -> {
            if (b.getIntValue("recaddr_status") != 1) return fail("收货地址不在审核中");
            b.remove("newaddr");
            b.put("recaddr_status", 0);
            return status(0, "已取消修改");
        });
        s.route("account!getAuditImgNum", true, r -> ok("num", s.st.getJSONObject("auditImgNum").getIntValue(r.s("platkey"))));
        s.route("account!bindbuyeracclist", true, r -> {
            JSONArray list = new JSONArray();
            for (Object o : s.list("buyers")) {
                JSONObject b = (JSONObject) o;
                if (!b.getString("userid").equals(r.uid()) || b.getIntValue("status") != 1) continue;
                int[] left = TaskApi.remaining(s, b);
                JSONObject d = new JSONObject(true);
                d.put("plat", b.getIntValue("type"));
                d.put("tbuser", b.getString("tbuser"));
                d.put("daynum", TaskApi.limit(s, "limit_day") - left[0]);
                d.put("limit_daynum", TaskApi.limit(s, "limit_day"));
                d.put("daynum_flow", TaskApi.limit(s, "limit_day_flow") - left[3]);
                d.put("limit_daynum_flow", TaskApi.limit(s, "limit_day_flow"));
                list.add(d);
            }
            return ok("list", list);
        });
        buyerOp(s, "account!habitmodel", (b, r) -> ok("devicetype", b.getIntValue("devicetype"), "tmallplat", b.getIntValue("tmallplat"),
                "paytype", b.getIntValue("paytype"), "backtype", b.getIntValue("backtype")));
        buyerOp(s, "account!savehabit", (b, r) -> {
            for (String k : new String[]{"devicetype", "tmallplat", "paytype", "backtype"}) b.put(k, r.i(k, 0));
            return status(0, "保存成功");
        });
        s.route("account!takeaccounts", true, r -> {
            int[] nums = new int[6];
            JSONArray list = new JSONArray();
            JSONObject take = r.user.getJSONObject("take");
            for (Object o : s.list("buyers")) {
                JSONObject b = (JSONObject) o;
                if (b.getString("userid").equals(r.uid())) nums[b.getIntValue("type")]++;
            }
            for (int plat = 1; plat <= 5; plat++) {
                JSONObject b = take == null ? null : s.find("buyers", "id", take.getString(String.valueOf(plat)));
                if (b != null) list.add(takeAccount(s, b));
            }
            return ok("tbplatnum", nums[1], "mlsplatnum", nums[2], "jdplatnum", nums[3], "mgjplatnum", nums[4], "pddplatnum", nums[5],
                    "rate", r.user.getIntValue("rate"), "list", list);
        });
        s.route("account!savesendacc", true, r -> {
            JSONObject b = s.find("buyers", "id", r.s("bindid"));
            if (b == null || !b.getString("userid").equals(r.uid()) || b.getIntValue("type") != r.i("plat", 0)) return fail("账号不存在");
            if (b.getIntValue("status") != 1) return fail("账号未通过审核");
            if (r.i("price_min", 0) > r.i("price_max", 1550)) return fail("价格区间不正确");
            for (String k : new String[]{"specialtype", "devicetype", "paytype", "backtype", "tmallplat", "price_min", "price_max"}) {
                b.put(k, r.i(k, 0));
            }
            JSONObject take = r.user.getJSONObject("take");
            if (take == null) r.user.put("take", take = new JSONObject());
            take.put(r.s("plat"), b.getString("id"));
            return status(0, "保存成功");
        });
        s.route("account!setaccnotake", true, r -> {
            JSONObject b = s.find("buyers", "id", r.s("bindid"));
            if (b == null || !b.getString("userid").equals(r.uid())) return fail("账号不存在");
            b.put("takestatus", r.i("status", 0));
            return status(0, "设置成功");
        });
        s.route("account!platusable", true, r -> ok().fluentPutAll(s.st.getJSONObject("platusable")));
        s.route("account!upavt", true, r -> {
            if (!r.s("avtpath").startsWith(s.base + "files/")) return fail("头像地址无效");
            r.user.put("avatar", r.s("avtpath"));
            return status(0, "头像设置成功");
        });
        s.route("account!revqq", true, r -> {
            if (!r.s("qq").matches("\\d{5,12}")) return fail("请输入正确的QQ号");
            if (r.s("qq").equals(r.user.getString("qq"))) return fail("请填写新的QQ号");
            r.user.put("qq", r.s("qq"));
            return status(0, "修改成功");
        });
        s.route("account!revuname", true, r -> {
            String name = r.s("newname");
            if (!StubServer.md5(r.user.getString("password")).equalsIgnoreCase(r.s("pwd"))) return fail("登录密码错误");
            if (!name.matches("^1\\d{10}$")) return fail("请输入正确的手机号");
            if (s.find("users", "username", name) != null) return fail("该手机号已被使用");
            if (!UserApi.codeOk(s, name, r.s("code"))) return fail("验证码错误");
            r.user.put("username", name);
            s.codesUsed(name);
            return status(0, "修改成功");
        });
    }

    private static void buyerOp(final StubServer s, String action, final BuyerOp op) {
        s.route(action, true, r -> {
            JSONObject b = own(s, r);
            return b == null ? fail("账号不存在") : op.apply(b, r);
        });
    }

    private static JSONObject own(StubServer s, StubServer.Req r) {
        JSONObject b = s.find("buyers", "id", r.s("id"));
        return b != null && b.getString("userid").equals(r.uid()) ? b : null;
    }

    private static void setAll(JSONObject b, StubServer.Req r, String... keys) {
        for (String k : keys) if (r.p.containsKey(k)) b.put(k, r.s(k));
    }

    private static JSONObject pending(JSONObject b, String flag, String img, StubServer.Req r) {
        if (r.s(img).isEmpty()) return fail("请上传截图");
        b.put(img, r.s(img));
        b.put(flag, 1);
        return status(0, "提交成功，请等待审核");
    }

    private static JSONObject unpend(JSONObject b, String flag) {
        if (b.getIntValue(flag) != 1) return fail("没有待审核的资料");
        b.put(flag, 0);
        return status(0, "已取消审核");
    }

    private static String checkBank(StubServer.Req r) {
        for (String k : new String[]{"cname", "province", "city", "bankname", "branchname"}) if (r.s(k).isEmpty()) return "请填写完整的银行卡信息";
        return r.s("bindaccount").matches("\\d{15,19}") ? null : "请输入正确的银行卡号";
    }

    private static void fillBank(JSONObject b, StubServer.Req r) {
        for (String k : new String[]{"bindaccount", "cname", "province", "city", "bankname", "branchname"}) b.put(k, r.s(k));
    }

    private static JSONObject bank(JSONObject b) {
        JSONObject d = StubServer.copy(b);
        d.remove("userid");
        return d;
    }

    /** BuyerData：资料、审核状态，daynum/weeknum/mouthnum 为剩余可接单数 */
    static JSONObject buyer(StubServer s, JSONObject b) {
        JSONObject d = new JSONObject(true);
        for (String k : new String[]{"id", "tbuser", "reason", "cname", "receivename", "province", "city", "county", "address", "type",
                "status", "recaddr_status", "level_status", "hb_status", "sex", "tblevel"}) {
            d.put(k, b.get(k));
        }
        int[] left = TaskApi.remaining(s, b);
        d.put("daynum", left[0]);
        d.put("weeknum", left[1]);
        d.put("mouthnum", left[2]);
        return d;
    }

    /** TakeAccountsData：某平台的接单账号与其接单设置，daynum 等为已接单数 */
    private static JSONObject takeAccount(StubServer s, JSONObject b) {
        int[] left = TaskApi.remaining(s, b);
        JSONObject d = new JSONObject(true);
        d.put("bindid", b.getString("id"));
        d.put("plat", b.getIntValue("type"));
        d.put("tbuser", b.getString("tbuser"));
        int st = b.getIntValue("status");
        d.put("accstatus", st);
        d.put("status", b.getIntValue("takestatus"));
        for (String k : new String[]{"specialtype", "devicetype", "tmallplat", "paytype", "backtype", "price_min", "price_max"}) {
            d.put(k, b.getIntValue(k));
        }
        d.put("reason", b.getString("reason"));
        d.put("refusereason", st == 2 ? b.getString("reason") : "");
        d.put("freezereason", st == 3 ? b.getString("reason") : "");
        d.put("daynum", TaskApi.limit(s, "limit_day") - left[0]);
        d.put("weeknum", TaskApi.limit(s, "limit_week") - left[1]);
        d.put("mouthnum", TaskApi.limit(s, "limit_month") - left[2]);
        d.put("daynum_flow", TaskApi.limit(s, "limit_day_flow") - left[3]);
        for (String k : new String[]{"limit_day", "limit_week", "limit_month", "limit_day_flow"}) d.put(k, TaskApi.limit(s, k));
        return d;
    }
}
