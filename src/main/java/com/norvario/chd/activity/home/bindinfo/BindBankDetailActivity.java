/*
 * Lets the user enter a new bank card binding or edit an existing one, then submits it to the
 * server. The bank comes from a fixed list shown by ChooseItemActivity and returns as an activity
 * result. The city comes back from SelectPlaceActivity as a broadcast handled in onReceive. The
 * fields bankname, province, city and oldID are filled from the launching intent or the pickers
 * and are read at save time. Saving runs local checks, then the asynchronous Util.checkBank, then
 * requestUpdate, which sends either a new-bind or a change request depending on the isfromnew
 * extra.
 */
package com.norvario.chd.activity.home.bindinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.norvario.chd.R;
import com.norvario.chd.activity.BaseActivity;
import com.norvario.chd.activity.ChooseItemActivity;
import com.norvario.chd.activity.user.bindaccount.SelectPlaceActivity;
import com.norvario.chd.data.BankData;
import com.norvario.chd.data.BaseResult;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.Util;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class BindBankDetailActivity extends BaseActivity {

    private RelativeLayout mLayoutBank;

    private EditText mBankText;
    private EditText mBankchText;
    private RelativeLayout mLayoutCity;
    private EditText mCityText;
    private EditText mPersonText;
    private EditText mAccountText;
    private Button mSaveButton;

    private TextView mtvinfo;

    /**
     * These stay null until the launching record or a picker sets them; the save checks reject a
     * null or empty bankname or province.
     */
    private String province = null;
    private String city = null;
    private String bankname = null;
    /**
     * Stays "0" for a new binding and becomes the edited record's id in edit mode; requestUpdate
     * always sends it as the BankData id.
     */
    private String oldID = "0";

    private String relName;
    /**
     * Defaults to true when the extra is absent. It chooses the save button label and whether
     * requestUpdate calls the bind or the change request.
     */
    private boolean isFromNew;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_bank_detail_new);

        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);

        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText("绑定银行卡");


        mLayoutBank = (RelativeLayout) findViewById(R.id.layout_select_bank);
        mLayoutBank.setOnClickListener(this);
        mBankText = (EditText) findViewById(R.id.et_bank);
        // TYPE_NULL keeps the soft keyboard away, so the field only acts as a tap target and its
        // text comes only from the picker result.
        mBankText.setInputType(InputType.TYPE_NULL);
        mBankText.setOnClickListener(this);
        mBankchText = (EditText) findViewById(R.id.et_branchbank);

        mLayoutCity = (RelativeLayout) findViewById(R.id.layout_select_city);
        mLayoutCity.setOnClickListener(this);
        mCityText = (EditText) findViewById(R.id.et_city);
        mCityText.setInputType(InputType.TYPE_NULL);
        mCityText.setOnClickListener(this);
        mCityText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    selectCity();
            }
        });
        mPersonText = (EditText) findViewById(R.id.et_person);
        mAccountText = (EditText) findViewById(R.id.et_account);
        addSpaceEach4Chars(mAccountText);
        mSaveButton = (Button) findViewById(R.id.btn_save);
        mSaveButton.setOnClickListener(this);

        mtvinfo = (TextView) findViewById(R.id.tv_noteinfo);

        // The holder name is prefilled from the relName extra; in edit mode it is overwritten by
        // the record's own name below.
        relName = getIntent().getStringExtra("relName");
        mPersonText.setText(relName);
        isFromNew = getIntent().getBooleanExtra("isfromnew", true);
        if (!isFromNew) {
            BankData cdata = (BankData) getIntent().getSerializableExtra("bankdata");
            if (cdata != null) {
                mPersonText.setText(cdata.getCname());
                city = cdata.getCity();
                province = cdata.getProvince();
                // Province and city are joined with no separator, the same display format
                // onReceive uses.
                mCityText.setText(province + city);
                mAccountText.setText(cdata.getBindaccount());
                bankname = cdata.getBankname();
                mBankText.setText(bankname);
                if (cdata.getBranchname() != null)
                    mBankchText.setText(cdata.getBranchname());
                oldID = cdata.getId();
            }
            mSaveButton.setText("修改");
        } else {
            mSaveButton.setText("提交");
        }
    }

    /**
     * Shows the account number as groups of four separated by spaces while keeping the cursor in
     * place. beforeTextChanged counts the existing spaces, onTextChanged copies the new text into
     * buffer and decides whether to reformat, and afterTextChanged rebuilds and writes the text.
     */
    private void addSpaceEach4Chars(EditText mEditText) {
        mEditText.addTextChangedListener(new TextWatcher() {
            int beforeTextLength = 0;
            int onTextLength = 0;
            boolean isChanged = false;

            int location = 0; // 记录光标的位置
            private char[] tempChar;
            private StringBuffer buffer = new StringBuffer();
            int konggeNumberB = 0;


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                beforeTextLength = s.length();
                if (buffer.length() > 0) {
                    buffer.delete(0, buffer.length());
                }
                // The old space count is compared in afterTextChanged with the new count to decide
                // how far the cursor must move.
                konggeNumberB = 0;
                for (int i = 0; i < s.length(); i++) {
                    if (s.charAt(i) == ' ') {
                        konggeNumberB++;
                    }
                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                onTextLength = s.length();
                buffer.append(s.toString());
                // The guard against an already set isChanged stops the watcher looping. Inside
                // afterTextChanged, setText re-enters this callback while isChanged is still true,
                // so the nested pass clears it and its own afterTextChanged does nothing.
                if (onTextLength != beforeTextLength && onTextLength > 3 && !isChanged) {
                    isChanged = true;
                } else {
                    isChanged = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isChanged) {
                    location = mEditText.getSelectionEnd();
                    int index = 0;
                    // All spaces are stripped first, so the grouping is rebuilt from bare
                    // characters whatever the user typed or deleted.
                    while (index < buffer.length()) {
                        if (buffer.charAt(index) == ' ') {
                            buffer.deleteCharAt(index);
                        } else {
                            index++;
                        }
                    }

                    index = 0;
                    int konggeNumberC = 0;
                    while (index < buffer.length()) {
                        // Each insertion shifts later characters, so positions 4, 9, 14 and 19
                        // fall after every fourth character. Twenty digits become "1234 5678 9012
                        // 3456 7890"; any character past the twentieth gets no further space.
                        if ((index == 4) || (index == 9) || (index == 14) || (index == 19)) {
                            buffer.insert(index, ' ');
                            konggeNumberC++;
                        }
                        index++;
                    }

                    // The cursor moves right only when spaces were added. Typing a fifth digit
                    // after "1234" turns the text into "1234 5", so the cursor goes from 5 to 6.
                    if (konggeNumberC > konggeNumberB) {
                        location += (konggeNumberC - konggeNumberB);
                    }

                    tempChar = new char[buffer.length()];
                    buffer.getChars(0, buffer.length(), tempChar, 0);
                    String str = buffer.toString();
                    // The cursor is clamped to the new text length so that setSelection cannot be
                    // given an out-of-range index.
                    if (location > str.length()) {
                        location = str.length();
                    } else if (location < 0) {
                        location = 0;
                    }

                    mEditText.setText(str);
                    Editable etable = mEditText.getText();
                    Selection.setSelection(etable, location);
                    isChanged = false;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // The city picker is opened with startActivity, not for a result, so its choice arrives
        // here as this broadcast.
        if (intent.getAction().equals("com.norvario.chd.place_received")) {
            province = intent.getStringExtra("province");
            city = intent.getStringExtra("city");

            // The fields take the extras even when one is null, but the display changes only when
            // both are present.
            if ((province != null) && (city != null))
                mCityText.setText(String.format("%s%s", province, city));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest one; onCreate's
        // extras are not read again.
        setIntent(intent);
    }

    private void selectBankNew() {
        String[] items = {"中国工商银行",
                "中国农业银行", "中国建设银行",
                "中国银行", "中国交通银行",
                "招商银行", "平安银行",
                "中信银行", "兴业银行",
                "中国民生银行", "中国光大银行"};

        Intent myintent = new Intent(getApplicationContext(), ChooseItemActivity.class);
        myintent.putExtra("list", items);
        myintent.putExtra("title", "选择银行");
        // Request code 14 is not checked by onActivityResult, which looks only at the result code.
        startActivityForResult(myintent, 14);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            case Activity.RESULT_OK:
                // The chosen bank's name is returned under "itemString" and shown in the read-only
                // bank field.
                bankname = data.getStringExtra("itemString");
                mBankText.setText(bankname);
                break;
            case Activity.RESULT_CANCELED:
                break;
        }
    }

    private void selectCity() {
        Intent intent = new Intent(getApplicationContext(), SelectPlaceActivity.class);
        // NEW_TASK is needed because the activity is started from the application context, not
        // from this activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", 0);
        intent.putExtra("endtype", 1);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if ((v.getId() == R.id.layout_select_city) || (v.getId() == R.id.et_city)) {
            selectCity();
        } else if ((v.getId() == R.id.layout_select_bank) || (v.getId() == R.id.et_bank)) {
            selectBankNew();
        } else if (v.getId() == R.id.btn_save) {
            // The checks run in a fixed order, and only the first failing one shows a toast; the
            // later ones are not reached.
            String cname = mPersonText.getText().toString().trim();
            String account = mAccountText.getText().toString().trim();
            String bankchname = mBankchText.getText().toString().trim();
            if (account != null) {
                account = account.replaceAll(" ", "");
            }
            if (bankname == null || bankname.length() == 0) {
                Util.toastShortShow(getBaseContext(), "请选择银行");
            } else if (province == null || province.length() == 0) {
                Util.toastShortShow(getBaseContext(), "请选择开户行所在城市");
            } else if (cname == null || cname.length() == 0) {
                Util.toastShortShow(getApplicationContext(), "开户名不能为空");
            } else if (cname.matches("^[[0-9][a-z]]+$")) {
                Util.toastShortShow(getApplicationContext(), "请填写真实开户名");
            } else if (account == null || account.length() == 0) {
                Util.toastShortShow(getBaseContext(), "银行账号不能为空");
            } else if (account.length() < 16 || account.length() > 20) {
                Util.toastShortShow(getBaseContext(), "请输入合法的银行账号");
            } else if (Util.isEmptyOrNull(bankchname)) {
                Util.toastShortShow(getBaseContext(), "请输入正确的开户支行信息");
            } else {
                // The account is copied into a final local so the anonymous listener can capture
                // it.
                final String faccount = account;
                // Util.checkBank reports through a callback. Only a valid result leads to a
                // request; an invalid one does nothing further here.
                Util.checkBank(this, account, bankname, new Util.checkBankReturnListener() {
                    @Override
                    public void isvalid(boolean isvalid) {
                        if (isvalid)
                            requestUpdate(bankname, province, city, cname, faccount, bankchname);
                    }
                });

            }
        }
    }

    /**
     * Packs the checked values into a BankData with type 3 and the current oldID. It shows a
     * progress dialog that both response callbacks dismiss, then picks the bind or change request.
     */
    public void requestUpdate(String bankname, String province, String city, String cname, String faccount, String bankchname) {
        BankData mBankData = new BankData();
        mBankData.setBankname(bankname);
        mBankData.setProvince(province);
        mBankData.setCity(city);
        mBankData.setCname(cname);
        mBankData.setBindaccount(faccount);
        mBankData.setType(3);
        mBankData.setBranchname(bankchname);
        mBankData.setId(oldID);
        showDialog("操作中", "请耐心等候...");
        if (isFromNew)
            requestBankNewBind(mBankData);
        else
            requestBankChange(mBankData);
    }

    public void requestBankNewBind(final BankData bankData) {
        OkHttpNetManager.getInstance().requestBankbind(bankData, new StringCallback() {
            @Override
            public void onResponse(String response) {
                dismissDialog();
                // The body is parsed as a BaseResult. On success the "event_binding_change"
                // broadcast tells other listeners the binding changed and the screen closes;
                // otherwise the base class's error handling takes over.
                BaseResult br = JSON.parseObject(response, BaseResult.class);

                if (br.isSuccess()) {
                    Util.toastShortShow(getApplicationContext(), "绑定成功");
                    sendBroadcast(new Intent("event_binding_change"));
                    onBackPressed();
                } else {
                    onHttpError(br);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                // A network failure also dismisses the dialog first, so the progress dialog never
                // stays on screen after a reply or an error.
                onHttpException(e);
            }
        });
    }

    /**
     * Mirrors requestBankNewBind but calls the change endpoint, which receives the record's oldID,
     * and shows a different success message.
     */
    public void requestBankChange(final BankData bankData) {
        OkHttpNetManager.getInstance().requestBankChange(bankData, new StringCallback() {
            @Override
            public void onResponse(String response) {
                dismissDialog();
                BaseResult br = JSON.parseObject(response, BaseResult.class);
                if (br.isSuccess()) {
                    Util.toastShortShow(getApplicationContext(), "修改成功");
                    sendBroadcast(new Intent("event_binding_change"));
                    onBackPressed();
                } else {
                    onHttpError(br);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHttpException(e);
            }
        });
    }
}
