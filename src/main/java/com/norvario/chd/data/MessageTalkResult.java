/*
 * Carries one list of merchant message rows on top of the base result fields; the list is null
 * until set.
 */
package com.norvario.chd.data;

import java.util.List;

public class MessageTalkResult extends BaseResult {
    private List<MessageTalkData> list;

    public List<MessageTalkData> getList() {
        return list;
    }

    public void setList(List<MessageTalkData> list) {
        this.list = list;
    }
}
