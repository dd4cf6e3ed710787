/*
 * Carries one list of beginner tasks on top of the base result fields; the list is null until set.
 */
package com.norvario.chd.data;

import java.util.List;

public class NoviceTaskResult extends BaseResult {
    private List<NoviceTaskData> list;

    public List<NoviceTaskData> getList() {
        return list;
    }

    public void setList(List<NoviceTaskData> list) {
        this.list = list;
    }
}
