/*
 * Carries one list of money records on top of the base result fields; the list is null until set.
 */
package com.norvario.chd.data;

import java.util.List;

public class MoneyHistoryResult extends BaseResult {
    private List<MoneyHistoryData> list;

    public List<MoneyHistoryData> getList() {
        return list;
    }

    public void setList(List<MoneyHistoryData> list) {
        this.list = list;
    }
}
