/* Stand-in for RollViewPager (not served by any registry): a page indicator shown by RollPagerView. */
package com.jude.rollviewpager;

public interface HintView {
    void initView(int length);

    void setCurrent(int current);
}
