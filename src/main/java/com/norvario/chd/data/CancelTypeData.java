/*
 * Response listing cancel reasons as TypeData entries, with status and msg inherited from
 * BaseResult.
 */
package com.norvario.chd.data;

import java.util.List;

/**
 * Cancel reasons.
 */
public class CancelTypeData extends BaseResult {
    private List<TypeData> list;

    public List<TypeData> getList() {
        return list;
    }

    public void setList(List<TypeData> list) {
        this.list = list;
    }
}
