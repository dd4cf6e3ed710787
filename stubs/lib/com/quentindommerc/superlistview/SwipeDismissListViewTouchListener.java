/*
 * Stand-in for SuperListview (not served by any registry): a horizontal swipe of more than a third
 * of the list width over a row that canDismiss accepts reports that row to onDismiss (which
 * removes it from the adapter) and cancels the touch so it is no click.
 */
package com.quentindommerc.superlistview;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

public class SwipeDismissListViewTouchListener implements View.OnTouchListener {

    public interface DismissCallbacks {
        boolean canDismiss(int position);

        void onDismiss(ListView listView, int[] reverseSortedPositions);
    }

    private final ListView listView;
    private final DismissCallbacks callbacks;
    private float downX, downY;
    private int downPosition = ListView.INVALID_POSITION;

    public SwipeDismissListViewTouchListener(ListView listView, DismissCallbacks callbacks) {
        this.listView = listView;
        this.callbacks = callbacks;
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            downPosition = listView.pointToPosition((int) downX, (int) downY);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && downPosition != ListView.INVALID_POSITION) {
            float dx = Math.abs(ev.getX() - downX);
            int position = downPosition;
            downPosition = ListView.INVALID_POSITION;
            if (dx > listView.getWidth() / 3f && dx > 2 * Math.abs(ev.getY() - downY) && callbacks.canDismiss(position)) {
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                listView.onTouchEvent(cancel);
                cancel.recycle();
                callbacks.onDismiss(listView, new int[]{position});
                return true;
            }
        }
        return false;
    }
}
