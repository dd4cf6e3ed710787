/*
 * Result holder for a task listing with two separate TaskData lists, a total count and a user
 * level.
 */
package com.norvario.chd.data;

import java.util.List;

public class OrderlistResult extends BaseResult {
    private List<TaskData> list;
    private List<TaskData> willlist;
    /**
     * totalCount is stored apart from the lists and is never compared with their sizes, so it can
     * differ from list.size().
     */
    private int totalCount;
    private int ulevel;

    public List<TaskData> getWilllist() {
        return willlist;
    }

    public void setWilllist(List<TaskData> willlist) {
        this.willlist = willlist;
    }

    public List<TaskData> getList() {
        return list;
    }

    public void setList(List<TaskData> list) {
        this.list = list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int listCount) {
        this.totalCount = listCount;
    }

    public int getUlevel() {
        return ulevel;
    }

    public void setUlevel(int ulevel) {
        this.ulevel = ulevel;
    }
}
