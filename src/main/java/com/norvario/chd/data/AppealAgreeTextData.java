package com.norvario.chd.data;

import java.util.List;

/**
 * Texts shown when agreeing to cancel a task under appeal.
 */
public class AppealAgreeTextData extends BaseResult {
    private List<TypeData> list;

    public List<TypeData> getList() {
        return list;
    }

    public void setList(List<TypeData> list) {
        this.list = list;
    }
}
