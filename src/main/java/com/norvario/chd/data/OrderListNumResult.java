/*
 * Result holder pairing a list of per-task count rows with a user level integer; both are set and
 * read on their own, with no checks.
 */
package com.norvario.chd.data;

import java.util.List;

public class OrderListNumResult extends BaseResult {
    private List<OrderlistNumData> list;
    private int ulevel;

    public List<OrderlistNumData> getList() {
        return list;
    }

    public void setList(List<OrderlistNumData> list) {
        this.list = list;
    }

    public int getUlevel() {
        return ulevel;
    }

    public void setUlevel(int ulevel) {
        this.ulevel = ulevel;
    }
}
