/*
 * Shows a swipeable full-screen gallery of the images in the "urls" extra, locked to portrait, and
 * opens it at a start page. The start page is found by matching the "currentPositionId" extra
 * against the position ids in the "imgdatas" map, or is taken from the "currentposition" extra
 * when that id is -1. On each page change the adapter's listener looks up the map entry keyed by
 * the page index, then updates the title and the tracked id and position. When the "canchangeimg"
 * extra is true, the button broadcasts those tracked values and closes the screen.
 */
package com.norvario.chd.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvario.chd.R;
import com.norvario.chd.adapter.PhotoDetailAdapter;
import com.norvario.chd.data.ImgData;
import com.norvario.chd.widgets.CirclePageIndicator;
import com.norvario.chd.widgets.PhotoViewPager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 图片放大界面
 */
public class ViewPagerActivity extends Activity implements View.OnClickListener {

	private CirclePageIndicator indicator;
	PhotoViewPager mPhotoViewPager;
    TextView mTitleView;
    Button mButton;
    RelativeLayout mLayout;
    /**
     * Position id of the image on screen; it starts from the intent and then follows page changes
     * through the listener below.
     */
    int mCurrentId;
    int mCurrentPosition;//当前位置
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏放大
        setContentView(R.layout.activity_view_pager);
        String[] urls = (String[]) getIntent().getExtras().get("urls");
        final HashMap<Integer, ImgData> ImgDatas = (HashMap<Integer, ImgData>) getIntent().getSerializableExtra("imgdatas");
        mCurrentId = (int) getIntent().getExtras().get("currentPositionId");
        boolean isCanChangeImg = getIntent().getExtras().getBoolean("canchangeimg", false);
        mPhotoViewPager = (PhotoViewPager) findViewById(R.id.viewer);
        /**获取控件*/
        mTitleView = (TextView) findViewById(R.id.tv_title);
        mButton = (Button) findViewById(R.id.btn_changeimg);
        if(isCanChangeImg){
            mButton.setOnClickListener(this);
            mButton.setVisibility(View.VISIBLE);
        }
        mLayout = (RelativeLayout) findViewById(R.id.rl_title);
        /**设置背景*/
        mLayout.getBackground().setAlpha(120);
        // When the id is not -1, the "imgdatas" extra must be present, because iterating a null
        // map throws. If no entry matches, mCurrentPosition stays 0 and the pager opens on the
        // first page.
        if(mCurrentId!=-1){
            /**获取当前显示的图片在列表中的位置*/
            Iterator iter = ImgDatas.entrySet().iterator();
            Map.Entry entry;
            while (iter.hasNext()){
                entry = (Map.Entry) iter.next();
                ImgData val = (ImgData) entry.getValue();
                // Map keys are page indexes, so a match picks the page directly: if the entry
                // under key 3 holds position id 42 and currentPositionId is 42, the pager opens on
                // page 3.
                if (val.getmPositionId() == mCurrentId) {
                    mCurrentPosition = (int) entry.getKey();
                    break;
                }
            }
        }
        else {
            mCurrentPosition = (int) getIntent().getExtras().get("currentposition");
        }
        List<String> items = new ArrayList<String>();
        Collections.addAll(items, urls);
        PhotoDetailAdapter pagerAdapter = new PhotoDetailAdapter(items, this);
        // Pages with no map entry, or a null map, leave the title and the tracked id and position
        // unchanged.
        pagerAdapter.setOnItemChangeListener(new PhotoDetailAdapter.OnItemChangeListener() {
            @Override
            public void onItemChange(int currentPosition) {
                if (ImgDatas != null) {
                    ImgData imgdata = ImgDatas.get(currentPosition);
                    if (imgdata != null) {
                        mTitleView.setText(imgdata.getmTitle() + ":" + imgdata.getmName());
                        mCurrentId = imgdata.getmPositionId();
                        mCurrentPosition = currentPosition;
                    }
                }
            }
        });

        mPhotoViewPager.setOffscreenPageLimit(0);
        mPhotoViewPager.setAdapter(pagerAdapter);

        indicator = (CirclePageIndicator) findViewById(R.id.circle);
        indicator.setViewPager(mPhotoViewPager);
        indicator.setSnap(true);
        indicator.setRadius(6);
        indicator.setStrokeColor(getResources().getColor(R.color.color_transparent));
        indicator.setPageColor(getResources().getColor(R.color.indicator_background_color));
        indicator.setFillColor(getResources().getColor(R.color.fill_color));

        //设置当前位置
        mPhotoViewPager.setCurrentItem(mCurrentPosition);
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.btn_changeimg){
            // Receivers of this action must read the exact extra keys "viewid" and
            // "currentoosition".
            Intent intent = new Intent("event_taskimg_change");
            intent.putExtra("viewid",mCurrentId);
            intent.putExtra("currentoosition",mCurrentPosition);
            sendBroadcast(intent);
            Log.i("finish","已销毁");
            this.finish();
        }
    }

}
