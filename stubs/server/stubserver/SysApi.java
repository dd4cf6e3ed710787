package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/** 系统数据（sys!、tk!）以及非接口的地址：状态文件、上传与文件、更新包、图片、h5 网页 */
class SysApi {

    static void register(final StubServer s) {
        s.route("sys!getrulemsg", true, r -> {
            String name = TaskApi.typeName(s, r.i("id", 0));
            if (name.isEmpty()) return fail("规则不存在");
            JSONObject o = ok();
            JSONArray rules = s.st.getJSONArray("rules");
            for (int i = 0; i < rules.size(); i++) o.put("msg" + (i + 1), rules.getString(i).replace("{name}", name));
            return o;
        });
        s.route("sys!version", false, r -> {
            JSONObject v = s.st.getJSONObject("version");
            return ok("code", v.getIntValue("code"), "type", v.getIntValue("type"), "name", v.getString("name"),
                    "message", v.getString("message"), "url", s.base + "download/" + v.getString("file"),
                    "qq", v.getString("qq"), "qun", v.getString("qun"));
        });
        s.route("sys!notice", true, r -> {
            JSONArray notices = s.st.getJSONArray("notices");
            JSONObject notice = new JSONObject();
            notice.put("title", notices.isEmpty() ? "" : notices.getJSONObject(notices.size() - 1).getString("title"));
            List<Object> sys = UserApi.sysmsgs(s, r.user, false);
            JSONObject last = new JSONObject(true);
            last.put("lastcontent", sys.isEmpty() ? "" : ((JSONObject) sys.get(0)).getString("content"));
            last.put("status", sys.isEmpty() || ((JSONObject) sys.get(0)).getBooleanValue("read") ? 1 : 0);
            return ok("notice", notice, "lastsysmsg", last);
        });
        s.route("sys!patchVersion", true, r -> fail("暂无补丁"));
        s.route("sys!sucsendlst", true, r -> {
            JSONArray list = new JSONArray();
            for (Object x : s.list("orders")) {
                JSONObject o = (JSONObject) x;
                if (o.getIntValue("dispatched") != 1) continue;
                JSONObject d = new JSONObject(true);
                d.put("userid", o.getIntValue("userid"));
                d.put("isflow", TaskApi.isFlow(s, TaskApi.type(s, o)) ? 1 : 0);
                d.put("plat", TaskApi.merged(s, TaskApi.task(s, o)).getIntValue("plat"));
                list.add(d);
            }
            return ok("list", list);
        });
        s.route("sys!getCancelReason", true, r -> texts(s.st.getJSONObject("cancelReasons").getJSONArray(r.s("type"))));
        s.route("sys!getAppealReason", true, r -> ok("list", s.st.getJSONArray("appealReasons")));
        s.route("sys!getAppealAgreeText", true, r -> texts(s.st.getJSONObject("agreeTexts").getJSONArray(r.s("type"))));
        s.route("sys!getcity", false, r -> {
            JSONArray list = s.st.getJSONObject("places").getJSONArray(r.s("pid"));
            return ok("list", list == null ? new JSONArray() : list);
        });
        s.route("tk!productList", false, r -> ok("list", StubServer.page(s.list("goods"), r.i("pageIndex", 1), r.i("pageSize", 30)),
                "banner", s.list("banners")));
    }

    private static JSONObject texts(JSONArray list) {
        if (list == null) return fail("参数错误");
        JSONArray out = new JSONArray();
        for (Object t : list) {
            JSONObject d = new JSONObject();
            d.put("text", t);
            out.add(d);
        }
        return ok("list", out);
    }

