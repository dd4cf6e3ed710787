package com.norvario.chd.data;

import java.util.List;

/**
 * Bound buyer accounts of one platform. limitbind is the most accounts that may be bound.
 */
public class BuyerlistResult extends BaseResult {
    private int limitbind;
    private List<BuyerData> list;

    public int getLimitbind() {
        return limitbind;
    }

    public void setLimitbind(int limitbind) {
        this.limitbind = limitbind;
    }

    public List<BuyerData> getList() {
        return list;
    }

    public void setList(List<BuyerData> list) {
        this.list = list;
    }
}
