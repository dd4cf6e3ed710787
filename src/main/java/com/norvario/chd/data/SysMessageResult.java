/*
 * Result holder carrying one list of SysMessageData rows with package-level field access.
 */
package com.norvario.chd.data;

import java.util.List;

public class SysMessageResult extends BaseResult {
    List<SysMessageData> list;

    public List<SysMessageData> getList() {
        return list;
    }

    public void setList(List<SysMessageData> list) {
        this.list = list;
    }
}
