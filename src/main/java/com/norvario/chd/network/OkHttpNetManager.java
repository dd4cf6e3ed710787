/*
 * Sends all of the app's backend calls as HTTP GET requests through the OkHttpUtils builder API,
 * with one public method per endpoint. Most methods start from getLoginBuilder, which adds
 * version, device id, device info, a fixed sign and, when a user id is stored, the stored userid
 * and token. Calls that must work before sign-in start from getNormalBuilder, which adds the same
 * fields without that account pair, and a few send bare requests to full URLs. Each method then
 * adds its own query parameters and sets the URL to ApiConstant.URLPREFIX plus an endpoint path.
 * It builds a RequestCall and passes the caller's callback to execute, so results reach callers
 * only through that callback. The one shared instance keeps no per-request state; the only shared
 * data it reads is the account and device information held by XwcApplicationLike.
 */
package com.norvario.chd.network;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.norvario.chd.XwcApplicationLike;
import com.norvario.chd.constant.ApiConstant;
import com.norvario.chd.constant.AppConstant;
import com.norvario.chd.data.BankData;
import com.norvario.chd.utils.MiscUtils;
import com.norvario.chd.utils.Util;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Reached only through getInstance. No field holds a builder between calls: each request method
 * gets its own GetBuilder, fills it and discards it after execute.
 */
public class OkHttpNetManager {

    /**
     * Fallback channel name that requestRegister sends when the application metadata has no
     * CHANNEL entry.
     */
    public final static String CRM_USERID = "koudaizhuang";
    /**
     * Created lazily by getInstance on its first call and returned unchanged on every later call.
     */
    private static OkHttpNetManager instance = null;
    /**
     * Relative form of the default avatar image; defaultAvatarURL below gives the same image as a
     * full URL.
     */
    public String defaultAvatar = "/images/avt/default_avatar.jpg";
    /**
     * Concatenates URLPREFIX with the path minus its leading slash, so URLPREFIX must end in a
     * separator. If URLPREFIX is P, the result is P followed by images/avt/default_avatar.jpg.
     * Every endpoint URL built below with a %s format relies on the same trailing separator.
     */
    public String defaultAvatarURL = ApiConstant.URLPREFIX + "images/avt/default_avatar.jpg";

    /**
     * Returns the shared instance, building it with the private constructor the first time this is
     * called.
     */
    public static OkHttpNetManager getInstance() {

        if (instance == null) {
            instance = new OkHttpNetManager();
        }
        return instance;
    }

    /**
     * Private so that getInstance is the only way to obtain an object of this class.
     */
    private OkHttpNetManager() {

    }

    /**
     * Starts a GET request with the parameters the account endpoints expect: version, imei,
     * imeimsg, sign and, for a stored user, userid and token. The URL is not set here. Each caller
     * sets it after adding its own parameters and before build.
     */
    public GetBuilder getLoginBuilder() {
        GetBuilder getBuilder = OkHttpUtils.get();
        getBuilder.addParams("version", AppConstant.VERSION);
        // Uses the id from Util.getDeviceid and falls back to TelephonyManager.getDeviceId only
        // when that returns null. An empty string from Util.getDeviceid is sent as it is.
        if (Util.getDeviceid(XwcApplicationLike.getInstance().getApplication()) != null)
            getBuilder.addParams("imei", Util.getDeviceid(XwcApplicationLike.getInstance().getApplication()));
        else
            getBuilder.addParams("imei", ((TelephonyManager) XwcApplicationLike.getInstance().getApplication().getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId());
        // imeimsg carries whatever device description Util.getPhoneinfo returns, unencoded.
        getBuilder.addParams("imeimsg", Util.getPhoneinfo());
        // sign is always the constant 0 here. Only requestPicktask adds a computed value, and it
        // uses its own key, signature.
        getBuilder.addParams("sign", "0");
        // Both values come from stored account data. userid must be non-null, because its length
        // is read just below.
        String userid = XwcApplicationLike.getInstance().getAccountData("key_userid");
        String token = XwcApplicationLike.getInstance().getAccountData("key_token");
        // A non-empty userid adds userid and token, even if the token is empty. An empty userid
        // sends neither, so the same builder serves both anonymous and signed-in callers.
        if (userid.length() > 0) {
            getBuilder.addParams("userid", userid);
            getBuilder.addParams("token", token);
        }
        return getBuilder;
    }

    /**
     * Produces the same keys and values as getLoginBuilder, but in a plain HashMap, for callers
     * that build their own request or pass it to logrequest. Change the two methods together or
     * they drift apart.
     */
    public HashMap<String, String> getLoginParams() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("version", AppConstant.VERSION);
        // Same device id fallback as getLoginBuilder: TelephonyManager is asked only when
        // Util.getDeviceid returns null.
        if (Util.getDeviceid(XwcApplicationLike.getInstance().getApplication()) != null)
            params.put("imei", Util.getDeviceid(XwcApplicationLike.getInstance().getApplication()));
        else
            params.put("imei", ((TelephonyManager) XwcApplicationLike.getInstance()
                    .getApplication().getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId());
        params.put("imeimsg", Util.getPhoneinfo());
        params.put("sign", "0");
        String userid = XwcApplicationLike.getInstance().getAccountData(
                "key_userid");
        String token = XwcApplicationLike.getInstance().getAccountData(
                "key_token");
        // With a non-empty stored userid the map holds six entries: version, imei, imeimsg, sign,
        // userid and token. Otherwise it holds only the first four.
        if (userid.length() > 0) {
            params.put("userid", userid);
            params.put("token", token);
        }
        return params;
    }

    /**
     * Turns url and map into query-string-like text for logging. As a side effect it shows the
     * user a short toast when the imei entry is null or empty. Values are joined exactly as they
     * are, with no URL encoding.
     */
    public String logrequest(String url, HashMap<String, String> map) {
        // The question mark is added first, so an empty map returns the url followed by a bare
        // question mark.
        String logstr = url + "?";
        boolean isfirst = true;
        // HashMap iteration order is unspecified, so the key order in the text can differ from
        // insertion order. With url u and entries version=1 and sign=0, the result is
        // u?version=1&sign=0 or u?sign=0&version=1.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // Only the first pair is written without a leading ampersand; every later pair gets
            // one.
            if (isfirst) {
                isfirst = false;
                logstr = String.format("%s%s=%s", logstr, entry.getKey(), entry.getValue());
            } else
                logstr = String.format("%s&%s=%s", logstr, entry.getKey(), entry.getValue());
            // The toast fires once for each matching entry. It does not stop the loop or change
            // the returned text.
            if (entry.getKey().equals("imei") && TextUtils.isEmpty(entry.getValue())) {
                Util.toastShortShow(XwcApplicationLike.getInstance().getApplication(), "请检查相关权限是否已经授权,请尝试重启解决");
            }
        }
        return logstr;
    }

