package com.norvario.chd.data;

import java.util.List;

/**
 * Child places of one parent place.
 */
public class CityListData extends BaseResult {
    private List<PlaceData> list;

    public List<PlaceData> getList() {
        return list;
    }

    public void setList(List<PlaceData> list) {
        this.list = list;
    }
}
