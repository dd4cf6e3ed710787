/*
 * Result holder with two unread counts, one for system messages and one for news; they are
 * separate ints and no total is kept.
 */
package com.norvario.chd.data;

public class TryMessageNumModel extends BaseResult {
    private int unreadsysmsgnum;
    private int unreadnewscount;

    public int getUnreadnewscount() {
        return unreadnewscount;
    }

    public void setUnreadnewscount(int unreadnewscount) {
        this.unreadnewscount = unreadnewscount;
    }

    public int getUnreadsysmsgnum() {
        return unreadsysmsgnum;
    }

    public void setUnreadsysmsgnum(int unreadsysmsgnum) {
        this.unreadsysmsgnum = unreadsysmsgnum;
    }
}
