/*
 * Response holding a list of appeal rows and a separate total, with status and msg inherited from
 * BaseResult; nothing here relates total to the size of the list.
 */
package com.norvario.chd.data;

import java.util.List;

/**
 * One page of appeals.
 */
public class AppeallistNewResult extends BaseResult {
    private List<AppeallistNewData> data;
    private int total;

    public List<AppeallistNewData> getData() {
        return data;
    }

    public void setData(List<AppeallistNewData> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
