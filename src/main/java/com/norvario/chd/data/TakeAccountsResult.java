/*
 * Result holder for an account listing: five named integer counts, a rate integer and a list of
 * TakeAccountsData records.
 */
package com.norvario.chd.data;

import java.util.List;

public class TakeAccountsResult extends BaseResult {
    /**
     * The five *platnum counts are stored as received and are not derived from list; they are
     * never checked against the number of records whose plat matches.
     */
    private int jdplatnum;
    private int mgjplatnum;
    private int mlsplatnum;
    private int pddplatnum;
    private int tbplatnum;
    /**
     * rate is a whole int, so a fractional rate cannot be represented here.
     */
    private int rate;
    private List<TakeAccountsData> list;

    public int getPddplatnum() {
        return pddplatnum;
    }

    public void setPddplatnum(int pddplatnum) {
        this.pddplatnum = pddplatnum;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public int getTbplatnum() {
        return tbplatnum;
    }

    public void setTbplatnum(int tbplatnum) {
        this.tbplatnum = tbplatnum;
    }

    public int getJdplatnum() {
        return jdplatnum;
    }

    public void setJdplatnum(int jdplatnum) {
        this.jdplatnum = jdplatnum;
    }

    public int getMgjplatnum() {
        return mgjplatnum;
    }

    public void setMgjplatnum(int mgjplatnum) {
        this.mgjplatnum = mgjplatnum;
    }

    public int getMlsplatnum() {
        return mlsplatnum;
    }

    public void setMlsplatnum(int mlsplatnum) {
        this.mlsplatnum = mlsplatnum;
    }

    public List<TakeAccountsData> getList() {
        return list;
    }

    public void setList(List<TakeAccountsData> list) {
        this.list = list;
    }
}