    /** 非 .htm 接口的地址 */
    static StubServer.Raw file(StubServer s, StubServer.Req r) throws Exception {
        String p = r.path;
        if (p.equals("/state/system.txt")) return new StubServer.Raw("text/plain;charset=utf-8", s.st.getString("maintenance"));
        if (p.equals("/state/chatplat.json")) {
            return new StubServer.Raw("application/json;charset=utf-8", "{\"plat\":" + s.st.getIntValue("chatplat") + "}");
        }
        if (p.equals("/upload") && r.body.length > 0) return upload(s, r);
        if (p.startsWith("/files/") && s.files.containsKey(p.substring(7))) {
            return new StubServer.Raw(200, "application/octet-stream", s.files.get(p.substring(7)));
        }
        if (p.equals("/download/" + s.st.getJSONObject("version").getString("file"))) {
            return new StubServer.Raw(200, "application/vnd.android.package-archive",
                    ("stub update package " + s.st.getJSONObject("version").getString("name")).getBytes(StandardCharsets.UTF_8));
        }
        if (p.startsWith("/images/")) return image(p);
        // 新浪短链接口的替身：短链由长链算出
        if (p.equals("/short_url/shorten.json")) {
            String code = Integer.toString(r.s("url_long").hashCode() & 0x7fffffff, 36);
            return new StubServer.Raw("application/json;charset=utf-8", "[{\"url_short\":\"" + s.base + "s/" + code
                    + "\",\"url_long\":" + JSON.toJSONString(r.s("url_long")) + ",\"type\":0}]");
        }
        // 购物网站商品页的替身：核对宝贝链接时 app 直接 GET 用户粘贴的链接，页面里带着链接中的商品 id
        if (p.equals("/item.htm")) return new StubServer.Raw("text/html;charset=utf-8", "<html><title>item.taobao.com</title><body>id=" + r.s("id").replaceAll("\\W", "") + "</body></html>");
        if (p.startsWith("/h5/")) {
            String html = Pages.page(s, r);
            if (html != null) return new StubServer.Raw("text/html;charset=utf-8", html.replace("{base}", s.base));
        }
        return new StubServer.Raw(404, "text/plain;charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
    }

    /** 七牛上传的替身：multipart 的 key、token、file 三段 */
    private static StubServer.Raw upload(StubServer s, StubServer.Req r) {
        String ct = r.contentType == null ? "" : r.contentType;
        int bi = ct.indexOf("boundary=");
        Map<String, byte[]> parts = new HashMap<String, byte[]>();
        if (bi >= 0) {
            String sep = "--" + ct.substring(bi + 9).replace("\"", "");
            String body = new String(r.body, StandardCharsets.ISO_8859_1);
            for (String part : body.split(java.util.regex.Pattern.quote(sep))) {
                int head = part.indexOf("\r\n\r\n");
                int name = part.indexOf("name=\"");
                if (head < 0 || name < 0 || name > head) continue;
                String content = part.substring(head + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                parts.put(part.substring(name + 6, part.indexOf('"', name + 6)), content.getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : "";
        if (s.find("uptokens", "token", token) == null) return json(401, "{\"error\":\"bad token\"}");
        if (!parts.containsKey("file")) return json(400, "{\"error\":\"file is missing\"}");
        byte[] data = parts.get("file");
        String hash = StubServer.md5(new String(data, StandardCharsets.ISO_8859_1));
        String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : hash;
        s.files.put(key, data);
        JSONObject o = new JSONObject(true);
        o.put("key", key);
        o.put("hash", hash);
        return json(200, JSON.toJSONString(o));
    }

    private static StubServer.Raw json(int code, String text) {
        return new StubServer.Raw(code, "application/json;charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** 种子里的商品图、截图等：按路径生成一张小图 */
    private static StubServer.Raw image(String path) throws java.io.IOException {
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        String format = ext.equals("jpg") || ext.equals("jpeg") ? "jpg" : ext.equals("gif") ? "gif" : "png";
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = img.getGraphics();
        g.setColor(new Color(path.hashCode() & 0xffffff));
        g.fillRect(0, 0, 16, 16);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, format, out);
        return new StubServer.Raw(200, "image/" + (format.equals("jpg") ? "jpeg" : format), out.toByteArray());
    }

    /** h5/ 下的网页 */
    static class Pages {

        static String page(StubServer s, StubServer.Req r) {
            String name = r.path.substring(4).replace(".html", "");
            JSONObject u = s.sessionUser(r);
            if (name.startsWith("example/")) {
                return html("操作示例", "示例：" + name.substring(8), "<a href=\"javascript:window.android.goBack()\">返回</a>");
            }
            JSONArray fixed = s.st.getJSONObject("pages").getJSONArray(name);
            if (fixed != null) {
                String extra = "";
                if (name.equals("help")) extra = "<a href=\"javascript:window.android.actPlatQQService()\">联系客服</a>";
                if (name.equals("reg")) {
                    extra = "<p>邀请码：" + esc(r.s("uid")) + "</p><button onclick=\"window.android.startApp()\">打开应用</button>";
                }
                if (name.equals("try_rule_dispatch_task")) extra = "<a href=\"javascript:window.android.goBack()\">返回</a>";
                return html(fixed.getString(0), fixed.getString(1), extra);
            }
            if (name.equals("notice")) {
                StringBuilder sb = new StringBuilder();
                for (Object o : s.list("notices")) {
                    JSONObject n = (JSONObject) o;
                    sb.append("<h4>").append(esc(n.getString("title"))).append("</h4><p>").append(esc(n.getString("content"))).append("</p>");
                }
                return html("公告", "平台公告", sb.toString());
            }
            boolean known = name.equals("userlevel") || name.equals("myinvite") || name.startsWith("activation_") || name.equals("orderdetail");
            if (!known) return null;
            if (u == null) return html("登录失效", "请重新登录", "<script>window.android.tokenInvalid()</script>");
            if (name.equals("userlevel")) {
                return html("用户等级", "当前等级 L" + u.getIntValue("ulevel") + "，完成率 " + u.getIntValue("rate") + "%",
                        "<a href=\"javascript:window.android.goBindAccount()\">完善账号信息提升等级</a>");
            }
            if (name.equals("orderdetail")) return orderDetail(s, r, u);
            JSONObject inv = s.st.getJSONObject("invite");
            if (name.equals("activation_seller")) return html("邀请的商家", "已邀请商家 " + inv.getIntValue("sendcount") + " 个", "");
            if (name.equals("activation_seller_acted")) return html("激活商家", "已激活商家 " + inv.getIntValue("activationsell") + " 个", "");
            StringBuilder sb = new StringBuilder();
            int n = 0;
            for (Object o : s.list("users")) {
                JSONObject x = (JSONObject) o;
                if (!u.getString("userid").equals(x.getString("myinviter"))) continue;
                boolean acted = false;
                for (Object b : s.list("buyers")) {
                    JSONObject bj = (JSONObject) b;
                    acted |= bj.getString("userid").equals(x.getString("userid")) && bj.getIntValue("status") == 1;
                }
                if (name.equals("activation_buyer") && acted || name.equals("activation_buyer_acted") && !acted) continue;
                sb.append("<li>").append(UserApi.masked(x.getString("username"))).append("</li>");
                n++;
            }
            String title = name.equals("myinvite") ? "推广的用户" : name.equals("activation_buyer") ? "未激活用户" : "激活用户";
            return html(title, "共 " + n + " 人", "<ul>" + sb + "</ul>");
        }

        /** 特别/试用任务详情页：未接时可接单，已接时可开始操作、联系商家 */
        private static String orderDetail(StubServer s, StubServer.Req r, JSONObject u) {
            String uid = u.getString("userid");
            JSONObject o = TaskApi.mine(s, uid, r.s("id"));
            JSONObject t = o != null ? TaskApi.task(s, o) : s.find("tasks", "id", r.s("id"));
            if (t == null) return html("任务详情", "任务不存在", "");
            JSONObject m = TaskApi.merged(s, t);
            int type = m.getIntValue("task_type"), isold = m.getIntValue("isold");
            boolean trial = TaskApi.isTrial(s, type);
            List<String> parts = new ArrayList<String>();
            parts.add("<p>店铺：" + esc(m.getString("tbshopname")) + "</p><p>商品价格：" + esc(m.getString("price")) + "元，佣金："
                    + esc(m.getString("usergetcommission")) + "元</p><p>要求：" + esc(m.getString("remark")) + "</p>");
            if (o == null && "1".equals(r.s("take"))) {
                Object res = TaskApi.take(s, u, t, null);
                if (res instanceof JSONObject) {
                    String oid = ((JSONObject) res).getString("id");
                    parts.add(trial ? "<script>window.android.goItemOperation('" + oid + "'," + type + "," + isold + ")</script>"
                            : "<script>window.android.getPickTaskResult(0,'接单成功','" + oid + "'," + type + "," + isold + ")</script>");
                } else {
                    parts.add("<script>window.android.getPickTaskResult(1,'" + js((String) res) + "','" + t.getString("id") + "',"
                            + type + "," + isold + ")</script>");
                }
            } else if (o == null) {
                if (!"1".equals(r.s("onlydetail"))) {
                    parts.add("<a href=\"" + esc(r.path + "?" + rawQuery(r)) + "&amp;take=1\">立即接单</a>");
                }
            } else {
                String oid = o.getString("id");
                if (!"1".equals(r.s("onlydetail")) && o.getIntValue("status") == 0 && o.getIntValue("canceled") == 0) {
                    parts.add(trial ? "<button onclick=\"window.android.goItemOperation('" + oid + "'," + type + "," + isold + ")\">开始任务</button>"
                            : "<button onclick=\"window.android.getTaskDetailResult(" + oid + "," + type + "," + m.getIntValue("type") + ","
                            + m.getIntValue("flash_type") + "," + m.getIntValue("is_refundtype") + "," + m.getIntValue("is_fav_goods") + ","
                            + m.getIntValue("is_fav_cart") + "," + m.getIntValue("is_fav_shop") + "," + isold + ")\">开始任务</button>");
                }
                if (!m.getString("flash_link").isEmpty()) {
                    parts.add("<button onclick=\"window.android.openTbAppForTcodeTask('" + js(m.getString("flash_link")) + "')\">复制口令并打开淘宝</button>");
                }
                parts.add("<a href=\"javascript:window.android.getConnectResult('" + oid + "','" + uid + "','" + m.getString("selluserid")
                        + "','" + js(m.getString("tbshopname")) + "')\">联系商家</a>");
            }
            return html(TaskApi.typeName(s, type), "任务编号：" + (o != null ? o.getString("id") : t.getString("id")), String.join("", parts));
        }

        private static String rawQuery(StubServer.Req r) {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> e : r.p.entrySet()) {
                if (e.getKey().equals("take")) continue;
                if (sb.length() > 0) sb.append('&');
                try {
                    sb.append(e.getKey()).append('=').append(java.net.URLEncoder.encode(e.getValue(), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException ignored) {
                }
            }
            return sb.toString();
        }

        private static String html(String title, String line, String extra) {
            return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h3>"
                    + esc(title) + "</h3><p>" + esc(line) + "</p>" + extra + "</body></html>";
        }

        /** 放进 JS 字符串的值：去掉引号等 */
        private static String js(String v) {
            return v == null ? "" : v.replaceAll("['\"<>\\\\&]", "");
        }

        private static String esc(String v) {
            return v == null ? "" : v.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;").replace("'", "&#39;");
        }
    }
}
