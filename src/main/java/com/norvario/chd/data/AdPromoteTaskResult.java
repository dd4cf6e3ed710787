package com.norvario.chd.data;

/**
 * Promotion banner response; data may be null.
 */
public class AdPromoteTaskResult extends BaseResult {
    private AdPromoteTaskData data;

    public AdPromoteTaskData getData() {
        return data;
    }

    public void setData(AdPromoteTaskData data) {
        this.data = data;
    }
}
