/*
 * Result holder that gathers one order's details into a single object: two TaskData entries, a
 * keyword record, an image-and-text record, a text-only record, a list of AddData, a check URL
 * string, an int flag and three question lists. Each field is only stored and returned as given,
 * with no validation or copying.
 */
package com.norvario.chd.data;

import java.util.List;

public class OrderbuyInfoResult extends BaseResult {
    /**
     * orderbuy and ordersellinfo share the TaskData type, so code reading them must pick the field
     * by name rather than by type.
     */
    private TaskData orderbuy;
    private KeywordData orderbuy_keyword;
    private List<AddData> orderselllist_com;
    private TuwenData orderselllist_tw;
    private WenziData orderselllist_wz;
    private TaskData ordersellinfo;
    private String show_check_url;
    /**
     * Explicitly starts at 0, the same as Java's int default, so a result whose isold is never set
     * still reads 0.
     */
    private int isold = 0;
    /**
     * Three question lists of the same element type are kept apart; none is derived from another,
     * and each stays null until its setter is called.
     */
    private List<TBQuestionData> ordersell_question;
    private List<TBQuestionData> ordersell_question1;
    private List<TBQuestionData> ordersell_question2;

    public int getIsold() {
        return isold;
    }

    public void setIsold(int isold) {
        this.isold = isold;
    }

    public List<TBQuestionData> getOrdersell_question() {
        return ordersell_question;
    }

    public void setOrdersell_question(List<TBQuestionData> ordersell_question) {
        this.ordersell_question = ordersell_question;
    }

    public List<TBQuestionData> getOrdersell_question1() {
        return ordersell_question1;
    }

    public void setOrdersell_question1(List<TBQuestionData> ordersell_question1) {
        this.ordersell_question1 = ordersell_question1;
    }

    public List<TBQuestionData> getOrdersell_question2() {
        return ordersell_question2;
    }

    public void setOrdersell_question2(List<TBQuestionData> ordersell_question2) {
        this.ordersell_question2 = ordersell_question2;
    }

    public String getShow_check_url() {
        return show_check_url;
    }

    public void setShow_check_url(String show_check_url) {
        this.show_check_url = show_check_url;
    }

    public KeywordData getOrderbuy_keyword() {
        return orderbuy_keyword;
    }

    public void setOrderbuy_keyword(KeywordData orderbuy_keyword) {
        this.orderbuy_keyword = orderbuy_keyword;
    }

    public List<AddData> getOrderselllist_com() {
        return orderselllist_com;
    }

    public void setOrderselllist_com(List<AddData> orderselllist_com) {
        this.orderselllist_com = orderselllist_com;
    }

    public TaskData getOrderbuy() {
        return orderbuy;
    }

    public void setOrderbuy(TaskData orderbuy) {
        this.orderbuy = orderbuy;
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

    public TaskData getOrdersellinfo() {
        return ordersellinfo;
    }

    public void setOrdersellinfo(TaskData ordersellinfo) {
        this.ordersellinfo = ordersellinfo;
    }
}
