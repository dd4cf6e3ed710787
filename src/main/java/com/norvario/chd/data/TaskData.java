/*
 * One buyer-facing task record holding ids, names, pictures, times, prices, rule flags and links,
 * each with a plain getter and setter. As a data-binding source it raises change events for only
 * four properties. A view bound to any other property shows the value present when binding ran,
 * and a later setter call does not refresh it. Prices and times are held as raw strings that the
 * reader must parse, while minprice and maxprice are doubles. Ints read 0 and strings read null
 * until set.
 */
package com.norvario.chd.data;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.norvario.chd.BR;

/**
 * A task as the buyer sees it: the accepted order (orderbuy) and the seller's task (ordersellinfo)
 * share this class. status is the order state (0 waiting to order ... 5 done); flags are ints
 * with 0 meaning off. Bindings observe sname, tbshopname, city and selltbuser.
 */
public class TaskData extends BaseObservable {
    /**
     * Kept as a string, so compare ids with equals, not ==.
     */
    private String id;
    private String selluserid;
    /**
     * sname, tbshopname, city and selltbuser are the only observable fields. Their setters must
     * keep calling notifyPropertyChanged, or bound views stop updating.
     */
    private String sname;
    private String tbshopname;
    private String city;
    private String selltbuser;
    private String tbuser;
    private String goodsid;
    private String pic;
    private String remark;
    private String remark_img;
    /**
     * statusString, statusNote and typeString are free text kept beside the int status and type.
     * Nothing here keeps the text and the ints in step, so setting one leaves the other unchanged.
     */
    private String statusString;
    private String statusNote;
    private String typeString;
    /**
     * Primitive, so an unset value reads 0, the same as the first state; this class cannot tell a
     * missing status from state 0.
     */
    private int status;
    private int taskstatus;
    private int task_type;
    private int plat;
    private int type;
    private int isappeal;
    /**
     * gettime through endtime are raw time strings. Nothing here parses them or checks their
     * order, for example that expirestime falls after gettime.
     */
    private String gettime;
    private String expirestime;
    private String paytime;
    private String msgtime;
    private String refundtime;
    private String endtime;
    /**
     * The fields from price to usergetcommission are strings, so callers parse them before doing
     * arithmetic. Double.parseDouble throws NullPointerException on null and NumberFormatException
     * on text such as "", so guard before parsing.
     */
    private String price;
    private String tbprice;
    private String tuanprice;
    private String payprice;
    private String allprice;
    private String refundprice;
    private String usergetcommission;
    /**
     * minprice and maxprice read 0.0 when unset, and nothing checks that minprice is at most
     * maxprice.
     */
    private double minprice;
    private double maxprice;
    /**
     * Reads 0 when unset, and no lower bound is enforced.
     */
    private int buynum;
    private int backmoneymode;
    /**
     * canbuy through canrefund are ints, not booleans, so test them by comparing with 0.
     */
    private int canbuy;
    private int canevaluate;
    private int canhurry;
    private int canrefund;
    /**
     * The three item image slots are separate strings, not a list, so a fourth slot would need a
     * new field with its own accessors.
     */
    private String itemimgs1;
    private String itemimgs2;
    private String itemimgs3;
    private String msgimg;
    private String message1;
    private String otherplatorderid;
    /**
     * Express name and number are kept as given and are null until set.
     */
    private String expressname;
    private String expressno;
    private String refundaccount;
    private String refundbank;
    /**
     * Reads 0 when unset.
     */
    private int refundday;
    private int is_refundtype;
    private int istmallflow;
    /**
     * The three is_fav flags are independent; nothing here stops them from being on together.
     */
    private int is_fav_goods;
    private int is_fav_cart;
    private int is_fav_shop;
    /**
     * buy_after_days is an int and the two fav buy times below are strings; nothing here links or
     * checks them against each other.
     */
    private int buy_after_days;
    private String fav_buy_time;
    private String fav_buy_endtime;
    /**
     * The url fields from searchurl to dianneiurl2 are stored unvalidated, so a null or malformed
     * value reaches whatever opens it.
     */
    private String searchurl;
    private String huobiurl1;
    private String huobiurl2;
    private String dianneiurl1;
    private String dianneiurl2;
    private String jdservice;
    /**
     * A string while most other kinds here are ints, so compare it with equals.
     */
    private String buytype;
    /**
     * Among the is_limit flags, only is_limit_province and is_limit_back have a like-named value
     * field below, limit_province and limit_backdays.
     */
    private int is_add;
    private int is_limit_province;
    private int is_limit_age;
    private int is_limit_sex;
    private int is_limit_hb;
    private int is_limit_tblevel;
    private int is_limit_fav;
    private int is_limit_back;
    private int limit_backdays;
    /**
     * A single string; splitting any list it holds is left to the reader.
     */
    private String limit_province;
    private String flash_link;
    /**
     * Reads 0 when unset.
     */
    private int flash_type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSelluserid() {
        return selluserid;
    }

