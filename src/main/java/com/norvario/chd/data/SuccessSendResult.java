/*
 * Result holder carrying one list of SuccessSendData rows, null until setList is called.
 */
package com.norvario.chd.data;

import java.util.List;

public class SuccessSendResult extends BaseResult {
    List<SuccessSendData> list;

    public List<SuccessSendData> getList() {
        return list;
    }

    public void setList(List<SuccessSendData> list) {
        this.list = list;
    }
}
