/*
 * Generic single-choice list: the title and the String[] to show come from the launching intent's
 * "title" and "list" extras. Tapping a row puts that row's string into the "itemString" extra,
 * sets RESULT_OK and finishes, so callers must start it for a result to receive the choice.
 */
package com.norvario.chd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;

import com.norvario.chd.R;
import com.norvario.chd.adapter.ChooseAppealTypeAdapter;

import java.util.Arrays;

/**
 * 通用单选列表：显示传入的list(String[])，标题为title，选中项以"itemString"返回(RESULT_OK)
 */
public class ChooseItemActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private ChooseAppealTypeAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_item);

        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText(getIntent().getStringExtra("title"));

        mAdapter = new ChooseAppealTypeAdapter(this);
        String[] list = getIntent().getStringArrayExtra("list");
        // A missing "list" extra leaves the adapter empty instead of failing.
        if (list != null) {
            mAdapter.echoDatas(Arrays.asList(list));
        }
        ListView listView = (ListView) findViewById(R.id.lv_item);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.putExtra("itemString", mAdapter.getItem(position));
        // Only a row tap sets a result; leaving any other way returns the default RESULT_CANCELED.
        setResult(RESULT_OK, intent);
        finish();
    }
}