    public void setSelluserid(String selluserid) {
        this.selluserid = selluserid;
    }

    @Bindable
    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
        // The event fires after the field is assigned, so an observer calling getSname during the
        // callback reads the new value; the other three observable setters follow the same order.
        notifyPropertyChanged(BR.sname);
    }

    @Bindable
    public String getTbshopname() {
        return tbshopname;
    }

    public void setTbshopname(String tbshopname) {
        this.tbshopname = tbshopname;
        notifyPropertyChanged(BR.tbshopname);
    }

    @Bindable
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        notifyPropertyChanged(BR.city);
    }

    @Bindable
    public String getSelltbuser() {
        return selltbuser;
    }

    public void setSelltbuser(String selltbuser) {
        this.selltbuser = selltbuser;
        notifyPropertyChanged(BR.selltbuser);
    }

    public String getTbuser() {
        return tbuser;
    }

    public void setTbuser(String tbuser) {
        this.tbuser = tbuser;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark_img() {
        return remark_img;
    }

    public void setRemark_img(String remark_img) {
        this.remark_img = remark_img;
    }

    public String getStatusString() {
        return statusString;
    }

    public void setStatusString(String statusString) {
        // Not observable, so a view showing statusString must be rebound to see a new value.
        this.statusString = statusString;
    }

    public String getStatusNote() {
        return statusNote;
    }

    public void setStatusNote(String statusNote) {
        this.statusNote = statusNote;
    }

    public String getTypeString() {
        return typeString;
    }

    public void setTypeString(String typeString) {
        this.typeString = typeString;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        // A plain setter: unlike setSname, changing status after binding does not refresh bound
        // views.
        this.status = status;
    }

    public int getTaskstatus() {
        return taskstatus;
    }

    public void setTaskstatus(int taskstatus) {
        this.taskstatus = taskstatus;
    }

    public int getTask_type() {
        return task_type;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    public int getPlat() {
        return plat;
    }

    public void setPlat(int plat) {
        this.plat = plat;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsappeal() {
        return isappeal;
    }

    public void setIsappeal(int isappeal) {
        this.isappeal = isappeal;
    }

    public String getGettime() {
        return gettime;
    }

    public void setGettime(String gettime) {
        this.gettime = gettime;
    }

    public String getExpirestime() {
        return expirestime;
    }

    public void setExpirestime(String expirestime) {
        this.expirestime = expirestime;
    }

    public String getPaytime() {
        return paytime;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    public String getMsgtime() {
        return msgtime;
    }

    public void setMsgtime(String msgtime) {
        this.msgtime = msgtime;
    }

    public String getRefundtime() {
        return refundtime;
    }

    public void setRefundtime(String refundtime) {
        this.refundtime = refundtime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTbprice() {
        return tbprice;
    }

    public void setTbprice(String tbprice) {
        this.tbprice = tbprice;
    }

    public String getTuanprice() {
        return tuanprice;
    }

    public void setTuanprice(String tuanprice) {
        this.tuanprice = tuanprice;
    }

    public String getPayprice() {
        return payprice;
    }

    public void setPayprice(String payprice) {
        this.payprice = payprice;
    }

    public String getAllprice() {
        return allprice;
    }

    public void setAllprice(String allprice) {
        this.allprice = allprice;
    }

    public String getRefundprice() {
        return refundprice;
    }

    public void setRefundprice(String refundprice) {
        this.refundprice = refundprice;
    }

    public String getUsergetcommission() {
        return usergetcommission;
    }

    public void setUsergetcommission(String usergetcommission) {
        this.usergetcommission = usergetcommission;
    }

    public double getMinprice() {
        return minprice;
    }

    public void setMinprice(double minprice) {
        this.minprice = minprice;
    }

    public double getMaxprice() {
        return maxprice;
    }

    public void setMaxprice(double maxprice) {
        this.maxprice = maxprice;
    }

    public int getBuynum() {
        return buynum;
    }

    public void setBuynum(int buynum) {
        this.buynum = buynum;
    }

    public int getBackmoneymode() {
        return backmoneymode;
    }

    public void setBackmoneymode(int backmoneymode) {
        this.backmoneymode = backmoneymode;
    }

    public int getCanbuy() {
        return canbuy;
    }

    public void setCanbuy(int canbuy) {
        this.canbuy = canbuy;
    }

    public int getCanevaluate() {
        return canevaluate;
    }

    public void setCanevaluate(int canevaluate) {
        this.canevaluate = canevaluate;
    }

    public int getCanhurry() {
        return canhurry;
    }

    public void setCanhurry(int canhurry) {
        this.canhurry = canhurry;
    }

    public int getCanrefund() {
        return canrefund;
    }

    public void setCanrefund(int canrefund) {
        this.canrefund = canrefund;
    }

    public String getItemimgs1() {
        return itemimgs1;
    }

    public void setItemimgs1(String itemimgs1) {
        this.itemimgs1 = itemimgs1;
    }

    public String getItemimgs2() {
        return itemimgs2;
    }

    public void setItemimgs2(String itemimgs2) {
        this.itemimgs2 = itemimgs2;
    }

    public String getItemimgs3() {
        return itemimgs3;
    }

    public void setItemimgs3(String itemimgs3) {
        this.itemimgs3 = itemimgs3;
    }

    public String getMsgimg() {
        return msgimg;
    }

    public void setMsgimg(String msgimg) {
        this.msgimg = msgimg;
    }

    public String getMessage1() {
        return message1;
    }

    public void setMessage1(String message1) {
        this.message1 = message1;
    }

    public String getOtherplatorderid() {
        return otherplatorderid;
    }

    public void setOtherplatorderid(String otherplatorderid) {
        this.otherplatorderid = otherplatorderid;
    }

    public String getExpressname() {
        return expressname;
    }

    public void setExpressname(String expressname) {
        this.expressname = expressname;
    }

    public String getExpressno() {
        return expressno;
    }

    public void setExpressno(String expressno) {
        this.expressno = expressno;
    }

    public String getRefundaccount() {
        return refundaccount;
    }

    public void setRefundaccount(String refundaccount) {
        this.refundaccount = refundaccount;
    }

    public String getRefundbank() {
        return refundbank;
    }

    public void setRefundbank(String refundbank) {
        this.refundbank = refundbank;
    }

    public int getRefundday() {
        return refundday;
    }

    public void setRefundday(int refundday) {
        this.refundday = refundday;
    }

    public int getIs_refundtype() {
        return is_refundtype;
    }

    public void setIs_refundtype(int is_refundtype) {
        this.is_refundtype = is_refundtype;
    }

    public int getIstmallflow() {
        return istmallflow;
    }

    public void setIstmallflow(int istmallflow) {
        this.istmallflow = istmallflow;
    }

    public int getIs_fav_goods() {
        return is_fav_goods;
    }

    public void setIs_fav_goods(int is_fav_goods) {
        this.is_fav_goods = is_fav_goods;
    }

    public int getIs_fav_cart() {
        return is_fav_cart;
    }

    public void setIs_fav_cart(int is_fav_cart) {
        this.is_fav_cart = is_fav_cart;
    }

    public int getIs_fav_shop() {
        return is_fav_shop;
    }

    public void setIs_fav_shop(int is_fav_shop) {
        this.is_fav_shop = is_fav_shop;
    }

    public int getBuy_after_days() {
        return buy_after_days;
    }

    public void setBuy_after_days(int buy_after_days) {
        this.buy_after_days = buy_after_days;
    }

    public String getFav_buy_time() {
        return fav_buy_time;
    }

    public void setFav_buy_time(String fav_buy_time) {
        this.fav_buy_time = fav_buy_time;
    }

    public String getFav_buy_endtime() {
        return fav_buy_endtime;
    }

    public void setFav_buy_endtime(String fav_buy_endtime) {
        this.fav_buy_endtime = fav_buy_endtime;
    }

    public String getSearchurl() {
        return searchurl;
    }

    public void setSearchurl(String searchurl) {
        this.searchurl = searchurl;
    }

    public String getHuobiurl1() {
        return huobiurl1;
    }

    public void setHuobiurl1(String huobiurl1) {
        this.huobiurl1 = huobiurl1;
    }

    public String getHuobiurl2() {
        return huobiurl2;
    }

    public void setHuobiurl2(String huobiurl2) {
        this.huobiurl2 = huobiurl2;
    }

    public String getDianneiurl1() {
        return dianneiurl1;
    }

    public void setDianneiurl1(String dianneiurl1) {
        this.dianneiurl1 = dianneiurl1;
    }

    public String getDianneiurl2() {
        return dianneiurl2;
    }

    public void setDianneiurl2(String dianneiurl2) {
        this.dianneiurl2 = dianneiurl2;
    }

    public String getJdservice() {
        return jdservice;
    }

    public void setJdservice(String jdservice) {
        this.jdservice = jdservice;
    }

    public String getBuytype() {
        return buytype;
    }

    public void setBuytype(String buytype) {
        this.buytype = buytype;
    }

    public int getIs_add() {
        return is_add;
    }

    public void setIs_add(int is_add) {
        this.is_add = is_add;
    }

    public int getIs_limit_province() {
        return is_limit_province;
    }

    public void setIs_limit_province(int is_limit_province) {
        this.is_limit_province = is_limit_province;
    }

    public int getIs_limit_age() {
        return is_limit_age;
    }

    public void setIs_limit_age(int is_limit_age) {
        this.is_limit_age = is_limit_age;
    }

    public int getIs_limit_sex() {
        return is_limit_sex;
    }

    public void setIs_limit_sex(int is_limit_sex) {
        this.is_limit_sex = is_limit_sex;
    }

    public int getIs_limit_hb() {
        return is_limit_hb;
    }

    public void setIs_limit_hb(int is_limit_hb) {
        this.is_limit_hb = is_limit_hb;
    }

    public int getIs_limit_tblevel() {
        return is_limit_tblevel;
    }

    public void setIs_limit_tblevel(int is_limit_tblevel) {
        this.is_limit_tblevel = is_limit_tblevel;
    }

    public int getIs_limit_fav() {
        return is_limit_fav;
    }

    public void setIs_limit_fav(int is_limit_fav) {
        this.is_limit_fav = is_limit_fav;
    }

    public int getIs_limit_back() {
        return is_limit_back;
    }

    public void setIs_limit_back(int is_limit_back) {
        this.is_limit_back = is_limit_back;
    }

    public int getLimit_backdays() {
        return limit_backdays;
    }

    public void setLimit_backdays(int limit_backdays) {
        this.limit_backdays = limit_backdays;
    }

    public String getLimit_province() {
        return limit_province;
    }

    public void setLimit_province(String limit_province) {
        this.limit_province = limit_province;
    }

    public String getFlash_link() {
        return flash_link;
    }

    public void setFlash_link(String flash_link) {
        this.flash_link = flash_link;
    }

    public int getFlash_type() {
        return flash_type;
    }

    public void setFlash_type(int flash_type) {
        this.flash_type = flash_type;
    }
}
