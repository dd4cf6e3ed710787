/*
 * Response listing appeal types as plain strings, with status and msg inherited from BaseResult.
 */
package com.norvario.chd.data;

import java.util.List;

/**
 * Appeal types.
 */
public class AppealTypeData extends BaseResult {
    private List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