    /**
     * Same common parameters as getLoginBuilder without userid and token. Used for calls made
     * before or without a signed-in account, such as login, registration and code checks.
     */
    public GetBuilder getNormalBuilder() {
        GetBuilder getBuilder = OkHttpUtils.get();
        getBuilder.addParams("version", AppConstant.VERSION);
        // Same device id fallback as getLoginBuilder: Util.getDeviceid first, TelephonyManager
        // only if that gives null.
        if (Util.getDeviceid(XwcApplicationLike.getInstance().getApplication()) != null)

            getBuilder.addParams("imei", Util.getDeviceid(XwcApplicationLike.getInstance().getApplication()));

        else
            getBuilder.addParams("imei", ((TelephonyManager) XwcApplicationLike.getInstance()
                    .getApplication().getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId());
        getBuilder.addParams("imeimsg", Util.getPhoneinfo());
        getBuilder.addParams("sign", "0");
        return getBuilder;
    }

    /**
     * 获取任务列表
     */
    public void requestOrderlist(int plat, String tbuser, int sorttype, int pageIndex, int pageSize, Callback<String> callback) {
        // Fetches one page of the task list. pageIndex and pageSize select the page, plat is sent
        // as task_type and sorttype as sort. For a URLPREFIX of P, the URL is P followed by
        // task!getorderlist.htm.
        String url = String.format("%stask!getorderlist.htm", ApiConstant.URLPREFIX);
        GetBuilder getBuilder = getLoginBuilder();
        getBuilder.url(url);
        getBuilder.addParams("pageIndex", String.valueOf(pageIndex));
        getBuilder.addParams("pageSize", String.valueOf(pageSize));
        getBuilder.addParams("task_type", String.valueOf(plat));
        getBuilder.addParams("sort", String.valueOf(sorttype));
        // tbuser is optional. When present it is percent-encoded as UTF-8 before being added. If
        // encoding fails, the stack trace is printed and the parameter is left out, but the
        // request is still sent. Every Java platform must support UTF-8, so this catch is not
        // expected to run.
        if (tbuser != null) {
            try {
                getBuilder.addParams("tbuser", URLEncoder.encode(tbuser, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // build fixes the collected parameters and URL into a RequestCall. execute hands the
        // callback to OkHttpUtils, which delivers the response or error to it, so this method
        // returns nothing of its own.
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /**
     * Same paging and optional encoded tbuser as requestOrderlist, against the myexclusivetasklist
     * endpoint and without a sort parameter.
     */
    public void requestMyExclusiveOrderlist(int taskType, String tbuser, int pageIndex, int pageSize, Callback<String> callback) {
        String url = String.format("%stask!myexclusivetasklist.htm", ApiConstant.URLPREFIX);
        GetBuilder getBuilder = getLoginBuilder();
        getBuilder.url(url);
        getBuilder.addParams("pageIndex", String.valueOf(pageIndex));
        getBuilder.addParams("pageSize", String.valueOf(pageSize));
        getBuilder.addParams("task_type", String.valueOf(taskType));
        if (tbuser != null) {
            try {
                getBuilder.addParams("tbuser", URLEncoder.encode(tbuser, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /**
     * Uses getNormalBuilder, so no account fields are sent and this can run before sign-in.
     */
    public void registerState(Callback<String> callback) {
        GetBuilder getBuilder = getNormalBuilder();
        String url = String.format("%su!isColseRegister.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /**
     * username is sent unencoded and password is replaced by its Util.MD5 digest. getNormalBuilder
     * means no stored account pair is attached.
     */
    public void requestLogin(String username, String password, final Callback<String> callback) {
        GetBuilder getBuilder = getNormalBuilder();
        getBuilder.addParams("username", username);
        getBuilder.addParams("password", Util.MD5(password));
        String url = String.format("%su!login.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /**
     * Registers from mobile, password and code on top of the device-only parameters from
     * getNormalBuilder.
     */
    public void requestRegister(String mobile, String password, String code, String inviteid, final Callback<String> callback) {
        GetBuilder getBuilder = getNormalBuilder();
        getBuilder.addParams("password", password);
        getBuilder.addParams("mobile", mobile);
        getBuilder.addParams("code", code);
        // inviteCode is added only when inviteid is non-null and non-empty.
        if (inviteid != null && inviteid.length() > 0)
            getBuilder.addParams("inviteCode", inviteid);
        // channel comes from the application metadata entry CHANNEL. A missing entry (null) falls
        // back to CRM_USERID, but an empty string is sent as it is.
        String channel = XwcApplicationLike.getInstance().getMetaData("CHANNEL");
        if (channel == null)
            channel = CRM_USERID;
        getBuilder.addParams("channel", channel);
        String url = String.format("%su!reg.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /**
     * Takes no parameters beyond the callback. The endpoint identifies the account from the userid
     * and token that getLoginBuilder adds.
     */
    public void requestUserInfo(final Callback<String> callback) {
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%su!getUser.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /**
     * Bound bank list for the signed-in account, with only the common parameters.
     */
    public void requestBanklist(final Callback<String> callback) {
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%saccount!getbindbanklist.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /**
     * Sends every field of bankdata. type and id go out as decimal text; bindaccount, cname,
     * province, city, bankname and branchname are percent-encoded as UTF-8.
     */
    public void requestBankbind(BankData bankdata, Callback<String> callback) {
        GetBuilder getBuilder = getLoginBuilder();
        getBuilder.addParams("type", String.valueOf(bankdata.getType()));
        // These five encodes share one try block, so a failure in one would skip the fields after
        // it. A null getter value makes URLEncoder.encode throw NullPointerException, which this
        // catch does not handle, so these text fields of bankdata must be non-null.
        try {
            getBuilder.addParams("bindaccount", URLEncoder.encode(bankdata.getBindaccount(), "UTF-8"));
            getBuilder.addParams("cname", URLEncoder.encode(bankdata.getCname(), "UTF-8"));
            getBuilder.addParams("province", URLEncoder.encode(bankdata.getProvince(), "UTF-8"));
            getBuilder.addParams("city", URLEncoder.encode(bankdata.getCity(), "UTF-8"));
            getBuilder.addParams("bankname", URLEncoder.encode(bankdata.getBankname(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // id is added between the two try blocks, so it is present whatever happens to the encoded
        // fields.
        getBuilder.addParams("id", String.valueOf(bankdata.getId()));
        // branchname has its own try block, so it is still attempted even if the earlier block
        // stopped early.
        try {
            getBuilder.addParams("branchname", URLEncoder.encode(bankdata.getBranchname(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String url = String.format("%saccount!addbindbank.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /**
     * platyKey is sent under the key platkey and page as it is. Neither is encoded, unlike the
     * text fields in the bank methods.
     */
    public void requestBindBuyerImg(String platyKey, String page, StringCallback callback) {
        GetBuilder getBuilder = getLoginBuilder();
        getBuilder.addParams("platkey", platyKey);
        getBuilder.addParams("page", page);
        String url = String.format("%saccount!getAuditImgNum.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /**
     * Same encoded fields, try-block layout and id handling as requestBankbind, but with no type
     * parameter and sent to the revbindbank endpoint.
     */
    public void requestBankChange(BankData bankdata, Callback<String> callback) {
        GetBuilder getBuilder = getLoginBuilder();
        try {
            getBuilder.addParams("bindaccount", URLEncoder.encode(bankdata.getBindaccount(), "UTF-8"));
            getBuilder.addParams("cname", URLEncoder.encode(bankdata.getCname(), "UTF-8"));
            getBuilder.addParams("province", URLEncoder.encode(bankdata.getProvince(), "UTF-8"));
            getBuilder.addParams("city", URLEncoder.encode(bankdata.getCity(), "UTF-8"));
            getBuilder.addParams("bankname", URLEncoder.encode(bankdata.getBankname(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        getBuilder.addParams("id", String.valueOf(bankdata.getId()));
        try {
            getBuilder.addParams("branchname", URLEncoder.encode(bankdata.getBranchname(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String url = String.format("%saccount!revbindbank.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /**
     * plat is always sent; oid is added only when MiscUtils.isNotEmpty accepts taskoid.
     */
    public void requestBuyerlist(int plat, String taskoid, Callback<String> callback) {
        GetBuilder getBuilder = getLoginBuilder();
        getBuilder.addParams("plat", String.valueOf(plat));
        if (MiscUtils.isNotEmpty(taskoid))
            getBuilder.addParams("oid", String.valueOf(taskoid));
        String url = String.format("%saccount!getbindbuyuserlist.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /**
     * Sends the buyer account fields to the addbindbuyuser endpoint. An empty id leaves the id
     * parameter out entirely. tel, sex, tblevel, audit_img and tbhisorderid are added unencoded.
     */
    public void requestBuyerupdate(String id, int plat, String tbuser, String cname, String province, String city, String county, String address, String tel, String audit_img, String sex, String birthday, String tblevel, String tbhisorderid, String tbcategory, Callback<String> callback) {
        GetBuilder getBuilder = getLoginBuilder();
        if (!MiscUtils.isEmpty(id))
            getBuilder.addParams("id", String.valueOf(id));
        getBuilder.addParams("tel", tel);
        getBuilder.addParams("sex", sex);
        // A null or empty birthday is replaced with the fixed text 1993-5-14, so the birthday
        // parameter is always present.
        getBuilder.addParams("birthday", TextUtils.isEmpty(birthday) ? "1993-5-14" : birthday);
        getBuilder.addParams("tblevel", tblevel);
        getBuilder.addParams("audit_img", audit_img);
        getBuilder.addParams("plat", String.valueOf(plat));
        getBuilder.addParams("tbhisorderid", tbhisorderid);
        // county falls back to city. For city X and an empty county, both city and county are sent
        // as X; a non-empty county is sent as given.
        String giveaddress = city;
        if (county != null && county.length() != 0)
            giveaddress = county;
        // tbuser, cname, province, city, the chosen county value and address are all encoded, so
        // none of them may be null. tbcategory is encoded and added only when non-empty.
        try {
            getBuilder.addParams("tbuser", URLEncoder.encode(tbuser, "UTF-8"));
            getBuilder.addParams("cname", URLEncoder.encode(cname, "UTF-8"));
            getBuilder.addParams("province", URLEncoder.encode(province, "UTF-8"));
            getBuilder.addParams("city", URLEncoder.encode(city, "UTF-8"));
            getBuilder.addParams("county", URLEncoder.encode(giveaddress, "UTF-8"));
            getBuilder.addParams("address", URLEncoder.encode(address, "UTF-8"));
            if (!TextUtils.isEmpty(tbcategory))
                getBuilder.addParams("tbcategory", URLEncoder.encode(tbcategory, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String url = String.format("%saccount!addbindbuyuser.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /**
     * 取消买号审核截图
     */
    public void requestCancelBindBuyer(String id, Callback<String> callback) {
        // Sends only the id. String.valueOf turns a null id into the text null instead of failing;
        // the same applies to every String.valueOf(id) in this class.
        GetBuilder getBuilder = getLoginBuilder();
        getBuilder.addParams("id", String.valueOf(id));
        String url = String.format("%saccount!cancel_bindbuyuserauditimg.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /**
     * 修复买号
     */
    public void requestRepairBuyerBind(String id, int sex, String birthday, int tblevel, String xydj_img, String hb_img, Callback<String> callback) {
        // sex and tblevel are ints sent as decimal text. xydj_img is sent under the key audit_img
        // and hb_img under its own name, both unencoded.
        GetBuilder getBuilder = getLoginBuilder();
        getBuilder.addParams("id", String.valueOf(id));
        getBuilder.addParams("sex", String.valueOf(sex));
        getBuilder.addParams("birthday", birthday);
        getBuilder.addParams("tblevel", String.valueOf(tblevel));
        getBuilder.addParams("hb_img", hb_img);
        getBuilder.addParams("audit_img", xydj_img);
        String url = String.format("%saccount!repairBuyerBind.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /**
     * 绑定花呗截图
     */
    public void requestBindHBImg(String id, String levhbimg, Callback<String> callback) {
        // Adds only the id and levhbimg, unencoded, to the signed-in common parameters.
        GetBuilder getBuilder = getLoginBuilder();
        getBuilder.addParams("id", String.valueOf(id));
        getBuilder.addParams("levhbimg", levhbimg);
        String url = String.format("%saccount!bindLevelHbImg.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /**
     * Sends only the id, to the cancelHbImg endpoint.
     */
    public void requestCancelBindHBImg(String id, Callback<String> callback) {
        GetBuilder getBuilder = getLoginBuilder();
        getBuilder.addParams("id", String.valueOf(id));
        String url = String.format("%saccount!cancelHbImg.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /**
     * 取消修复买号
     */
    public void requestCancelRepairBuyerBind(String id, Callback<String> callback) {
        // Sends only the id, to the cancelAttachBindAudit endpoint.
        GetBuilder getBuilder = getLoginBuilder();
        getBuilder.addParams("id", String.valueOf(id));
        String url = String.format("%saccount!cancelAttachBindAudit.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /**
     * 任务详情
     */
    public void requestOrderinfoSimple(String id, Callback<String> callback) {
        // The URL text is formatted before the id is added but set afterwards. The order of these
        // steps does not matter, as long as every parameter and the URL are in place before build.
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%stask!getorderinfo_simple.htm", ApiConstant.URLPREFIX);
        getBuilder.addParams("id", String.valueOf(id));
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }


    /**
     * 领取任务
     */
    public void requestPicktask(String id, String oid, String tbuser, Callback<String> callback) {
        // Sends id, oid and the encoded tbuser, then a signature computed from the stored token
        // and the id.
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%stask!getorder.htm", ApiConstant.URLPREFIX);
        getBuilder.addParams("id", String.valueOf(id));
        getBuilder.addParams("oid", String.valueOf(oid));
        try {
            // tbuser must be non-null: URLEncoder.encode throws NullPointerException for null, and
            // this catch does not handle it.
            getBuilder.addParams("tbuser", URLEncoder.encode(tbuser, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reads the token directly from account data, the same stored value that getLoginBuilder
        // attaches when a userid is present.
        String token = XwcApplicationLike.getInstance().getAccountData("key_token");
        // The signature is the Util.MD5 of token, the fixed salt text and id, joined in that order
        // and upper-cased. Changing any part or the order changes the result. By Java string
        // concatenation, a null token contributes the text null.
        final String signature = Util.MD5(token + "SIGNATURE_SALT_PLACEHOLDER" + id).toUpperCase();
        getBuilder.addParams("signature", signature);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /*获取买单任务列表*/
    public void requestOrderBuylist(int type, int isflow, int status, int pageIndex, int pageSize, Callback<String> callback) {
        // status, isflow and type (sent as task_type) filter the order list; pageIndex and
        // pageSize select the page.
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%stask!getorderbuylist.htm", ApiConstant.URLPREFIX);
        getBuilder.addParams("status", String.valueOf(status));
        getBuilder.addParams("pageIndex", String.valueOf(pageIndex));
        getBuilder.addParams("pageSize", String.valueOf(pageSize));
        getBuilder.addParams("isflow", String.valueOf(isflow));
        getBuilder.addParams("task_type", String.valueOf(type));
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /*获取完结任务列表*/
    public void requestOverOrderBuylist(int isflow, int pageIndex, int pageSize, Callback<String> callback) {
        // Same paging as requestOrderBuylist, filtered only by isflow, against overOrderList.
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%stask!overOrderList.htm", ApiConstant.URLPREFIX);
        getBuilder.addParams("pageIndex", String.valueOf(pageIndex));
        getBuilder.addParams("pageSize", String.valueOf(pageSize));
        getBuilder.addParams("isflow", String.valueOf(isflow));
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /*获取订单信息*/
    public void requestOrderBuyinfo(String id, int tasktype, Callback<String> callback) {
        // Fetches one order by id together with its task_type.
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%stask!getorderbuyinfo.htm", ApiConstant.URLPREFIX);
        getBuilder.addParams("id", String.valueOf(id));
        getBuilder.addParams("task_type", String.valueOf(tasktype));
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /*试客试产品获取订单信息*/
    public void requestTryOrderBuyinfo(String id, int tasktype, Callback<String> callback) {
        // Same id and task_type parameters as requestOrderBuyinfo, on the trytask path.
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%strytask!getorderbuyinfo.htm", ApiConstant.URLPREFIX);
        getBuilder.addParams("id", String.valueOf(id));
        getBuilder.addParams("task_type", String.valueOf(tasktype));
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /*更新任务状态*/
    public void requestUpdateOrderBuy(String id, int isflow, int status, String itemimgs1, String itemimgs2,
                                      String itemimgs3, String paymoney, String exchangeImg, String otherplatorderid,
                                      int checkresult, int taskType, String huobiurl1, String huobiurl2,
                                      String dianneiurl1, String dianneiurl2, Callback<String> callback) {
        // Convenience overload that forwards every argument unchanged and adds an empty searchUrl,
        // so searchurl is still sent, as empty text.
        requestUpdateOrderBuy(id, isflow, status, itemimgs1, itemimgs2, itemimgs3, paymoney, exchangeImg,
                otherplatorderid, checkresult, taskType, huobiurl1, huobiurl2, dianneiurl1, dianneiurl2, "", callback);
    }

    public void requestUpdateOrderBuy(String id, int isflow, int status, String itemimgs1, String itemimgs2,
                                      String itemimgs3, String paymoney, String exchangeImg, String otherplatorderid,
                                      int checkresult, int taskType, String huobiurl1, String huobiurl2,
                                      String dianneiurl1, String dianneiurl2, String searchUrl, Callback<String> callback) {
        // Always sends id, status, isflow, check_result, task_type, the four huobi and diannei URL
        // fields and searchurl. Which screenshot and amount fields follow depends on status.
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%stask!updateorderbuystatus.htm", ApiConstant.URLPREFIX);
        getBuilder.addParams("id", String.valueOf(id));
        getBuilder.addParams("status", String.valueOf(status));
        getBuilder.addParams("isflow", String.valueOf(isflow));
        getBuilder.addParams("check_result", String.valueOf(checkresult));
        // taskType plus an empty string gives the same decimal text as String.valueOf.
        getBuilder.addParams("task_type", taskType + "");
        getBuilder.addParams("huobiurl1", huobiurl1);
        getBuilder.addParams("huobiurl2", huobiurl2);
        getBuilder.addParams("dianneiurl1", dianneiurl1);
        getBuilder.addParams("dianneiurl2", dianneiurl2);
        getBuilder.addParams("searchurl", searchUrl);
        // otherplatorderid is left out when it is null or empty.
        if (!TextUtils.isEmpty(otherplatorderid))
            getBuilder.addParams("otherplatorderid", otherplatorderid);
        // Statuses 1 and 11 send each of the three item screenshots only when non-empty, and
        // paymoney whenever it is non-null, so an empty paymoney string is still sent. Example:
        // status 11 with itemimgs2 empty sends itemimgs1 and itemimgs3 only.
        if (status == 1 || status == 11) {
            if (!TextUtils.isEmpty(itemimgs1))
                getBuilder.addParams("itemimgs1", itemimgs1);
            if (!TextUtils.isEmpty(itemimgs2))
                getBuilder.addParams("itemimgs2", itemimgs2);
            if (!TextUtils.isEmpty(itemimgs3))
                getBuilder.addParams("itemimgs3", itemimgs3);
            if (paymoney != null)
                getBuilder.addParams("paymoney", paymoney);
        } else if (status == 4 || status == 13 || status == 14) {
            // Statuses 4, 13 and 14 send exchangeImg under the msgimg key, with no emptiness
            // check.
            getBuilder.addParams("msgimg", exchangeImg);
        } else if (status == 0) {
            // Status 0 sends only the first item screenshot. Any status not listed adds no
            // screenshot or amount field at all.
            if (!TextUtils.isEmpty(itemimgs1))
                getBuilder.addParams("itemimgs1", itemimgs1);
        }
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /*试客试产品更新任务状态*/
    public void requestUpdateTryOrderBuy(String id, int status, String itemimgs1, String itemimgs2, String itemimgs3, String paymoney, String tryreportimg, String otherplatorderid, int taskType, String huobiurl1, String huobiurl2, String dianneiurl1, String dianneiurl2, Callback<String> callback) {
        // Forwards to the full overload with an empty searchUrl, so searchurl is still sent.
        requestUpdateTryOrderBuy(id, status, itemimgs1, itemimgs2, itemimgs3, paymoney, tryreportimg, otherplatorderid, taskType, huobiurl1, huobiurl2, dianneiurl1, dianneiurl2, "", callback);
    }

    public void requestUpdateTryOrderBuy(String id, int status, String itemimgs1, String itemimgs2, String itemimgs3, String paymoney, String tryreportimg, String otherplatorderid, int taskType, String huobiurl1, String huobiurl2, String dianneiurl1, String dianneiurl2, String searchUrl, Callback<String> callback) {
        // Differs from requestUpdateOrderBuy in three ways: no isflow or check_result, the
        // screenshot branch runs for status 2 or 11 instead of 1 or 11, and there is no status 0
        // branch.
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%strytask!updateorderbuystatus.htm", ApiConstant.URLPREFIX);
        getBuilder.addParams("id", String.valueOf(id));
        getBuilder.addParams("status", String.valueOf(status));
        if (!TextUtils.isEmpty(otherplatorderid))
            getBuilder.addParams("otherplatorderid", otherplatorderid);
        getBuilder.addParams("task_type", taskType + "");
        getBuilder.addParams("huobiurl1", huobiurl1);
        getBuilder.addParams("huobiurl2", huobiurl2);
        getBuilder.addParams("dianneiurl1", dianneiurl1);
        getBuilder.addParams("dianneiurl2", dianneiurl2);
        getBuilder.addParams("searchurl", searchUrl);
        // For status 2 or 11, each non-empty item screenshot and a non-null paymoney are added,
        // with the same checks as requestUpdateOrderBuy.
        if (status == 2 || status == 11) {
            if (!TextUtils.isEmpty(itemimgs1))
                getBuilder.addParams("itemimgs1", itemimgs1);
            if (!TextUtils.isEmpty(itemimgs2))
                getBuilder.addParams("itemimgs2", itemimgs2);
            if (!TextUtils.isEmpty(itemimgs3))
                getBuilder.addParams("itemimgs3", itemimgs3);
            if (paymoney != null)
                getBuilder.addParams("paymoney", paymoney);
        } else if (status == 4 || status == 13 || status == 14) {
            // Statuses 4, 13 and 14 send tryreportimg under the msgimg key.
            getBuilder.addParams("msgimg", tryreportimg);
        }
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /*发送验证码*/
    public void requestSendCode(String userid, String mobile, int type, int isVoice, Callback<String> callback) {
        // Type 3 is the only case sent without the stored account: it uses getNormalBuilder and
        // adds the caller's userid when non-null. Every other type uses getLoginBuilder and
        // ignores the userid argument.
        GetBuilder getBuilder = type == 3 ? getNormalBuilder() : getLoginBuilder();
        if (type == 3 && userid != null)
            getBuilder.addParams("userid", userid);
        getBuilder.addParams("mobile", mobile);
        getBuilder.addParams("isVoice", isVoice + "");
        getBuilder.addParams("type", String.valueOf(type));
        String url = String.format("%su!sendcode.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /*校验短信验证码*/
    public void requestVerifyCode(String userid, String mobile, String code, Callback<String> callback) {
        // Uses getNormalBuilder with the caller's userid. String.valueOf turns a null userid into
        // the text null.
        GetBuilder getBuilder = getNormalBuilder();
        getBuilder.addParams("mobile", mobile);
        getBuilder.addParams("code", code);
        getBuilder.addParams("userid", String.valueOf(userid));
        String url = String.format("%su!checkcode.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /*重置密码*/
    public void requestResetpwd(String mobile, String code, String password, Callback<String> callback) {
        // Runs without the stored account: mobile, code and the new password go out on a
        // getNormalBuilder request.
        GetBuilder getBuilder = getNormalBuilder();
        getBuilder.addParams("mobile", mobile);
        getBuilder.addParams("code", code);
        getBuilder.addParams("password", password);
        String url = String.format("%su!restpwd.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /*修改密码*/
    public void requestUpdatepwd(String opassword, String password, Callback<String> callback) {
        // Sends the old and new passwords as given, on top of the signed-in common parameters.
        GetBuilder getBuilder = getLoginBuilder();
        getBuilder.addParams("opassword", opassword);
        getBuilder.addParams("password", password);
        String url = String.format("%su!uppwd.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /*获取现金流水*/
    public void requestMoneyHistorylist(int type, int pagesize, int pageindex, Callback<String> callback) {
        // type filters the money records; pagesize and pageindex are sent under the keys pageSize
        // and pageIndex.
        GetBuilder getBuilder = getLoginBuilder();
        getBuilder.addParams("type", String.valueOf(type));
        getBuilder.addParams("pageSize", String.valueOf(pagesize));
        getBuilder.addParams("pageIndex", String.valueOf(pageindex));
        String url = String.format("%su!getusermoneylist.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /**
     * Calls u!getnum.htm with only the signed-in common parameters.
     */
    public void requestCount(Callback<String> callback) {
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%su!getnum.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /**
     * Same shape as requestCount, against trytask!unread_msg_num.htm.
     */
    public void requestTryMessageCount(Callback<String> callback) {
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%strytask!unread_msg_num.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /**
     * Fetches a caller-supplied absolute URL with no common parameters, so nothing from the
     * account or device is attached.
     */
    public void requestCheckBank(String url, Callback<String> callback) {
        GetBuilder getBuilder = OkHttpUtils.get();
        RequestCall call = getBuilder.url(url).build();
        call.execute(callback);
    }

    /**
     * beuserid and bid go through String.valueOf, and bid is sent under the key orderid.
     */
    public void requestAddAppeal(String beuserid, int tasktype, String bid, String appealtype, String appealreason, String appealimg, Callback<String> callback) {
        GetBuilder getBuilder = getLoginBuilder();
        getBuilder.addParams("beuserid", String.valueOf(beuserid));
        getBuilder.addParams("orderid", String.valueOf(bid));
        getBuilder.addParams("task_type", String.valueOf(tasktype));
        // appealtype and appealreason are encoded in the same block, so both must be non-null.
        try {
            getBuilder.addParams("appealtype", URLEncoder.encode(appealtype, "UTF-8"));
            getBuilder.addParams("appealreason", URLEncoder.encode(appealreason, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // appealimg is optional and left out when null; an empty string is still sent.
        if (appealimg != null)
            getBuilder.addParams("appealimg", appealimg);
        String url = String.format("%sapp!newAddAppeal.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /*获取申诉列表*/
    public void requestAppeallistNew(int type, int pageindex, int pagesize, Callback<String> callback) {
        // Page of appeals filtered by type; pagesize and pageindex map to pageSize and pageIndex.
        GetBuilder getBuilder = getLoginBuilder();
        getBuilder.addParams("type", String.valueOf(type));
        getBuilder.addParams("pageSize", String.valueOf(pagesize));
        getBuilder.addParams("pageIndex", String.valueOf(pageindex));
        String url = String.format("%sapp!newappeallist.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /**
     * Overload that also sends key, unencoded; otherwise it matches the three-argument version.
     */
    public void requestAppeallistNew(String key, int type, int pageindex, int pagesize, Callback<String> callback) {
        GetBuilder getBuilder = getLoginBuilder();
        getBuilder.addParams("type", String.valueOf(type));
        getBuilder.addParams("pageSize", String.valueOf(pagesize));
        getBuilder.addParams("pageIndex", String.valueOf(pageindex));
        getBuilder.addParams("key", key);
        String url = String.format("%sapp!newappeallist.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /*申诉内容*/
    public void requestAppealContent(String orderid, Callback<String> callback) {
        // Loads the appeal dialog entries for one orderid.
        GetBuilder getBuilder = getLoginBuilder();
        getBuilder.addParams("orderid", String.valueOf(orderid));
        String url = String.format("%sapp!appealDialogList.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /*不取消任务*/
    public void requestAppealUncancelOrder(String orderid, int taskType, Callback<String> callback) {
        // Sends orderid and task_type to uncancelOrder.
        GetBuilder getBuilder = getLoginBuilder();
        getBuilder.addParams("orderid", String.valueOf(orderid));
        getBuilder.addParams("task_type", String.valueOf(taskType));
        String url = String.format("%sapp!uncancelOrder.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /*完结-取消申诉*/
    public void requestOverOrCancelAppeal(String orderid, int status, Callback<String> callback) {
        // status is passed through unchanged; this method does not check its value.
        GetBuilder getBuilder = getLoginBuilder();
        getBuilder.addParams("orderid", String.valueOf(orderid));
        getBuilder.addParams("status", String.valueOf(status));
        String url = String.format("%sapp!overOrCancelAppeal.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /*申请取消任务*/
    public void requestApplyCancelOrder(String orderid, int tasktype, int reason, Callback<String> callback) {
        // reason is an int code sent as decimal text, along with orderid and task_type.
        GetBuilder getBuilder = getLoginBuilder();
        getBuilder.addParams("orderid", String.valueOf(orderid));
        getBuilder.addParams("task_type", String.valueOf(tasktype));
        getBuilder.addParams("reason", String.valueOf(reason));
        String url = String.format("%sapp!applyCancelOrder.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /*确认取消任务*/
    public void requestSureCancelOrder(String orderid, int tasktype, Callback<String> callback) {
        // Sends the same orderid and task_type pair as requestApplyCancelOrder, to
        // sureCancelOrder.
        GetBuilder getBuilder = getLoginBuilder();
        getBuilder.addParams("orderid", String.valueOf(orderid));
        getBuilder.addParams("task_type", String.valueOf(tasktype));
        String url = String.format("%sapp!sureCancelOrder.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /*回复申诉*/
    public void requestReplyAppeal(String orderid, int tasktype, String content, String img, Callback<String> callback) {
        // img is added as given with no check. content is encoded and must be non-null.
        GetBuilder getBuilder = getLoginBuilder();
        getBuilder.addParams("orderid", String.valueOf(orderid));
        getBuilder.addParams("task_type", String.valueOf(tasktype));
        getBuilder.addParams("img", img);
        try {
            getBuilder.addParams("content", URLEncoder.encode(content, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String url = String.format("%sapp!backAppeal.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /*平台介入申诉*/
    public void requestPlatJoinAppeal(String orderid, Callback<String> callback) {
        // Sends only orderid on top of the common parameters.
        GetBuilder getBuilder = getLoginBuilder();
        getBuilder.addParams("orderid", String.valueOf(orderid));
        String url = String.format("%sapp!applyPlatJoin.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /*规则*/
    public void requestRule(int type, int isOld, Callback<String> callback) {
        // The type argument is sent under the key id, and isOld as isold.
        GetBuilder getBuilder = getLoginBuilder();
        getBuilder.addParams("id", String.valueOf(type));
        getBuilder.addParams("isold", String.valueOf(isOld));
        String url = String.format("%ssys!getrulemsg.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /*检测新版本*/
    public void requestVersion(Callback<String> callback) {
        // Built straight from OkHttpUtils.get with only devicetype=1, so no device or account
        // parameters are attached and it works before sign-in.
        GetBuilder getBuilder = OkHttpUtils.get();
        getBuilder.addParams("devicetype", "1");
        String url = String.format("%ssys!version.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    public void requestCheckName(String username, Callback<String> callback) {
        // Checks a username without the stored account; the name is sent unencoded.
        GetBuilder getBuilder = getNormalBuilder();
        getBuilder.addParams("username", username);
        String url = String.format("%su!checkname.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    //获取邀请信息
    public void requestInvite(Callback<String> callback) {
        // Takes only the callback and relies on the signed-in common parameters.
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%sinv!index.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /*系统消息*/
    public void requestSysmessage(String userid, String token, Callback<String> callback) {
        // Adds the caller's userid and token after getLoginBuilder may already have added the
        // stored pair, so those keys can appear twice. Which pair the server reads is not decided
        // here.
        GetBuilder getBuilder = getLoginBuilder();
        getBuilder.addParams("userid", userid);
        getBuilder.addParams("token", token);
        String url = String.format("%su!getsysmessage.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /*信息列表*/
    public void requestMessage(String userid, String token, Callback<String> callback) {
        // Same explicit userid and token handling as requestSysmessage, against u!getmessage.htm.
        GetBuilder getBuilder = getLoginBuilder();
        getBuilder.addParams("userid", userid);
        getBuilder.addParams("token", token);
        String url = String.format("%su!getmessage.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /*设置消息已读*/
    public void requestReadMessage(String userid, String token, int id, Callback<String> callback) {
        // Same explicit userid and token handling as requestSysmessage, plus the message id as
        // decimal text.
        GetBuilder getBuilder = getLoginBuilder();
        getBuilder.addParams("userid", userid);
        getBuilder.addParams("token", token);
        getBuilder.addParams("id", String.valueOf(id));
        String url = String.format("%su!setmessageread.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /*取消任务*/
    public void requestCancelTask(String id, int isflow, int cancel_type, Callback<String> callback) {
        // id, isflow and cancel_type are all sent as text to the buycencaltask endpoint.
        GetBuilder getBuilder = getLoginBuilder();
        getBuilder.addParams("id", String.valueOf(id));
        getBuilder.addParams("isflow", String.valueOf(isflow));
        getBuilder.addParams("cancel_type", String.valueOf(cancel_type));
        String url = String.format("%stask!buycencaltask.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /*取消试客的订单*/
    public void requestTryCancelTask(String id, int cancel_type, Callback<String> callback) {
        // Sends id and cancel_type only, with no isflow, on the trytask path.
        GetBuilder getBuilder = getLoginBuilder();
        getBuilder.addParams("id", String.valueOf(id));
        getBuilder.addParams("cancel_type", String.valueOf(cancel_type));
        String url = String.format("%strytask!order_cancel.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /*绑定QQ*/
    public void requestBindqq(String qq, Callback<String> callback) {
        // Sends qq unencoded to upqq. requestChangeQQ below uses the same key on a different
        // endpoint.
        GetBuilder getBuilder = getLoginBuilder();
        getBuilder.addParams("qq", qq);
        String url = String.format("%su!upqq.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /*修改头像*/
    public void requestUploadAvatar(String avtpath, Callback<String> callback) {
        // avtpath is sent as given, unencoded.
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%saccount!upavt.htm", ApiConstant.URLPREFIX);
        getBuilder.addParams("avtpath", avtpath);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /*获取上传token*/
    public void requestUptoken(Callback<String> callback) {
        // Always asks for token type 1; the overload below lets the caller choose the type.
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%su!getqiniutoken.htm", ApiConstant.URLPREFIX);
        getBuilder.addParams("type", "1");
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /**
     * Same endpoint as the no-argument version, with a caller-chosen type as decimal text.
     */
    public void requestUptoken(int type, Callback<String> callback) {
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%su!getqiniutoken.htm", ApiConstant.URLPREFIX);
        getBuilder.addParams("type", String.valueOf(type));
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /**
     * 获取订单列表数量
     */
    public void requestOrderlistCount(int df, Callback<String> callback) {
        // df is sent as decimal text.
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%stask!getorderplatcount.htm", ApiConstant.URLPREFIX);
        getBuilder.addParams("df", String.valueOf(df));
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /*获取公告*/
    public void requestNotice(Callback<String> callback) {
        // Only the signed-in common parameters.
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%ssys!notice.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /**
     * cname is encoded and must be non-null; idcardpic is sent as given.
     */
    public void requestUploadIDCard(String cname, String idcardpic, Callback<String> callback) {
        GetBuilder getBuilder = getLoginBuilder();
        try {
            getBuilder.addParams("cname", URLEncoder.encode(cname, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        getBuilder.addParams("idcardpic", idcardpic);
        String url = String.format("%su!upidcard.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /**
     * Only the signed-in common parameters, to u!getfreeze.htm.
     */
    public void requestFreezeReason(Callback<String> callback) {
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%su!getfreeze.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /**
     * Only the signed-in common parameters, to u!getidcardreason.htm.
     */
    public void requestUnapprovedReason(Callback<String> callback) {
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%su!getidcardreason.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /*上传系统环境信息*/
    public void requestUploadMobileInfo(String model, String systemversion, String msisdn,
                                        String iccid, String imsi, String resolution, String cpunumber,
                                        String position, String mac, String isroot, String remarks,
                                        Callback<String> callback) {
        // Each field is added only when non-null, so callers pass null for anything they could not
        // read. An empty string still goes out as an empty value.
        GetBuilder getBuilder = getLoginBuilder();
        if (model != null)
            getBuilder.addParams("model", model);
        if (systemversion != null) {
            getBuilder.addParams("systemversion", systemversion);
        }
        if (msisdn != null) {
            getBuilder.addParams("msisdn", msisdn);
        }
        if (iccid != null) {
            getBuilder.addParams("iccid", iccid);
        }
        if (imsi != null) {
            getBuilder.addParams("imsi", imsi);
        }
        if (resolution != null) {
            getBuilder.addParams("resolution", resolution);
        }
        if (cpunumber != null) {
            getBuilder.addParams("cpunumber", cpunumber);
        }
        if (position != null) {
            getBuilder.addParams("position", position);
        }
        if (mac != null) {
            getBuilder.addParams("mac", mac);
        }
        if (isroot != null) {
            getBuilder.addParams("isroot", isroot);
        }
        if (remarks != null) {
            getBuilder.addParams("remarks", remarks);
        }
        String url = String.format("%su!addmobinfo.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /*签到*/
    public void requestSignIn(Callback<String> callback) {
        // Only the signed-in common parameters.
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%su!signin.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /*签到奖品*/
    public void requestSignInAward(Callback<String> callback) {
        // Only the signed-in common parameters, to u!signinaward.htm.
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%su!signinaward.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /*新手任务*/
    public void requestNewHandTask(Callback<String> callback) {
        // The endpoint path is just ut.htm, so the URL is URLPREFIX followed by ut.htm.
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%sut.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /*新手申请现金*/
    public void requestNewHandTaskMoney(String taskid, Callback<String> callback) {
        // taskid goes through String.valueOf before being added.
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%sut!subtask.htm", ApiConstant.URLPREFIX);
        getBuilder.addParams("taskid", String.valueOf(taskid));
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /*最近联系人*/
    public void requestConnectedUserList(String key, Callback<String> callback) {
        // key only decides whether the parameter is sent. For any non-empty key the value sent is
        // the literal try, not the caller's text.
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%smsg!connectedUserList.htm", ApiConstant.URLPREFIX);
        if (!MiscUtils.isEmpty(key))
            getBuilder.addParams("key", "try");
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /*协商列表*/
    public void requestConnectedMessageDetail(String talkid, Callback<String> callback) {
        // talkid is sent under the key id.
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%smsg!dialogContent.htm", ApiConstant.URLPREFIX);
        getBuilder.addParams("id", String.valueOf(talkid));
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /*发送协商*/
    public void requestSendMessage(String talkid, int tasktype, String bid, String s_userid, String r_userid, String content, int type, String key, Callback<String> callback) {
        // talkid goes out as id. bid, s_userid, r_userid and task_type are converted with
        // String.valueOf.
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%smsg!sendMsg.htm", ApiConstant.URLPREFIX);
        getBuilder.addParams("id", String.valueOf(talkid));
        getBuilder.addParams("bid", String.valueOf(bid));
        getBuilder.addParams("s_userid", String.valueOf(s_userid));
        getBuilder.addParams("r_userid", String.valueOf(r_userid));
        getBuilder.addParams("task_type", String.valueOf(tasktype));
        // key is optional and is sent unencoded only when non-empty.
        if (!MiscUtils.isEmpty(key))
            getBuilder.addParams("key", key);
        // content is encoded and must be non-null; type is added after it as decimal text.
        try {
            getBuilder.addParams("content", URLEncoder.encode(content, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        getBuilder.addParams("type", String.valueOf(type));
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /*获取已取消任务列表*/
    public void requestCancelOrderList(int isflow, int pageIndex, int pageSize, Callback<String> callback) {
        // isflow filters the canceled orders, and pageIndex and pageSize select the page.
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%stask!canceledOrderList.htm", ApiConstant.URLPREFIX);
        getBuilder.addParams("isflow", String.valueOf(isflow));
        getBuilder.addParams("pageIndex", String.valueOf(pageIndex));
        getBuilder.addParams("pageSize", String.valueOf(pageSize));
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /*搜索订单*/
    public void requestSearchOrderList(int isflow, int isover, int pageIndex, int pageSize, String keyword, Callback<String> callback) {
        // keyword is encoded and must be non-null. isflow and isover are sent alongside the paging
        // values.
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%stask!searchorderbuylist.htm", ApiConstant.URLPREFIX);
        getBuilder.addParams("isflow", String.valueOf(isflow));
        getBuilder.addParams("isover", String.valueOf(isover));
        getBuilder.addParams("pageIndex", String.valueOf(pageIndex));
        getBuilder.addParams("pageSize", String.valueOf(pageSize));
        try {
            getBuilder.addParams("keyword", URLEncoder.encode(keyword, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /*获取推广任务列表*/
    public void requestAdPromoteTask(Callback<String> callback) {
        // Only the signed-in common parameters.
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%stask!getAdPromoteTask.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /*提交推广任务*/
    public void requestSubmitAdPromoteTask(String aid, String mobile, String imgs, String userdata1, String userdata2, String userdata3, Callback<String> callback) {
        // aid goes through String.valueOf. mobile, imgs and the three user data values are sent
        // unencoded, under the keys userdata_1 to userdata_3.
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%stask!submitAdPromoteTask.htm", ApiConstant.URLPREFIX);
        getBuilder.addParams("aid", String.valueOf(aid));
        getBuilder.addParams("mobile", mobile);
        getBuilder.addParams("imgs", imgs);
        getBuilder.addParams("userdata_1", userdata1);
        getBuilder.addParams("userdata_2", userdata2);
        getBuilder.addParams("userdata_3", userdata3);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /**
     * Like requestCheckBank: a bare GET to a caller-supplied URL with no common parameters.
     */
    public void requestCheckGoodsId(String url, Callback<String> callback) {
        GetBuilder getBuilder = OkHttpUtils.get();
        RequestCall call = getBuilder.url(url).build();
        call.execute(callback);
    }

    /**
     * Fixed URL from ApiConstant, with no parameters at all.
     */
    public void requestAskSystemState(Callback<String> callback) {
        GetBuilder getBuilder = OkHttpUtils.get();
        RequestCall call = getBuilder.url(ApiConstant.CHECK_SYSTEM_STATE_URL).build();
        call.execute(callback);
    }

    //获取补丁版本
    public void requestAPatchVersion(Callback<String> callback) {
        // Carries the signed-in common parameters, unlike requestVersion, which sends only
        // devicetype.
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%ssys!patchVersion.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    //催促返款
    public void requestHurryMoney(String id, String taskType, Callback<String> callback) {
        // taskType is already a String here and is added as it is; id goes through String.valueOf.
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%stask!hurryRefund.htm", ApiConstant.URLPREFIX);
        getBuilder.addParams("id", String.valueOf(id));
        getBuilder.addParams("task_type", taskType);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /**
     * Bare GET to the fixed CHECK_PLAT_STATE_URL.
     */
    public void requestChatServicePlat(Callback<String> callback) {
        GetBuilder getBuilder = OkHttpUtils.get();
        RequestCall call = getBuilder.url(ApiConstant.CHECK_PLAT_STATE_URL).build();
        call.execute(callback);
    }

    /**
     * Uses the qq key like requestBindqq, but targets the revqq endpoint.
     */
    public void requestChangeQQ(String qqString, Callback<String> callback) {
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%saccount!revqq.htm", ApiConstant.URLPREFIX);
        getBuilder.addParams("qq", qqString);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /**
     * pwd is replaced by its Util.MD5 digest, as in requestLogin. newName and code are sent
     * unencoded.
     */
    public void requestChangeUserName(String newName, String code, String pwd, Callback<String> callback) {
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%saccount!revuname.htm", ApiConstant.URLPREFIX);
        getBuilder.addParams("newname", newName);
        getBuilder.addParams("code", code);
        getBuilder.addParams("pwd", Util.MD5(pwd));
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /**
     * name is sent under the key receivename and phoneNum under tel.
     */
    public void requestChangeAddress(String id, String name, String province, String city, String county, String address, String phoneNum, Callback<String> callback) {
        GetBuilder getBuilder = getLoginBuilder();
        getBuilder.addParams("id", String.valueOf(id));
        getBuilder.addParams("tel", phoneNum);
        // A null or empty county falls back to city, as in requestBuyerupdate. With city X and an
        // empty county, both city and county carry X.
        String giveaddress = TextUtils.isEmpty(county) ? city : county;
        // All five values are encoded, so name, province, city, address and the chosen county
        // value must be non-null.
        try {
            getBuilder.addParams("receivename", URLEncoder.encode(name, "UTF-8"));
            getBuilder.addParams("province", URLEncoder.encode(province, "UTF-8"));
            getBuilder.addParams("city", URLEncoder.encode(city, "UTF-8"));
            getBuilder.addParams("county", URLEncoder.encode(giveaddress, "UTF-8"));
            getBuilder.addParams("address", URLEncoder.encode(address, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String url = String.format("%saccount!revrecaddrinfo.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /**
     * Sends only the id, to cancelrevrecaddrinfo.
     */
    public void requestCancelChangeAddress(String id, Callback<String> callback) {
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%saccount!cancelrevrecaddrinfo.htm", ApiConstant.URLPREFIX);
        getBuilder.addParams("id", String.valueOf(id));
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /**
     * Requests a caller-supplied URL with no common parameters and gives the response to
     * fileCallBack.
     */
    public void download(String url, FileCallBack fileCallBack) {
        OkHttpUtils.get().url(url).build().execute(fileCallBack);
    }

    /**
     * Paged system messages for the signed-in account.
     */
    public void requestSysMessage(int pageIndex, int pageSize, Callback<String> callback) {
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%smsg!sysmsg.htm", ApiConstant.URLPREFIX);
        getBuilder.addParams("pageIndex", String.valueOf(pageIndex));
        getBuilder.addParams("pageSize", String.valueOf(pageSize));
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /**
     * Same endpoint and paging as requestSysMessage, plus key=try.
     */
    public void requestTrySysMessage(int pageIndex, int pageSize, Callback<String> callback) {
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%smsg!sysmsg.htm", ApiConstant.URLPREFIX);
        getBuilder.addParams("pageIndex", String.valueOf(pageIndex));
        getBuilder.addParams("key", "try");
        getBuilder.addParams("pageSize", String.valueOf(pageSize));
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /**
     * Only the signed-in common parameters.
     */
    public void requestbBindbuyerAccList(Callback<String> callback) {
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%saccount!bindbuyeracclist.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /**
     * id goes through String.valueOf before being sent.
     */
    public void requestMyHabit(String id, Callback<String> callback) {
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%saccount!habitmodel.htm", ApiConstant.URLPREFIX);
        getBuilder.addParams("id", String.valueOf(id));
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /**
     * tbplattype is sent under the key tmallplat; the other ints go out under their own names.
     */
    public void requestSaveHabit(String id, int devicetype, int tbplattype, int paytype, int backtype, Callback<String> callback) {
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%saccount!savehabit.htm", ApiConstant.URLPREFIX);
        getBuilder.addParams("id", String.valueOf(id));
        getBuilder.addParams("devicetype", String.valueOf(devicetype));
        getBuilder.addParams("tmallplat", String.valueOf(tbplattype));
        getBuilder.addParams("paytype", String.valueOf(paytype));
        getBuilder.addParams("backtype", String.valueOf(backtype));
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /**
     * Only the signed-in common parameters, to task!canceltrigger.htm.
     */
    public void requestCancelDispatchTask(Callback<String> callback) {
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%stask!canceltrigger.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    public void requestTriggerTask(String clientid, String bindid_1, String bindid_2, String bindid_3, String bindid_4, String bindid_5, Callback<String> callback) {
        // clientid is always sent. Each of the five bindid values is added only when
        // MiscUtils.isNotEmpty accepts it, so callers may pass null or empty for unused slots.
        // Example: with only bindid_1 and bindid_3 set, just those two are sent.
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%stask!trigger.htm", ApiConstant.URLPREFIX);
        getBuilder.addParams("clientid", clientid);
        if (MiscUtils.isNotEmpty(bindid_1))
            getBuilder.addParams("bindid_1", String.valueOf(bindid_1));
        if (MiscUtils.isNotEmpty(bindid_2))
            getBuilder.addParams("bindid_2", String.valueOf(bindid_2));
        if (MiscUtils.isNotEmpty(bindid_3))
            getBuilder.addParams("bindid_3", String.valueOf(bindid_3));
        if (MiscUtils.isNotEmpty(bindid_4))
            getBuilder.addParams("bindid_4", String.valueOf(bindid_4));
        if (MiscUtils.isNotEmpty(bindid_5))
            getBuilder.addParams("bindid_5", String.valueOf(bindid_5));
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /**
     * Only the signed-in common parameters.
     */
    public void requestCancelStat(Callback<String> callback) {
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%stask!cancelstat.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /**
     * Only the signed-in common parameters, to task!triggerstatus.htm.
     */
    public void requestTriggerStatus(Callback<String> callback) {
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%stask!triggerstatus.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /**
     * Only the signed-in common parameters, to task!waitresult.htm.
     */
    public void requestWaitResult(Callback<String> callback) {
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%stask!waitresult.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /**
     * Only the signed-in common parameters, to account!takeaccounts.htm.
     */
    public void requestTakeAccounts(Callback<String> callback) {
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%saccount!takeaccounts.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    /*保存接单账号设置*/
    public void requestSaveSendAcc(int plat, String bindid, int specialtype, int devicetype, int paytype, int backtype, int tmallplat, int price_min, int price_max, Callback<String> callback) {
        // Sends the eight int settings as decimal text and bindid through String.valueOf.
        // price_min and price_max are not checked against each other here.
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%saccount!savesendacc.htm", ApiConstant.URLPREFIX);
        getBuilder.addParams("plat", String.valueOf(plat));
        getBuilder.addParams("bindid", String.valueOf(bindid));
        getBuilder.addParams("devicetype", String.valueOf(devicetype));
        getBuilder.addParams("paytype", String.valueOf(paytype));
        getBuilder.addParams("backtype", String.valueOf(backtype));
        getBuilder.addParams("specialtype", String.valueOf(specialtype));
        getBuilder.addParams("tmallplat", String.valueOf(tmallplat));
        getBuilder.addParams("price_min", String.valueOf(price_min));
        getBuilder.addParams("price_max", String.valueOf(price_max));
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    public void requestSetAccTake(String bindid, int status, Callback<String> callback) {
        // Sends bindid and status to setaccnotake.
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%saccount!setaccnotake.htm", ApiConstant.URLPREFIX);
        getBuilder.addParams("bindid", String.valueOf(bindid));
        getBuilder.addParams("status", String.valueOf(status));
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    //获取短链接
    public void requestShortUrl(String longUrl, Callback<String> callback) {
        // Built with new GetBuilder instead of OkHttpUtils.get and without the common parameters.
        // It sends a fixed source value and the long URL to ApiConstant.SHORT_URL.
        GetBuilder builder = new GetBuilder();
        String url = ApiConstant.SHORT_URL;
        builder.addParams("source", "YOUR_SINA_APP_KEY");
        builder.addParams("url_long", longUrl);
        builder.url(url);
        RequestCall call = builder.build();
        call.execute(callback);
    }

    public void requestSuccessSendList(Callback<String> callback) {
        // Only the signed-in common parameters.
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%ssys!sucsendlst.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    //绑定淘宝历史订单号
    public void requestBindTbHistoryOrderId(String id, String orderId, Callback<String> callback) {
        // orderId is sent under the key tbhisorderid, unencoded.
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%saccount!UptbHisorderid.htm", ApiConstant.URLPREFIX);
        getBuilder.addParams("id", String.valueOf(id));
        getBuilder.addParams("tbhisorderid", orderId);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    //绑定淘宝主营类目
    public void requestBindTbCategory(String id, String tbCategory, Callback<String> callback) {
        // tbCategory is sent unencoded here, while requestBuyerupdate encodes the same key.
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%saccount!UptbCategory.htm", ApiConstant.URLPREFIX);
        getBuilder.addParams("tbcategory", tbCategory);
        getBuilder.addParams("id", String.valueOf(id));
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    //修复京东账号
    public void requestRepairBuyerBindToJd(String id, int sex, String birthday, int tblevel, String all_img, Callback<String> callback) {
        // Same fields as requestRepairBuyerBind, except that a single all_img is sent as audit_img
        // and there is no hb_img.
        GetBuilder getBuilder = getLoginBuilder();
        getBuilder.addParams("id", String.valueOf(id));
        getBuilder.addParams("sex", String.valueOf(sex));
        getBuilder.addParams("birthday", birthday);
        getBuilder.addParams("tblevel", String.valueOf(tblevel));
        getBuilder.addParams("audit_img", all_img);
        String url = String.format("%saccount!repairBuyerJdBind.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    //京东绑定实名或白条截图
    public void requestBindHBImgToJd(String id, String allimg, Callback<String> callback) {
        // allimg is sent under the key audit_img, alongside the id.
        GetBuilder getBuilder = getLoginBuilder();
        getBuilder.addParams("id", String.valueOf(id));
        getBuilder.addParams("audit_img", allimg);
        String url = String.format("%saccount!bindJdRealOrBtImg.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    //京东取消白条截图审核
    public void requestCancelBindHBImgToJd(String id, Callback<String> callback) {
        // Sends only the id, to cancelJdBtImgAudit.
        GetBuilder getBuilder = getLoginBuilder();
        getBuilder.addParams("id", String.valueOf(id));
        String url = String.format("%saccount!cancelJdBtImgAudit.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall call = getBuilder.build();
        call.execute(callback);
    }

    //更改平台单号
    public void requestChangeOrderID(String tbOrderID, String orderId, Callback<String> call) {
        // Here the callback parameter is named call and the RequestCall is calls. tbOrderID is
        // sent as otherplatorderid and orderId as id.
        GetBuilder getBuilder = getLoginBuilder();
        getBuilder.addParams("otherplatorderid", tbOrderID);
        getBuilder.addParams("id", orderId);
        String url = String.format("%stask!updateotherplatorderid.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall calls = getBuilder.build();
        calls.execute(call);
    }

    //更改试客平台单号
    public void requestTryChangeOrderID(String tbOrderID, String orderId, Callback<String> call) {
        // Same parameters as requestChangeOrderID, on the trytask path.
        GetBuilder getBuilder = getLoginBuilder();
        getBuilder.addParams("otherplatorderid", tbOrderID);
        getBuilder.addParams("id", orderId);
        String url = String.format("%strytask!updateotherplatorderid.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall calls = getBuilder.build();
        calls.execute(call);
    }

    //获取取消原因
    public void getCancleType(String type, Callback<String> call) {
        // type is a String sent as given.
        GetBuilder getBuilder = getLoginBuilder();
        getBuilder.addParams("type", type);
        String url = String.format("%ssys!getCancelReason.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall calls = getBuilder.build();
        calls.execute(call);
    }

    //获取申诉原因
    public void getApplealReason(Callback<String> call) {
        // Only the signed-in common parameters.
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%ssys!getAppealReason.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall requestCall = getBuilder.build();
        requestCall.execute(call);
    }

    //申诉协议文本
    public void getAppealAgreeText(String type, Callback<String> call) {
        // type is a String sent as given, to getAppealAgreeText.
        GetBuilder getBuilder = getLoginBuilder();
        getBuilder.addParams("type", type);
        String url = String.format("%ssys!getAppealAgreeText.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall requestCall = getBuilder.build();
        requestCall.execute(call);
    }

    //获取推广产品列表
    public void getTkProductList(int pageIndex, int pageSize, Callback<String> call) {
        // pageIndex and pageSize become text by string concatenation, the same result as
        // String.valueOf.
        GetBuilder getBuilder = getLoginBuilder();
        getBuilder.addParams("pageIndex", pageIndex + "");
        getBuilder.addParams("pageSize", pageSize + "");
        String url = String.format("%stk!productList.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall requestCall = getBuilder.build();
        requestCall.execute(call);
    }

    //检查平台可用性
    public void platVisable(Callback<String> call) {
        // Only the signed-in common parameters, to account!platusable.htm.
        GetBuilder getBuilder = getLoginBuilder();
        String url = String.format("%saccount!platusable.htm", ApiConstant.URLPREFIX);
        getBuilder.url(url);
        RequestCall requestCall = getBuilder.build();
        requestCall.execute(call);
    }

    //获取城市
    public void getCity(String pid, Callback<String> call) {
        // Uses getNormalBuilder, so the city lookup by pid works without a signed-in account.
        GetBuilder builder = getNormalBuilder();
        builder.addParams("pid", pid);
        String url = String.format("%ssys!getcity.htm", ApiConstant.URLPREFIX);
        builder.url(url);
        RequestCall requestCall = builder.build();
        requestCall.execute(call);
    }
}
