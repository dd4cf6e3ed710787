/*
 * Single-method listener interface whose only callback carries one int, named startx.
 */
package com.norvario.chd.widgets.headviewpager;

public interface OnViewPagerPressedListener {
    void onViewPagerPressed(int startx);
}
