package com.norvario.chd.data;

import java.io.Serializable;

/**
 * Picture entry of the image viewer: the id of the view that shows it, its name and its group
 * title (shown as "title:name").
 */
public class ImgData implements Serializable {
    private int mPositionId;
    private String mName;
    private String mTitle;

    public ImgData(int positionId, String name, String title) {
        mPositionId = positionId;
        mName = name;
        mTitle = title;
    }

    public int getmPositionId() {
        return mPositionId;
    }

    public String getmName() {
        return mName;
    }

    public String getmTitle() {
        return mTitle;
    }
}
