/*
 * Response carrying the list of appeal messages and a reason number, on top of the status and msg
 * inherited from BaseResult.
 */
package com.norvario.chd.data;

import java.util.List;

/**
 * Appeal discussion. reason indexes the agree-text list.
 */
public class AppealContentResult extends BaseResult {
    private List<AppealContentData> data;
    /**
     * Reads 0 when never set.
     */
    private int reason;

    public List<AppealContentData> getData() {
        return data;
    }

    public void setData(List<AppealContentData> data) {
        this.data = data;
    }

    public int getReason() {
        return reason;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }
}
