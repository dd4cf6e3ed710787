package com.norvario.chd.data;

import java.util.List;

/**
 * Bank cards bound to the account (account!getbindbanklist).
 */
public class BanklistResult extends BaseResult {
    private List<BankData> list;

    public List<BankData> getList() {
        return list;
    }

    public void setList(List<BankData> list) {
        this.list = list;
    }
}
