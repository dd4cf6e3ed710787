/* Stand-in for RollViewPager (not served by any registry): a tap on the page at position. */
package com.jude.rollviewpager;

public interface OnItemClickListener {
    void onItemClick(int position);
}
