/* Stand-in for SuperListview (not served by any registry): asked for the next page near the list end. */
package com.quentindommerc.superlistview;

public interface OnMoreListener {
    void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos);
}
