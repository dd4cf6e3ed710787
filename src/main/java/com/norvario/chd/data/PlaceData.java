package com.norvario.chd.data;

/**
 * Province, city or county entry. id is the parent id of the next level.
 */
public class PlaceData {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
