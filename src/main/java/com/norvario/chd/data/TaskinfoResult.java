/*
 * Result holder for one task's details, with the same names and types that OrderbuyInfoResult uses
 * for ordersellinfo, the three orderselllist fields and orderbuy_keyword, but without orderbuy,
 * the check URL, the isold flag or the question lists.
 */
package com.norvario.chd.data;

import java.util.List;

public class TaskinfoResult extends BaseResult {
    /**
     * Renaming a field here does not rename the same-named field in OrderbuyInfoResult, which is a
     * separate declaration.
     */
    private List<AddData> orderselllist_com;
    private TaskData ordersellinfo;
    private TuwenData orderselllist_tw;
    private WenziData orderselllist_wz;
    private KeywordData orderbuy_keyword;

    public List<AddData> getOrderselllist_com() {
        return orderselllist_com;
    }

    public void setOrderselllist_com(List<AddData> orderselllist_com) {
        this.orderselllist_com = orderselllist_com;
    }

    public TaskData getOrdersellinfo() {
        return ordersellinfo;
    }

    public void setOrdersellinfo(TaskData ordersellinfo) {
        this.ordersellinfo = ordersellinfo;
    }

    public TuwenData getOrderselllist_tw() {
        return orderselllist_tw;
    }

    public void setOrderselllist_tw(TuwenData orderselllist_tw) {
        this.orderselllist_tw = orderselllist_tw;
    }

    public WenziData getOrderselllist_wz() {
        return orderselllist_wz;
    }

    public void setOrderselllist_wz(WenziData orderselllist_wz) {
        this.orderselllist_wz = orderselllist_wz;
    }

    public KeywordData getOrderbuy_keyword() {
        return orderbuy_keyword;
    }

    public void setOrderbuy_keyword(KeywordData orderbuy_keyword) {
        this.orderbuy_keyword = orderbuy_keyword;
    }
}
